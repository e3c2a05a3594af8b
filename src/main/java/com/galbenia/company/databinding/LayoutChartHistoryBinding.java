/*
 * Binds the layout_chart_history layout, whose root is a ChartHistoryLayout, to four typed chart
 * child views. inflate inflates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind checks each required id in order and throws with the first missing id's
 * name. If nothing is missing, it returns an immutable holder.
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
import com.galbenia.company.view.chart.AirHistoryPopView;
import com.galbenia.company.view.chart.ChartHistoryDataView;
import com.galbenia.company.view.chart.ChartHistoryDividerView;
import com.galbenia.company.view.chart.ChartHistoryLayout;

public final class LayoutChartHistoryBinding implements ViewBinding {
  /**
   * Typed as ChartHistoryLayout, so getRoot gives callers that type's methods without a cast; bind
   * relies on the root really being a ChartHistoryLayout.
   */
  @NonNull
  private final ChartHistoryLayout rootView;

  @NonNull
  public final ChartHistoryDividerView airDividerView;

  @NonNull
  public final ChartHistoryDataView airHistoryView;

  @NonNull
  public final AirHistoryPopView chartValueText;

  @NonNull
  public final MyHorizontalScrollView tempHourLayout;

  /**
   * Private; bind passes only views it has already found, so every field is non-null.
   */
  private LayoutChartHistoryBinding(@NonNull ChartHistoryLayout rootView,
      @NonNull ChartHistoryDividerView airDividerView,
      @NonNull ChartHistoryDataView airHistoryView, @NonNull AirHistoryPopView chartValueText,
      @NonNull MyHorizontalScrollView tempHourLayout) {
    this.rootView = rootView;
    this.airDividerView = airDividerView;
    this.airHistoryView = airHistoryView;
    this.chartValueText = chartValueText;
    this.tempHourLayout = tempHourLayout;
  }

  @Override
  @NonNull
  public ChartHistoryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false keeps the returned view as the ChartHistoryLayout root that bind casts,
    // instead of the parent.
    View root = inflater.inflate(R.layout.layout_chart_history, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block for the throw, with id naming the lookup that failed; all four
    // lookups must succeed to reach the return.
    missingId: {
      id = R.id.airDividerView;
      ChartHistoryDividerView airDividerView = ViewBindings.findChildViewById(rootView, id);
      if (airDividerView == null) {
        break missingId;
      }

      id = R.id.airHistoryView;
      ChartHistoryDataView airHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (airHistoryView == null) {
        break missingId;
      }

      id = R.id.chart_valueText;
      AirHistoryPopView chartValueText = ViewBindings.findChildViewById(rootView, id);
      if (chartValueText == null) {
        break missingId;
      }

      id = R.id.temp_hour_layout;
      MyHorizontalScrollView tempHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempHourLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ChartHistoryLayout, even when all
      // four children were found.
      return new LayoutChartHistoryBinding((ChartHistoryLayout) rootView, airDividerView,
          airHistoryView, chartValueText, tempHourLayout);
    }
    // For example, if airDividerView and airHistoryView are found but chart_valueText is not, the
    // message names chart_valueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
