/*
 * Binds the activity_answer_card layout's two child views, a TextView and an IndexGridLayout, to
 * final fields under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which throws a NullPointerException naming the first of the two ids it cannot find.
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
import com.galbenia.company.view.IndexGridLayout;

public final class ActivityAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongxianQustion;

  /**
   * Typed as IndexGridLayout, so the view under index_grid must be that class or a subclass, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final IndexGridLayout indexGrid;

  private ActivityAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chongxianQustion, @NonNull IndexGridLayout indexGrid) {
    this.rootView = rootView;
    this.chongxianQustion = chongxianQustion;
    this.indexGrid = indexGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.chongxian_qustion;
      TextView chongxianQustion = ViewBindings.findChildViewById(rootView, id);
      if (chongxianQustion == null) {
        break missingId;
      }

      // Checked only after chongxian_qustion was found, so a layout missing both ids reports
      // chongxian_qustion.
      id = R.id.index_grid;
      IndexGridLayout indexGrid = ViewBindings.findChildViewById(rootView, id);
      if (indexGrid == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ActivityAnswerCardBinding((LinearLayout) rootView, chongxianQustion, indexGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
