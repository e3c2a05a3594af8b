/*
 * Gives typed access to the reader view layout: a LinearLayout root holding a title section, a
 * plain View and a RelativeLayout container. inflate and bind follow the same path as the sibling
 * bindings, except that the title child is passed to LayoutTitleBinding.bind and kept as that
 * nested binding instead of as a raw view. Construction succeeds only when all three children are
 * found. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class IpeReaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view found under id_feedback_title, giving access to the title
   * layout's own children.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  /**
   * Typed as plain View because bind only checks that a view with id_line exists.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final RelativeLayout rlContainer;

  private IpeReaderViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeReaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeReaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to parent.addView so the root still gets layout params from parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ipe_reader_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeReaderViewLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception below names whichever child was missing
    // first, checked in the order title, line, container.
    int id;
    missingId: {
      id = R.id.id_feedback_title;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the title view is found, before id_line and rl_container
      // are looked up.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new IpeReaderViewLayoutBinding((LinearLayout) rootView, binding_idFeedbackTitle,
          idLine, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
