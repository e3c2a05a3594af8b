/*
 * Wraps a view inflated from R.layout.layout_accident_item_layout, whose root must be a
 * ConstraintLayout, and exposes fourteen required children: a Guideline, twelve TextViews and a
 * plain View. inflate creates and optionally attaches the root, bind resolves the children in
 * field order and casts the root, and the private constructor copies them into public final
 * fields. An instance therefore exists only when every child was found and assignable to its
 * declared type.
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

public final class LayoutAccidentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved like the TextViews, so a layout without this Guideline id fails the whole bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvDataTypeValue;

  @NonNull
  public final TextView tvEventLevel;

  @NonNull
  public final TextView tvEventLevelValue;

  /**
   * tvKey1 to tvKey3 and tvValue1 to tvValue3 are six separate required fields; any one missing
   * throws, even if the others are present.
   */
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

  /**
   * Typed as plain View, so any widget under R.id.viewLine satisfies the lookup with no cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the fourteen children in the same order as its lookups, and the
   * constructor only stores them.
   */
  private LayoutAccidentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvCommonDetail,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvDataType,
      @NonNull TextView tvDataTypeValue, @NonNull TextView tvEventLevel,
      @NonNull TextView tvEventLevelValue, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
      @NonNull TextView tvKey3, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDataType = tvDataType;
    this.tvDataTypeValue = tvDataTypeValue;
    this.tvEventLevel = tvEventLevel;
    this.tvEventLevelValue = tvEventLevelValue;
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
  public static LayoutAccidentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccidentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; attaching, when asked,
    // happens by hand with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.layout_accident_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccidentItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first so a break reports the right name: if guideline and
      // tv_common_detail are found but tv_common_title is not, id is R.id.tv_common_title and
      // later ids such as tvKey1 are never searched.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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
      id = R.id.tv_data_type;
      TextView tvDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }
      id = R.id.tv_data_type_value;
      TextView tvDataTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTypeValue == null) {
        break missingId;
      }
      id = R.id.tv_event_level;
      TextView tvEventLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLevel == null) {
        break missingId;
      }
      id = R.id.tv_event_level_value;
      TextView tvEventLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLevelValue == null) {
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
      // Last lookup; a missing viewLine is reported only after all thirteen earlier children were
      // found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, since the cast happens
      // only after every lookup.
      return new LayoutAccidentItemLayoutBinding((ConstraintLayout) rootView, guideline,
          tvCommonDetail, tvCommonTitle, tvDataType, tvDataTypeValue, tvEventLevel,
          tvEventLevelValue, tvKey1, tvKey2, tvKey3, tvValue1, tvValue2, tvValue3, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name getResourceName returns for the first id that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
