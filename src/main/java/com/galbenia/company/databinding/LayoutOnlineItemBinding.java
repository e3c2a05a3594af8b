/*
 * Binds the layout_online_item layout. inflate loads it and passes its root to bind, which looks
 * up six TextViews by ID in a fixed order and throws at the first absent one. Otherwise bind
 * returns a binding with the LinearLayout root and one final field per TextView.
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

public final class LayoutOnlineItemBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind needs it to be a LinearLayout, or ClassCastException is
   * thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idDayNum;

  @NonNull
  public final TextView idDetail;

  @NonNull
  public final TextView idHourNum;

  @NonNull
  public final TextView idOnlineQuarterOne;

  @NonNull
  public final TextView idOnlineQuarterTwo;

  @NonNull
  public final TextView idOnlineTitle;

  private LayoutOnlineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idDayNum,
      @NonNull TextView idDetail, @NonNull TextView idHourNum,
      @NonNull TextView idOnlineQuarterOne, @NonNull TextView idOnlineQuarterTwo,
      @NonNull TextView idOnlineTitle) {
    this.rootView = rootView;
    this.idDayNum = idDayNum;
    this.idDetail = idDetail;
    this.idHourNum = idHourNum;
    this.idOnlineQuarterOne = idOnlineQuarterOne;
    this.idOnlineQuarterTwo = idOnlineQuarterTwo;
    this.idOnlineTitle = idOnlineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned view is the layout root that bind needs rather than parent.
    // addView below attaches it on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineItemBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so after a break, id is the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.id_day_num;
      TextView idDayNum = ViewBindings.findChildViewById(rootView, id);
      if (idDayNum == null) {
        break missingId;
      }

      id = R.id.id_detail;
      TextView idDetail = ViewBindings.findChildViewById(rootView, id);
      if (idDetail == null) {
        break missingId;
      }

      id = R.id.id_hour_num;
      TextView idHourNum = ViewBindings.findChildViewById(rootView, id);
      if (idHourNum == null) {
        break missingId;
      }

      id = R.id.id_online_quarter_one;
      TextView idOnlineQuarterOne = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineQuarterOne == null) {
        break missingId;
      }

      id = R.id.id_online_quarter_two;
      TextView idOnlineQuarterTwo = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineQuarterTwo == null) {
        break missingId;
      }

      id = R.id.id_online_title;
      TextView idOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (idOnlineTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. Every argument is a TextView, so only their
      // position in this call decides which field gets which view; a swap would compile and bind
      // the wrong views.
      return new LayoutOnlineItemBinding((LinearLayout) rootView, idDayNum, idDetail, idHourNum,
          idOnlineQuarterOne, idOnlineQuarterTwo, idOnlineTitle);
    }
    // For example, if id_day_num, id_detail and id_hour_num are found but id_online_quarter_one is
    // not, id still holds R.id.id_online_quarter_one and the message ends in
    // id/id_online_quarter_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
