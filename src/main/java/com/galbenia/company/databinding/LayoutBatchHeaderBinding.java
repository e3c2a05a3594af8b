/*
 * Binds the batch header layout, a LinearLayout root holding one required text view, into typed
 * fields. inflate builds the layout and passes its root to bind, which checks for the text view
 * and throws, naming the ID, if it is absent.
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

public final class LayoutBatchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only child held by this binding; it is found below the root, so it is never the root itself.
   */
  @NonNull
  public final TextView idHeaderTv;

  private LayoutBatchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idHeaderTv) {
    this.rootView = rootView;
    this.idHeaderTv = idHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_batch_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break can only report this ID.
      id = R.id.id_header_tv;
      TextView idHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (idHeaderTv == null) {
        break missingId;
      }

      // The root is cast after the text view is found, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new LayoutBatchHeaderBinding((LinearLayout) rootView, idHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
