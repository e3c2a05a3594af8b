/*
 * Binds the layout_title resource, a RelativeLayout with an ImageView at idBack and a TextView at
 * idTitle. inflate creates the tree and passes its root to bind, which looks up both views and
 * throws a NullPointerException naming the first id not found.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView: if the view under id_back has another class, the lookup in bind fails with a
   * ClassCastException instead of a missing-id error.
   */
  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idTitle;

  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording id before each search lets the exception path below report exactly which id
      // failed; if id_back is missing, id_title is never searched.
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // Both views were found; the root itself must be a RelativeLayout for this cast.
      return new LayoutTitleBinding((RelativeLayout) rootView, idBack, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
