/*
 * Binds the layout_weaning_map_icon resource, a LinearLayout root wrapping a single ImageView.
 * inflate produces the tree and bind checks for that one view, throwing if it is absent.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutWeaningMapIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idWeaningMapIcon;

  private LayoutWeaningMapIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idWeaningMapIcon) {
    this.rootView = rootView;
    this.idWeaningMapIcon = idWeaningMapIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeaningMapIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeaningMapIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weaning_map_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeaningMapIconBinding bind(@NonNull View rootView) {
    // With only one required view, the check is inline instead of using a labeled block. id is
    // looked up once and, if the result is null, its resource name goes straight into the
    // exception message.
    int id = R.id.id_weaning_map_icon;
    ImageView idWeaningMapIcon = ViewBindings.findChildViewById(rootView, id);
    if (idWeaningMapIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other root type makes this cast throw
    // ClassCastException.
    return new LayoutWeaningMapIconBinding((LinearLayout) rootView, idWeaningMapIcon);
  }
}
