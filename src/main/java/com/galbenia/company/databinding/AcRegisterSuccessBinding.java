/*
 * Ties the ac_register_success layout to a typed object: a LinearLayout root holding a button, an
 * image, a line view and five text views. inflate builds the tree and passes its root to bind,
 * which looks up eight ids in a fixed order. It returns the wrapper when every view is present and
 * throws at the first missing one, naming that id.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * The private constructor is reached only from bind, so each field is set once and never null.
 */
public final class AcRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView idImg;

  /**
   * Plain View: only its presence is checked, so the layout may use any view type for this id.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idTitle;

  /**
   * Name spelled as in the layout id id_welecome_name1; renaming the field alone would break
   * callers, since the id lookup uses the resource name.
   */
  @NonNull
  public final TextView idWelecomeName1;

  @NonNull
  public final TextView idWelecomeName2;

  @NonNull
  public final TextView tvChoujiang;

  @NonNull
  public final TextView tvRegisterUserName;

  private AcRegisterSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView idImg, @NonNull View idLine, @NonNull TextView idTitle,
      @NonNull TextView idWelecomeName1, @NonNull TextView idWelecomeName2,
      @NonNull TextView tvChoujiang, @NonNull TextView tvRegisterUserName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.idImg = idImg;
    this.idLine = idLine;
    this.idTitle = idTitle;
    this.idWelecomeName1 = idWelecomeName1;
    this.idWelecomeName2 = idWelecomeName2;
    this.tvChoujiang = tvChoujiang;
    this.tvRegisterUserName = tvRegisterUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done here when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRegisterSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id left in "id".
    int id;
    // The search stops at the first null: with id_title and tv_choujiang both absent, the message
    // names id_title, since it comes first.
    missingId: {
      id = R.id.btn_login;
      // The result is cast to Button on assignment, so a different view type under btn_login
      // throws instead of reaching the null check.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.id_img;
      ImageView idImg = ViewBindings.findChildViewById(rootView, id);
      if (idImg == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_welecome_name1;
      TextView idWelecomeName1 = ViewBindings.findChildViewById(rootView, id);
      if (idWelecomeName1 == null) {
        break missingId;
      }

      id = R.id.id_welecome_name2;
      TextView idWelecomeName2 = ViewBindings.findChildViewById(rootView, id);
      if (idWelecomeName2 == null) {
        break missingId;
      }

      id = R.id.tv_choujiang;
      TextView tvChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (tvChoujiang == null) {
        break missingId;
      }

      id = R.id.tv_registerUserName;
      TextView tvRegisterUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterUserName == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout's root; any other type fails this cast.
      return new AcRegisterSuccessBinding((LinearLayout) rootView, btnLogin, idImg, idLine, idTitle,
          idWelecomeName1, idWelecomeName2, tvChoujiang, tvRegisterUserName);
    }
    // The break leaves id on the missing view, and getResourceName gives the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
