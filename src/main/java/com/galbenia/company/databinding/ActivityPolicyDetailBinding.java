/*
 * Binds the activity_policy_detail layout, exposing three TextViews and a WebView under a
 * LinearLayout root. bind checks them in the order policy_title, ssuing_authority, ssuing_date,
 * webview and throws on the first id it does not find. Otherwise it builds the object with all
 * four views set.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView ssuingAuthority;

  @NonNull
  public final TextView ssuingDate;

  /**
   * Held as the platform WebView; this class neither loads nor configures it.
   */
  @NonNull
  public final WebView webview;

  private ActivityPolicyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView policyTitle, @NonNull TextView ssuingAuthority,
      @NonNull TextView ssuingDate, @NonNull WebView webview) {
    this.rootView = rootView;
    this.policyTitle = policyTitle;
    this.ssuingAuthority = ssuingAuthority;
    this.ssuingDate = ssuingDate;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.policy_title;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      // R.id.ssuing_authority must match the layout's id exactly as spelled, or this lookup yields
      // null and bind throws.
      id = R.id.ssuing_authority;
      TextView ssuingAuthority = ViewBindings.findChildViewById(rootView, id);
      if (ssuingAuthority == null) {
        break missingId;
      }

      id = R.id.ssuing_date;
      TextView ssuingDate = ViewBindings.findChildViewById(rootView, id);
      if (ssuingDate == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, even after all four lookups have
      // succeeded.
      return new ActivityPolicyDetailBinding((LinearLayout) rootView, policyTitle, ssuingAuthority,
          ssuingDate, webview);
    }
    // Example: with policy_title present but ssuing_authority absent, id here is
    // R.id.ssuing_authority and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
