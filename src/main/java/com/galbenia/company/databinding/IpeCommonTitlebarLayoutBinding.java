/*
 * Wraps the ipe_common_titlebar_layout layout, whose only bound view is its TitleBarView root.
 * inflate builds the view and hands it to bind, which does no ID lookups and only casts the root.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;

public final class IpeCommonTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final TitleBarView titleBar;

  private IpeCommonTitlebarLayoutBinding(@NonNull TitleBarView rootView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public TitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ipe_common_titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; a null argument fails
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TitleBarView.
    TitleBarView titleBar = (TitleBarView) rootView;

    return new IpeCommonTitlebarLayoutBinding((TitleBarView) rootView, titleBar);
  }
}
