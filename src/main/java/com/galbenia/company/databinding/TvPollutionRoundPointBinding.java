/*
 * Binds a layout whose FrameLayout root holds an image and a text view. bind finds point_image and
 * then point_text by ID, throwing a NullPointerException with the resource name of the first one
 * missing. The inflate methods only create the view tree, optionally add it to a parent, and
 * delegate to bind.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class TvPollutionRoundPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final TextView pointText;

  private TvPollutionRoundPointBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pointImage, @NonNull TextView pointText) {
    this.rootView = rootView;
    this.pointImage = pointImage;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPollutionRoundPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPollutionRoundPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_pollution_round_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPollutionRoundPointBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.point_image;
      ImageView pointImage = ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here with
      // ClassCastException, even after both children were found.
      return new TvPollutionRoundPointBinding((FrameLayout) rootView, pointImage, pointText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
