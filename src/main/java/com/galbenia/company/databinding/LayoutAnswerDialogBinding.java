/*
 * Binds the answer dialog layout, a LinearLayout root holding title, content, yes and no text
 * views plus a nested LinearLayout, into typed fields. inflate builds the layout and passes its
 * root to bind, which looks up each child in a fixed order and stops at the first one that is
 * missing. Because the constructor is private, every instance holds all five children non-null.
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

public final class LayoutAnswerDialogBinding implements ViewBinding {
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

  /**
   * Nested container found as a descendant of the root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout idInear;

  private LayoutAnswerDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, for callers that place the root themselves,
    // such as a dialog setting it as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, which the error path turns into a readable name.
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

      // Looked up last, so if both this view and an earlier one were absent, the message names the
      // earlier one.
      id = R.id.idInear;
      LinearLayout idInear = ViewBindings.findChildViewById(rootView, id);
      if (idInear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // after all five children are found.
      return new LayoutAnswerDialogBinding((LinearLayout) rootView, dialogContent, dialogNo,
          dialogTitle, dialogYes, idInear);
    }
    // Reports the failing ID by resource name instead of by int value, so the message reads as the
    // layout's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
