/*
 * Binds the pop_water layout to typed fields. Its FrameLayout root holds an ImageButton, a
 * LinearLayout and six TextViews. inflate builds the tree and passes its root to bind, which looks
 * the eight views up in field order and builds the binding only when every one is present. Since
 * the fields are final and set from checked values, none is ever null. A missing id ends bind with
 * a NullPointerException that names it, and a root of the wrong type fails at the cast.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class PopWaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnXiangqing;

  @NonNull
  public final ImageButton ibtnClose;

  /**
   * llRiver is declared as a LinearLayout, so the view with id llRiver must be a LinearLayout or a
   * subclass of one. Otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llRiver;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvRiver;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopWaterBinding(@NonNull FrameLayout rootView, @NonNull TextView btnXiangqing,
      @NonNull ImageButton ibtnClose, @NonNull LinearLayout llRiver, @NonNull TextView tvLevel,
      @NonNull TextView tvObject, @NonNull TextView tvRiver, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnXiangqing = btnXiangqing;
    this.ibtnClose = ibtnClose;
    this.llRiver = llRiver;
    this.tvLevel = tvLevel;
    this.tvObject = tvObject;
    this.tvRiver = tvRiver;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView attaches it only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWaterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Only the first gap is reported. If tvTime is missing, the six views before it were found,
    // tvTitle is never looked up, and the message ends in id/tvTime.
    missingId: {
      id = R.id.btnXiangqing;
      TextView btnXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangqing == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.llRiver;
      LinearLayout llRiver = ViewBindings.findChildViewById(rootView, id);
      if (llRiver == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvObject;
      TextView tvObject = ViewBindings.findChildViewById(rootView, id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.tvRiver;
      TextView tvRiver = ViewBindings.findChildViewById(rootView, id);
      if (tvRiver == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopWaterBinding((FrameLayout) rootView, btnXiangqing, ibtnClose, llRiver, tvLevel,
          tvObject, tvRiver, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
