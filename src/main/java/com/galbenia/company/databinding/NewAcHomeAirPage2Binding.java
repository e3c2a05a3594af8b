/*
 * Gives typed access to the new_ac_home_air_page2 layout: a LinearLayout root with a RadioGroup,
 * four RadioButtons, two TextViews and an included layout wrapped in a LayoutAirHistoryBinding.
 * bind resolves the included view first and passes it to LayoutAirHistoryBinding.bind. It then
 * finds the rest in a fixed order, throwing on the first missing id. The inflate overloads build
 * the tree and route through bind.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class NewAcHomeAirPage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View; bind builds it from the view with id
   * airHistoryLayout.
   */
  @NonNull
  public final LayoutAirHistoryBinding airHistoryLayout;

  @NonNull
  public final RadioGroup historyTabLayout;

  @NonNull
  public final TextView historyUnit;

  @NonNull
  public final TextView indexSelector;

  /**
   * The four tab buttons are fetched by their own ids rather than through historyTabLayout, so
   * each must carry its id in the layout or bind fails.
   */
  @NonNull
  public final RadioButton tabDay;

  @NonNull
  public final RadioButton tabHour;

  @NonNull
  public final RadioButton tabMonth;

  @NonNull
  public final RadioButton tabYear;

  private NewAcHomeAirPage2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutAirHistoryBinding airHistoryLayout, @NonNull RadioGroup historyTabLayout,
      @NonNull TextView historyUnit, @NonNull TextView indexSelector,
      @NonNull RadioButton tabDay, @NonNull RadioButton tabHour, @NonNull RadioButton tabMonth,
      @NonNull RadioButton tabYear) {
    this.rootView = rootView;
    this.airHistoryLayout = airHistoryLayout;
    this.historyTabLayout = historyTabLayout;
    this.historyUnit = historyUnit;
    this.indexSelector = indexSelector;
    this.tabDay = tabDay;
    this.tabHour = tabHour;
    this.tabMonth = tabMonth;
    this.tabYear = tabYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAcHomeAirPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAcHomeAirPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_ac_home_air_page2, parent, false);
    // Attaching by addView after inflating with attach set to false means parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAcHomeAirPage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.airHistoryLayout;
      View airHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (airHistoryLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind is thrown from there and escapes this method, so it is
      // not reported through the id-based message below; the nested binding is created before the
      // remaining views are checked.
      LayoutAirHistoryBinding binding_airHistoryLayout = LayoutAirHistoryBinding.bind(airHistoryLayout);

      id = R.id.historyTabLayout;
      RadioGroup historyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTabLayout == null) {
        break missingId;
      }

      id = R.id.historyUnit;
      TextView historyUnit = ViewBindings.findChildViewById(rootView, id);
      if (historyUnit == null) {
        break missingId;
      }

      id = R.id.index_selector;
      TextView indexSelector = ViewBindings.findChildViewById(rootView, id);
      if (indexSelector == null) {
        break missingId;
      }

      id = R.id.tab_day;
      RadioButton tabDay = ViewBindings.findChildViewById(rootView, id);
      if (tabDay == null) {
        break missingId;
      }

      id = R.id.tab_hour;
      RadioButton tabHour = ViewBindings.findChildViewById(rootView, id);
      if (tabHour == null) {
        break missingId;
      }

      id = R.id.tab_month;
      RadioButton tabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabMonth == null) {
        break missingId;
      }

      id = R.id.tab_year;
      RadioButton tabYear = ViewBindings.findChildViewById(rootView, id);
      if (tabYear == null) {
        break missingId;
      }

      // The root is passed through a LinearLayout cast, which throws ClassCastException for any
      // other root type.
      return new NewAcHomeAirPage2Binding((LinearLayout) rootView, binding_airHistoryLayout,
          historyTabLayout, historyUnit, indexSelector, tabDay, tabHour, tabMonth, tabYear);
    }
    // Reached only through a break: if tab_month is missing, the six lookups before it succeeded,
    // and id still holds tab_month when getResourceName is called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
