/*
 * Holds typed references to the views of the activity_user_info layout, so callers need no
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds every required child by id and builds the binding only when all are found; it can
 * also be called directly on a view inflated elsewhere. After that the fields are final and point
 * into one view tree, whose top is the LinearLayout returned by getRoot. A missing child, or a
 * root that is not a LinearLayout, makes bind throw rather than return a partly filled binding.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; every public field below refers to a view found beneath this one by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acountCancelRela;

  @NonNull
  public final TextView company;

  @NonNull
  public final RelativeLayout companyRela;

  @NonNull
  public final TextView fapiao;

  @NonNull
  public final RelativeLayout fapiaoRela;

  @NonNull
  public final TextView hang;

  @NonNull
  public final RelativeLayout hangRale;

  @NonNull
  public final TextView idAccountCancel;

  @NonNull
  public final ImageView idLine;

  @NonNull
  public final TextView idNickname;

  @NonNull
  public final RelativeLayout idNicknameLinear;

  @NonNull
  public final TextView idPhone;

  @NonNull
  public final RelativeLayout idPhoneRela;

  @NonNull
  public final ImageView idTouxiang;

  @NonNull
  public final TextView mail;

  @NonNull
  public final RelativeLayout mailRela;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameRela;

  @NonNull
  public final TextView password;

  @NonNull
  public final RelativeLayout passwordRela;

  @NonNull
  public final RelativeLayout touxiangRela;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final RelativeLayout weixinRela;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; the constructor just stores them.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acountCancelRela, @NonNull TextView company,
      @NonNull RelativeLayout companyRela, @NonNull TextView fapiao,
      @NonNull RelativeLayout fapiaoRela, @NonNull TextView hang,
      @NonNull RelativeLayout hangRale, @NonNull TextView idAccountCancel,
      @NonNull ImageView idLine, @NonNull TextView idNickname,
      @NonNull RelativeLayout idNicknameLinear, @NonNull TextView idPhone,
      @NonNull RelativeLayout idPhoneRela, @NonNull ImageView idTouxiang, @NonNull TextView mail,
      @NonNull RelativeLayout mailRela, @NonNull TextView name, @NonNull RelativeLayout nameRela,
      @NonNull TextView password, @NonNull RelativeLayout passwordRela,
      @NonNull RelativeLayout touxiangRela, @NonNull TextView weixin,
      @NonNull RelativeLayout weixinRela) {
    this.rootView = rootView;
    this.acountCancelRela = acountCancelRela;
    this.company = company;
    this.companyRela = companyRela;
    this.fapiao = fapiao;
    this.fapiaoRela = fapiaoRela;
    this.hang = hang;
    this.hangRale = hangRale;
    this.idAccountCancel = idAccountCancel;
    this.idLine = idLine;
    this.idNickname = idNickname;
    this.idNicknameLinear = idNicknameLinear;
    this.idPhone = idPhone;
    this.idPhoneRela = idPhoneRela;
    this.idTouxiang = idTouxiang;
    this.mail = mail;
    this.mailRela = mailRela;
    this.name = name;
    this.nameRela = nameRela;
    this.password = password;
    this.passwordRela = passwordRela;
    this.touxiangRela = touxiangRela;
    this.weixin = weixin;
    this.weixinRela = weixinRela;
  }

  /**
   * Returns the stored root with its narrower LinearLayout type while still satisfying the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent until a caller
   * adds it to one, for example through setContentView.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater still uses
   * parent to build layout parameters but returns the layout's own root rather than parent; this
   * method then adds that root itself. Passing true with a null parent calls addView on null and
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one not found, so when several are
   * missing only the earliest one in this order is reported.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, falling through to the error code below
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.acount_cancel_rela;
      // findChildViewById searches below rootView rather than only its direct children; a null
      // result means no view in that tree carries this id.
      RelativeLayout acountCancelRela = ViewBindings.findChildViewById(rootView, id);
      if (acountCancelRela == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_rela;
      RelativeLayout companyRela = ViewBindings.findChildViewById(rootView, id);
      if (companyRela == null) {
        break missingId;
      }

      id = R.id.fapiao;
      TextView fapiao = ViewBindings.findChildViewById(rootView, id);
      if (fapiao == null) {
        break missingId;
      }

      id = R.id.fapiao_rela;
      RelativeLayout fapiaoRela = ViewBindings.findChildViewById(rootView, id);
      if (fapiaoRela == null) {
        break missingId;
      }

      id = R.id.hang;
      TextView hang = ViewBindings.findChildViewById(rootView, id);
      if (hang == null) {
        break missingId;
      }

      id = R.id.hang_rale;
      RelativeLayout hangRale = ViewBindings.findChildViewById(rootView, id);
      if (hangRale == null) {
        break missingId;
      }

      id = R.id.id_account_cancel;
      TextView idAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (idAccountCancel == null) {
        break missingId;
      }

      id = R.id.id_line;
      ImageView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_nickname;
      TextView idNickname = ViewBindings.findChildViewById(rootView, id);
      if (idNickname == null) {
        break missingId;
      }

      id = R.id.id_nickname_linear;
      RelativeLayout idNicknameLinear = ViewBindings.findChildViewById(rootView, id);
      if (idNicknameLinear == null) {
        break missingId;
      }

      id = R.id.id_phone;
      TextView idPhone = ViewBindings.findChildViewById(rootView, id);
      if (idPhone == null) {
        break missingId;
      }

      id = R.id.id_phone_rela;
      RelativeLayout idPhoneRela = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneRela == null) {
        break missingId;
      }

      id = R.id.id_touxiang;
      ImageView idTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (idTouxiang == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_rela;
      RelativeLayout mailRela = ViewBindings.findChildViewById(rootView, id);
      if (mailRela == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_rela;
      RelativeLayout nameRela = ViewBindings.findChildViewById(rootView, id);
      if (nameRela == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_rela;
      RelativeLayout passwordRela = ViewBindings.findChildViewById(rootView, id);
      if (passwordRela == null) {
        break missingId;
      }

      id = R.id.touxiang_rela;
      RelativeLayout touxiangRela = ViewBindings.findChildViewById(rootView, id);
      if (touxiangRela == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_rela;
      RelativeLayout weixinRela = ViewBindings.findChildViewById(rootView, id);
      if (weixinRela == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a LinearLayout; any other root type
      // fails here with a ClassCastException, after every lookup has already passed.
      return new ActivityUserInfoBinding((LinearLayout) rootView, acountCancelRela, company,
          companyRela, fapiao, fapiaoRela, hang, hangRale, idAccountCancel, idLine, idNickname,
          idNicknameLinear, idPhone, idPhoneRela, idTouxiang, mail, mailRela, name, nameRela,
          password, passwordRela, touxiangRela, weixin, weixinRela);
    }
    // Worked case: if the company view is absent, id holds R.id.company, and getResourceName
    // yields a name of the form package:id/company, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
