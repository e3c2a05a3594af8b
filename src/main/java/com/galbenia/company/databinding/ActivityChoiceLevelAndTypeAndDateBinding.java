/*
 * Gives typed access to the activity_choice_level_and_type_and_date layout: a root LinearLayout, a
 * title TextView, a View with ID idGrayBg and a RecyclerView, each found once by ID. Both inflate
 * overloads end in bind, which resolves the three IDs in order and returns an instance only when
 * all are found, otherwise throwing a NullPointerException naming the first missing one.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityChoiceLevelAndTypeAndDateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idChoiceTitle;

  @NonNull
  public final View idGrayBg;

  @NonNull
  public final RecyclerView idRecyclerView;

  private ActivityChoiceLevelAndTypeAndDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idChoiceTitle, @NonNull View idGrayBg,
      @NonNull RecyclerView idRecyclerView) {
    this.rootView = rootView;
    this.idChoiceTitle = idChoiceTitle;
    this.idGrayBg = idGrayBg;
    this.idRecyclerView = idRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceLevelAndTypeAndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceLevelAndTypeAndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout params and addView does any
    // attaching; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choice_level_and_type_and_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceLevelAndTypeAndDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a null result breaks out with id naming that view;
    // e.g. a missing idGrayBg leaves id equal to R.id.idGrayBg and idRecyclerView is never looked
    // up.
    missingId: {
      id = R.id.idChoiceTitle;
      TextView idChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceTitle == null) {
        break missingId;
      }

      id = R.id.idGrayBg;
      View idGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (idGrayBg == null) {
        break missingId;
      }

      id = R.id.idRecyclerView;
      RecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerView == null) {
        break missingId;
      }

      return new ActivityChoiceLevelAndTypeAndDateBinding((LinearLayout) rootView, idChoiceTitle,
          idGrayBg, idRecyclerView);
    }
    // Converts the ID left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
