/*
 * Gives typed access to the activity_auto_feedback_list_detail layout: a root LinearLayout and
 * sixteen named child views, each found once by ID. Both inflate overloads funnel into bind, which
 * looks the IDs up in a fixed order and returns an instance only when all sixteen resolve; the
 * first one missing ends the search with a NullPointerException naming it. Callers read the public
 * fields directly afterwards, and since all are final and set once in the constructor, they keep
 * pointing at the same views for the life of the instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityAutoFeedbackListDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  /**
   * idFact, idMeasure and idReason are EditText fields that each come with a LinearLayout and a
   * TextView of the same prefix; bind treats all nine as required, so removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final EditText idFact;

  @NonNull
  public final LinearLayout idFactLinear;

  @NonNull
  public final TextView idFactTip;

  @NonNull
  public final TextView idKeep;

  /**
   * Declared as a plain View, so bind accepts a view of any class carrying the ID idLine.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final EditText idMeasure;

  @NonNull
  public final LinearLayout idMeasureLinear;

  @NonNull
  public final TextView idMeasureTip;

  @NonNull
  public final EditText idReason;

  @NonNull
  public final LinearLayout idReasonLinear;

  @NonNull
  public final TextView idReasonTip;

  @NonNull
  public final TextView idRecordSource;

  @NonNull
  public final TextView idRecordTitle;

  @NonNull
  public final TextView idRecordYear;

  @NonNull
  public final TextView idTitle;

  /**
   * Private so that instances come only from bind, after every one of the sixteen lookups has
   * succeeded.
   */
  private ActivityAutoFeedbackListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idBack, @NonNull EditText idFact, @NonNull LinearLayout idFactLinear,
      @NonNull TextView idFactTip, @NonNull TextView idKeep, @NonNull View idLine,
      @NonNull EditText idMeasure, @NonNull LinearLayout idMeasureLinear,
      @NonNull TextView idMeasureTip, @NonNull EditText idReason,
      @NonNull LinearLayout idReasonLinear, @NonNull TextView idReasonTip,
      @NonNull TextView idRecordSource, @NonNull TextView idRecordTitle,
      @NonNull TextView idRecordYear, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idFact = idFact;
    this.idFactLinear = idFactLinear;
    this.idFactTip = idFactTip;
    this.idKeep = idKeep;
    this.idLine = idLine;
    this.idMeasure = idMeasure;
    this.idMeasureLinear = idMeasureLinear;
    this.idMeasureTip = idMeasureTip;
    this.idReason = idReason;
    this.idReasonLinear = idReasonLinear;
    this.idReasonTip = idReasonTip;
    this.idRecordSource = idRecordSource;
    this.idRecordTitle = idRecordTitle;
    this.idRecordYear = idRecordYear;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoFeedbackListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoFeedbackListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout params and addView does any
    // attaching; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_auto_feedback_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoFeedbackListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // that view and skips every later lookup; e.g. if idMeasure is missing, id holds
    // R.id.idMeasure and the twelve lookups after it never run.
    missingId: {
      id = R.id.idBack;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.idFact;
      EditText idFact = ViewBindings.findChildViewById(rootView, id);
      if (idFact == null) {
        break missingId;
      }

      id = R.id.idFactLinear;
      LinearLayout idFactLinear = ViewBindings.findChildViewById(rootView, id);
      if (idFactLinear == null) {
        break missingId;
      }

      id = R.id.idFactTip;
      TextView idFactTip = ViewBindings.findChildViewById(rootView, id);
      if (idFactTip == null) {
        break missingId;
      }

      id = R.id.idKeep;
      TextView idKeep = ViewBindings.findChildViewById(rootView, id);
      if (idKeep == null) {
        break missingId;
      }

      id = R.id.idLine;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.idMeasure;
      EditText idMeasure = ViewBindings.findChildViewById(rootView, id);
      if (idMeasure == null) {
        break missingId;
      }

      id = R.id.idMeasureLinear;
      LinearLayout idMeasureLinear = ViewBindings.findChildViewById(rootView, id);
      if (idMeasureLinear == null) {
        break missingId;
      }

      id = R.id.idMeasureTip;
      TextView idMeasureTip = ViewBindings.findChildViewById(rootView, id);
      if (idMeasureTip == null) {
        break missingId;
      }

      id = R.id.idReason;
      EditText idReason = ViewBindings.findChildViewById(rootView, id);
      if (idReason == null) {
        break missingId;
      }

      id = R.id.idReasonLinear;
      LinearLayout idReasonLinear = ViewBindings.findChildViewById(rootView, id);
      if (idReasonLinear == null) {
        break missingId;
      }

      id = R.id.idReasonTip;
      TextView idReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (idReasonTip == null) {
        break missingId;
      }

      id = R.id.idRecordSource;
      TextView idRecordSource = ViewBindings.findChildViewById(rootView, id);
      if (idRecordSource == null) {
        break missingId;
      }

      id = R.id.idRecordTitle;
      TextView idRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRecordTitle == null) {
        break missingId;
      }

      id = R.id.idRecordYear;
      TextView idRecordYear = ViewBindings.findChildViewById(rootView, id);
      if (idRecordYear == null) {
        break missingId;
      }

      // Reaching this last lookup means the fifteen before it all found their views.
      id = R.id.idTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new ActivityAutoFeedbackListDetailBinding((LinearLayout) rootView, idBack, idFact,
          idFactLinear, idFactTip, idKeep, idLine, idMeasure, idMeasureLinear, idMeasureTip,
          idReason, idReasonLinear, idReasonTip, idRecordSource, idRecordTitle, idRecordYear,
          idTitle);
    }
    // Turns the numeric ID left by the break into its full resource name, so the message names the
    // first missing view, for example one ending in id/idMeasure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
