/*
 * Binds a LinearLayout layout with three FrameLayout groups, feedback, online and record, to typed
 * fields. The feedback and online groups each hold an ImageView and a TextView, while the record
 * group holds only a TextView, giving eight child views in all. Both inflate overloads inflate the
 * layout resource and call bind on its root. bind resolves the children in declaration order and
 * throws on the first absent one. That means a caller either gets every field populated or gets no
 * instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutCompanyPerformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idFeedbackFrame;

  @NonNull
  public final ImageView idFeedbackImg;

  @NonNull
  public final TextView idFeedbackNum;

  @NonNull
  public final FrameLayout idOnlineFrame;

  @NonNull
  public final ImageView idOnlineImg;

  @NonNull
  public final TextView idOnlineNum;

  @NonNull
  public final FrameLayout idRecordFrame;

  @NonNull
  public final TextView idRecordNum;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all eight
   * lookups returned non-null views.
   */
  private LayoutCompanyPerformationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idFeedbackFrame, @NonNull ImageView idFeedbackImg,
      @NonNull TextView idFeedbackNum, @NonNull FrameLayout idOnlineFrame,
      @NonNull ImageView idOnlineImg, @NonNull TextView idOnlineNum,
      @NonNull FrameLayout idRecordFrame, @NonNull TextView idRecordNum) {
    this.rootView = rootView;
    this.idFeedbackFrame = idFeedbackFrame;
    this.idFeedbackImg = idFeedbackImg;
    this.idFeedbackNum = idFeedbackNum;
    this.idOnlineFrame = idOnlineFrame;
    this.idOnlineImg = idOnlineImg;
    this.idOnlineNum = idOnlineNum;
    this.idRecordFrame = idRecordFrame;
    this.idRecordNum = idRecordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyPerformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyPerformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind casts; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_company_performation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyPerformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each of the eight lookups, so after a break it holds the first
    // missing ID. If id_online_img and id_record_num are both absent, only id_online_img appears
    // in the message.
    missingId: {
      id = R.id.id_feedback_frame;
      FrameLayout idFeedbackFrame = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackFrame == null) {
        break missingId;
      }

      id = R.id.id_feedback_img;
      ImageView idFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackImg == null) {
        break missingId;
      }

      id = R.id.id_feedback_num;
      TextView idFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackNum == null) {
        break missingId;
      }

      id = R.id.id_online_frame;
      FrameLayout idOnlineFrame = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineFrame == null) {
        break missingId;
      }

      id = R.id.id_online_img;
      ImageView idOnlineImg = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineImg == null) {
        break missingId;
      }

      id = R.id.id_online_num;
      TextView idOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineNum == null) {
        break missingId;
      }

      id = R.id.id_record_frame;
      FrameLayout idRecordFrame = ViewBindings.findChildViewById(rootView, id);
      if (idRecordFrame == null) {
        break missingId;
      }

      id = R.id.id_record_num;
      TextView idRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (idRecordNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutCompanyPerformationBinding((LinearLayout) rootView, idFeedbackFrame,
          idFeedbackImg, idFeedbackNum, idOnlineFrame, idOnlineImg, idOnlineNum, idRecordFrame,
          idRecordNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
