/*
 * Wraps the activity_company_key_monitor layout so its two TextViews and inner LinearLayout can be
 * reached as typed fields. Either inflate overload builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each required child by ID, then either returns one
 * immutable instance or throws if any child is absent.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityCompanyKeyMonitorBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot. bind casts the given view to LinearLayout, so
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idKeyShuoming;

  @NonNull
  public final TextView idKeyShuomingSource;

  @NonNull
  public final LinearLayout idLinear;

  private ActivityCompanyKeyMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idKeyShuoming, @NonNull TextView idKeyShuomingSource,
      @NonNull LinearLayout idLinear) {
    this.rootView = rootView;
    this.idKeyShuoming = idKeyShuoming;
    this.idKeyShuomingSource = idKeyShuomingSource;
    this.idLinear = idLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyKeyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyKeyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it just below when asked,
    // and in that case parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_company_key_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyKeyMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being checked, so a break leaves it on the first missing one. With
    // id_key_shuoming found but id_key_shuoming_source absent, the message names
    // id_key_shuoming_source.
    missingId: {
      id = R.id.id_key_shuoming;
      TextView idKeyShuoming = ViewBindings.findChildViewById(rootView, id);
      if (idKeyShuoming == null) {
        break missingId;
      }

      id = R.id.id_key_shuoming_source;
      TextView idKeyShuomingSource = ViewBindings.findChildViewById(rootView, id);
      if (idKeyShuomingSource == null) {
        break missingId;
      }

      id = R.id.id_linear;
      LinearLayout idLinear = ViewBindings.findChildViewById(rootView, id);
      if (idLinear == null) {
        break missingId;
      }

      return new ActivityCompanyKeyMonitorBinding((LinearLayout) rootView, idKeyShuoming,
          idKeyShuomingSource, idLinear);
    }
    // getResourceName turns the numeric ID into its package:type/name text for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
