/*
 * Gives typed access to the eight TextViews of the rectify item layout under its LinearLayout
 * root. inflate builds the view tree from R.layout.ipe_rectify_itme_layout and hands it to bind.
 * bind looks up each TextView by ID in a fixed order. It then either constructs the binding with
 * all eight or throws a NullPointerException naming the first ID it could not find. The instance
 * only holds references, so text set through its fields changes the inflated views directly.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class IpeRectifyItmeLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it so the caller can add the whole item to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idRectifyCode;

  @NonNull
  public final TextView idRectifyCodeValues;

  @NonNull
  public final TextView idRectifyDetail;

  @NonNull
  public final TextView idRectifyGiveTime;

  @NonNull
  public final TextView idRectifyGiveTimeValues;

  @NonNull
  public final TextView idRectifyTime;

  @NonNull
  public final TextView idRectifyTimeValues;

  @NonNull
  public final TextView idRectifyTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private IpeRectifyItmeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idRectifyCode, @NonNull TextView idRectifyCodeValues,
      @NonNull TextView idRectifyDetail, @NonNull TextView idRectifyGiveTime,
      @NonNull TextView idRectifyGiveTimeValues, @NonNull TextView idRectifyTime,
      @NonNull TextView idRectifyTimeValues, @NonNull TextView idRectifyTitle) {
    this.rootView = rootView;
    this.idRectifyCode = idRectifyCode;
    this.idRectifyCodeValues = idRectifyCodeValues;
    this.idRectifyDetail = idRectifyDetail;
    this.idRectifyGiveTime = idRectifyGiveTime;
    this.idRectifyGiveTimeValues = idRectifyGiveTimeValues;
    this.idRectifyTime = idRectifyTime;
    this.idRectifyTimeValues = idRectifyTimeValues;
    this.idRectifyTitle = idRectifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeRectifyItmeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached; the caller is responsible for adding getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeRectifyItmeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ipe_rectify_itme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeRectifyItmeLayoutBinding bind(@NonNull View rootView) {
    // id records the lookup currently running so the code after the labelled block can report
    // which ID failed.
    int id;
    missingId: {
      // Lookups run in the order code, code_values, detail, give_time, give_time_values, time,
      // time_values, title. For example, if both id_rectify_detail and id_rectify_title are
      // absent, the break happens at detail and the message names id_rectify_detail.
      id = R.id.id_rectify_code;
      TextView idRectifyCode = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyCode == null) {
        break missingId;
      }

      id = R.id.id_rectify_code_values;
      TextView idRectifyCodeValues = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyCodeValues == null) {
        break missingId;
      }

      id = R.id.id_rectify_detail;
      TextView idRectifyDetail = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyDetail == null) {
        break missingId;
      }

      id = R.id.id_rectify_give_time;
      TextView idRectifyGiveTime = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyGiveTime == null) {
        break missingId;
      }

      id = R.id.id_rectify_give_time_values;
      TextView idRectifyGiveTimeValues = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyGiveTimeValues == null) {
        break missingId;
      }

      id = R.id.id_rectify_time;
      TextView idRectifyTime = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyTime == null) {
        break missingId;
      }

      id = R.id.id_rectify_time_values;
      TextView idRectifyTimeValues = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyTimeValues == null) {
        break missingId;
      }

      id = R.id.id_rectify_title;
      TextView idRectifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRectifyTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root is another type throws
      // ClassCastException here.
      return new IpeRectifyItmeLayoutBinding((LinearLayout) rootView, idRectifyCode,
          idRectifyCodeValues, idRectifyDetail, idRectifyGiveTime, idRectifyGiveTimeValues,
          idRectifyTime, idRectifyTimeValues, idRectifyTitle);
    }
    // Reached only through a break; the numeric ID is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
