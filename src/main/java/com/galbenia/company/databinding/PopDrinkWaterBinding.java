/*
 * Binds the pop_drink_water layout to typed fields. Its FrameLayout root holds a close
 * ImageButton, a LinearLayout and four TextViews. inflate builds the tree and passes its root to
 * bind, and bind looks up each view by id before handing them all to the private constructor. The
 * first id with no matching descendant ends bind with a NullPointerException naming that id, so a
 * partly filled binding is never returned.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class PopDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnClose is looked up first in bind, so a layout lacking it reports btnClose even if other
   * views are also missing.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnXiangqing;

  @NonNull
  public final TextView idDrinkLeble;

  @NonNull
  public final LinearLayout idDrinkLinear;

  @NonNull
  public final TextView idDrinkName;

  @NonNull
  public final TextView idProTv;

  private PopDrinkWaterBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView btnXiangqing, @NonNull TextView idDrinkLeble,
      @NonNull LinearLayout idDrinkLinear, @NonNull TextView idDrinkName,
      @NonNull TextView idProTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnXiangqing = btnXiangqing;
    this.idDrinkLeble = idDrinkLeble;
    this.idDrinkLinear = idDrinkLinear;
    this.idDrinkName = idDrinkName;
    this.idProTv = idProTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only on request. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrinkWaterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnXiangqing;
      TextView btnXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangqing == null) {
        break missingId;
      }

      // The field idDrinkLeble maps to the id id_drink_leble. A missing view is reported by that
      // resource name, ending in id/id_drink_leble.
      id = R.id.id_drink_leble;
      TextView idDrinkLeble = ViewBindings.findChildViewById(rootView, id);
      if (idDrinkLeble == null) {
        break missingId;
      }

      id = R.id.id_drink_linear;
      LinearLayout idDrinkLinear = ViewBindings.findChildViewById(rootView, id);
      if (idDrinkLinear == null) {
        break missingId;
      }

      id = R.id.id_drink_name;
      TextView idDrinkName = ViewBindings.findChildViewById(rootView, id);
      if (idDrinkName == null) {
        break missingId;
      }

      id = R.id.idProTv;
      TextView idProTv = ViewBindings.findChildViewById(rootView, id);
      if (idProTv == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. Casting rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new PopDrinkWaterBinding((FrameLayout) rootView, btnClose, btnXiangqing, idDrinkLeble,
          idDrinkLinear, idDrinkName, idProTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
