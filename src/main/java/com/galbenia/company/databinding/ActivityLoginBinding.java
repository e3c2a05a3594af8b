/*
 * Binds the activity_login layout to six typed child views plus its LinearLayout root. Both
 * inflate overloads end in bind, which searches the inflated tree for each id in turn and builds
 * the binding only when all six are present. The first absent id aborts the search with an
 * exception naming it. The fields are final and set once in the private constructor, so code
 * holding the binding reads the same views for its whole lifetime.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idRegister;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final TextView idTitle;

  /**
   * Typed as androidx ViewPager. The lookup is generic, so if the layout's element is not this
   * type, the mismatch surfaces as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ViewPager idViewpager;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull View idLine, @NonNull TextView idRegister, @NonNull TabLayout idTablayout,
      @NonNull TextView idTitle, @NonNull ViewPager idViewpager) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idLine = idLine;
    this.idRegister = idRegister;
    this.idTablayout = idTablayout;
    this.idTitle = idTitle;
    this.idViewpager = idViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the returned root has no parent until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order. For example, with id_back and id_line present but
    // id_register missing, the block exits at the third check and id names id_register in the
    // error.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_register;
      TextView idRegister = ViewBindings.findChildViewById(rootView, id);
      if (idRegister == null) {
        break missingId;
      }

      id = R.id.id_tablayout;
      TabLayout idTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, idBack, idLine, idRegister,
          idTablayout, idTitle, idViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
