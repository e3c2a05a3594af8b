/*
 * Binds the layout_water_history resource, whose root and all four children are the app's own view
 * classes. A WaterHistoryLayout root holds a MyHorizontalScrollView, a divider view, a data view
 * and a pop view. inflate builds the tree and passes its root to bind, which looks each child up
 * by id in a fixed order and throws on the first one missing. The binding only stores references;
 * how these views draw or interact is left to their own classes.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.air.MyHorizontalScrollView;
import com.galbenia.company.view.water.WaterHistoryDataView;
import com.galbenia.company.view.water.WaterHistoryDividerView;
import com.galbenia.company.view.water.WaterHistoryLayout;
import com.galbenia.company.view.water.WaterHistoryPopView;

public final class LayoutWaterHistoryBinding implements ViewBinding {
  /**
   * Typed WaterHistoryLayout so getRoot returns the custom layout directly. bind casts the root to
   * this class, so the layout's top element must be one.
   */
  @NonNull
  private final WaterHistoryLayout rootView;

  @NonNull
  public final MyHorizontalScrollView tempHourLayout;

  @NonNull
  public final WaterHistoryDividerView waterDividerView;

  @NonNull
  public final WaterHistoryDataView waterHistoryView;

  @NonNull
  public final WaterHistoryPopView waterValueText;

  private LayoutWaterHistoryBinding(@NonNull WaterHistoryLayout rootView,
      @NonNull MyHorizontalScrollView tempHourLayout,
      @NonNull WaterHistoryDividerView waterDividerView,
      @NonNull WaterHistoryDataView waterHistoryView,
      @NonNull WaterHistoryPopView waterValueText) {
    this.rootView = rootView;
    this.tempHourLayout = tempHourLayout;
    this.waterDividerView = waterDividerView;
    this.waterHistoryView = waterHistoryView;
    this.waterValueText = waterValueText;
  }

  @Override
  @NonNull
  public WaterHistoryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_water_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.temp_hour_layout;
      // The lookup's generic result is cast to the declared type on assignment. A view under
      // temp_hour_layout of another class therefore throws ClassCastException rather than reaching
      // the null check.
      MyHorizontalScrollView tempHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempHourLayout == null) {
        break missingId;
      }

      id = R.id.water_divider_view;
      WaterHistoryDividerView waterDividerView = ViewBindings.findChildViewById(rootView, id);
      if (waterDividerView == null) {
        break missingId;
      }

      id = R.id.water_history_view;
      WaterHistoryDataView waterHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryView == null) {
        break missingId;
      }

      id = R.id.water_value_text;
      WaterHistoryPopView waterValueText = ViewBindings.findChildViewById(rootView, id);
      if (waterValueText == null) {
        break missingId;
      }

      // All four custom children were found; the root cast is the last type check before the
      // instance is built.
      return new LayoutWaterHistoryBinding((WaterHistoryLayout) rootView, tempHourLayout,
          waterDividerView, waterHistoryView, waterValueText);
    }
    // Only reached via a break, with id still holding the first child that was not found. For
    // example, id is R.id.water_divider_view when the scroll view exists but the divider does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
