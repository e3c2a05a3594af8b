/*
 * Ties the ac_modify_password layout to a typed object: a RelativeLayout root, three edit fields,
 * a nested title binding, a line view, a submit text, its container and the old-password
 * container. inflate creates the tree and passes its root to bind, which looks up eight ids in a
 * fixed order and throws on the first one missing. The included title view is wrapped by
 * LayoutTitleBinding.bind as soon as it is found, before the later lookups run.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class AcModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNew1;

  @NonNull
  public final EditText etNew2;

  @NonNull
  public final EditText etOld;

  /**
   * Holds a binding built from the included title view rather than the view itself, so callers
   * reach the title's contents through it.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  /**
   * Kept as a plain View because nothing more specific is looked up for it.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  @NonNull
  public final LinearLayout oldPwdLayout;

  private AcModifyPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNew1,
      @NonNull EditText etNew2, @NonNull EditText etOld,
      @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine,
      @NonNull TextView idSubmit, @NonNull LinearLayout idSubmitLinear,
      @NonNull LinearLayout oldPwdLayout) {
    this.rootView = rootView;
    this.etNew1 = etNew1;
    this.etNew2 = etNew2;
    this.etOld = etOld;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
    this.oldPwdLayout = oldPwdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ac_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcModifyPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, jumps out with its id left in "id".
    int id;
    // Lookups run in field order, and only the first missing id is reported: with et_new2 and
    // id_line both absent, the message names et_new2.
    missingId: {
      id = R.id.et_new1;
      EditText etNew1 = ViewBindings.findChildViewById(rootView, id);
      if (etNew1 == null) {
        break missingId;
      }

      id = R.id.et_new2;
      EditText etNew2 = ViewBindings.findChildViewById(rootView, id);
      if (etNew2 == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.id_feedback_title;
      // Fetched as a plain View; typed access comes from the nested binding made right after the
      // null check.
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // Created before the remaining lookups, so it is already built even when a later id is
      // missing and the method then throws.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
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

      id = R.id.old_pwdLayout;
      LinearLayout oldPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdLayout == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AcModifyPasswordBinding((RelativeLayout) rootView, etNew1, etNew2, etOld,
          binding_idFeedbackTitle, idLine, idSubmit, idSubmitLinear, oldPwdLayout);
    }
    // The break leaves id on the failed lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
