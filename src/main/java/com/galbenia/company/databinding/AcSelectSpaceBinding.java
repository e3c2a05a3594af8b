/*
 * Binds the views of the ac_select_space layout to typed fields, so callers reach them without
 * doing their own lookups. Callers get an instance from inflate, which builds the layout and then
 * hands its root to bind, or from bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. The first child it cannot find ends the binding with a
 * NullPointerException that names that id. Every field is final, so an instance keeps pointing at
 * the views found at bind time.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.SideBar;

public final class AcSelectSpaceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as the public ll field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton areaCity;

  @NonNull
  public final RadioButton areaProvince;

  @NonNull
  public final RadioGroup areaRadioGroup;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final TextView idCity;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ListView lvArea;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final ImageView titleBack;

  private AcSelectSpaceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton areaCity,
      @NonNull RadioButton areaProvince, @NonNull RadioGroup areaRadioGroup,
      @NonNull TextView dialog, @NonNull TextView idCity, @NonNull LinearLayout ll,
      @NonNull ListView lvArea, @NonNull SideBar sidrbar, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.areaCity = areaCity;
    this.areaProvince = areaProvince;
    this.areaRadioGroup = areaRadioGroup;
    this.dialog = dialog;
    this.idCity = idCity;
    this.ll = ll;
    this.lvArea = lvArea;
    this.sidrbar = sidrbar;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because LayoutInflater returns the parent instead of
    // the inflated layout when it attaches. The parent is still passed so the root gets its layout
    // params.
    View root = inflater.inflate(R.layout.ac_select_space, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelectSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order. If both dialog and lv_area were absent, id would hold R.id.dialog
    // when the block is left, so only that id is reported.
    missingId: {
      id = R.id.area_city;
      RadioButton areaCity = ViewBindings.findChildViewById(rootView, id);
      if (areaCity == null) {
        break missingId;
      }

      id = R.id.area_province;
      RadioButton areaProvince = ViewBindings.findChildViewById(rootView, id);
      if (areaProvince == null) {
        break missingId;
      }

      id = R.id.area_radio_group;
      RadioGroup areaRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.id_city;
      TextView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      // ll is the root itself, so no lookup is done and it can never be reported missing. A root
      // that is not a LinearLayout throws a ClassCastException here instead.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.lv_area;
      ListView lvArea = ViewBindings.findChildViewById(rootView, id);
      if (lvArea == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      return new AcSelectSpaceBinding((LinearLayout) rootView, areaCity, areaProvince,
          areaRadioGroup, dialog, idCity, ll, lvArea, sidrbar, titleBack);
    }
    // Only a break reaches this line, and id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
