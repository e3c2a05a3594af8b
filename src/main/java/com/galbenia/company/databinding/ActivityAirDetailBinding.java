/*
 * Gives typed access to the activity_air_detail layout, whose one required child is idListView, a
 * PullToRefreshBlueListView. inflate builds the tree and defers to bind. bind looks up that single
 * view, then either wraps it with the LinearLayout root or throws a NullPointerException carrying
 * the resource name of id_list_view.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

public final class ActivityAirDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshBlueListView idListView;

  private ActivityAirDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshBlueListView idListView) {
    this.rootView = rootView;
    this.idListView = idListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the addView call, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_air_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_list_view;
      // The generic lookup is cast to the type of the local variable. A view with this id but a
      // different class therefore fails with ClassCastException rather than the missing-view
      // error.
      PullToRefreshBlueListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      // The only check is on idListView; the root is cast, not searched for.
      return new ActivityAirDetailBinding((LinearLayout) rootView, idListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
