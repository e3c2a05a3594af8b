/*
 * Binds a plain View with id id_line and a WebView with id webview from the activity_statement
 * layout, under a LinearLayout root. inflate hands the root to bind, which looks up both views in
 * that order. bind then builds the binding, or throws a NullPointerException naming the first view
 * that is missing.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under id_line passes the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final WebView webview;

  private ActivityStatementBinding(@NonNull LinearLayout rootView, @NonNull View idLine,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.idLine = idLine;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; the next step attaches only when asked
    // to.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached with both views non-null; if id_line was missing, webview was never looked up.
      return new ActivityStatementBinding((LinearLayout) rootView, idLine, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
