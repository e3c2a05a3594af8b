/*
 * Binds the views of the layout_select_photo_dialog layout: a LinearLayout root holding an
 * ImageView and two TextViews. inflate loads the layout and passes its root to bind. bind finds
 * the three children in order, throws on the first absent one, and otherwise wraps them in a new
 * instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutSelectPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final TextView idPic;

  /**
   * Unlike the other fields, this one and its id, R.id.photo, carry no id_ prefix; bind looks it
   * up under exactly that name.
   */
  @NonNull
  public final TextView photo;

  private LayoutSelectPhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idClose, @NonNull TextView idPic, @NonNull TextView photo) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.idPic = idPic;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static LayoutSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this return the root rather than the parent, which bind then
    // casts. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_select_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPhotoDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The three lookups run in the order id_close, id_pic, photo. If id_pic and photo are both
    // missing, only id_pic is reported.
    missingId: {
      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_pic;
      TextView idPic = ViewBindings.findChildViewById(rootView, id);
      if (idPic == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Cast and construct only after all three lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutSelectPhotoDialogBinding((LinearLayout) rootView, idClose, idPic, photo);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
