/*
 * Wraps the view tree of the activity_map layout in one object whose public final fields point at
 * its named views, so callers reach each view without looking it up. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up each required id
 * under the root in a fixed order and builds the object only when every one is found. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.galbenia.company.R;
import com.galbenia.company.view.RetractMenuView;

/**
 * Instances come only from bind, because the constructor is private, so each one has passed every
 * lookup and none of its view fields is null.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and it is exposed
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageButton ibtnLocation;

  /**
   * Typed TextView, so the view with id ibtn_mode_air must be a TextView or subclass, or the
   * assignment in bind fails with ClassCastException; the same rule holds for every typed field
   * here.
   */
  @NonNull
  public final TextView ibtnModeAir;

  @NonNull
  public final TextView ibtnModeAll;

  @NonNull
  public final ImageButton ibtnModeChange;

  @NonNull
  public final TextView ibtnModeMonitor;

  @NonNull
  public final TextView ibtnModeSoil;

  @NonNull
  public final TextView ibtnModeToggle;

  @NonNull
  public final TextView ibtnModeWater;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idCity;

  @NonNull
  public final ImageView idCloseImg;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final TextView idGoList;

  @NonNull
  public final TextView idMapAirWeatherTv;

  @NonNull
  public final TextView idSearch;

  @NonNull
  public final ImageView idSearchMagnifier;

  @NonNull
  public final MapView map;

  /**
   * mapEnvironment, mapIndutry and modeLayout share one type, so only their ids tell them apart.
   */
  @NonNull
  public final RetractMenuView mapEnvironment;

  @NonNull
  public final RetractMenuView mapIndutry;

  @NonNull
  public final RetractMenuView modeLayout;

  @NonNull
  public final RelativeLayout title;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ImageButton ibtnLocation, @NonNull TextView ibtnModeAir,
      @NonNull TextView ibtnModeAll, @NonNull ImageButton ibtnModeChange,
      @NonNull TextView ibtnModeMonitor, @NonNull TextView ibtnModeSoil,
      @NonNull TextView ibtnModeToggle, @NonNull TextView ibtnModeWater, @NonNull ImageView idBack,
      @NonNull TextView idCity, @NonNull ImageView idCloseImg, @NonNull EditText idEdit,
      @NonNull TextView idGoList, @NonNull TextView idMapAirWeatherTv, @NonNull TextView idSearch,
      @NonNull ImageView idSearchMagnifier, @NonNull MapView map,
      @NonNull RetractMenuView mapEnvironment, @NonNull RetractMenuView mapIndutry,
      @NonNull RetractMenuView modeLayout, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.ibtnLocation = ibtnLocation;
    this.ibtnModeAir = ibtnModeAir;
    this.ibtnModeAll = ibtnModeAll;
    this.ibtnModeChange = ibtnModeChange;
    this.ibtnModeMonitor = ibtnModeMonitor;
    this.ibtnModeSoil = ibtnModeSoil;
    this.ibtnModeToggle = ibtnModeToggle;
    this.ibtnModeWater = ibtnModeWater;
    this.idBack = idBack;
    this.idCity = idCity;
    this.idCloseImg = idCloseImg;
    this.idEdit = idEdit;
    this.idGoList = idGoList;
    this.idMapAirWeatherTv = idMapAirWeatherTv;
    this.idSearch = idSearch;
    this.idSearchMagnifier = idSearchMagnifier;
    this.map = map;
    this.mapEnvironment = mapEnvironment;
    this.mapIndutry = mapIndutry;
    this.modeLayout = modeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters for it; attaching is done explicitly below, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.ibtn_location;
      ImageButton ibtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLocation == null) {
        break missingId;
      }

      // Example: if framelayout and ibtn_location are found but ibtn_mode_air is not, id is
      // R.id.ibtn_mode_air, the check breaks out, and no later id is looked up.
      id = R.id.ibtn_mode_air;
      TextView ibtnModeAir = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeAir == null) {
        break missingId;
      }

      id = R.id.ibtn_mode_all;
      TextView ibtnModeAll = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeAll == null) {
        break missingId;
      }

      id = R.id.ibtn_mode_change;
      ImageButton ibtnModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeChange == null) {
        break missingId;
      }

      id = R.id.ibtn_mode_monitor;
      TextView ibtnModeMonitor = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeMonitor == null) {
        break missingId;
      }

      id = R.id.ibtn_mode_soil;
      TextView ibtnModeSoil = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeSoil == null) {
        break missingId;
      }

      id = R.id.ibtn_mode_toggle;
      TextView ibtnModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeToggle == null) {
        break missingId;
      }

      id = R.id.ibtn_mode_water;
      TextView ibtnModeWater = ViewBindings.findChildViewById(rootView, id);
      if (ibtnModeWater == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_city;
      TextView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_close_img;
      ImageView idCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (idCloseImg == null) {
        break missingId;
      }

      id = R.id.id_edit;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.id_go_list;
      TextView idGoList = ViewBindings.findChildViewById(rootView, id);
      if (idGoList == null) {
        break missingId;
      }

      id = R.id.id_map_air_weather_tv;
      TextView idMapAirWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (idMapAirWeatherTv == null) {
        break missingId;
      }

      id = R.id.id_search;
      TextView idSearch = ViewBindings.findChildViewById(rootView, id);
      if (idSearch == null) {
        break missingId;
      }

      id = R.id.id_search_magnifier;
      ImageView idSearchMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMagnifier == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_environment;
      RetractMenuView mapEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (mapEnvironment == null) {
        break missingId;
      }

      id = R.id.map_indutry;
      RetractMenuView mapIndutry = ViewBindings.findChildViewById(rootView, id);
      if (mapIndutry == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RetractMenuView modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root itself, so rootView must be a RelativeLayout; any other type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityMapBinding((RelativeLayout) rootView, framelayout, ibtnLocation,
          ibtnModeAir, ibtnModeAll, ibtnModeChange, ibtnModeMonitor, ibtnModeSoil, ibtnModeToggle,
          ibtnModeWater, idBack, idCity, idCloseImg, idEdit, idGoList, idMapAirWeatherTv, idSearch,
          idSearchMagnifier, map, mapEnvironment, mapIndutry, modeLayout, title);
    }
    // Turns the int id back into its full resource name, such as one ending in id/ibtn_mode_air in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
