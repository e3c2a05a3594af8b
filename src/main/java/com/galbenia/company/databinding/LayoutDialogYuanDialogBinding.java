/*
 * Binds the five views of the layout_dialog_yuan_dialog layout: title, content, yes and no texts
 * plus the idInear container. inflate builds the tree detached, optionally adds it to a parent and
 * calls bind. bind checks each id in a fixed order and throws on the first missing one, with its
 * resource name. Its ids match those of the feedback dialog binding, minus dialog_submit and
 * id_feedback_red_tip.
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

public final class LayoutDialogYuanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogNo;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogYes;

  @NonNull
  public final LinearLayout idInear;

  /**
   * Stores the views as passed; the four TextView parameters must stay in the same order as bind's
   * call.
   */
  private LayoutDialogYuanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogNo, @NonNull TextView dialogTitle,
      @NonNull TextView dialogYes, @NonNull LinearLayout idInear) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogNo = dialogNo;
    this.dialogTitle = dialogTitle;
    this.dialogYes = dialogYes;
    this.idInear = idInear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogYuanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The view is
   * always inflated detached, so bind sees the item root rather than the parent.
   */
  @NonNull
  public static LayoutDialogYuanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_yuan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the five ids in field order. If dialog_title and idInear were both absent, only
   * dialog_title would be reported, since the break happens at the first failure.
   */
  @NonNull
  public static LayoutDialogYuanDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_no;
      TextView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_yes;
      TextView dialogYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYes == null) {
        break missingId;
      }

      id = R.id.id_inear;
      LinearLayout idInear = ViewBindings.findChildViewById(rootView, id);
      if (idInear == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; a root that is not a LinearLayout fails at this
      // cast.
      return new LayoutDialogYuanDialogBinding((LinearLayout) rootView, dialogContent, dialogNo,
          dialogTitle, dialogYes, idInear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
