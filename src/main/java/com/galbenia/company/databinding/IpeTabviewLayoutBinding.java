/*
 * Gives typed access to the tab view layout: a ConstraintLayout root holding a single TextView
 * with the ID tv_tab_title. The inflate methods build the tree and pass it to bind. bind checks
 * for that child and constructs the binding only when it is found, so tvTabTitle is never null on
 * a returned instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class IpeTabviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private IpeTabviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeTabviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; no layout params apply until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeTabviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent.addView handles it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ipe_tabview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeTabviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block exits to the throw only when tv_tab_title is absent.
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new IpeTabviewLayoutBinding((ConstraintLayout) rootView, tvTabTitle);
    }
    // The failed ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
