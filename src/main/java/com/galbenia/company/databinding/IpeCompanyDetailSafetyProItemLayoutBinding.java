/*
 * Gives typed access to the ipe_company_detail_safety_pro_item_layout resource: a ConstraintLayout
 * root holding one Guideline and six TextViews, with no extra View. Inflation by either inflate
 * overload ends in bind, which resolves all seven children by id and returns a holder of public
 * final references, or throws naming the first child it could not find.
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

public final class IpeCompanyDetailSafetyProItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeValue;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceContent;

  /**
   * Private; instances exist only through bind, after every lookup succeeded.
   */
  private IpeCompanyDetailSafetyProItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvCommonDetail,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvGrade, @NonNull TextView tvGradeValue,
      @NonNull TextView tvSource, @NonNull TextView tvSourceContent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvGrade = tvGrade;
    this.tvGradeValue = tvGradeValue;
    this.tvSource = tvSource;
    this.tvSourceContent = tvSourceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeCompanyDetailSafetyProItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCompanyDetailSafetyProItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent, while the parent, if
    // any, still shapes its LayoutParams; attachment happens below.
    View root = inflater.inflate(R.layout.ipe_company_detail_safety_pro_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCompanyDetailSafetyProItemLayoutBinding bind(@NonNull View rootView) {
    // Last id tried, read by the error path after a break.
    int id;
    // Seven guarded lookups; a null result breaks straight past the constructor. With tvGrade
    // missing, guideline, tvCommonDetail and tvCommonTitle are found first and the error names
    // tvGrade.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvGradeValue;
      TextView tvGradeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeValue == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new IpeCompanyDetailSafetyProItemLayoutBinding((ConstraintLayout) rootView, guideline,
          tvCommonDetail, tvCommonTitle, tvGrade, tvGradeValue, tvSource, tvSourceContent);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
