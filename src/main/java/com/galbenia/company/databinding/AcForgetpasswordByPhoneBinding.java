/*
 * Ties the eleven child views of the ac_forgetpassword_by_phone layout, plus its LinearLayout
 * root, to typed fields. inflate loads the layout and hands the root to bind. bind checks each id
 * in field order and returns the binding only when all of them resolve. The first id that finds
 * nothing stops the lookups and is reported in a NullPointerException. As a result, a layout that
 * drops or renames any of these views fails at bind time rather than later, when a field is used.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class AcForgetpasswordByPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etComfirmPsw;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final TextView idCTitle;

  @NonNull
  public final TextView idChooseCityCode;

  @NonNull
  public final TextView idGetCode;

  /**
   * Required like the widgets, so a layout without a RelativeLayout under id_login_code cannot be
   * bound.
   */
  @NonNull
  public final RelativeLayout idLoginCode;

  /**
   * ImageView fields are only looked up and stored, and bind sets no listeners or state on them or
   * on any other view.
   */
  @NonNull
  public final ImageView idNewPwdShowHide;

  @NonNull
  public final ImageView idRePwdShowHide;

  private AcForgetpasswordByPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etCode, @NonNull EditText etComfirmPsw, @NonNull EditText etPhone,
      @NonNull EditText etPsw, @NonNull TextView idCTitle, @NonNull TextView idChooseCityCode,
      @NonNull TextView idGetCode, @NonNull RelativeLayout idLoginCode,
      @NonNull ImageView idNewPwdShowHide, @NonNull ImageView idRePwdShowHide) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etComfirmPsw = etComfirmPsw;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.idCTitle = idCTitle;
    this.idChooseCityCode = idChooseCityCode;
    this.idGetCode = idGetCode;
    this.idLoginCode = idLoginCode;
    this.idNewPwdShowHide = idNewPwdShowHide;
    this.idRePwdShowHide = idRePwdShowHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgetpasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcForgetpasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added through addView instead,
    // which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.ac_forgetpassword_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgetpasswordByPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null result breaks out with id naming the view that was not found. The checks run
    // btn_login first and id_re_pwd_show_hide last, which decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_comfirm_psw;
      EditText etComfirmPsw = ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPsw == null) {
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

      id = R.id.id_c_title;
      TextView idCTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCTitle == null) {
        break missingId;
      }

      id = R.id.id_choose_city_code;
      TextView idChooseCityCode = ViewBindings.findChildViewById(rootView, id);
      if (idChooseCityCode == null) {
        break missingId;
      }

      id = R.id.id_get_code;
      TextView idGetCode = ViewBindings.findChildViewById(rootView, id);
      if (idGetCode == null) {
        break missingId;
      }

      id = R.id.id_login_code;
      RelativeLayout idLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (idLoginCode == null) {
        break missingId;
      }

      id = R.id.id_new_pwd_show_hide;
      ImageView idNewPwdShowHide = ViewBindings.findChildViewById(rootView, id);
      if (idNewPwdShowHide == null) {
        break missingId;
      }

      id = R.id.id_re_pwd_show_hide;
      ImageView idRePwdShowHide = ViewBindings.findChildViewById(rootView, id);
      if (idRePwdShowHide == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AcForgetpasswordByPhoneBinding((LinearLayout) rootView, btnLogin, etCode,
          etComfirmPsw, etPhone, etPsw, idCTitle, idChooseCityCode, idGetCode, idLoginCode,
          idNewPwdShowHide, idRePwdShowHide);
    }
    // Resolves the id to a name such as com.galbenia.company:id/et_psw. An id these
    // resources do not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
