/*
 * Binds layout_histroy_search_header, a RelativeLayout root holding one required ImageView.
 * inflate builds the tree and passes its root to bind. bind returns a binding only when id_dustbin
 * is found and otherwise throws, naming that id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutHistroySearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required: bind fails if the layout has no view with id id_dustbin, and the assignment there
   * throws ClassCastException if that view is not an ImageView.
   */
  @NonNull
  public final ImageView idDustbin;

  private LayoutHistroySearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idDustbin) {
    this.rootView = rootView;
    this.idDustbin = idDustbin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistroySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistroySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false so this returns the layout's root, not parent; attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_histroy_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistroySearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_dustbin;
      ImageView idDustbin = ViewBindings.findChildViewById(rootView, id);
      if (idDustbin == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutHistroySearchHeaderBinding((RelativeLayout) rootView, idDustbin);
    }
    // With only one lookup, id here is always R.id.id_dustbin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
