/*
 * Maps the ipe_company_detail_safety_monitor_item_layout resource onto fields: a ConstraintLayout
 * root holding one Guideline, nine TextViews and a plain View. Both inflate overloads create the
 * view tree and pass it to bind, and bind can also wrap a root created elsewhere. It checks all
 * eleven children by id and hands back a holder of public final references, or throws naming the
 * first absent child, so a holder never exists with a null field.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class IpeCompanyDetailSafetyMonitorItemLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyValues;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvOpinionValues;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private IpeCompanyDetailSafetyMonitorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView tvCommonDetail,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvDataSource, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyValues, @NonNull TextView tvOpinion,
      @NonNull TextView tvOpinionValues, @NonNull TextView tvSendTime,
      @NonNull TextView tvSourceContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDataSource = tvDataSource;
    this.tvMoney = tvMoney;
    this.tvMoneyValues = tvMoneyValues;
    this.tvOpinion = tvOpinion;
    this.tvOpinionValues = tvOpinionValues;
    this.tvSendTime = tvSendTime;
    this.tvSourceContent = tvSourceContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeCompanyDetailSafetyMonitorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCompanyDetailSafetyMonitorItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root instead of the parent; the
    // parent still lends its LayoutParams, and the branch below handles attaching.
    View root = inflater.inflate(R.layout.ipe_company_detail_safety_monitor_item_layout, parent,
        false);
    // Requires a non-null parent whenever attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCompanyDetailSafetyMonitorItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path knows which one failed.
    int id;
    // Lookups run in field order and stop at the first null via break, so with both tvMoney and
    // tvOpinion missing the exception names tvMoney. Only when all eleven are found does control
    // reach the return.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvCommonDetail;
      TextView tvCommonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDetail == null) {
        break missingId;
      }

      id = R.id.tvCommonTitle;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvDataSource;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyValues;
      TextView tvMoneyValues = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValues == null) {
        break missingId;
      }

      id = R.id.tvOpinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tvOpinionValues;
      TextView tvOpinionValues = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionValues == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new IpeCompanyDetailSafetyMonitorItemLayoutBinding((ConstraintLayout) rootView,
          guideline2, tvCommonDetail, tvCommonTitle, tvDataSource, tvMoney, tvMoneyValues,
          tvOpinion, tvOpinionValues, tvSendTime, tvSourceContent, viewLine);
    }
    // Reached only by a break; getResourceName yields the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
