/*
 * Ties the views of the ac_city_list layout, whose root is a RelativeLayout, to typed fields,
 * including a SideBar view from the app's view package. inflate loads the layout and passes the
 * root to bind. bind looks up eight children by id in field order and stops at the first one that
 * is absent, throwing a NullPointerException built from that id's resource name. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.SideBar;

public final class AcCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtnBack;

  /**
   * Typed as TextView despite its name, so the view found under ibtn_cancel must be a TextView or
   * a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ibtnCancel;

  @NonNull
  public final ListView lvCountryLvcountry;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A SideBar from com.galbenia.company.view, found by the sidrbar id in the same way as the
   * standard widgets.
   */
  @NonNull
  public final SideBar sidrbar;

  private AcCityListBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialog,
      @NonNull TextView emptyText, @NonNull EditText etSearch, @NonNull ImageButton ibtnBack,
      @NonNull TextView ibtnCancel, @NonNull ListView lvCountryLvcountry,
      @NonNull RelativeLayout rlTitle, @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.emptyText = emptyText;
    this.etSearch = etSearch;
    this.ibtnBack = ibtnBack;
    this.ibtnCancel = ibtnCancel;
    this.lvCountryLvcountry = lvCountryLvcountry;
    this.rlTitle = rlTitle;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView, so bind always receives the layout's own
    // root. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared. A null result jumps past the return with
    // id naming the view that was missing.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_cancel;
      TextView ibtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.lv_country_lvcountry;
      ListView lvCountryLvcountry = ViewBindings.findChildViewById(rootView, id);
      if (lvCountryLvcountry == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AcCityListBinding((RelativeLayout) rootView, dialog, emptyText, etSearch, ibtnBack,
          ibtnCancel, lvCountryLvcountry, rlTitle, sidrbar);
    }
    // Example message: Missing required view with ID: com.galbenia.company:id/sidrbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
