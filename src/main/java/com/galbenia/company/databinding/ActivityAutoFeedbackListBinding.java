/*
 * Gives typed access to the activity_auto_feedback_list layout: its root RelativeLayout plus five
 * child views, found once by ID so callers read fields instead of searching the tree. Both inflate
 * overloads end in bind, which resolves every ID in a fixed order and either returns a fully
 * filled instance or throws, naming the first ID it could not find. The title area is held as a
 * nested IpeCommonTitlebarLayoutBinding rather than as a raw view.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityAutoFeedbackListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it, so a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built by IpeCommonTitlebarLayoutBinding.bind from the view with ID
   * idFeedbackTitle, not that view itself.
   */
  @NonNull
  public final IpeCommonTitlebarLayoutBinding idFeedbackTitle;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final LinearLayout idSubmitLinear;

  @NonNull
  public final TextView idSubmitUpload;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAutoFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull IpeCommonTitlebarLayoutBinding idFeedbackTitle, @NonNull TextView idSubmit,
      @NonNull LinearLayout idSubmitLinear, @NonNull TextView idSubmitUpload,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idSubmit = idSubmit;
    this.idSubmitLinear = idSubmitLinear;
    this.idSubmitUpload = idSubmitUpload;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and addView does
    // any attaching; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_auto_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoFeedbackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up, so on a null result the break leaves id
    // naming that view and skips the rest; e.g. a missing idSubmit exits with id equal to
    // R.id.idSubmit.
    missingId: {
      id = R.id.idFeedbackTitle;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      IpeCommonTitlebarLayoutBinding binding_idFeedbackTitle = IpeCommonTitlebarLayoutBinding.bind(idFeedbackTitle);

      id = R.id.idSubmit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.idSubmitLinear;
      LinearLayout idSubmitLinear = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitLinear == null) {
        break missingId;
      }

      id = R.id.idSubmitUpload;
      TextView idSubmitUpload = ViewBindings.findChildViewById(rootView, id);
      if (idSubmitUpload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAutoFeedbackListBinding((RelativeLayout) rootView, binding_idFeedbackTitle,
          idSubmit, idSubmitLinear, idSubmitUpload, recyclerView);
    }
    // Turns the numeric ID into its full resource name so the exception message shows a readable
    // name, for example one ending in id/idSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
