/*
 * Binds layout_sample_pop: a RelativeLayout root holding one required ImageButton, sampleView.
 * Inflation runs through bind, which looks the button up below the root and either wraps both
 * views or throws an exception naming the missing id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutSamplePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageButton, so a view of another class under sampleView makes the lookup's
   * assignment throw ClassCastException rather than return null.
   */
  @NonNull
  public final ImageButton sampleView;

  private LayoutSamplePopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton sampleView) {
    this.rootView = rootView;
    this.sampleView = sampleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSamplePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSamplePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_sample_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSamplePopBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its id.
    int id;
    missingId: {
      ImageButton sampleView = ViewBindings.findChildViewById(rootView, R.id.sampleView);
      if (sampleView == null) {
        id = R.id.sampleView;
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutSamplePopBinding((RelativeLayout) rootView, sampleView);
    }
    // Reached only when sampleView is absent, and gives a message that ends in id/sampleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
