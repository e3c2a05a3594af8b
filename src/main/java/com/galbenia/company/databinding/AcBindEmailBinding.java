/*
 * Ties the views of the ac_bind_email layout to typed fields. inflate loads the layout, and bind
 * looks up a code-request view, two text inputs and a submit button by id. It builds the binding
 * only when all four are found and otherwise throws with the missing view's resource name.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class AcBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name, so the lookup throws ClassCastException if the view under
   * btn_get_code is not a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Button submit;

  private AcBindEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull Button submit) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and the root is attached by addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ac_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBindEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks out with id holding the id that failed, which the lines
    // after the block turn into a name.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AcBindEmailBinding((LinearLayout) rootView, btnGetCode, etCode, etEmail, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
