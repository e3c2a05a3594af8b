/*
 * Gives typed access to the privacy explanation layout, whose root is a ConsecutiveScrollerLayout,
 * and to its agree button, app icon, disagree text, explanation text and title. Both inflate
 * methods build the view tree and end in bind; bind can also be called on a root that was inflated
 * elsewhere. bind resolves each child by resource ID in a fixed order and constructs the instance
 * only when every child is found. Holders of a returned instance can therefore use all five public
 * fields without null checks.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.galbenia.company.R;

public final class IpePrivacyExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which only passes views it has already checked for
   * null.
   */
  private IpePrivacyExplainLayoutBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull Button btnAgree, @NonNull ImageView imgAppIcon, @NonNull TextView tvDisagree,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.imgAppIcon = imgAppIcon;
    this.tvDisagree = tvDisagree;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpePrivacyExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpePrivacyExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens on the next lines. If attachToParent is true while parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ipe_privacy_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpePrivacyExplainLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first child
    // that was not found, checked in the order btn_agree, imgAppIcon, tv_disagree, tv_explain,
    // tv_title.
    int id;
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById returns null when no view under rootView carries this ID, which is the
      // case the break handles.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConsecutiveScrollerLayout; a root of any other
      // type throws ClassCastException here.
      return new IpePrivacyExplainLayoutBinding((ConsecutiveScrollerLayout) rootView, btnAgree,
          imgAppIcon, tvDisagree, tvExplain, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
