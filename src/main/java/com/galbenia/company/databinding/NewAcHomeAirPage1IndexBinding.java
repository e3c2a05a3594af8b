/*
 * Gives typed access to ten views of the new_ac_home_air_page1_index layout: three LinearLayouts
 * and seven TextViews under a LinearLayout root. It can be inflated on its own, or bound to an
 * included view, as NewAcHomeAirPage1Binding does, so that another binding can hold it as a field.
 * bind checks every id in a fixed order and throws on the first one it cannot find, so any
 * instance holds all ten views non-null.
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

public final class NewAcHomeAirPage1IndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llO3;

  @NonNull
  public final LinearLayout llPM10;

  @NonNull
  public final LinearLayout llPM25;

  /**
   * pUnit is the only TextView here without a matching O3, PM10 or PM25 counterpart; it is
   * required like the rest, and its lookup sits between the LinearLayout lookups and the tvAir
   * lookups in bind.
   */
  @NonNull
  public final TextView pUnit;

  @NonNull
  public final TextView tvAirO3Name;

  @NonNull
  public final TextView tvAirPM10Name;

  @NonNull
  public final TextView tvAirPM25Name;

  @NonNull
  public final TextView tvAirTypeO3;

  @NonNull
  public final TextView tvAirTypePM10;

  @NonNull
  public final TextView tvAirTypePM25;

  /**
   * Private, so fields are only ever set from views bind has already checked for null; it stores
   * references and creates no views.
   */
  private NewAcHomeAirPage1IndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llO3,
      @NonNull LinearLayout llPM10, @NonNull LinearLayout llPM25, @NonNull TextView pUnit,
      @NonNull TextView tvAirO3Name, @NonNull TextView tvAirPM10Name,
      @NonNull TextView tvAirPM25Name, @NonNull TextView tvAirTypeO3,
      @NonNull TextView tvAirTypePM10, @NonNull TextView tvAirTypePM25) {
    this.rootView = rootView;
    this.llO3 = llO3;
    this.llPM10 = llPM10;
    this.llPM25 = llPM25;
    this.pUnit = pUnit;
    this.tvAirO3Name = tvAirO3Name;
    this.tvAirPM10Name = tvAirPM10Name;
    this.tvAirPM25Name = tvAirPM25Name;
    this.tvAirTypeO3 = tvAirTypeO3;
    this.tvAirTypePM10 = tvAirTypePM10;
    this.tvAirTypePM25 = tvAirTypePM25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAcHomeAirPage1IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAcHomeAirPage1IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.new_ac_home_air_page1_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including a view from an include in a larger
   * layout; the root must be a LinearLayout, as the final cast requires.
   */
  @NonNull
  public static NewAcHomeAirPage1IndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llO3;
      LinearLayout llO3 = ViewBindings.findChildViewById(rootView, id);
      if (llO3 == null) {
        break missingId;
      }

      id = R.id.llPM10;
      LinearLayout llPM10 = ViewBindings.findChildViewById(rootView, id);
      if (llPM10 == null) {
        break missingId;
      }

      id = R.id.llPM25;
      LinearLayout llPM25 = ViewBindings.findChildViewById(rootView, id);
      if (llPM25 == null) {
        break missingId;
      }

      id = R.id.pUnit;
      TextView pUnit = ViewBindings.findChildViewById(rootView, id);
      if (pUnit == null) {
        break missingId;
      }

      id = R.id.tvAirO3Name;
      TextView tvAirO3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAirO3Name == null) {
        break missingId;
      }

      id = R.id.tvAirPM10Name;
      TextView tvAirPM10Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPM10Name == null) {
        break missingId;
      }

      id = R.id.tvAirPM25Name;
      TextView tvAirPM25Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPM25Name == null) {
        break missingId;
      }

      id = R.id.tvAirTypeO3;
      TextView tvAirTypeO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTypeO3 == null) {
        break missingId;
      }

      id = R.id.tvAirTypePM10;
      TextView tvAirTypePM10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTypePM10 == null) {
        break missingId;
      }

      id = R.id.tvAirTypePM25;
      TextView tvAirTypePM25 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTypePM25 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast of rootView throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new NewAcHomeAirPage1IndexBinding((LinearLayout) rootView, llO3, llPM10, llPM25, pUnit,
          tvAirO3Name, tvAirPM10Name, tvAirPM25Name, tvAirTypeO3, tvAirTypePM10, tvAirTypePM25);
    }
    // Only a break leads here, with id still set to the failed lookup: if tvAirPM10Name is
    // missing, the first five checks pass, the sixth breaks, and the message names tvAirPM10Name's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
