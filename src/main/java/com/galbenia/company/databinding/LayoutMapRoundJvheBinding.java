/*
 * Binds the layout_map_round_jvhe layout, whose LinearLayout root must contain one required
 * TextView, idRoundCity. Both inflate overloads inflate the layout without attaching it, attach it
 * manually if asked, and then pass the root to bind.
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

public final class LayoutMapRoundJvheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idRoundCity;

  private LayoutMapRoundJvheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idRoundCity) {
    this.rootView = rootView;
    this.idRoundCity = idRoundCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapRoundJvheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapRoundJvheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the inflated root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_map_round_jvhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapRoundJvheBinding bind(@NonNull View rootView) {
    int id;
    // A missing idRoundCity breaks out of this block to the throw below, with id still naming it.
    missingId: {
      id = R.id.idRoundCity;
      TextView idRoundCity = ViewBindings.findChildViewById(rootView, id);
      if (idRoundCity == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutMapRoundJvheBinding((LinearLayout) rootView, idRoundCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
