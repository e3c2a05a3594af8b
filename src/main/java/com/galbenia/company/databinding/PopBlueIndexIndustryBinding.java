/*
 * Binds the pop_blue_index_industry layout, whose FrameLayout root holds two TextViews for the
 * title and record fields, an ImageButton, an ImageView and btnXiangqing. inflate builds the tree
 * and passes its root to bind, which finds the six views in field order and builds the binding
 * only when all of them are present. The first missing view ends bind with a NullPointerException
 * that carries its resource name. A root of any type other than FrameLayout throws
 * ClassCastException at the constructor call.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class PopBlueIndexIndustryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnXiangqing;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ImageView idLevelImg;

  @NonNull
  public final TextView tvNewRecord;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvTitle;

  private PopBlueIndexIndustryBinding(@NonNull FrameLayout rootView, @NonNull TextView btnXiangqing,
      @NonNull ImageButton ibtnClose, @NonNull ImageView idLevelImg, @NonNull TextView tvNewRecord,
      @NonNull TextView tvRecordCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnXiangqing = btnXiangqing;
    this.ibtnClose = ibtnClose;
    this.idLevelImg = idLevelImg;
    this.tvNewRecord = tvNewRecord;
    this.tvRecordCount = tvRecordCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlueIndexIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlueIndexIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_blue_index_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlueIndexIndustryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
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

      // The field idLevelImg comes from the id id_level_img. The error message uses the resource
      // name, so a missing view is reported as id/id_level_img rather than by the field name.
      id = R.id.id_level_img;
      ImageView idLevelImg = ViewBindings.findChildViewById(rootView, id);
      if (idLevelImg == null) {
        break missingId;
      }

      id = R.id.tvNewRecord;
      TextView tvNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordCount;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found by this point, so the constructor receives no nulls. The cast is
      // the last step that can fail.
      return new PopBlueIndexIndustryBinding((FrameLayout) rootView, btnXiangqing, ibtnClose,
          idLevelImg, tvNewRecord, tvRecordCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
