/*
 * Binds the pop_air layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up eight descendant views by id and passes them, with the FrameLayout root, to
 * the private constructor. A binding object is made only after every lookup succeeds, and the
 * fields are final, so each public field holds a non-null view for the life of the binding. A
 * missing view stops bind with a NullPointerException that names its id, and a root that is not a
 * FrameLayout fails at the cast.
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

public final class PopAirBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnXiangqing;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexUnit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private PopAirBinding(@NonNull FrameLayout rootView, @NonNull TextView btnXiangqing,
      @NonNull ImageButton ibtnClose, @NonNull LinearLayout rlContent, @NonNull TextView tvIndex,
      @NonNull TextView tvIndexUnit, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnXiangqing = btnXiangqing;
    this.ibtnClose = ibtnClose;
    this.rlContent = rlContent;
    this.tvIndex = tvIndex;
    this.tvIndexUnit = tvIndexUnit;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and no layout params are made for it from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding the root to it. The addView below then attaches it only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAirBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Lookups run in field order, so the first missing view decides the error. If tvIndex is
    // absent, then btnXiangqing, ibtnClose and rlContent were already found, id still holds
    // R.id.tvIndex, and the message ends in id/tvIndex.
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

      id = R.id.rlContent;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndex_unit;
      TextView tvIndexUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexUnit == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopAirBinding((FrameLayout) rootView, btnXiangqing, ibtnClose, rlContent, tvIndex,
          tvIndexUnit, tvLevel, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
