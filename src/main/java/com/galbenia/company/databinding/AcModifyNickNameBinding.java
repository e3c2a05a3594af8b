/*
 * Ties the ac_modify_nick_name layout to a typed object exposing its edit field for the nickname
 * text. inflate builds the tree, then bind finds the field under the root and returns the wrapper,
 * throwing with the resource name if the field is not there.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * The constructor is private, so each instance comes from bind with a non-null root and field.
 */
public final class AcModifyNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  private AcModifyNickNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickName) {
    this.rootView = rootView;
    this.etNickName = etNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens next, and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ac_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcModifyNickNameBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id left in "id".
    int id;
    missingId: {
      id = R.id.et_nickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new AcModifyNickNameBinding((LinearLayout) rootView, etNickName);
    }
    // Only reached by the break, so id names the edit field that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
