/*
 * Binds the layout_psw_login layout: its RelativeLayout root plus ten required children, namely a
 * button, a check box, two text fields, two text views and four image views. The inflate overloads
 * produce the root view and pass it to bind, which resolves every child before calling the private
 * constructor. A returned instance therefore never carries a null child reference, and a layout
 * lacking any child yields an exception instead.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutPswLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child fields are final and assigned once in the constructor, each from the matching
   * lookup in bind.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckAgree;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView idAcQuickLogin;

  @NonNull
  public final ImageView idPwdShowHide;

  @NonNull
  public final ImageView idQq;

  @NonNull
  public final ImageView idWechat;

  @NonNull
  public final ImageView idWeibo;

  @NonNull
  public final TextView tvAgreeLabel;

  private LayoutPswLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox ckAgree, @NonNull EditText etPsw, @NonNull EditText etUserName,
      @NonNull TextView idAcQuickLogin, @NonNull ImageView idPwdShowHide, @NonNull ImageView idQq,
      @NonNull ImageView idWechat, @NonNull ImageView idWeibo, @NonNull TextView tvAgreeLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ckAgree = ckAgree;
    this.etPsw = etPsw;
    this.etUserName = etUserName;
    this.idAcQuickLogin = idAcQuickLogin;
    this.idPwdShowHide = idPwdShowHide;
    this.idQq = idQq;
    this.idWechat = idWechat;
    this.idWeibo = idWeibo;
    this.tvAgreeLabel = tvAgreeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, which is
    // the view bind must receive; attachment, when asked for, happens just below.
    View root = inflater.inflate(R.layout.layout_psw_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPswLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // drives each break in this block.
      Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
      if (btnLogin == null) {
        // id is assigned only on the failure path; every break sets it first, so it is definitely
        // assigned when the code after the block reads it.
        id = R.id.btnLogin;
        break missingId;
      }

      CheckBox ckAgree = ViewBindings.findChildViewById(rootView, R.id.ckAgree);
      if (ckAgree == null) {
        id = R.id.ckAgree;
        break missingId;
      }

      EditText etPsw = ViewBindings.findChildViewById(rootView, R.id.et_psw);
      if (etPsw == null) {
        id = R.id.et_psw;
        break missingId;
      }

      EditText etUserName = ViewBindings.findChildViewById(rootView, R.id.et_user_name);
      if (etUserName == null) {
        id = R.id.et_user_name;
        break missingId;
      }

      TextView idAcQuickLogin = ViewBindings.findChildViewById(rootView, R.id.id_ac_quick_login);
      if (idAcQuickLogin == null) {
        id = R.id.id_ac_quick_login;
        break missingId;
      }

      ImageView idPwdShowHide = ViewBindings.findChildViewById(rootView, R.id.id_pwd_show_hide);
      if (idPwdShowHide == null) {
        id = R.id.id_pwd_show_hide;
        break missingId;
      }

      ImageView idQq = ViewBindings.findChildViewById(rootView, R.id.id_qq);
      if (idQq == null) {
        id = R.id.id_qq;
        break missingId;
      }

      ImageView idWechat = ViewBindings.findChildViewById(rootView, R.id.id_wechat);
      if (idWechat == null) {
        id = R.id.id_wechat;
        break missingId;
      }

      ImageView idWeibo = ViewBindings.findChildViewById(rootView, R.id.id_weibo);
      if (idWeibo == null) {
        id = R.id.id_weibo;
        break missingId;
      }

      TextView tvAgreeLabel = ViewBindings.findChildViewById(rootView, R.id.tv_agree_label);
      if (tvAgreeLabel == null) {
        id = R.id.tv_agree_label;
        break missingId;
      }

      // Only reached when all ten lookups succeed; the cast needs a RelativeLayout root, and the
      // arguments must follow the constructor's parameter order.
      return new LayoutPswLoginBinding((RelativeLayout) rootView, btnLogin, ckAgree, etPsw,
          etUserName, idAcQuickLogin, idPwdShowHide, idQq, idWechat, idWeibo, tvAgreeLabel);
    }
    // If btnLogin and ckAgree resolve but et_psw does not, id holds R.id.et_psw, the message ends
    // in id/et_psw, and the seven later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
