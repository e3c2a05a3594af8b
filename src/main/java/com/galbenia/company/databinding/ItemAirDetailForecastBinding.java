/*
 * Wraps the item_air_detail_forecast layout, a LinearLayout root holding three text views, behind
 * typed final fields. inflate builds the tree from the layout resource and passes it on to bind.
 * bind looks up each child by ID and either returns a full binding or throws naming the first ID
 * it could not find.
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

public final class ItemAirDetailForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirDate;

  @NonNull
  public final TextView tvAirDay;

  @NonNull
  public final TextView tvAqiLevel;

  private ItemAirDetailForecastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAirDate,
      @NonNull TextView tvAirDay, @NonNull TextView tvAqiLevel) {
    this.rootView = rootView;
    this.tvAirDate = tvAirDate;
    this.tvAirDay = tvAirDay;
    this.tvAqiLevel = tvAqiLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirDetailForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirDetailForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView rather than by the inflater, so the returned
    // root is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.item_air_detail_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirDetailForecastBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id to the error path, so the message names the one view that was
    // missing. Example: if tv_air_date and tv_air_day are found but tv_aqi_level is not, the
    // message names tv_aqi_level.
    missingId: {
      id = R.id.tv_air_date;
      TextView tvAirDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDate == null) {
        break missingId;
      }

      id = R.id.tv_air_day;
      TextView tvAirDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDay == null) {
        break missingId;
      }

      id = R.id.tv_aqi_level;
      TextView tvAqiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiLevel == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new ItemAirDetailForecastBinding((LinearLayout) rootView, tvAirDate, tvAirDay,
          tvAqiLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
