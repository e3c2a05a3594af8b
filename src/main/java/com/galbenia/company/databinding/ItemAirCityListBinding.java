/*
 * Gives typed, ready-made access to the four text views of the item_air_city_list layout, whose
 * root is a LinearLayout, so callers set row text without searching the tree each time. Every
 * instance comes from bind. Callers either pass bind a view they already have, or call inflate,
 * which builds the view tree and then calls bind. bind checks that each required child exists
 * before the private constructor stores them, so a built object never holds a null view.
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

public final class ItemAirCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvProvinceName;

  @NonNull
  public final TextView tvSort;

  private ItemAirCityListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityName,
      @NonNull TextView tvIndexValue, @NonNull TextView tvProvinceName, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvIndexValue = tvIndexValue;
    this.tvProvinceName = tvProvinceName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can work out the root's layout parameters.
    // Attaching is always off in this call and is done by addView below instead, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_air_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirCityListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched ID, so leaving this labeled block early keeps the
    // exact missing one for the error message. Lookups run in field order, and the first absent
    // view ends the search. Example: if tv_index_value is absent, id is R.id.tv_index_value and
    // the message ends with com.galbenia.company:id/tv_index_value.
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_index_value;
      TextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValue == null) {
        break missingId;
      }

      id = R.id.tv_province_name;
      TextView tvProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemAirCityListBinding((LinearLayout) rootView, tvCityName, tvIndexValue,
          tvProvinceName, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
