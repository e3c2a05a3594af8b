/*
 * Holds typed references to the activity_air_list layout: an ImageView, nine TextViews, a ListView
 * and two LinearLayouts. Either inflate overload builds the tree and calls bind. bind resolves all
 * thirteen children in field order and passes them, with the root, to the private constructor.
 * Binding is all-or-nothing: the first id not found ends the lookups and is reported in a
 * NullPointerException, so nothing partial is returned.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityAirListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idSearchMap;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llCityAvg;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgCurrent;

  @NonNull
  public final TextView tvAvgMouth;

  @NonNull
  public final TextView tvAvgYesterday;

  @NonNull
  public final TextView tvCurrent;

  /**
   * This field is typed as LinearLayout, not TextView, so it has no setText and is handled as a
   * container.
   */
  @NonNull
  public final LinearLayout tvMouth;

  @NonNull
  public final TextView tvMouthSort;

  @NonNull
  public final TextView tvYesterday;

  private ActivityAirListBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idSearchMap, @NonNull TextView idTitle, @NonNull ListView listView,
      @NonNull LinearLayout llCityAvg, @NonNull TextView tvAvg, @NonNull TextView tvAvgCurrent,
      @NonNull TextView tvAvgMouth, @NonNull TextView tvAvgYesterday, @NonNull TextView tvCurrent,
      @NonNull LinearLayout tvMouth, @NonNull TextView tvMouthSort, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idSearchMap = idSearchMap;
    this.idTitle = idTitle;
    this.listView = listView;
    this.llCityAvg = llCityAvg;
    this.tvAvg = tvAvg;
    this.tvAvgCurrent = tvAvgCurrent;
    this.tvAvgMouth = tvAvgMouth;
    this.tvAvgYesterday = tvAvgYesterday;
    this.tvCurrent = tvCurrent;
    this.tvMouth = tvMouth;
    this.tvMouthSort = tvMouthSort;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's LayoutParams. The attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_air_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If id_back and tv_yesterday are both
      // absent, the error names id_back and the other twelve ids are never searched.
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_search_map;
      TextView idSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMap == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.list_view;
      // listView is a plain ListView found like the others; nothing here sets an adapter on it.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_city_avg;
      LinearLayout llCityAvg = ViewBindings.findChildViewById(rootView, id);
      if (llCityAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_current;
      TextView tvAvgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgCurrent == null) {
        break missingId;
      }

      id = R.id.tv_avg_mouth;
      TextView tvAvgMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgMouth == null) {
        break missingId;
      }

      id = R.id.tv_avg_yesterday;
      TextView tvAvgYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgYesterday == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      // The local is declared as LinearLayout, so a TextView carrying this id would throw
      // ClassCastException here instead of the missing-view error.
      LinearLayout tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_mouth_sort;
      TextView tvMouthSort = ViewBindings.findChildViewById(rootView, id);
      if (tvMouthSort == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups found a view. The root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new ActivityAirListBinding((LinearLayout) rootView, idBack, idSearchMap, idTitle,
          listView, llCityAvg, tvAvg, tvAvgCurrent, tvAvgMouth, tvAvgYesterday, tvCurrent, tvMouth,
          tvMouthSort, tvYesterday);
    }
    // id is the one whose lookup returned null. For example, if only tv_mouth_sort is missing,
    // eleven lookups succeed before the break, and the message ends with id/tv_mouth_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
