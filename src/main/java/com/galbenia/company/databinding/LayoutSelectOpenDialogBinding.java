/*
 * Binds the views of the layout_select_open_dialog layout: a LinearLayout root with one ImageView
 * and three TextViews. The inflate overloads inflate the layout and hand the root to bind, and
 * bind also accepts a root inflated elsewhere. bind checks the four children one after another and
 * throws at the first missing one. An instance exists only when all four were found.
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

public final class LayoutSelectOpenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idYes;

  /**
   * Only bind calls this, and only after every argument was found, so each field is non-null.
   */
  private LayoutSelectOpenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idClose, @NonNull TextView idNo, @NonNull TextView idTitle,
      @NonNull TextView idYes) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.idNo = idNo;
    this.idTitle = idTitle;
    this.idYes = idYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static LayoutSelectOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the result the inflated root instead of the parent; attaching is done
    // by the check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_select_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectOpenDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each view is searched for only if the one before it was found. A missing view ends the block
    // at once, before any later lookup.
    missingId: {
      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_no;
      TextView idNo = ViewBindings.findChildViewById(rootView, id);
      if (idNo == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_yes;
      TextView idYes = ViewBindings.findChildViewById(rootView, id);
      if (idYes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutSelectOpenDialogBinding((LinearLayout) rootView, idClose, idNo, idTitle,
          idYes);
    }
    // With id_close and id_no present but id_title absent, id is R.id.id_title at this point, so
    // the message names id_title and id_yes is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
