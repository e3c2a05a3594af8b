/*
 * Holds typed references to the views of the fragment_home_air_backup layout: a refresh layout, a
 * consecutive scroller, two image buttons, a recycler view, a linear layout and several text
 * views. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves each required child by ID and either returns a binding with every field set or throws
 * NullPointerException naming the first missing ID. The layout root can be reached two ways,
 * privately through getRoot and publicly through the rootView field, and both are set to the same
 * LinearLayout.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.galbenia.company.R;
import com.galbenia.company.view.BTImageButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeAirBackupBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * hold the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConsecutiveScrollerLayout csll;

  @NonNull
  public final BTImageButton ibtnBack;

  @NonNull
  public final BTImageButton ibtnRight;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final LinearLayout lltRanking;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public alias of the layout root. bind passes the root view here too, so this field and
   * getRoot() return the same LinearLayout rather than a separately looked-up child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPaiming;

  /**
   * Takes the root twice, first as rootView_ and later as rootView; bind supplies the same object
   * for both.
   */
  private FragmentHomeAirBackupBinding(@NonNull LinearLayout rootView_,
      @NonNull ConsecutiveScrollerLayout csll, @NonNull BTImageButton ibtnBack,
      @NonNull BTImageButton ibtnRight, @NonNull TextView idTitle,
      @NonNull LinearLayout lltRanking, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull TextView tvIndex, @NonNull TextView tvPaiming) {
    this.rootView_ = rootView_;
    this.csll = csll;
    this.ibtnBack = ibtnBack;
    this.ibtnRight = ibtnRight;
    this.idTitle = idTitle;
    this.lltRanking = lltRanking;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvPaiming = tvPaiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeAirBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAirBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The root is
    // added afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_air_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAirBackupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup below breaks out of this block to the throw, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.csll;
      ConsecutiveScrollerLayout csll = ViewBindings.findChildViewById(rootView, id);
      if (csll == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      BTImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_right;
      BTImageButton ibtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRight == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.llt_ranking;
      LinearLayout lltRanking = ViewBindings.findChildViewById(rootView, id);
      if (lltRanking == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root view stands in for the rootView field, so no lookup is done and no ID can go
      // missing for it. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The cast above does not touch id, so if this lookup fails the exception names R.id.tvIndex
      // and not an earlier ID.
      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvPaiming;
      TextView tvPaiming = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiming == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same root view cast to LinearLayout.
      return new FragmentHomeAirBackupBinding((LinearLayout) rootView, csll, ibtnBack, ibtnRight,
          idTitle, lltRanking, recyclerView, refreshLayout, rootLayout, tvIndex, tvPaiming);
    }
    // For example, if csll and ibtn_back resolve but ibtn_right does not, id is R.id.ibtn_right
    // here and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
