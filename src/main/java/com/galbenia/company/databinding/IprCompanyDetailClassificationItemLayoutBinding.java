/*
 * Gives typed access to the company detail classification item layout: a ConstraintLayout root
 * with a Guideline, eight TextViews and a plain View. inflate creates the tree from its layout
 * resource and hands it to bind. bind looks up all ten children in a fixed order and constructs
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing ID. Because the constructor is private, every instance comes from bind and carries
 * ten non-null child references.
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

public final class IprCompanyDetailClassificationItemLayoutBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it so the caller can place the whole item in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing itself, but bind still requires it like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvNewYear;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View because bind only checks that a view with view_line exists, not its
   * widget type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private IprCompanyDetailClassificationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvClassification,
      @NonNull TextView tvCommonDetail, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvDataSource, @NonNull TextView tvDataType, @NonNull TextView tvNewYear,
      @NonNull TextView tvSourceContent, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvClassification = tvClassification;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDataSource = tvDataSource;
    this.tvDataType = tvDataType;
    this.tvNewYear = tvNewYear;
    this.tvSourceContent = tvSourceContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IprCompanyDetailClassificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IprCompanyDetailClassificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout params here; when
    // attachToParent is true, parent must be non-null or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ipr_company_detail_classification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IprCompanyDetailClassificationItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it identifies the first missing
    // child.
    int id;
    missingId: {
      // Lookups run guideline, then the TextViews from tv_classification to tv_time, then
      // view_line. For example, if tv_time and view_line are both absent, the break happens at
      // tv_time and only that ID is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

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

      id = R.id.tv_data_source;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_new_year;
      TextView tvNewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYear == null) {
        break missingId;
      }

      id = R.id.tv_source_content;
      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new IprCompanyDetailClassificationItemLayoutBinding((ConstraintLayout) rootView,
          guideline, tvClassification, tvCommonDetail, tvCommonTitle, tvDataSource, tvDataType,
          tvNewYear, tvSourceContent, tvTime, viewLine);
    }
    // Reached only through a break; getResourceName returns the name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
