/*
 * Holds typed references to the views of the ac_water_other_detial_header layout, so callers do
 * not have to look each one up by id. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each required child in a fixed order and wraps the water_history_view
 * subtree in its own LayoutWaterHistoryBinding. It then stores everything in final fields through
 * the private constructor. If a child is absent, binding stops with a NullPointerException that
 * names that id, so a returned object has every looked-up view non-null.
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

public final class AcWaterOtherDetialHeaderBinding implements ViewBinding {
  /**
   * This is the same LinearLayout as rlAll, because bind passes the root once for this field and
   * once for rlAll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicLabel;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final View idAreaHangLine;

  @NonNull
  public final TextView monitorLabel;

  @NonNull
  public final LinearLayout rlAll;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final LinearLayout waterBasicLayout;

  @NonNull
  public final TextView waterDetialBlue;

  @NonNull
  public final TextView waterDetialRed;

  @NonNull
  public final LinearLayout waterHistoryLayout;

  /**
   * This is a nested binding for the history subtree, not a raw View, so its children are reached
   * through the fields of this object.
   */
  @NonNull
  public final LayoutWaterHistoryBinding waterHistoryView;

  @NonNull
  public final LinearLayout waterIndexLayout;

  @NonNull
  public final LinearLayout waterMonitorLayout;

  @NonNull
  public final LinearLayout waterProblemListLayout;

  private AcWaterOtherDetialHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicLabel, @NonNull TextView historyLabel, @NonNull View idAreaHangLine,
      @NonNull TextView monitorLabel, @NonNull LinearLayout rlAll, @NonNull TextView tvPointName,
      @NonNull LinearLayout waterBasicLayout, @NonNull TextView waterDetialBlue,
      @NonNull TextView waterDetialRed, @NonNull LinearLayout waterHistoryLayout,
      @NonNull LayoutWaterHistoryBinding waterHistoryView,
      @NonNull LinearLayout waterIndexLayout, @NonNull LinearLayout waterMonitorLayout,
      @NonNull LinearLayout waterProblemListLayout) {
    this.rootView = rootView;
    this.basicLabel = basicLabel;
    this.historyLabel = historyLabel;
    this.idAreaHangLine = idAreaHangLine;
    this.monitorLabel = monitorLabel;
    this.rlAll = rlAll;
    this.tvPointName = tvPointName;
    this.waterBasicLayout = waterBasicLayout;
    this.waterDetialBlue = waterDetialBlue;
    this.waterDetialRed = waterDetialRed;
    this.waterHistoryLayout = waterHistoryLayout;
    this.waterHistoryView = waterHistoryView;
    this.waterIndexLayout = waterIndexLayout;
    this.waterMonitorLayout = waterMonitorLayout;
    this.waterProblemListLayout = waterProblemListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWaterOtherDetialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into
    // LayoutParams, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWaterOtherDetialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent here only lets the inflater build matching LayoutParams for the root, because
    // attachToRoot is false. The addView call below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_water_other_detial_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWaterOtherDetialHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the message names the first
      // one. For example, with both basic_label and monitor_label gone, it reports basic_label.
      id = R.id.basic_label;
      TextView basicLabel = ViewBindings.findChildViewById(rootView, id);
      if (basicLabel == null) {
        break missingId;
      }

      id = R.id.history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.id_area_hang_line;
      View idAreaHangLine = ViewBindings.findChildViewById(rootView, id);
      if (idAreaHangLine == null) {
        break missingId;
      }

      id = R.id.monitor_label;
      TextView monitorLabel = ViewBindings.findChildViewById(rootView, id);
      if (monitorLabel == null) {
        break missingId;
      }

      // rlAll is the root itself, so it is cast rather than searched for and has no null check.
      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout rlAll = (LinearLayout) rootView;

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.water_basic_layout;
      LinearLayout waterBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterBasicLayout == null) {
        break missingId;
      }

      id = R.id.water_detial_blue;
      TextView waterDetialBlue = ViewBindings.findChildViewById(rootView, id);
      if (waterDetialBlue == null) {
        break missingId;
      }

      id = R.id.water_detial_red;
      TextView waterDetialRed = ViewBindings.findChildViewById(rootView, id);
      if (waterDetialRed == null) {
        break missingId;
      }

      id = R.id.water_history_layout;
      LinearLayout waterHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryLayout == null) {
        break missingId;
      }

      id = R.id.water_history_view;
      // The subtree is fetched as a plain View because it is handed to its own binding class next,
      // rather than stored directly.
      View waterHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryView == null) {
        break missingId;
      }
      // The included subtree is bound here, before the later ids are checked. Any failure inside
      // this bind call surfaces ahead of a missing water_index_layout.
      LayoutWaterHistoryBinding binding_waterHistoryView = LayoutWaterHistoryBinding.bind(waterHistoryView);

      id = R.id.water_index_layout;
      LinearLayout waterIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterIndexLayout == null) {
        break missingId;
      }

      id = R.id.water_monitor_layout;
      LinearLayout waterMonitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMonitorLayout == null) {
        break missingId;
      }

      id = R.id.water_problem_list_layout;
      LinearLayout waterProblemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterProblemListLayout == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The root is cast again for the
      // rootView field, so rootView and rlAll are the same object.
      return new AcWaterOtherDetialHeaderBinding((LinearLayout) rootView, basicLabel, historyLabel,
          idAreaHangLine, monitorLabel, rlAll, tvPointName, waterBasicLayout, waterDetialBlue,
          waterDetialRed, waterHistoryLayout, binding_waterHistoryView, waterIndexLayout,
          waterMonitorLayout, waterProblemListLayout);
    }
    // This is reached only through a break, and id still holds the view that was absent.
    // getResourceName turns it into a readable name; for example, a missing tv_point_name gives a
    // message ending in id/tv_point_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that guards against layout
    // mismatches has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
