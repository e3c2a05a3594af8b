/*
 * Binds the layout_city_item layout, a LinearLayout root with two required children, to typed
 * fields. inflate inflates the layout detached, optionally attaches it, and calls bind. bind
 * throws with the name of the first child id it cannot find.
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

public final class LayoutCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so its lookup fails only if the id is absent.
   */
  @NonNull
  public final View idBlueLine;

  @NonNull
  public final TextView idCityName;

  private LayoutCityItemBinding(@NonNull LinearLayout rootView, @NonNull View idBlueLine,
      @NonNull TextView idCityName) {
    this.rootView = rootView;
    this.idBlueLine = idBlueLine;
    this.idCityName = idCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false keeps the returned view as the item root that bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_city_item, parent, false);
    if (attachToRoot) {
      // A non-null parent is needed whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks to the throw below, with id holding that child's id.
    missingId: {
      id = R.id.id_blue_line;
      View idBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (idBlueLine == null) {
        break missingId;
      }

      id = R.id.id_city_name;
      TextView idCityName = ViewBindings.findChildViewById(rootView, id);
      if (idCityName == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast still needs the root to be a LinearLayout.
      return new LayoutCityItemBinding((LinearLayout) rootView, idBlueLine, idCityName);
    }
    // If id_blue_line is present but id_city_name is not, the message names id_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
