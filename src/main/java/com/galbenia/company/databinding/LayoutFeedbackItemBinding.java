/*
 * Wraps the views of the feedback item layout in typed fields so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves all twelve child views by id in a fixed order and constructs the binding only when
 * every one is found; otherwise it throws, naming the first absent id. After construction the
 * fields just hold references to views inside the wrapped tree.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutFeedbackItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like every other field, so a layout without it makes bind throw just
   * as a missing text view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCommonDetail;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDataSource;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackSource;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackTimeValue;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvFeedbackTypeValue;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private LayoutFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvCommonDetail,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvDataSource,
      @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackSource,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvFeedbackTimeValue,
      @NonNull TextView tvFeedbackType, @NonNull TextView tvFeedbackTypeValue,
      @NonNull TextView tvSourceContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvCommonDetail = tvCommonDetail;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDataSource = tvDataSource;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackSource = tvFeedbackSource;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackTimeValue = tvFeedbackTimeValue;
    this.tvFeedbackType = tvFeedbackType;
    this.tvFeedbackTypeValue = tvFeedbackTypeValue;
    this.tvSourceContent = tvSourceContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no layout params until the view is added
   * to a container.
   */
  @NonNull
  public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's own root rather than parent,
    // which bind needs. parent is still passed so the root gets layout params suited to that
    // container before addView attaches it.
    View root = inflater.inflate(R.layout.layout_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Any other type fails the cast at
   * construction with a ClassCastException, and that happens only after all lookups pass.
   */
  @NonNull
  public static LayoutFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup, so reaching the
    // return inside means every view was found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvCommonDetail;
      TextView tvCommonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDetail == null) {
        break missingId;
      }

      id = R.id.tvCommonTitle;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvDataSource;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContent;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvFeedbackSource;
      TextView tvFeedbackSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSource == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTime;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTimeValue;
      TextView tvFeedbackTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTimeValue == null) {
        break missingId;
      }

      id = R.id.tvFeedbackType;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTypeValue;
      TextView tvFeedbackTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeValue == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutFeedbackItemBinding((ConstraintLayout) rootView, guideline, tvCommonDetail,
          tvCommonTitle, tvDataSource, tvFeedbackContent, tvFeedbackSource, tvFeedbackTime,
          tvFeedbackTimeValue, tvFeedbackType, tvFeedbackTypeValue, tvSourceContent, viewLine);
    }
    // Example: if tvDataSource is absent, the guideline, tvCommonDetail and tvCommonTitle lookups
    // pass and id stays at R.id.tvDataSource. The message then carries that id's full resource
    // name, of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Because it is thrown as a NullPointerException, callers see a missing view as a runtime
    // crash, not a checked exception they must handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
