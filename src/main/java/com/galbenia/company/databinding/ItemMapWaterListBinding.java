/*
 * Binds the item_map_water_list layout, a LinearLayout root with three text views, and also
 * exposes the root through the public field itemWaterAdapter. inflate creates the tree and calls
 * bind. bind casts the root, then looks up each text view in order. It either returns a binding
 * with every field set or throws naming the first absent ID.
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

public final class ItemMapWaterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot() returns; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout itemWaterAdapter;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  private ItemMapWaterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemWaterAdapter, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.itemWaterAdapter = itemWaterAdapter;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call and is done only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_water_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapWaterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container.
      LinearLayout itemWaterAdapter = (LinearLayout) rootView;

      // id is updated before each search so the error path names the view that was not found.
      // Example: with tv_level present and tv_name absent, the message names tv_name and tv_sort
      // is never searched.
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // rootView and itemWaterAdapter are the same object cast twice, so the stored root and the
      // field always match.
      return new ItemMapWaterListBinding((LinearLayout) rootView, itemWaterAdapter, tvLevel, tvName,
          tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
