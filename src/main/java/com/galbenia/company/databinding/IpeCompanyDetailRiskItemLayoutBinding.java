/*
 * Holds typed references into the ipe_company_detail_risk_item_layout resource: a ConstraintLayout
 * root holding two Guidelines, nine TextViews and a plain View. Inflating through either inflate
 * overload, or passing an existing root to bind, leads to the same lookup of all twelve children
 * by id. The resulting holder exposes them as public final fields so callers can fill the item
 * without searching the tree again. If any child is missing, no holder is built and an exception
 * names that child.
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

public final class IpeCompanyDetailRiskItemLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvHeadlineName;

  @NonNull
  public final TextView tvNewYear;

  @NonNull
  public final TextView tvRiskGrade;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final View viewLine;

  /**
   * Stores references only; callers cannot construct one directly, so every instance has passed
   * bind's null checks.
   */
  private IpeCompanyDetailRiskItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView tvCommonDetail, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvDataSource, @NonNull TextView tvDataType,
      @NonNull TextView tvHeadlineName, @NonNull TextView tvNewYear,
      @NonNull TextView tvRiskGrade, @NonNull TextView tvSendTime,
      @NonNull TextView tvSourceContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDataSource = tvDataSource;
    this.tvDataType = tvDataType;
    this.tvHeadlineName = tvHeadlineName;
    this.tvNewYear = tvNewYear;
    this.tvRiskGrade = tvRiskGrade;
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
  public static IpeCompanyDetailRiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCompanyDetailRiskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams for the root; attaching is left to the
    // addView below so the returned View is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.ipe_company_detail_risk_item_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCompanyDetailRiskItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the last id tried.
    int id;
    // Twelve lookups, each guarded by a null check that breaks out of this block; passing every
    // check reaches the constructor. If tvRiskGrade and viewLine were both absent, the break would
    // happen at tvRiskGrade and the message would name only it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.tvDataType;
      TextView tvDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tvHeadlineName;
      TextView tvHeadlineName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineName == null) {
        break missingId;
      }

      id = R.id.tvNewYear;
      TextView tvNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYear == null) {
        break missingId;
      }

      id = R.id.tvRiskGrade;
      TextView tvRiskGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskGrade == null) {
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

      // Casting rootView assumes the layout's outermost element is a ConstraintLayout.
      return new IpeCompanyDetailRiskItemLayoutBinding((ConstraintLayout) rootView, guideline,
          guideline2, tvCommonDetail, tvCommonTitle, tvDataSource, tvDataType, tvHeadlineName,
          tvNewYear, tvRiskGrade, tvSendTime, tvSourceContent, viewLine);
    }
    // Only runs on a break; the id is mapped back to its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
