/*
 * Binds one list item of the auto feedback layout, a LinearLayout root with five text views and a
 * divider view, into typed fields. inflate builds the layout and passes its root to bind, which
 * finds each child in a fixed order and throws on the first one that is absent. The private
 * constructor means each instance has all six children non-null; inflating with a parent lets a
 * list container supply the item's layout params.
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

public final class LayoutAutoFeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idDetail;

  /**
   * Declared as a plain View, so any widget carrying this ID satisfies bind, and callers get no
   * TextView methods on it.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idRecordSource;

  @NonNull
  public final TextView idRecordState;

  @NonNull
  public final TextView idRecordTitle;

  @NonNull
  public final TextView idRecordYear;

  private LayoutAutoFeedbackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idDetail, @NonNull View idLine, @NonNull TextView idRecordSource,
      @NonNull TextView idRecordState, @NonNull TextView idRecordTitle,
      @NonNull TextView idRecordYear) {
    this.rootView = rootView;
    this.idDetail = idDetail;
    this.idLine = idLine;
    this.idRecordSource = idRecordSource;
    this.idRecordState = idRecordState;
    this.idRecordTitle = idRecordTitle;
    this.idRecordYear = idRecordYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false when a list adapter inflates items, since the list attaches them
    // itself; when it is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_auto_feedback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoFeedbackListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds exactly the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.id_detail;
      TextView idDetail = ViewBindings.findChildViewById(rootView, id);
      if (idDetail == null) {
        break missingId;
      }

      id = R.id.id_line;
      // Found without a type check on the child, unlike the TextView lookups, where a child of
      // another type would fail with a ClassCastException.
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_record_source;
      TextView idRecordSource = ViewBindings.findChildViewById(rootView, id);
      if (idRecordSource == null) {
        break missingId;
      }

      id = R.id.id_record_state;
      TextView idRecordState = ViewBindings.findChildViewById(rootView, id);
      if (idRecordState == null) {
        break missingId;
      }

      id = R.id.id_record_title;
      TextView idRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRecordTitle == null) {
        break missingId;
      }

      id = R.id.id_record_year;
      TextView idRecordYear = ViewBindings.findChildViewById(rootView, id);
      if (idRecordYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a missing child is
      // reported ahead of a wrong root type.
      return new LayoutAutoFeedbackListItemBinding((LinearLayout) rootView, idDetail, idLine,
          idRecordSource, idRecordState, idRecordTitle, idRecordYear);
    }
    // Converts the failing int ID to its package:type/name string so the NullPointerException
    // message names the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
