/*
 * Binds the item_pollute_detial layout, a LinearLayout root containing an embedded chart
 * sub-layout, an image, a button, several containers and text views. The embedded sub-layout is
 * wrapped in its own LayoutChartHistoryBinding, so its inner views are reached through
 * airHistoryLayout. inflate creates the tree and hands it to bind. bind searches ten IDs in a
 * fixed order, stops at the first missing one, and otherwise passes all ten results to the private
 * constructor. That constructor is the only place the fields are set.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ItemPolluteDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding whose getRoot() is the child found under air_history_layout, not a
   * plain view.
   */
  @NonNull
  public final LayoutChartHistoryBinding airHistoryLayout;

  @NonNull
  public final ImageView historyArrow;

  @NonNull
  public final LinearLayout historySelectorLayout;

  /**
   * The view with this ID must be a Button, while historyTitleLayout is a RelativeLayout here. A
   * layout using other view classes under these IDs fails in bind.
   */
  @NonNull
  public final Button historyTitle;

  @NonNull
  public final RelativeLayout historyTitleLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPolluteDetialBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChartHistoryBinding airHistoryLayout, @NonNull ImageView historyArrow,
      @NonNull LinearLayout historySelectorLayout, @NonNull Button historyTitle,
      @NonNull RelativeLayout historyTitleLayout, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llHistory, @NonNull TextView tvSelector, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.airHistoryLayout = airHistoryLayout;
    this.historyArrow = historyArrow;
    this.historySelectorLayout = historySelectorLayout;
    this.historyTitle = historyTitle;
    this.historyTitleLayout = historyTitleLayout;
    this.ll1 = ll1;
    this.llHistory = llHistory;
    this.tvSelector = tvSelector;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolluteDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolluteDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters from it; attaching is
    // left to addView so the result is always this layout's root.
    View root = inflater.inflate(R.layout.item_pollute_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolluteDetialBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break carries the failing ID to the error below.
    // Example: if history_title is absent, the chart sub-layout, history_arrow and
    // history_selector_layout were already found, and the message names history_title;
    // historyTitleLayout through tv_title are never searched.
    missingId: {
      id = R.id.air_history_layout;
      // The embedded chart layout is searched first, so its absence is reported before any other
      // view is checked.
      View airHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (airHistoryLayout == null) {
        break missingId;
      }
      // The chart sub-layout's inner views are checked by LayoutChartHistoryBinding's own bind.
      // Any exception from it passes straight out of this method, before history_arrow is
      // searched.
      LayoutChartHistoryBinding binding_airHistoryLayout = LayoutChartHistoryBinding.bind(airHistoryLayout);

      id = R.id.history_arrow;
      ImageView historyArrow = ViewBindings.findChildViewById(rootView, id);
      if (historyArrow == null) {
        break missingId;
      }

      id = R.id.history_selector_layout;
      LinearLayout historySelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySelectorLayout == null) {
        break missingId;
      }

      id = R.id.history_title;
      // findChildViewById is generic, so the type comes from this assignment. A view with this ID
      // that is not a Button throws ClassCastException here instead of taking the missing-view
      // path. The same holds for the ImageView, layout and TextView lookups.
      Button historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.historyTitleLayout;
      RelativeLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast to LinearLayout, and a layout whose root has
      // another type throws ClassCastException here.
      return new ItemPolluteDetialBinding((LinearLayout) rootView, binding_airHistoryLayout,
          historyArrow, historySelectorLayout, historyTitle, historyTitleLayout, ll1, llHistory,
          tvSelector, tvTime, tvTitle);
    }
    // getResourceName turns the last searched ID into its full package:id/name form, so the
    // message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
