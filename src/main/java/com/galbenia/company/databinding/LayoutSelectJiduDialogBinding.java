/*
 * Binds the views of the layout_select_jidu_dialog layout: a LinearLayout root with a close
 * ImageView, a title TextView and four more TextViews. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the six children in a fixed order, throws on the first
 * one missing, and otherwise builds an instance whose final fields all hold found views. The
 * instance keeps references only and changes nothing in the views.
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

public final class LayoutSelectJiduDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final TextView idJiduFour;

  @NonNull
  public final TextView idJiduOne;

  @NonNull
  public final TextView idJiduThree;

  @NonNull
  public final TextView idJiduTwo;

  @NonNull
  public final TextView idTitle;

  /**
   * Private, so bind is the only way to get an instance. This ensures no field can hold null.
   */
  private LayoutSelectJiduDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView idClose,
      @NonNull TextView idJiduFour, @NonNull TextView idJiduOne, @NonNull TextView idJiduThree,
      @NonNull TextView idJiduTwo, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.idJiduFour = idJiduFour;
    this.idJiduOne = idJiduOne;
    this.idJiduThree = idJiduThree;
    this.idJiduTwo = idJiduTwo;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static LayoutSelectJiduDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and false, which leaves the root
   * without a container and without parent-derived layout parameters.
   */
  @NonNull
  public static LayoutSelectJiduDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the root view, which bind requires; attaching is
    // then done by hand. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_select_jidu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectJiduDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      // The lookup order follows the code, not the numbers in the names: id_jidu_four is checked
      // before id_jidu_one. If both are absent, the error names id_jidu_four.
      id = R.id.id_jidu_four;
      TextView idJiduFour = ViewBindings.findChildViewById(rootView, id);
      if (idJiduFour == null) {
        break missingId;
      }

      id = R.id.id_jidu_one;
      TextView idJiduOne = ViewBindings.findChildViewById(rootView, id);
      if (idJiduOne == null) {
        break missingId;
      }

      id = R.id.id_jidu_three;
      TextView idJiduThree = ViewBindings.findChildViewById(rootView, id);
      if (idJiduThree == null) {
        break missingId;
      }

      id = R.id.id_jidu_two;
      TextView idJiduTwo = ViewBindings.findChildViewById(rootView, id);
      if (idJiduTwo == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all six
      // lookups have passed.
      return new LayoutSelectJiduDialogBinding((LinearLayout) rootView, idClose, idJiduFour,
          idJiduOne, idJiduThree, idJiduTwo, idTitle);
    }
    // getResourceName turns the failed numeric id back into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
