/*
 * Gives typed access to the activity_choice_color_level layout: a root LinearLayout, five
 * TextViews and a View with ID idGrayBg, each found once by ID. Both inflate overloads end in
 * bind, which looks the six IDs up in a fixed order and returns an instance only when all resolve,
 * otherwise throwing a NullPointerException naming the first missing one.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityChoiceColorLevelBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idA;

  @NonNull
  public final TextView idAll;

  @NonNull
  public final TextView idB;

  @NonNull
  public final TextView idC;

  @NonNull
  public final TextView idD;

  /**
   * Declared as a plain View, so bind accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View idGrayBg;

  private ActivityChoiceColorLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView idA,
      @NonNull TextView idAll, @NonNull TextView idB, @NonNull TextView idC, @NonNull TextView idD,
      @NonNull View idGrayBg) {
    this.rootView = rootView;
    this.idA = idA;
    this.idAll = idAll;
    this.idB = idB;
    this.idC = idC;
    this.idD = idD;
    this.idGrayBg = idGrayBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceColorLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceColorLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and addView does any
    // attaching; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choice_color_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceColorLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up, so a null result breaks out with id
    // naming that view and skips the rest; e.g. a missing idC leaves id equal to R.id.idC and idD
    // and idGrayBg are never looked up.
    missingId: {
      id = R.id.idA;
      TextView idA = ViewBindings.findChildViewById(rootView, id);
      if (idA == null) {
        break missingId;
      }

      id = R.id.idAll;
      TextView idAll = ViewBindings.findChildViewById(rootView, id);
      if (idAll == null) {
        break missingId;
      }

      id = R.id.idB;
      TextView idB = ViewBindings.findChildViewById(rootView, id);
      if (idB == null) {
        break missingId;
      }

      id = R.id.idC;
      TextView idC = ViewBindings.findChildViewById(rootView, id);
      if (idC == null) {
        break missingId;
      }

      id = R.id.idD;
      TextView idD = ViewBindings.findChildViewById(rootView, id);
      if (idD == null) {
        break missingId;
      }

      id = R.id.idGrayBg;
      View idGrayBg = ViewBindings.findChildViewById(rootView, id);
      if (idGrayBg == null) {
        break missingId;
      }

      return new ActivityChoiceColorLevelBinding((LinearLayout) rootView, idA, idAll, idB, idC, idD,
          idGrayBg);
    }
    // Converts the ID left by the break into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
