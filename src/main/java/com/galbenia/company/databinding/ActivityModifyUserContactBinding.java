/*
 * Binds the activity_modify_user_contact layout: bind finds each required view under the given
 * root and throws, naming the first id it could not find. The view at id_feedback_title is not
 * stored as it is but wrapped in a LayoutTitleBinding, so the title's own views are reached
 * through that nested object.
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

public final class ActivityModifyUserContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Holds the nested binding built from the view with id id_feedback_title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  /**
   * Typed as plain View, so any kind of view under id_line satisfies the lookup.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  private ActivityModifyUserContactBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine,
      @NonNull TextView idSubmit, @NonNull LinearLayout idSubmitLinear) {
    this.rootView = rootView;
    this.etName = etName;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater is told not to attach, so the layout
   * root, not parent, reaches bind.
   */
  @NonNull
  public static ActivityModifyUserContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_user_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.id_feedback_title;
      // Looked up as a plain View because it is only handed on to LayoutTitleBinding.bind as that
      // binding's root.
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // Runs before id_line is checked, so the nested binding is built even when a later lookup
      // here fails and the method throws.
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

      return new ActivityModifyUserContactBinding((RelativeLayout) rootView, etName,
          binding_idFeedbackTitle, idLine, idSubmit, idSubmitLinear);
    }
    // At this point id holds the id of the failed lookup, for example R.id.id_submit when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
