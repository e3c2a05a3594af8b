/*
 * Gives typed access to the three text views of the item_more_citylist layout under a LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind checks each child and builds the
 * binding only when all three exist. Every public field is therefore non-null on any returned
 * instance.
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

public final class ItemMoreCitylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView title;

  private ItemMoreCitylistBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull TextView code, @NonNull TextView title) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.code = code;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreCitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; the inflater never attaches, and addView runs
    // only for a true attachToParent.
    View root = inflater.inflate(R.layout.item_more_citylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCitylistBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order catalog, code, title, and the first one missing stops the rest.
    // Example: if code is absent, id still holds R.id.code when the block exits, and the thrown
    // message names it.
    missingId: {
      id = R.id.catalog;
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new ItemMoreCitylistBinding((LinearLayout) rootView, catalog, code, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
