/*
 * Binds the activity_auto_feedback layout, whose root is a RelativeLayout, to final fields for
 * seven child views and one nested binding. The view found under id_feedback_title is not stored
 * as a view. It is passed to LayoutTitleBinding.bind, and the result is kept in idFeedbackTitle.
 * As in the answer bindings, inflate hands its root to bind, and the first missing id ends bind
 * with a NullPointerException that names it.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityAutoFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idFeedbackImgAdd;

  @NonNull
  public final ImageView idFeedbackImgAddTwo;

  /**
   * Holds the result of LayoutTitleBinding.bind rather than the view found under
   * id_feedback_title.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  /**
   * Typed as plain View, so any view class under id_line passes the lookup.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  @NonNull
  public final LinearLayout reportImageLayout;

  @NonNull
  public final LinearLayout reportImageLayoutTwo;

  private ActivityAutoFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idFeedbackImgAdd, @NonNull ImageView idFeedbackImgAddTwo,
      @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine, @NonNull TextView idSubmit,
      @NonNull LinearLayout idSubmitLinear, @NonNull LinearLayout reportImageLayout,
      @NonNull LinearLayout reportImageLayoutTwo) {
    this.rootView = rootView;
    this.idFeedbackImgAdd = idFeedbackImgAdd;
    this.idFeedbackImgAddTwo = idFeedbackImgAddTwo;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
    this.reportImageLayout = reportImageLayout;
    this.reportImageLayoutTwo = reportImageLayoutTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root rather than parent, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_auto_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_feedback_img_add;
      ImageView idFeedbackImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackImgAdd == null) {
        break missingId;
      }

      id = R.id.id_feedback_img_add_two;
      ImageView idFeedbackImgAddTwo = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackImgAddTwo == null) {
        break missingId;
      }

      id = R.id.id_feedback_title;
      // Looked up as a plain View, because it is passed on to LayoutTitleBinding.bind instead of
      // being stored.
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // Runs between the id_feedback_title and id_line lookups, so any exception from
      // LayoutTitleBinding.bind leaves this method before the later ids are checked.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_submit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.id_submit_linear;
      LinearLayout idSubmitLinear = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitLinear == null) {
        break missingId;
      }

      // report_image_layout and report_image_layout_two are separate ids, and both must exist,
      // along with both images checked above.
      id = R.id.report_image_layout;
      LinearLayout reportImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportImageLayout == null) {
        break missingId;
      }

      id = R.id.report_image_layout_two;
      LinearLayout reportImageLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (reportImageLayoutTwo == null) {
        break missingId;
      }

      // The cast needs the outer element to be a RelativeLayout, unlike the LinearLayout roots of
      // the answer layouts.
      return new ActivityAutoFeedbackBinding((RelativeLayout) rootView, idFeedbackImgAdd,
          idFeedbackImgAddTwo, binding_idFeedbackTitle, idLine, idSubmit, idSubmitLinear,
          reportImageLayout, reportImageLayoutTwo);
    }
    // Reached only through a break; id holds the last id written, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
