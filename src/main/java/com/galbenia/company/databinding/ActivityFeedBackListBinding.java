/*
 * Gives typed access to the views of the activity_feed_back_list layout: two ImageButtons, a
 * ListView and two TextViews under a LinearLayout root. Both inflate overloads end in bind, which
 * finds each view by id in a fixed order and throws naming the first id it cannot find. The
 * binding only holds the views; it sets no listeners and fills no list.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityFeedBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnLeft;

  @NonNull
  public final ImageButton ibtnRight;

  /**
   * Typed as ListView, so if the layout puts another class under id_feedback_list_view, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ListView idFeedbackListView;

  @NonNull
  public final TextView idMyFeedback;

  @NonNull
  public final TextView tvTitle;

  private ActivityFeedBackListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtnLeft, @NonNull ImageButton ibtnRight,
      @NonNull ListView idFeedbackListView, @NonNull TextView idMyFeedback,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnLeft = ibtnLeft;
    this.ibtnRight = ibtnRight;
    this.idFeedbackListView = idFeedbackListView;
    this.idMyFeedback = idMyFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attach false. If
   * attachToParent is true the root is added here, which requires a non-null parent.
   */
  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run ibtn_left, ibtn_right, id_feedback_list_view, id_my_feedback, tv_title, and the
    // first null one breaks to the throw with its id.
    missingId: {
      id = R.id.ibtn_left;
      ImageButton ibtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLeft == null) {
        break missingId;
      }

      id = R.id.ibtn_right;
      ImageButton ibtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRight == null) {
        break missingId;
      }

      id = R.id.id_feedback_list_view;
      ListView idFeedbackListView = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackListView == null) {
        break missingId;
      }

      id = R.id.id_my_feedback;
      TextView idMyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (idMyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFeedBackListBinding((LinearLayout) rootView, ibtnLeft, ibtnRight,
          idFeedbackListView, idMyFeedback, tvTitle);
    }
    // The message uses the id's full resource name, so a failure names the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
