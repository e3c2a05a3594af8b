/*
 * Holds typed references to the views of the activity_zuto_feedback_unknown_cause layout,
 * including an EditText and a submit TextView. inflate builds the layout and passes its root to
 * bind, or a caller calls bind on an existing view. bind finds each required child by id in order,
 * wraps the included title in a LayoutTitleBinding, and builds the object only when nothing is
 * missing; otherwise it throws naming the first absent id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityZutoFeedbackUnknownCauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idEdit;

  /**
   * A LayoutTitleBinding over the included title view rather than the view itself.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  @NonNull
  public final TextView tv;

  private ActivityZutoFeedbackUnknownCauseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idEdit, @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine,
      @NonNull TextView idSubmit, @NonNull LinearLayout idSubmitLinear, @NonNull TextView tv) {
    this.rootView = rootView;
    this.idEdit = idEdit;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZutoFeedbackUnknownCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZutoFeedbackUnknownCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the returned view, so bind receives this layout and
    // not parent; parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_zuto_feedback_unknown_cause, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZutoFeedbackUnknownCauseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      id = R.id.id_edit;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.id_feedback_title;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // Binds the included title right after it is found, before id_line and the later ids are
      // checked, so this call runs even when a later lookup then fails.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityZutoFeedbackUnknownCauseBinding((RelativeLayout) rootView, idEdit,
          binding_idFeedbackTitle, idLine, idSubmit, idSubmitLinear, tv);
    }
    // id still holds the id whose lookup returned null, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
