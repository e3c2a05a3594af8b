/*
 * Gives typed access to the activity_choice_industry layout: a root RelativeLayout, a View with ID
 * idGrayBg and two ListViews, each found once by ID. Both inflate overloads end in bind, which
 * returns an instance only when all three IDs resolve and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityChoiceIndustryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; any other root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View idGrayBg;

  @NonNull
  public final ListView listViewCity;

  @NonNull
  public final ListView listViewP;

  private ActivityChoiceIndustryBinding(@NonNull RelativeLayout rootView, @NonNull View idGrayBg,
      @NonNull ListView listViewCity, @NonNull ListView listViewP) {
    this.rootView = rootView;
    this.idGrayBg = idGrayBg;
    this.listViewCity = listViewCity;
    this.listViewP = listViewP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout params; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choice_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceIndustryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a null result breaks out with id naming that view;
    // e.g. a missing listViewCity leaves id equal to R.id.listViewCity and listViewP is never
    // looked up.
    missingId: {
      id = R.id.idGrayBg;
      View idGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (idGrayBg == null) {
        break missingId;
      }

      id = R.id.listViewCity;
      ListView listViewCity = ViewBindings.findChildViewById(rootView, id);
      if (listViewCity == null) {
        break missingId;
      }

      id = R.id.listViewP;
      ListView listViewP = ViewBindings.findChildViewById(rootView, id);
      if (listViewP == null) {
        break missingId;
      }

      return new ActivityChoiceIndustryBinding((RelativeLayout) rootView, idGrayBg, listViewCity,
          listViewP);
    }
    // Converts the ID left by the break into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
