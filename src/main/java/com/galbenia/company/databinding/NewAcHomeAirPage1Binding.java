/*
 * Gives typed access to the views of the new_ac_home_air_page1 layout: a LinearLayout root holding
 * an ImageView, a LinearLayout, five TextViews and two included sub-layouts. bind looks each one
 * up in a fixed order and turns the two included views into their own bindings as it goes, so a
 * complete result means both nested bindings also found all their views. The inflate overloads
 * only build the tree and delegate to bind. The private constructor keeps bind the single way to
 * create an instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class NewAcHomeAirPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airCitySortAnimate;

  @NonNull
  public final LinearLayout airForcastLayout;

  /**
   * Built from the view with id airIndexLayout but typed NewAcHomeAirPage2IndexBinding, while
   * airIndexLayout1 below is typed NewAcHomeAirPage1IndexBinding; bind and the constructor keep
   * this exact pairing.
   */
  @NonNull
  public final NewAcHomeAirPage2IndexBinding airIndexLayout;

  @NonNull
  public final NewAcHomeAirPage1IndexBinding airIndexLayout1;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAirIndexCount;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLevelMsg;

  @NonNull
  public final TextView tvPollutionStatus;

  @NonNull
  public final TextView tvWind;

  private NewAcHomeAirPage1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView airCitySortAnimate, @NonNull LinearLayout airForcastLayout,
      @NonNull NewAcHomeAirPage2IndexBinding airIndexLayout,
      @NonNull NewAcHomeAirPage1IndexBinding airIndexLayout1, @NonNull LinearLayout ll,
      @NonNull TextView tvAirIndexCount, @NonNull TextView tvHumidity,
      @NonNull TextView tvLevelMsg, @NonNull TextView tvPollutionStatus,
      @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.airCitySortAnimate = airCitySortAnimate;
    this.airForcastLayout = airForcastLayout;
    this.airIndexLayout = airIndexLayout;
    this.airIndexLayout1 = airIndexLayout1;
    this.ll = ll;
    this.tvAirIndexCount = tvAirIndexCount;
    this.tvHumidity = tvHumidity;
    this.tvLevelMsg = tvLevelMsg;
    this.tvPollutionStatus = tvPollutionStatus;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAcHomeAirPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAcHomeAirPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_ac_home_air_page1, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAcHomeAirPage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.airCitySortAnimate;
      ImageView airCitySortAnimate = ViewBindings.findChildViewById(rootView, id);
      if (airCitySortAnimate == null) {
        break missingId;
      }

      id = R.id.airForcastLayout;
      LinearLayout airForcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (airForcastLayout == null) {
        break missingId;
      }

      id = R.id.airIndexLayout;
      View airIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (airIndexLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own exception naming a missing id from
      // the included layout; that exception passes straight out of this method instead of reaching
      // the throw below.
      NewAcHomeAirPage2IndexBinding binding_airIndexLayout = NewAcHomeAirPage2IndexBinding.bind(airIndexLayout);

      id = R.id.airIndexLayout1;
      View airIndexLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (airIndexLayout1 == null) {
        break missingId;
      }
      NewAcHomeAirPage1IndexBinding binding_airIndexLayout1 = NewAcHomeAirPage1IndexBinding.bind(airIndexLayout1);

      // The root itself fills the ll role, so it is cast rather than searched for; a root that is
      // not a LinearLayout throws ClassCastException here, before the remaining TextViews are
      // checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_air_index_count;
      TextView tvAirIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAirIndexCount == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_level_msg;
      TextView tvLevelMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMsg == null) {
        break missingId;
      }

      id = R.id.tv_pollution_status;
      TextView tvPollutionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutionStatus == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      return new NewAcHomeAirPage1Binding((LinearLayout) rootView, airCitySortAnimate,
          airForcastLayout, binding_airIndexLayout, binding_airIndexLayout1, ll, tvAirIndexCount,
          tvHumidity, tvLevelMsg, tvPollutionStatus, tvWind);
    }
    // Only a break reaches this line, so id names the first failure: with tv_level_msg absent, the
    // six earlier lookups pass, the level check breaks, and tv_pollution_status and tv_wind are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
