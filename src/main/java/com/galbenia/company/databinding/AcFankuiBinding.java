/*
 * Ties the ac_fankui layout's text input and its counter text view to typed fields. bind requires
 * both ids to resolve under the LinearLayout root and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class AcFankuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCountFount;

  private AcFankuiBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvCountFount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCountFount = tvCountFount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_fankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFankuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // et_input is checked before tv_count_fount, so when both are missing the error names
    // et_input.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_count_fount;
      TextView tvCountFount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new AcFankuiBinding((LinearLayout) rootView, etInput, tvCountFount);
    }
    // Turns the failing integer id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
