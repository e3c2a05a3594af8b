/*
 * Wraps the company authentication layout in an object that holds typed references to its views,
 * so callers use fields instead of repeated lookups. inflate builds the tree from
 * R.layout.activity_company_authentication and passes it to bind, and bind can also be called on a
 * tree that already exists. bind finds each required view, throws a NullPointerException naming
 * the first one it cannot find, and otherwise hands all of them to the private constructor. The
 * fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCompanyAuthenticationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives to that type; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final CheckBox ckAgree;

  @NonNull
  public final TextView companyArea;

  @NonNull
  public final TextView companyCode;

  @NonNull
  public final TextView companyMail;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyYanCode;

  @NonNull
  public final EditText edMail;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edShehuiCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView idArea;

  @NonNull
  public final RelativeLayout idAreaRela;

  /**
   * Held as a nested binding rather than a plain view: bind finds the included view by id and
   * wraps it with LayoutTitleBinding.bind, so its children are reached through this field's own
   * members.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  @NonNull
  public final View idLine;

  @NonNull
  public final ImageView idPhoto;

  @NonNull
  public final ImageView idPhotoShenfen;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvAgreeLabel;

  @NonNull
  public final TextView tvCheckRule;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCompanyAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGetCode, @NonNull CheckBox ckAgree, @NonNull TextView companyArea,
      @NonNull TextView companyCode, @NonNull TextView companyMail, @NonNull TextView companyName,
      @NonNull TextView companyYanCode, @NonNull EditText edMail, @NonNull EditText edName,
      @NonNull EditText edShehuiCode, @NonNull EditText etCode, @NonNull TextView idArea,
      @NonNull RelativeLayout idAreaRela, @NonNull LayoutTitleBinding idFeedbackTitle,
      @NonNull View idLine, @NonNull ImageView idPhoto, @NonNull ImageView idPhotoShenfen,
      @NonNull TextView idSubmit, @NonNull LinearLayout idSubmitLinear, @NonNull TextView nameTv,
      @NonNull TextView tvAgreeLabel, @NonNull TextView tvCheckRule) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.ckAgree = ckAgree;
    this.companyArea = companyArea;
    this.companyCode = companyCode;
    this.companyMail = companyMail;
    this.companyName = companyName;
    this.companyYanCode = companyYanCode;
    this.edMail = edMail;
    this.edName = edName;
    this.edShehuiCode = edShehuiCode;
    this.etCode = etCode;
    this.idArea = idArea;
    this.idAreaRela = idAreaRela;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.idPhoto = idPhoto;
    this.idPhotoShenfen = idPhotoShenfen;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
    this.nameTv = nameTv;
    this.tvAgreeLabel = tvAgreeLabel;
    this.tvCheckRule = tvCheckRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, the top of the tree that every field points into.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is refused here and done by
    // hand below; with attaching on, LayoutInflater.inflate would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_company_authentication, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here, before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id on the first view that was not found. The lookups run in a fixed order, and all
    // must succeed to reach the return.
    missingId: {
      id = R.id.btn_get_code;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // result is cast to the declared local type, so a view of another class under this id fails
      // with ClassCastException.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // Example: if btn_get_code is found but ck_agree is not, id holds R.id.ck_agree when the
      // break runs, and the exception names ck_agree.
      id = R.id.ck_agree;
      CheckBox ckAgree = ViewBindings.findChildViewById(rootView, id);
      if (ckAgree == null) {
        break missingId;
      }

      id = R.id.company_area;
      TextView companyArea = ViewBindings.findChildViewById(rootView, id);
      if (companyArea == null) {
        break missingId;
      }

      id = R.id.company_code;
      TextView companyCode = ViewBindings.findChildViewById(rootView, id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.company_mail;
      TextView companyMail = ViewBindings.findChildViewById(rootView, id);
      if (companyMail == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_yan_code;
      TextView companyYanCode = ViewBindings.findChildViewById(rootView, id);
      if (companyYanCode == null) {
        break missingId;
      }

      id = R.id.ed_mail;
      EditText edMail = ViewBindings.findChildViewById(rootView, id);
      if (edMail == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_shehui_code;
      EditText edShehuiCode = ViewBindings.findChildViewById(rootView, id);
      if (edShehuiCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.id_area;
      TextView idArea = ViewBindings.findChildViewById(rootView, id);
      if (idArea == null) {
        break missingId;
      }

      id = R.id.id_area_rela;
      RelativeLayout idAreaRela = ViewBindings.findChildViewById(rootView, id);
      if (idAreaRela == null) {
        break missingId;
      }

      id = R.id.id_feedback_title;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // Reached only after the included view was found, so the nested bind always gets a non-null
      // view.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_photo;
      ImageView idPhoto = ViewBindings.findChildViewById(rootView, id);
      if (idPhoto == null) {
        break missingId;
      }

      id = R.id.id_photo_shenfen;
      ImageView idPhotoShenfen = ViewBindings.findChildViewById(rootView, id);
      if (idPhotoShenfen == null) {
        break missingId;
      }

      id = R.id.id_submit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.id_submit_linear;
      LinearLayout idSubmitLinear = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitLinear == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_agree_label;
      TextView tvAgreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_rule;
      TextView tvCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRule == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityCompanyAuthenticationBinding((RelativeLayout) rootView, btnGetCode,
          ckAgree, companyArea, companyCode, companyMail, companyName, companyYanCode, edMail,
          edName, edShehuiCode, etCode, idArea, idAreaRela, binding_idFeedbackTitle, idLine, idPhoto,
          idPhotoShenfen, idSubmit, idSubmitLinear, nameTv, tvAgreeLabel, tvCheckRule);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
