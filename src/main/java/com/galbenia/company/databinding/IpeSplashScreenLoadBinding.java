/*
 * Gives typed access to the splash screen load layout, a LinearLayout root holding a single
 * ImageView. inflate creates the tree and passes it to bind. bind checks for the iv_welcome child
 * before constructing, so ivWelcome is never null on a returned instance.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class IpeSplashScreenLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  /**
   * Private, so instances are made only by bind after the image view has been found.
   */
  private IpeSplashScreenLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeSplashScreenLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets layout params only when the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeSplashScreenLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent.addView does it instead, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ipe_splash_screen_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeSplashScreenLoadBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block exits to the throw only when iv_welcome is absent.
    missingId: {
      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new IpeSplashScreenLoadBinding((LinearLayout) rootView, ivWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
