/*
 * Holds typed references to the LinearLayout root of the layout_policy_item layout and its four
 * required children, allView and three TextViews. Either inflate overload inflates that layout and
 * hands the root to bind. bind looks the children up below the root and builds the holder through
 * the private constructor, so every instance it returns has all four references set.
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

public final class LayoutPolicyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final TextView idPolicySource;

  @NonNull
  public final TextView idPolicyTime;

  @NonNull
  public final TextView idPolicyTitle;

  private LayoutPolicyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allView,
      @NonNull TextView idPolicySource, @NonNull TextView idPolicyTime,
      @NonNull TextView idPolicyTitle) {
    this.rootView = rootView;
    this.allView = allView;
    this.idPolicySource = idPolicySource;
    this.idPolicyTime = idPolicyTime;
    this.idPolicyTitle = idPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here: when attachToParent is true the root is added with addView
   * afterwards, which needs a non-null parent. A non-null parent with false still supplies the
   * root's layout params.
   */
  @NonNull
  public static LayoutPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPolicyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it already holds the id that failed; a
      // missing id_policy_time, for example, leaves id equal to R.id.id_policy_time.
      id = R.id.allView;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.id_policy_source;
      TextView idPolicySource = ViewBindings.findChildViewById(rootView, id);
      if (idPolicySource == null) {
        break missingId;
      }

      id = R.id.id_policy_time;
      TextView idPolicyTime = ViewBindings.findChildViewById(rootView, id);
      if (idPolicyTime == null) {
        break missingId;
      }

      id = R.id.id_policy_title;
      TextView idPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPolicyTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutPolicyItemBinding((LinearLayout) rootView, allView, idPolicySource,
          idPolicyTime, idPolicyTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
