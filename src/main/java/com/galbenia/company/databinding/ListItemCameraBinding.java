/*
 * Binds the list_item_camera resource, whose root is a FrameLayout with no child views held, so
 * the binding carries only that root.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenia.company.R;

public final class ListItemCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemCameraBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCameraBinding bind(@NonNull View rootView) {
    // No child lookup would otherwise touch rootView, so this explicit check makes a null argument
    // fail with a NullPointerException naming the parameter instead of producing a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the root is a FrameLayout; otherwise a ClassCastException is
    // thrown.
    return new ListItemCameraBinding((FrameLayout) rootView);
  }
}
