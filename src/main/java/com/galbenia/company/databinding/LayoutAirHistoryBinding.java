/*
 * Binds the views of the air history layout, whose root is an AirHistoryLayout, into typed fields
 * so callers can reach the divider view, data view, pop view, divider frame and horizontal scroll
 * view without looking them up. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a tree inflated elsewhere. The constructor is private,
 * so every instance has passed the null checks in bind and holds five non-null children.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.air.AirHistoryDataView;
import com.galbenia.company.view.air.AirHistoryDividerView;
import com.galbenia.company.view.air.AirHistoryLayout;
import com.galbenia.company.view.air.MyHorizontalScrollView;
import com.galbenia.company.view.chart.AirHistoryPopView;

public final class LayoutAirHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot as the narrowed
   * AirHistoryLayout type rather than a plain View.
   */
  @NonNull
  private final AirHistoryLayout rootView;

  @NonNull
  public final AirHistoryDividerView airDividerView;

  @NonNull
  public final AirHistoryDataView airHistoryView;

  @NonNull
  public final AirHistoryPopView airValueText;

  @NonNull
  public final FrameLayout tempDividerLayout;

  @NonNull
  public final MyHorizontalScrollView tempHourLayout;

  private LayoutAirHistoryBinding(@NonNull AirHistoryLayout rootView,
      @NonNull AirHistoryDividerView airDividerView, @NonNull AirHistoryDataView airHistoryView,
      @NonNull AirHistoryPopView airValueText, @NonNull FrameLayout tempDividerLayout,
      @NonNull MyHorizontalScrollView tempHourLayout) {
    this.rootView = rootView;
    this.airDividerView = airDividerView;
    this.airHistoryView = airHistoryView;
    this.airValueText = airValueText;
    this.tempDividerLayout = tempDividerLayout;
    this.tempHourLayout = tempHourLayout;
  }

  @Override
  @NonNull
  public AirHistoryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so addView below is the only attach path; passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_air_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a check breaks out of the block it
    // names the first missing child, not a later one.
    int id;
    missingId: {
      id = R.id.air_dividerView;
      AirHistoryDividerView airDividerView = ViewBindings.findChildViewById(rootView, id);
      if (airDividerView == null) {
        break missingId;
      }

      id = R.id.air_history_view;
      AirHistoryDataView airHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (airHistoryView == null) {
        break missingId;
      }

      id = R.id.air_value_text;
      AirHistoryPopView airValueText = ViewBindings.findChildViewById(rootView, id);
      if (airValueText == null) {
        break missingId;
      }

      id = R.id.temp_dividerLayout;
      FrameLayout tempDividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempDividerLayout == null) {
        break missingId;
      }

      id = R.id.temp_hourLayout;
      MyHorizontalScrollView tempHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempHourLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not an AirHistoryLayout; a missing
      // child is reported before that, because all five checks run first.
      return new LayoutAirHistoryBinding((AirHistoryLayout) rootView, airDividerView,
          airHistoryView, airValueText, tempDividerLayout, tempHourLayout);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; for
    // example, if air_value_text is absent, the block stops at the third check and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
