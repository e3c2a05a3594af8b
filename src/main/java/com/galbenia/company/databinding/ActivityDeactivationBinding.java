/*
 * Gives typed access to the views of the activity_deactivation layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which finds seven TextViews and one title
 * view by id. It wraps the title view in a TitleBarBinding and throws if any of the eight views is
 * absent. The finished binding holds those views and nothing else.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * built.
 */
public final class ActivityDeactivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyCloseAccount;

  @NonNull
  public final TextView idSignOne;

  @NonNull
  public final TextView idSignThree;

  @NonNull
  public final TextView idSignTitleOne;

  @NonNull
  public final TextView idSignTitleThree;

  @NonNull
  public final TextView idSignTitleTwo;

  @NonNull
  public final TextView idSignTwo;

  /**
   * Holds a nested binding instead of a View: bind passes the found view to TitleBarBinding.bind
   * and stores the result.
   */
  @NonNull
  public final TitleBarBinding idTitle;

  private ActivityDeactivationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyCloseAccount, @NonNull TextView idSignOne,
      @NonNull TextView idSignThree, @NonNull TextView idSignTitleOne,
      @NonNull TextView idSignTitleThree, @NonNull TextView idSignTitleTwo,
      @NonNull TextView idSignTwo, @NonNull TitleBarBinding idTitle) {
    this.rootView = rootView;
    this.applyCloseAccount = applyCloseAccount;
    this.idSignOne = idSignOne;
    this.idSignThree = idSignThree;
    this.idSignTitleOne = idSignTitleOne;
    this.idSignTitleThree = idSignTitleThree;
    this.idSignTitleTwo = idSignTitleTwo;
    this.idSignTwo = idSignTwo;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the root's layout params come from parent. If attachToParent is
   * true the root is then added here, which requires a non-null parent.
   */
  @NonNull
  public static ActivityDeactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deactivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the throw, with id naming the first view that was
    // missing; lookups run in field order.
    missingId: {
      id = R.id.apply_close_account;
      TextView applyCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (applyCloseAccount == null) {
        break missingId;
      }

      id = R.id.id_sign_one;
      TextView idSignOne = ViewBindings.findChildViewById(rootView, id);
      if (idSignOne == null) {
        break missingId;
      }

      id = R.id.id_sign_three;
      TextView idSignThree = ViewBindings.findChildViewById(rootView, id);
      if (idSignThree == null) {
        break missingId;
      }

      id = R.id.id_sign_title_one;
      TextView idSignTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (idSignTitleOne == null) {
        break missingId;
      }

      id = R.id.id_sign_title_three;
      TextView idSignTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (idSignTitleThree == null) {
        break missingId;
      }

      id = R.id.id_sign_title_two;
      TextView idSignTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (idSignTitleTwo == null) {
        break missingId;
      }

      id = R.id.id_sign_two;
      TextView idSignTwo = ViewBindings.findChildViewById(rootView, id);
      if (idSignTwo == null) {
        break missingId;
      }

      id = R.id.id_title;
      View idTitle = ViewBindings.findChildViewById(rootView, id);
      // The null check comes before TitleBarBinding.bind, so a missing title view is reported here
      // by its own id.
      if (idTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_idTitle = TitleBarBinding.bind(idTitle);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDeactivationBinding((RelativeLayout) rootView, applyCloseAccount,
          idSignOne, idSignThree, idSignTitleOne, idSignTitleThree, idSignTitleTwo, idSignTwo,
          binding_idTitle);
    }
    // Turns the numeric id into its full resource name so the exception names the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
