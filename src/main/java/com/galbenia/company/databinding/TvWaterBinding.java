/*
 * Wraps a layout whose root is itself a MapWaterPieView, with no child views bound, so the binding
 * only exposes that root through getRoot.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenia.company.R;
import com.galbenia.company.view.MapWaterPieView;

public final class TvWaterBinding implements ViewBinding {
  @NonNull
  private final MapWaterPieView rootView;

  private TvWaterBinding(@NonNull MapWaterPieView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MapWaterPieView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView call just below.
    View root = inflater.inflate(R.layout.tv_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvWaterBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException naming the parameter, and a root of any other
    // class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TvWaterBinding((MapWaterPieView) rootView);
  }
}
