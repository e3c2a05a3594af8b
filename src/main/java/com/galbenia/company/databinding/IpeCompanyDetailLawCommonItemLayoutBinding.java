/*
 * Binds the views of the ipe_company_detail_law_common_item_layout resource to typed fields: a
 * ConstraintLayout root holding one Guideline, eight TextViews and a plain View. Both inflate
 * overloads end in bind, and bind can also take a root inflated elsewhere. bind resolves each
 * child by id and either returns a holder whose fields never change afterwards or throws if any
 * child is absent.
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

public final class IpeCompanyDetailLawCommonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, after each view was found.
   */
  private IpeCompanyDetailLawCommonItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvCommonDetail,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
      @NonNull TextView tvKey3, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeCompanyDetailLawCommonItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes get no LayoutParams, and the caller must add the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCompanyDetailLawCommonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies LayoutParams and
    // addView below does the attaching, so bind receives the inflated layout itself rather than
    // the parent that inflate would return on true.
    View root = inflater.inflate(R.layout.ipe_company_detail_law_common_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCompanyDetailLawCommonItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either finds its view or breaks out of this labelled block, so the return is
    // reached only when all ten views exist. Lookups run in field order and id keeps the last id
    // tried, so the error names the first missing view.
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

      id = R.id.tvKey1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvKey3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new IpeCompanyDetailLawCommonItemLayoutBinding((ConstraintLayout) rootView, guideline,
          tvCommonDetail, tvCommonTitle, tvKey1, tvKey2, tvKey3, tvValue1, tvValue2, tvValue3,
          viewLine);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
