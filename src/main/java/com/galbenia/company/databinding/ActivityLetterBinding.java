/*
 * Binds the activity_letter layout. bind finds three required children by id, turns the first into
 * a nested LayoutTitleBinding, and the private constructor stores them with the LinearLayout root.
 * inflate creates the view tree and hands its root straight to bind, so both entry points end in
 * the same checks.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final View idLine;

  private ActivityLetterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull ImageView idImage,
      @NonNull View idLine) {
    this.rootView = rootView;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idImage = idImage;
    this.idLine = idLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only lends layout params. Attachment happens by
    // hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_feedback_title;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before the later lookups.
      // If id_image or id_line is missing afterwards, that nested binding is simply dropped when
      // the method throws.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_image;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all three children are found, so a wrong root type
      // shows up as a ClassCastException rather than a missing-view error.
      return new ActivityLetterBinding((LinearLayout) rootView, binding_idFeedbackTitle, idImage,
          idLine);
    }
    // id still holds the constant from the lookup that broke out, so the message names that view.
    // For example, it names id/id_line when the title and image exist but the line does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
