/*
 * Binds the batch fragment layout, whose root is a SmartRefreshLayout, into typed fields: two
 * image views, a text view, a RecyclerView, and the refresh layout itself. inflate builds the
 * layout and passes its root to bind, which finds the four children in order and throws on the
 * first one that is missing. The refresh layout is not looked up but taken from the root, so
 * refreshLayout and getRoot return the same object.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutBatchFramgnetBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public refreshLayout field refers to this same instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView idBatchMessage;

  @NonNull
  public final ImageView idBatchUploadFrrdback;

  @NonNull
  public final TextView idLiaojie;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root, exposed as a public field so callers can reach the refresh controls
   * without calling getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutBatchFramgnetBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView idBatchMessage, @NonNull ImageView idBatchUploadFrrdback,
      @NonNull TextView idLiaojie, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBatchMessage = idBatchMessage;
    this.idBatchUploadFrrdback = idBatchUploadFrrdback;
    this.idLiaojie = idLiaojie;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchFramgnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchFramgnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, and only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_batch_framgnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchFramgnetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break out of the labeled block leaves the ID of the child
      // that was not found.
      id = R.id.idBatchMessage;
      ImageView idBatchMessage = ViewBindings.findChildViewById(rootView, id);
      if (idBatchMessage == null) {
        break missingId;
      }

      id = R.id.idBatchUploadFrrdback;
      ImageView idBatchUploadFrrdback = ViewBindings.findChildViewById(rootView, id);
      if (idBatchUploadFrrdback == null) {
        break missingId;
      }

      id = R.id.id_liaojie;
      TextView idLiaojie = ViewBindings.findChildViewById(rootView, id);
      if (idLiaojie == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only below the root and
      // would not find it; this cast throws ClassCastException if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root is passed twice, once as the private root and once as refreshLayout, so both
      // fields hold one instance.
      return new LayoutBatchFramgnetBinding((SmartRefreshLayout) rootView, idBatchMessage,
          idBatchUploadFrrdback, idLiaojie, recyclerView, refreshLayout);
    }
    // Reached only by a break, and turns the saved int ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
