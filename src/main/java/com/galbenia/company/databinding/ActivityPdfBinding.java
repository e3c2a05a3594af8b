/*
 * Binds the activity_pdf layout. The root itself becomes activityMain, the view at
 * id_feedback_title is wrapped in a LayoutTitleBinding, and id_line and pdfView are required
 * lookups. bind throws on the first id it does not find, naming it.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as getRoot(), since bind takes it straight from rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LayoutTitleBinding idFeedbackTitle;

  @NonNull
  public final View idLine;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull LayoutTitleBinding idFeedbackTitle, @NonNull View idLine,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.idFeedbackTitle = idFeedbackTitle;
    this.idLine = idLine;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made here. The root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException before any id is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.id_feedback_title;
      View idFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackTitle == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the found view.
      LayoutTitleBinding binding_idFeedbackTitle = LayoutTitleBinding.bind(idFeedbackTitle);

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // Must be a PDFView or subclass, or the assignment throws ClassCastException.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfBinding((LinearLayout) rootView, activityMain, binding_idFeedbackTitle,
          idLine, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
