/*
 * Gives typed access to nine views of the new_ac_home_air_page2_index layout: three LinearLayouts
 * and six TextViews under a LinearLayout root, grouped by the CO, NO2 and SO2 name parts.
 * NewAcHomeAirPage1Binding binds it to an included view, and it can also be inflated on its own.
 * bind checks ids in a fixed order and throws on the first missing one, so any instance holds all
 * nine views.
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

public final class NewAcHomeAirPage2IndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields follow the same CO, NO2, SO2 order used by the name and type
   * TextViews and by bind's lookups.
   */
  @NonNull
  public final LinearLayout llCO;

  @NonNull
  public final LinearLayout llNO2;

  @NonNull
  public final LinearLayout llSO2;

  @NonNull
  public final TextView tvAirCOName;

  @NonNull
  public final TextView tvAirNO2Name;

  @NonNull
  public final TextView tvAirSO2Name;

  @NonNull
  public final TextView tvAirTypeCO;

  @NonNull
  public final TextView tvAirTypeNO2;

  @NonNull
  public final TextView tvAirTypeSO2;

  /**
   * Only bind creates instances, and only after all null checks pass, so every field is non-null
   * as its annotation states.
   */
  private NewAcHomeAirPage2IndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCO,
      @NonNull LinearLayout llNO2, @NonNull LinearLayout llSO2, @NonNull TextView tvAirCOName,
      @NonNull TextView tvAirNO2Name, @NonNull TextView tvAirSO2Name,
      @NonNull TextView tvAirTypeCO, @NonNull TextView tvAirTypeNO2,
      @NonNull TextView tvAirTypeSO2) {
    this.rootView = rootView;
    this.llCO = llCO;
    this.llNO2 = llNO2;
    this.llSO2 = llSO2;
    this.tvAirCOName = tvAirCOName;
    this.tvAirNO2Name = tvAirNO2Name;
    this.tvAirSO2Name = tvAirSO2Name;
    this.tvAirTypeCO = tvAirTypeCO;
    this.tvAirTypeNO2 = tvAirTypeNO2;
    this.tvAirTypeSO2 = tvAirTypeSO2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAcHomeAirPage2IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAcHomeAirPage2IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params for parent;
    // adding it afterward requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_ac_home_air_page2_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, whether inflated here or found inside a larger
   * layout; lookups search below rootView, and the root itself must be a LinearLayout for the
   * final cast.
   */
  @NonNull
  public static NewAcHomeAirPage2IndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llCO;
      LinearLayout llCO = ViewBindings.findChildViewById(rootView, id);
      if (llCO == null) {
        break missingId;
      }

      id = R.id.llNO2;
      LinearLayout llNO2 = ViewBindings.findChildViewById(rootView, id);
      if (llNO2 == null) {
        break missingId;
      }

      id = R.id.llSO2;
      LinearLayout llSO2 = ViewBindings.findChildViewById(rootView, id);
      if (llSO2 == null) {
        break missingId;
      }

      id = R.id.tvAirCOName;
      TextView tvAirCOName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirCOName == null) {
        break missingId;
      }

      id = R.id.tvAirNO2Name;
      TextView tvAirNO2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAirNO2Name == null) {
        break missingId;
      }

      id = R.id.tvAirSO2Name;
      TextView tvAirSO2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvAirSO2Name == null) {
        break missingId;
      }

      id = R.id.tvAirTypeCO;
      TextView tvAirTypeCO = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTypeCO == null) {
        break missingId;
      }

      id = R.id.tvAirTypeNO2;
      TextView tvAirTypeNO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTypeNO2 == null) {
        break missingId;
      }

      id = R.id.tvAirTypeSO2;
      TextView tvAirTypeSO2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTypeSO2 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the LinearLayout cast throws ClassCastException
      // if the root is any other type.
      return new NewAcHomeAirPage2IndexBinding((LinearLayout) rootView, llCO, llNO2, llSO2,
          tvAirCOName, tvAirNO2Name, tvAirSO2Name, tvAirTypeCO, tvAirTypeNO2, tvAirTypeSO2);
    }
    // Only reachable by a break, so id names the first absent view: with llNO2 and tvAirTypeSO2
    // both missing, llCO passes, llNO2 breaks, and only llNO2 is named while tvAirTypeSO2 goes
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
