/*
 * Binds the layout_shangshi_footer_item layout, whose root is a FrameLayout with a single TextView
 * under id_title. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * that one child, or throws naming id_title, before building the instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutShangshiFooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView idTitle;

  private LayoutShangshiFooterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static LayoutShangshiFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShangshiFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the return value the root itself; attaching happens just below, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_shangshi_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShangshiFooterItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // With only one lookup, the break path can only report id_title.
    missingId: {
      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutShangshiFooterItemBinding((FrameLayout) rootView, idTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
