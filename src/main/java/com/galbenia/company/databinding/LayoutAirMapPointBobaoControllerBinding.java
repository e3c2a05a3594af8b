/*
 * Binds the point controller layout, a RelativeLayout root holding one required ImageView, into
 * typed fields. inflate builds the layout and passes its root to bind, which checks for the image
 * and wraps the root; bind can also be called directly on a tree inflated elsewhere.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutAirMapPointBobaoControllerBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public rootView field below, because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ibtnDescription;

  /**
   * Public alias of the root, filled from the root view itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  private LayoutAirMapPointBobaoControllerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ibtnDescription, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.ibtnDescription = ibtnDescription;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAirMapPointBobaoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirMapPointBobaoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so addView below is the only attach path; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_air_map_point_bobao_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirMapPointBobaoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibtn_description;
      ImageView ibtnDescription = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDescription == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than looked up; findChildViewById
      // searches the root's descendants and would not return the root.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new LayoutAirMapPointBobaoControllerBinding((RelativeLayout) rootView, ibtnDescription,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
