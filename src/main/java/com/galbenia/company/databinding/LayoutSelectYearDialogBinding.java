/*
 * Binds the views of the layout_select_year_dialog layout: a LinearLayout root with a close
 * ImageView, a ListView and a title TextView. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the three children in order and throws at the first missing one.
 * Otherwise it returns an instance that only holds references: this class sets no adapter or items
 * on the list.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutSelectYearDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClose;

  /**
   * Typed as ListView: a view found under id_list_view of another type fails with
   * ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final ListView idListView;

  @NonNull
  public final TextView idTitle;

  private LayoutSelectYearDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idClose, @NonNull ListView idListView, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.idListView = idListView;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is left unattached.
   */
  @NonNull
  public static LayoutSelectYearDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectYearDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result the root view; the check below does the attaching. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_select_year_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectYearDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null. If id_close is found but id_list_view is not, the error
    // names id_list_view and id_title is never searched.
    missingId: {
      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_list_view;
      ListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSelectYearDialogBinding((LinearLayout) rootView, idClose, idListView,
          idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
