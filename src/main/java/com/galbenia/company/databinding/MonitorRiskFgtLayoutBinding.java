/*
 * Gives typed access to three TextViews inside the monitor_risk_fgt_layout layout, whose root must
 * be a LinearLayout. Both inflate overloads create the view tree and hand it to bind. bind looks
 * up the city, score and time views in that order and either returns a binding holding all three
 * or throws naming the first one absent. The constructor is private, so bind is the only way to
 * get an instance.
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

public final class MonitorRiskFgtLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCompanyCreditCity;

  @NonNull
  public final TextView idCompanyCreditScore;

  @NonNull
  public final TextView idCompanyCreditTime;

  private MonitorRiskFgtLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCompanyCreditCity, @NonNull TextView idCompanyCreditScore,
      @NonNull TextView idCompanyCreditTime) {
    this.rootView = rootView;
    this.idCompanyCreditCity = idCompanyCreditCity;
    this.idCompanyCreditScore = idCompanyCreditScore;
    this.idCompanyCreditTime = idCompanyCreditTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorRiskFgtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorRiskFgtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent; attachToParent true then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.monitor_risk_fgt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorRiskFgtLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.idCompanyCreditCity;
      TextView idCompanyCreditCity = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditCity == null) {
        break missingId;
      }

      id = R.id.idCompanyCreditScore;
      TextView idCompanyCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditScore == null) {
        break missingId;
      }

      id = R.id.idCompanyCreditTime;
      TextView idCompanyCreditTime = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditTime == null) {
        break missingId;
      }

      return new MonitorRiskFgtLayoutBinding((LinearLayout) rootView, idCompanyCreditCity,
          idCompanyCreditScore, idCompanyCreditTime);
    }
    // Reached only through a break, so id holds the failed lookup: if the score view is absent,
    // the city check passes, the score check breaks, and the time view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
