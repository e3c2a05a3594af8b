/*
 * Binds the layout_monitor_item1 layout, which has no child views to look up, so the binding holds
 * only its RelativeLayout root and the inflate methods pass straight through to bind.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenia.company.R;

public final class LayoutMonitorItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutMonitorItem1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monitor_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorItem1Binding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null view is rejected here by
    // name. The cast below then requires the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMonitorItem1Binding((RelativeLayout) rootView);
  }
}
