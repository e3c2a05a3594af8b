/*
 * Wraps the layout_r_o_f_item layout, whose LinearLayout root is the only view it exposes. The
 * inflate overloads inflate that layout and hand the root to bind, which checks it for null and
 * wraps it.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenia.company.R;

public final class LayoutROFItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutROFItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutROFItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutROFItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself; addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_r_o_f_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutROFItemBinding bind(@NonNull View rootView) {
    // No children are required, so the only check is for a null root, which is reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new LayoutROFItemBinding((LinearLayout) rootView);
  }
}
