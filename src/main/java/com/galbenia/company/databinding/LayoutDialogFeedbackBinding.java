/*
 * Binds the seven views of the layout_dialog_feedback layout, five of them the dialog's title,
 * content, yes, no and submit texts. inflate builds the tree without attaching, optionally adds it
 * to a parent, then calls bind. bind resolves the children in a fixed order and throws on the
 * first one missing, naming its resource id. The dialog_ ids here are also used by the yuan dialog
 * layout. Each binding searches only below its own root, so the two never pick up each other's
 * views.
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

/**
 * Instances come only from bind, so every field refers to a view found under the root.
 */
public final class LayoutDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogNo;

  /**
   * Present here but not in the yuan dialog binding, together with idFeedbackRedTip. Code written
   * against one binding cannot assume these two fields exist in the other.
   */
  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogYes;

  @NonNull
  public final TextView idFeedbackRedTip;

  @NonNull
  public final LinearLayout idInear;

  /**
   * Copies the views as given, and the parameter order must match bind's call. Five neighbouring
   * parameters are TextViews, so a swap would still compile.
   */
  private LayoutDialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogNo, @NonNull TextView dialogSubmit,
      @NonNull TextView dialogTitle, @NonNull TextView dialogYes,
      @NonNull TextView idFeedbackRedTip, @NonNull LinearLayout idInear) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogNo = dialogNo;
    this.dialogSubmit = dialogSubmit;
    this.dialogTitle = dialogTitle;
    this.dialogYes = dialogYes;
    this.idFeedbackRedTip = idFeedbackRedTip;
    this.idInear = idInear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; adding to parent happens afterwards, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven children in field order. For example, if only dialog_yes is absent, the first
   * four lookups pass, id becomes R.id.dialog_yes, and the thrown message names that id.
   */
  @NonNull
  public static LayoutDialogFeedbackBinding bind(@NonNull View rootView) {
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

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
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

      id = R.id.id_feedback_red_tip;
      TextView idFeedbackRedTip = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackRedTip == null) {
        break missingId;
      }

      id = R.id.id_inear;
      LinearLayout idInear = ViewBindings.findChildViewById(rootView, id);
      if (idInear == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new LayoutDialogFeedbackBinding((LinearLayout) rootView, dialogContent, dialogNo,
          dialogSubmit, dialogTitle, dialogYes, idFeedbackRedTip, idInear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
