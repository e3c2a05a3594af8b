/*
 * Ties the ac_register_account layout to a typed object: three edit fields, a check box, a button
 * and four text views under a LinearLayout root. inflate creates the view tree and passes its root
 * to bind, which looks up nine ids one after another. It returns the filled wrapper when all are
 * found and throws at the first missing one, naming it.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * Fields are set once by the private constructor, which only bind calls, so none is ever null.
 */
public final class AcRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so the layout may use any TextView subclass under
   * this id.
   */
  @NonNull
  public final TextView btnGetCode;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass, or the cast on
   * assignment in bind fails.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  /**
   * A TextView, so only text and click handling are available through this field without a cast.
   */
  @NonNull
  public final TextView idChooseCityCode;

  @NonNull
  public final TextView registerToLogin;

  @NonNull
  public final TextView tvAgreeLabel;

  private AcRegisterAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull Button btnLogin, @NonNull CheckBox ckAgree, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPsw, @NonNull TextView idChooseCityCode,
      @NonNull TextView registerToLogin, @NonNull TextView tvAgreeLabel) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.ckAgree = ckAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.idChooseCityCode = idChooseCityCode;
    this.registerToLogin = registerToLogin;
    this.tvAgreeLabel = tvAgreeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so it can be skipped; when attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.ac_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRegisterAccountBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id left in "id".
    int id;
    // Ids are checked in field order, and checking stops at the first null: with ck_agree and
    // et_psw both missing, the message names ck_agree.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ck_agree;
      // Assigning to CheckBox casts the result, so a different view type under ck_agree fails here
      // rather than returning null.
      CheckBox ckAgree = ViewBindings.findChildViewById(rootView, id);
      if (ckAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.id_chooseCityCode;
      TextView idChooseCityCode = ViewBindings.findChildViewById(rootView, id);
      if (idChooseCityCode == null) {
        break missingId;
      }

      id = R.id.register_to_login;
      TextView registerToLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerToLogin == null) {
        break missingId;
      }

      id = R.id.tv_agree_label;
      TextView tvAgreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AcRegisterAccountBinding((LinearLayout) rootView, btnGetCode, btnLogin, ckAgree,
          etCode, etPhone, etPsw, idChooseCityCode, registerToLogin, tvAgreeLabel);
    }
    // Only the break leads here, so id is the lookup that failed, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
