/*
 * Holds typed references to the views of the ipe_company_detail_annual_report_layout layout: eight
 * text views and one plain View under a ConstraintLayout root. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind resolves the nine children in a fixed order
 * and returns a binding only when all of them are present. Otherwise it throws
 * NullPointerException naming the first ID it could not find, so a caller never gets a partly
 * filled binding.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class IpeCompanyDetailAnnualReportLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCompanyData;

  @NonNull
  public final TextView tvCompanyDataValue;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileNameValue;

  @NonNull
  public final TextView tvSourceContent;

  /**
   * Declared as View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private IpeCompanyDetailAnnualReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonDetail, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvCompanyData, @NonNull TextView tvCompanyDataValue,
      @NonNull TextView tvDataSource, @NonNull TextView tvFileName,
      @NonNull TextView tvFileNameValue, @NonNull TextView tvSourceContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCompanyData = tvCompanyData;
    this.tvCompanyDataValue = tvCompanyDataValue;
    this.tvDataSource = tvDataSource;
    this.tvFileName = tvFileName;
    this.tvFileNameValue = tvFileNameValue;
    this.tvSourceContent = tvSourceContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static IpeCompanyDetailAnnualReportLayoutBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCompanyDetailAnnualReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params. The
    // explicit addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.ipe_company_detail_annual_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCompanyDetailAnnualReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the throw, leaving id at the ID that was not
    // found.
    missingId: {
      id = R.id.tv_common_detail;
      TextView tvCommonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDetail == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported. If both tvCompanyData and tvFileName are
      // absent, the exception names tvCompanyData because it is checked first and the break skips
      // the rest.
      id = R.id.tvCompanyData;
      TextView tvCompanyData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyData == null) {
        break missingId;
      }

      id = R.id.tvCompanyDataValue;
      TextView tvCompanyDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDataValue == null) {
        break missingId;
      }

      id = R.id.tvDataSource;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileNameValue;
      TextView tvFileNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameValue == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IpeCompanyDetailAnnualReportLayoutBinding((ConstraintLayout) rootView,
          tvCommonDetail, tvCommonTitle, tvCompanyData, tvCompanyDataValue, tvDataSource,
          tvFileName, tvFileNameValue, tvSourceContent, viewLine);
    }
    // If every text view resolves but view_line does not, id is R.id.view_line here and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
