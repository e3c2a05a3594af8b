/*
 * Binds the views of the layout_select_chaobiao_dialog layout, whose root is a LinearLayout
 * holding one ImageView and three TextViews. Both inflate overloads end in bind, and bind can also
 * be handed a root that was inflated elsewhere. bind looks up each child by id and stops at the
 * first one that is absent. The private constructor runs only after all four lookups succeed, so
 * every public field is set once and is non-null.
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

public final class LayoutSelectChaobiaoDialogBinding implements ViewBinding {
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

  private LayoutSelectChaobiaoDialogBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static LayoutSelectChaobiaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static LayoutSelectChaobiaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below makes this call return the inflated
    // root itself rather than the parent. bind needs that root to cast it and search it. The
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_select_chaobiao_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectChaobiaoDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after the lookups succeed.
      return new LayoutSelectChaobiaoDialogBinding((LinearLayout) rootView, idClose, idNo, idTitle,
          idYes);
    }
    // Reached only through a break, so id holds the id whose lookup just failed. For example, if
    // id_close is found but id_no is absent, the message names id_no, and id_title and id_yes are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
