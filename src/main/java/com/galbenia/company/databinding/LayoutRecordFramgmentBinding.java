/*
 * Binds layout_record_framgment: a ConstraintLayout root with three required TextViews and a
 * WebView. Inflation through either overload ends in bind, which looks up the four children in
 * field order and throws at the first absent one, or otherwise builds the holder. Callers read the
 * children through the public final fields and the root through getRoot.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutRecordFramgmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final TextView recordTotal;

  @NonNull
  public final TextView recordYears;

  @NonNull
  public final WebView webview;

  private LayoutRecordFramgmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordTitle, @NonNull TextView recordTotal, @NonNull TextView recordYears,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.recordTitle = recordTitle;
    this.recordTotal = recordTotal;
    this.recordYears = recordYears;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordFramgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordFramgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root itself; a non-null parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_record_framgment, parent, false);
    if (attachToParent) {
      // Adds the root after inflation; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordFramgmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView recordTitle = ViewBindings.findChildViewById(rootView, R.id.recordTitle);
      if (recordTitle == null) {
        id = R.id.recordTitle;
        break missingId;
      }

      TextView recordTotal = ViewBindings.findChildViewById(rootView, R.id.recordTotal);
      if (recordTotal == null) {
        id = R.id.recordTotal;
        break missingId;
      }

      TextView recordYears = ViewBindings.findChildViewById(rootView, R.id.recordYears);
      if (recordYears == null) {
        id = R.id.recordYears;
        break missingId;
      }

      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root or it
      // throws ClassCastException.
      return new LayoutRecordFramgmentBinding((ConstraintLayout) rootView, recordTitle, recordTotal,
          recordYears, webview);
    }
    // For example, a layout lacking the webview child passes the three TextView checks, sets id to
    // R.id.webview, and the message ends in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
