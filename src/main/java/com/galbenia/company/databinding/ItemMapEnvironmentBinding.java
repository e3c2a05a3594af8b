/*
 * Binds the item_map_environment layout, a LinearLayout root with four text views. The binding
 * exposes the root twice: once through getRoot() and once as the public itemAirAdapter field, both
 * holding the same object. inflate creates the tree and hands it to bind. bind checks each text
 * view in turn and throws with the first missing ID, so every constructed binding has all fields
 * non-null.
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

public final class ItemMapEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it lets callers treat the whole item as the container named by this
   * field.
   */
  @NonNull
  public final LinearLayout itemAirAdapter;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvYesterday;

  private ItemMapEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAirAdapter, @NonNull TextView tvCurrent, @NonNull TextView tvMouth,
      @NonNull TextView tvPoint, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.itemAirAdapter = itemAirAdapter;
    this.tvCurrent = tvCurrent;
    this.tvMouth = tvMouth;
    this.tvPoint = tvPoint;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters during inflation; whether it
    // is attached is decided solely by attachToParent below.
    View root = inflater.inflate(R.layout.item_map_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container.
      LinearLayout itemAirAdapter = (LinearLayout) rootView;

      // From here each lookup records its ID first, so a break leaves the failing ID in id.
      // Example: if tv_mouth is missing, the message names tv_mouth, and tv_point and tv_yesterday
      // are never searched.
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Both the rootView and itemAirAdapter arguments come from the same view, so the two stored
      // fields are always identical.
      return new ItemMapEnvironmentBinding((LinearLayout) rootView, itemAirAdapter, tvCurrent,
          tvMouth, tvPoint, tvYesterday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
