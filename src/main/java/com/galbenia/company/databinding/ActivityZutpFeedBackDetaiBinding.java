/*
 * Holds typed references to the views of the activity_zutp_feed_back_detai layout: an included
 * title, a ViewPager, two ImageViews and a LinearLayout. inflate builds the layout and passes its
 * root to bind, or bind is called on an existing view. bind searches for each child by id in a
 * fixed order, wrapping the title in a LayoutTitleBinding, and throws naming the first missing id
 * instead of returning a partly filled object.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;

public final class ActivityZutpFeedBackDetaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LayoutTitleBinding built in bind over the included title view.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  @NonNull
  public final View idLine;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final ImageView idYou;

  @NonNull
  public final ImageView idZuo;

  @NonNull
  public final LinearLayout l;

  private ActivityZutpFeedBackDetaiBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine,
      @NonNull ViewPager idViewpager, @NonNull ImageView idYou, @NonNull ImageView idZuo,
      @NonNull LinearLayout l) {
    this.rootView = rootView;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.idViewpager = idViewpager;
    this.idYou = idYou;
    this.idZuo = idZuo;
    this.l = l;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZutpFeedBackDetaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZutpFeedBackDetaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the returned view so bind works on it; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_zutp_feed_back_detai, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZutpFeedBackDetaiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      // The title is looked up first, so a layout lacking it reports id_feedback_title even if
      // other ids are also missing.
      id = R.id.id_feedback_title;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // Called only after the null check, before the remaining lookups.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.id_you;
      ImageView idYou = ViewBindings.findChildViewById(rootView, id);
      if (idYou == null) {
        break missingId;
      }

      id = R.id.id_zuo;
      ImageView idZuo = ViewBindings.findChildViewById(rootView, id);
      if (idZuo == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed view is a RelativeLayout.
      return new ActivityZutpFeedBackDetaiBinding((RelativeLayout) rootView,
          binding_idFeedbackTitle, idLine, idViewpager, idYou, idZuo, l);
    }
    // id holds the id whose lookup returned null when control leaves the block by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
