/*
 * Ties the ac_new_news_detail layout to a typed object: a LinearLayout root, a content container,
 * a back image button, a delete button and four text views. inflate builds the tree and hands the
 * root to bind, which finds the seven views in a fixed order and returns them together. If one is
 * missing, it throws naming the first such id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * built.
 */
public final class AcNewNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton ibtnBack;

  /**
   * Typed as a plain Button, unlike ibtnBack, so the view with this id in the layout must be a
   * Button or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final Button ibtnDelete;

  @NonNull
  public final TextView tvCententTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AcNewNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton ibtnBack,
      @NonNull Button ibtnDelete, @NonNull TextView tvCententTitle, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ibtnBack = ibtnBack;
    this.ibtnDelete = ibtnDelete;
    this.tvCententTitle = tvCententTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNewNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNewNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done next, and it needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.ac_new_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNewNewsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id left in "id".
    int id;
    // Lookups follow field order: if both tv_time and tv_title are missing, the message names
    // tv_time, since the search stops at the first null.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      // The result of findChildViewById is cast to Button on assignment, which throws if the
      // layout puts a different view type under this id.
      Button ibtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_cententTitle;
      TextView tvCententTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCententTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new AcNewNewsDetailBinding((LinearLayout) rootView, contentLayout, ibtnBack,
          ibtnDelete, tvCententTitle, tvContent, tvTime, tvTitle);
    }
    // Reached only after a break, with id still on the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
