/*
 * Ties the ac_free_declare layout to a typed object. inflate builds the view tree and passes its
 * root to bind, which finds the one text view and wraps both in an instance, or throws if that
 * view is absent.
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

/**
 * Holds the LinearLayout root and its text child; the constructor is private, so instances come
 * only from bind.
 */
public final class AcFreeDeclareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private AcFreeDeclareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFreeDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFreeDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // for that parent without adding it; the next step adds it by hand, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_free_declare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFreeDeclareBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id left in "id".
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new AcFreeDeclareBinding((LinearLayout) rootView, tvContent);
    }
    // Reached only through the break, so id still holds the failed lookup, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
