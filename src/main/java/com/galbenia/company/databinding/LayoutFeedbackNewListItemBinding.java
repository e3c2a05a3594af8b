/*
 * Gives typed access to the three text views of the new feedback list item layout, which has a
 * LinearLayout root. bind resolves id_name, id_time and id_type in that order and builds the
 * binding only when all three are found. Both inflate overloads end in bind, so they fail the same
 * way when the layout lacks one of these views.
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

public final class LayoutFeedbackNewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idType;

  /**
   * Private, so every instance comes from bind with views already checked non-null.
   */
  private LayoutFeedbackNewListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idName,
      @NonNull TextView idTime, @NonNull TextView idType) {
    this.rootView = rootView;
    this.idName = idName;
    this.idTime = idTime;
    this.idType = idType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root even when a parent is given.
    // Attaching is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackNewListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after all three
      // lookups succeed.
      return new LayoutFeedbackNewListItemBinding((LinearLayout) rootView, idName, idTime, idType);
    }
    // id here is the first failed lookup, for example R.id.id_type when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
