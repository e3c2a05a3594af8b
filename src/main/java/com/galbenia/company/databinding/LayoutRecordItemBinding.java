/*
 * Binds layout_record_item, a ConstraintLayout root with eleven required children: a Guideline,
 * nine TextViews and one plain View. bind resolves them one after another in field order, and the
 * private constructor only stores them, so a binding it returns always has every child reference
 * set. Both inflate overloads route through bind. A mismatch between the layout and this class
 * therefore shows up at inflation as an exception naming the first absent id.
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

public final class LayoutRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, so a view of another class under guideline2 makes the lookup's assignment
   * fail with ClassCastException rather than yielding null.
   */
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
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final TextView tvType;

  /**
   * Held as a plain View, so a view of any class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView violationType;

  /**
   * Private: instances come only from bind, which passes only references it has checked for null.
   */
  private LayoutRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView tvCommonDetail,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvDataSource, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyValues, @NonNull TextView tvSendTime,
      @NonNull TextView tvSourceContent, @NonNull TextView tvType, @NonNull View viewLine,
      @NonNull TextView violationType) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDataSource = tvDataSource;
    this.tvMoney = tvMoney;
    this.tvMoneyValues = tvMoneyValues;
    this.tvSendTime = tvSendTime;
    this.tvSourceContent = tvSourceContent;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.violationType = violationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent; attachment
    // happens below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup that returns null records its id and leaves the block, so the lookups after it
      // are skipped.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }

      TextView tvCommonDetail = ViewBindings.findChildViewById(rootView, R.id.tv_common_detail);
      if (tvCommonDetail == null) {
        id = R.id.tv_common_detail;
        break missingId;
      }

      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, R.id.tv_common_title);
      if (tvCommonTitle == null) {
        id = R.id.tv_common_title;
        break missingId;
      }

      TextView tvDataSource = ViewBindings.findChildViewById(rootView, R.id.tv_data_source);
      if (tvDataSource == null) {
        id = R.id.tv_data_source;
        break missingId;
      }

      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }

      TextView tvMoneyValues = ViewBindings.findChildViewById(rootView, R.id.tv_money_values);
      if (tvMoneyValues == null) {
        id = R.id.tv_money_values;
        break missingId;
      }

      TextView tvSendTime = ViewBindings.findChildViewById(rootView, R.id.tv_send_time);
      if (tvSendTime == null) {
        id = R.id.tv_send_time;
        break missingId;
      }

      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, R.id.tv_source_content);
      if (tvSourceContent == null) {
        id = R.id.tv_source_content;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a type mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      TextView violationType = ViewBindings.findChildViewById(rootView, R.id.violationType);
      if (violationType == null) {
        id = R.id.violationType;
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires a ConstraintLayout root.
      return new LayoutRecordItemBinding((ConstraintLayout) rootView, guideline2, tvCommonDetail,
          tvCommonTitle, tvDataSource, tvMoney, tvMoneyValues, tvSendTime, tvSourceContent, tvType,
          viewLine, violationType);
    }
    // If everything through tv_type resolves but view_line is absent, nine lookups succeed, id
    // becomes R.id.view_line, and the message ends in id/view_line; violationType is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
