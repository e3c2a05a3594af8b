/*
 * Binds the layout_weaning_infowindow_dialog resource: a LinearLayout root with three TextViews
 * and a nested LinearLayout. inflate produces the tree and passes its root to bind, which checks
 * the four ids in order and throws naming the first missing one. Only then does the private
 * constructor store the views, so every field of an instance is set.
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

public final class LayoutWeaningInfowindowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCity;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final TextView idTitle;

  /**
   * Looked up by its own id beneath the root, separately from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout idWeaningDialogLinear;

  private LayoutWeaningInfowindowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCity, @NonNull TextView idContent, @NonNull TextView idTitle,
      @NonNull LinearLayout idWeaningDialogLinear) {
    this.rootView = rootView;
    this.idCity = idCity;
    this.idContent = idContent;
    this.idTitle = idTitle;
    this.idWeaningDialogLinear = idWeaningDialogLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeaningInfowindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeaningInfowindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so inflate always returns this layout's root. A
    // true value with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_weaning_infowindow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeaningInfowindowDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the search lets the exception code know which lookup failed. If id_city
      // and id_content resolve but id_title does not, the message names id_title and
      // id_weaning_dialog_linear is never searched.
      id = R.id.id_city;
      TextView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_content;
      TextView idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_weaning_dialog_linear;
      LinearLayout idWeaningDialogLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWeaningDialogLinear == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the tree's root to be a LinearLayout.
      return new LayoutWeaningInfowindowDialogBinding((LinearLayout) rootView, idCity, idContent,
          idTitle, idWeaningDialogLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
