/*
 * Binds five named child views of the activity_record_online_feedback layout, whose root is a
 * LinearLayout, to final fields. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id, in field order, and either builds the object or throws when one is
 * missing. The object only holds references, so its fields stay tied to that one inflated tree.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityRecordOnlineFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView idCompanyFocus;

  @NonNull
  public final LinearLayout idLinear;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idRenzheng;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ActivityRecordOnlineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView idCompanyFocus,
      @NonNull LinearLayout idLinear, @NonNull TextView idName, @NonNull TextView idRenzheng) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.idCompanyFocus = idCompanyFocus;
    this.idLinear = idLinear;
    this.idName = idName;
    this.idRenzheng = idRenzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordOnlineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordOnlineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params, while the attach step is left to the next line.
    View root = inflater.inflate(R.layout.activity_record_online_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordOnlineFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names only the
    // first; content_frame is reported before the others.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.id_company_focus;
      TextView idCompanyFocus = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFocus == null) {
        break missingId;
      }

      id = R.id.id_linear;
      LinearLayout idLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLinear == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_renzheng;
      TextView idRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (idRenzheng == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // lookups have succeeded.
      return new ActivityRecordOnlineFeedbackBinding((LinearLayout) rootView, contentFrame,
          idCompanyFocus, idLinear, idName, idRenzheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
