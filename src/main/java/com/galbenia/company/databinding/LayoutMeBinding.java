/*
 * Wraps the view tree of the layout_me layout in an object with one typed, final field per
 * required child view, so callers reach those views without their own lookups. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds every child by ID in a
 * fixed order and throws at the first one that is absent; otherwise it hands all of them, with the
 * RelativeLayout root, to the private constructor. A binding exists only when every lookup
 * succeeded, which is what lets every field be marked non-null.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot.
 * Instances come only from bind, since the constructor is private.
 */
public final class LayoutMeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot. bind casts the given view to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds a reference to a view inside
   * rootView, not a copy, so changes made through it show in that tree.
   */
  @NonNull
  public final TextView hong;

  @NonNull
  public final TextView idAboutMe;

  @NonNull
  public final LinearLayout idAboutMeLinear;

  @NonNull
  public final ImageView idCenterBg;

  @NonNull
  public final TextView idCenterCompany;

  @NonNull
  public final LinearLayout idCenterCompanyLinear;

  @NonNull
  public final TextView idCenterDis;

  @NonNull
  public final LinearLayout idCenterDisLinear;

  @NonNull
  public final TextView idCenterFeedback;

  @NonNull
  public final LinearLayout idCenterFeedbackLinear;

  @NonNull
  public final LinearLayout idCenterFocusLinear;

  @NonNull
  public final TextView idCenterFoucus;

  @NonNull
  public final TextView idCenterMessage;

  /**
   * Typed as RelativeLayout both here and in its lookup in bind, so the view with this ID in the
   * layout has to be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout idCenterMessageLinear;

  @NonNull
  public final TextView idCenterName;

  @NonNull
  public final ImageView idCenterSetting;

  @NonNull
  public final TextView idCenterShare;

  @NonNull
  public final LinearLayout idCenterShareLinear;

  @NonNull
  public final TextView idCenterSign;

  @NonNull
  public final ImageView idCenterTouxiang;

  @NonNull
  public final ImageView idGray;

  @NonNull
  public final LinearLayout idLoginLinear;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final Button userLogin;

  @NonNull
  public final Button userRegister;

  /**
   * Only stores its arguments and checks nothing itself; it relies on bind having already
   * confirmed that every view was found.
   */
  private LayoutMeBinding(@NonNull RelativeLayout rootView, @NonNull TextView hong,
      @NonNull TextView idAboutMe, @NonNull LinearLayout idAboutMeLinear,
      @NonNull ImageView idCenterBg, @NonNull TextView idCenterCompany,
      @NonNull LinearLayout idCenterCompanyLinear, @NonNull TextView idCenterDis,
      @NonNull LinearLayout idCenterDisLinear, @NonNull TextView idCenterFeedback,
      @NonNull LinearLayout idCenterFeedbackLinear, @NonNull LinearLayout idCenterFocusLinear,
      @NonNull TextView idCenterFoucus, @NonNull TextView idCenterMessage,
      @NonNull RelativeLayout idCenterMessageLinear, @NonNull TextView idCenterName,
      @NonNull ImageView idCenterSetting, @NonNull TextView idCenterShare,
      @NonNull LinearLayout idCenterShareLinear, @NonNull TextView idCenterSign,
      @NonNull ImageView idCenterTouxiang, @NonNull ImageView idGray,
      @NonNull LinearLayout idLoginLinear, @NonNull TextView tvUserLevel, @NonNull Button userLogin,
      @NonNull Button userRegister) {
    this.rootView = rootView;
    this.hong = hong;
    this.idAboutMe = idAboutMe;
    this.idAboutMeLinear = idAboutMeLinear;
    this.idCenterBg = idCenterBg;
    this.idCenterCompany = idCenterCompany;
    this.idCenterCompanyLinear = idCenterCompanyLinear;
    this.idCenterDis = idCenterDis;
    this.idCenterDisLinear = idCenterDisLinear;
    this.idCenterFeedback = idCenterFeedback;
    this.idCenterFeedbackLinear = idCenterFeedbackLinear;
    this.idCenterFocusLinear = idCenterFocusLinear;
    this.idCenterFoucus = idCenterFoucus;
    this.idCenterMessage = idCenterMessage;
    this.idCenterMessageLinear = idCenterMessageLinear;
    this.idCenterName = idCenterName;
    this.idCenterSetting = idCenterSetting;
    this.idCenterShare = idCenterShare;
    this.idCenterShareLinear = idCenterShareLinear;
    this.idCenterSign = idCenterSign;
    this.idCenterTouxiang = idCenterTouxiang;
    this.idGray = idGray;
    this.idLoginLinear = idLoginLinear;
    this.tvUserLevel = tvUserLevel;
    this.userLogin = userLogin;
    this.userRegister = userRegister;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container from which to build
    // layout parameters for the root, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false because with true it would return parent instead of the
    // layout's own root, and bind needs that root. Passing parent still lets it build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_me, parent, false);
    // Attaching is done here, separately from inflation, and needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeBinding bind(@NonNull View rootView) {
    // Left unassigned here; each step sets it just before its lookup, so after a break it holds
    // exactly the ID that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, while
    // reaching its end means every view was found. The label and the later String variable share a
    // name, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.hong;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. Its generic result is cast on assignment, so a view with this ID but an unrelated
      // type fails with ClassCastException rather than returning null.
      TextView hong = ViewBindings.findChildViewById(rootView, id);
      if (hong == null) {
        // The lookups run in this fixed order and the first absent ID ends the search, so only
        // that one is reported even if later IDs are also missing.
        break missingId;
      }

      id = R.id.id_about_me;
      TextView idAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (idAboutMe == null) {
        break missingId;
      }

      id = R.id.id_about_me_linear;
      LinearLayout idAboutMeLinear = ViewBindings.findChildViewById(rootView, id);
      if (idAboutMeLinear == null) {
        break missingId;
      }

      id = R.id.id_center_bg;
      ImageView idCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (idCenterBg == null) {
        break missingId;
      }

      id = R.id.id_center_company;
      TextView idCenterCompany = ViewBindings.findChildViewById(rootView, id);
      if (idCenterCompany == null) {
        break missingId;
      }

      id = R.id.id_center_company_linear;
      LinearLayout idCenterCompanyLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCenterCompanyLinear == null) {
        break missingId;
      }

      id = R.id.id_center_dis;
      TextView idCenterDis = ViewBindings.findChildViewById(rootView, id);
      if (idCenterDis == null) {
        break missingId;
      }

      id = R.id.id_center_dis_linear;
      LinearLayout idCenterDisLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCenterDisLinear == null) {
        break missingId;
      }

      id = R.id.id_center_feedback;
      TextView idCenterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (idCenterFeedback == null) {
        break missingId;
      }

      id = R.id.id_center_feedback_linear;
      LinearLayout idCenterFeedbackLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCenterFeedbackLinear == null) {
        break missingId;
      }

      id = R.id.id_center_focus_linear;
      LinearLayout idCenterFocusLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCenterFocusLinear == null) {
        break missingId;
      }

      id = R.id.id_center_foucus;
      TextView idCenterFoucus = ViewBindings.findChildViewById(rootView, id);
      if (idCenterFoucus == null) {
        break missingId;
      }

      id = R.id.id_center_message;
      TextView idCenterMessage = ViewBindings.findChildViewById(rootView, id);
      if (idCenterMessage == null) {
        break missingId;
      }

      id = R.id.id_center_message_linear;
      // Unlike most of the other containers, this lookup expects a RelativeLayout, so the layout
      // must declare a view of that kind under this ID.
      RelativeLayout idCenterMessageLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCenterMessageLinear == null) {
        break missingId;
      }

      id = R.id.id_center_name;
      TextView idCenterName = ViewBindings.findChildViewById(rootView, id);
      if (idCenterName == null) {
        break missingId;
      }

      id = R.id.id_center_setting;
      ImageView idCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (idCenterSetting == null) {
        break missingId;
      }

      id = R.id.id_center_share;
      TextView idCenterShare = ViewBindings.findChildViewById(rootView, id);
      if (idCenterShare == null) {
        break missingId;
      }

      id = R.id.id_center_share_linear;
      LinearLayout idCenterShareLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCenterShareLinear == null) {
        break missingId;
      }

      id = R.id.id_center_sign;
      TextView idCenterSign = ViewBindings.findChildViewById(rootView, id);
      if (idCenterSign == null) {
        break missingId;
      }

      id = R.id.id_center_touxiang;
      ImageView idCenterTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (idCenterTouxiang == null) {
        break missingId;
      }

      id = R.id.id_gray;
      ImageView idGray = ViewBindings.findChildViewById(rootView, id);
      if (idGray == null) {
        break missingId;
      }

      id = R.id.id_login_linear;
      LinearLayout idLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLoginLinear == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.user_login;
      Button userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }

      id = R.id.user_register;
      Button userRegister = ViewBindings.findChildViewById(rootView, id);
      if (userRegister == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. Arguments must follow the constructor's
      // parameter order, and many share a type, so swapping two of them would still compile but
      // bind the wrong views.
      return new LayoutMeBinding((RelativeLayout) rootView, hong, idAboutMe, idAboutMeLinear,
          idCenterBg, idCenterCompany, idCenterCompanyLinear, idCenterDis, idCenterDisLinear,
          idCenterFeedback, idCenterFeedbackLinear, idCenterFocusLinear, idCenterFoucus,
          idCenterMessage, idCenterMessageLinear, idCenterName, idCenterSetting, idCenterShare,
          idCenterShareLinear, idCenterSign, idCenterTouxiang, idGray, idLoginLinear, tvUserLevel,
          userLogin, userRegister);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if the
    // first four lookups succeed and id_center_company is absent, id still holds
    // R.id.id_center_company and the message ends in id/id_center_company.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException that carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
