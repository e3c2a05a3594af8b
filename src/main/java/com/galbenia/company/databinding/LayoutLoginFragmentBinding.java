/*
 * Binds the views of the layout_login_fragment layout to typed, non-null fields. Either inflate
 * overload creates the tree and hands the root to bind, which can also be called directly on an
 * existing tree. bind requires 15 children and a RelativeLayout root; it throws on the first
 * missing child instead of returning a partial binding.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class LayoutLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckAgree;

  /**
   * etPsw and etUserName are EditText fields, so callers can read and edit their text directly.
   */
  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView idChooseCityCode;

  @NonNull
  public final TextView idGetCode;

  @NonNull
  public final View idLine1;

  @NonNull
  public final View idLine2;

  @NonNull
  public final LinearLayout idLoginAccount;

  /**
   * A nested RelativeLayout, separate from the root, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idLoginCode;

  @NonNull
  public final ImageView idQq;

  @NonNull
  public final ImageView idWechat;

  @NonNull
  public final ImageView idWeibo;

  @NonNull
  public final LinearLayout llt;

  @NonNull
  public final TextView tvAgreeLabel;

  /**
   * Private, so only bind creates instances, after every view has been checked for null.
   */
  private LayoutLoginFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox ckAgree, @NonNull EditText etPsw, @NonNull EditText etUserName,
      @NonNull TextView idChooseCityCode, @NonNull TextView idGetCode, @NonNull View idLine1,
      @NonNull View idLine2, @NonNull LinearLayout idLoginAccount,
      @NonNull RelativeLayout idLoginCode, @NonNull ImageView idQq, @NonNull ImageView idWechat,
      @NonNull ImageView idWeibo, @NonNull LinearLayout llt, @NonNull TextView tvAgreeLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ckAgree = ckAgree;
    this.etPsw = etPsw;
    this.etUserName = etUserName;
    this.idChooseCityCode = idChooseCityCode;
    this.idGetCode = idGetCode;
    this.idLine1 = idLine1;
    this.idLine2 = idLine2;
    this.idLoginAccount = idLoginAccount;
    this.idLoginCode = idLoginCode;
    this.idQq = idQq;
    this.idWechat = idWechat;
    this.idWeibo = idWeibo;
    this.llt = llt;
    this.tvAgreeLabel = tvAgreeLabel;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the root stays
   * detached.
   */
  @NonNull
  public static LayoutLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every listed id; otherwise the cast or the
   * lookups make bind throw.
   */
  @NonNull
  public static LayoutLoginFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id. Example: if
    // btnLogin and ckAgree are found but etPsw is not, the exception names etPsw.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ckAgree;
      CheckBox ckAgree = ViewBindings.findChildViewById(rootView, id);
      if (ckAgree == null) {
        break missingId;
      }

      id = R.id.etPsw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.idChooseCityCode;
      TextView idChooseCityCode = ViewBindings.findChildViewById(rootView, id);
      if (idChooseCityCode == null) {
        break missingId;
      }

      id = R.id.idGetCode;
      TextView idGetCode = ViewBindings.findChildViewById(rootView, id);
      if (idGetCode == null) {
        break missingId;
      }

      id = R.id.idLine1;
      View idLine1 = ViewBindings.findChildViewById(rootView, id);
      if (idLine1 == null) {
        break missingId;
      }

      id = R.id.idLine2;
      View idLine2 = ViewBindings.findChildViewById(rootView, id);
      if (idLine2 == null) {
        break missingId;
      }

      id = R.id.idLoginAccount;
      LinearLayout idLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (idLoginAccount == null) {
        break missingId;
      }

      id = R.id.idLoginCode;
      RelativeLayout idLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (idLoginCode == null) {
        break missingId;
      }

      id = R.id.idQq;
      ImageView idQq = ViewBindings.findChildViewById(rootView, id);
      if (idQq == null) {
        break missingId;
      }

      id = R.id.idWechat;
      ImageView idWechat = ViewBindings.findChildViewById(rootView, id);
      if (idWechat == null) {
        break missingId;
      }

      id = R.id.idWeibo;
      ImageView idWeibo = ViewBindings.findChildViewById(rootView, id);
      if (idWeibo == null) {
        break missingId;
      }

      id = R.id.llt;
      LinearLayout llt = ViewBindings.findChildViewById(rootView, id);
      if (llt == null) {
        break missingId;
      }

      id = R.id.tvAgreeLabel;
      TextView tvAgreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeLabel == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed; the root cast is checked only here.
      return new LayoutLoginFragmentBinding((RelativeLayout) rootView, btnLogin, ckAgree, etPsw,
          etUserName, idChooseCityCode, idGetCode, idLine1, idLine2, idLoginAccount, idLoginCode,
          idQq, idWechat, idWeibo, llt, tvAgreeLabel);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
