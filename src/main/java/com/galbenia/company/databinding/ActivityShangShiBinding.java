/*
 * Binds four views of the activity_shang_shi layout to final fields: the ImageView idBack, a
 * PullToRefreshBlueListView and two TextViews. Callers get an instance only through inflate or
 * bind. bind finds the four views by id under a LinearLayout root and throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

public final class ActivityShangShiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  /**
   * Declared with the app's own PullToRefreshBlueListView type, so the layout must use that class
   * under id_list_view, or bind fails with ClassCastException.
   */
  @NonNull
  public final PullToRefreshBlueListView idListView;

  @NonNull
  public final TextView idRight;

  @NonNull
  public final TextView idTitle;

  private ActivityShangShiBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull PullToRefreshBlueListView idListView, @NonNull TextView idRight,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idListView = idListView;
    this.idRight = idRight;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangShiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns this layout's root; that root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_shang_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangShiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_list_view;
      PullToRefreshBlueListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      // Reached only after id_back and id_list_view are found; a missing id_right reports its own
      // id even if id_title is also missing.
      id = R.id.id_right;
      TextView idRight = ViewBindings.findChildViewById(rootView, id);
      if (idRight == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new ActivityShangShiBinding((LinearLayout) rootView, idBack, idListView, idRight,
          idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
