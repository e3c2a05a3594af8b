/*
 * Wraps a view inflated from R.layout.key_monitor_item, whose root must be a LinearLayout, and
 * exposes three required TextView children. inflate produces the view and optionally attaches it,
 * bind resolves the three children and casts the root, and only a complete set reaches the private
 * constructor.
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

public final class KeyMonitorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idLevel;

  @NonNull
  public final TextView idType;

  @NonNull
  public final TextView idYear;

  private KeyMonitorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idLevel,
      @NonNull TextView idType, @NonNull TextView idYear) {
    this.rootView = rootView;
    this.idLevel = idLevel;
    this.idType = idType;
    this.idYear = idYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyMonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyMonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind
    // expects, instead of the parent.
    View root = inflater.inflate(R.layout.key_monitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyMonitorItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_level;
      TextView idLevel = ViewBindings.findChildViewById(rootView, id);
      if (idLevel == null) {
        break missingId;
      }
      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }
      // If id_level and id_type exist but id_year does not, id is R.id.id_year at the break and
      // the exception message names that resource.
      id = R.id.id_year;
      TextView idYear = ViewBindings.findChildViewById(rootView, id);
      if (idYear == null) {
        break missingId;
      }

      return new KeyMonitorItemBinding((LinearLayout) rootView, idLevel, idType, idYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
