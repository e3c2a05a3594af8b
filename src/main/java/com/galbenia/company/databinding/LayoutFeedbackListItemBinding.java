/*
 * Binds the four text views of the feedback list item layout, whose root is a RelativeLayout, to
 * public fields. inflate builds the view tree and passes its root to bind. bind looks up
 * id_detail, id_number, id_time and id_title in that order and throws on the first one absent, so
 * a returned binding always has all four fields set.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutFeedbackListItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to it; a root of another type throws
   * ClassCastException once all four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDetail;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTitle;

  private LayoutFeedbackListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDetail, @NonNull TextView idNumber, @NonNull TextView idTime,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idDetail = idDetail;
    this.idNumber = idNumber;
    this.idTime = idTime;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes yield no layout params until it is added
   * to a container.
   */
  @NonNull
  public static LayoutFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static LayoutFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, not parent, for bind to
    // use.
    View root = inflater.inflate(R.layout.layout_feedback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_detail;
      TextView idDetail = ViewBindings.findChildViewById(rootView, id);
      if (idDetail == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new LayoutFeedbackListItemBinding((RelativeLayout) rootView, idDetail, idNumber,
          idTime, idTitle);
    }
    // Example: if id_time is missing, id_detail and id_number pass, id holds R.id.id_time, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
