/*
 * Binds the two text views of layout_gov_recdit_item, whose root is a LinearLayout. inflate builds
 * the tree, then bind looks up id_green before id_year and throws naming the first one that is
 * missing.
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

public final class LayoutGovRecditItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows from the cast in bind, which fails for any
   * non-LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idGreen;

  @NonNull
  public final TextView idYear;

  private LayoutGovRecditItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idGreen,
      @NonNull TextView idYear) {
    this.rootView = rootView;
    this.idGreen = idGreen;
    this.idYear = idYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovRecditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovRecditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_gov_recdit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovRecditItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_green;
      TextView idGreen = ViewBindings.findChildViewById(rootView, id);
      if (idGreen == null) {
        break missingId;
      }

      id = R.id.id_year;
      TextView idYear = ViewBindings.findChildViewById(rootView, id);
      if (idYear == null) {
        break missingId;
      }

      return new LayoutGovRecditItemBinding((LinearLayout) rootView, idGreen, idYear);
    }
    // If both views are missing, only id_green is reported, because its lookup comes first and the
    // break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
