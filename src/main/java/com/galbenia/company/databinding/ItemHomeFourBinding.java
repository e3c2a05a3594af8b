/*
 * Gives typed access to the three text views of the item_home_four layout, whose root is a
 * FrameLayout rather than a LinearLayout. Callers get a binding from inflate, which creates the
 * tree and hands it to bind, or from bind directly with an existing view. bind guarantees all
 * three fields are non-null, or it throws before any object is built.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ItemHomeFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexCount;

  private ItemHomeFourBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCityName,
      @NonNull TextView tvIndex, @NonNull TextView tvIndexCount) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvIndex = tvIndex;
    this.tvIndexCount = tvIndexCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given, cast, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static ItemHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it; the inflater never
    // attaches, and addView does that only when asked.
    View root = inflater.inflate(R.layout.item_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFourBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path below always reports the ID that failed.
    // Example: if tv_city_name is absent, nothing else is searched and the message names
    // tv_city_name.
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_count;
      TextView tvIndexCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCount == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException here.
      return new ItemHomeFourBinding((FrameLayout) rootView, tvCityName, tvIndex, tvIndexCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
