/*
 * Holds typed references to the views of the fragment_company_monitor layout: two check boxes,
 * three radio buttons, a radio group and a list view, all under a LinearLayout root. Callers get
 * an instance from inflate, which builds the view tree from the layout resource and hands its root
 * to bind, or they call bind directly when the tree already exists. bind resolves every child by
 * ID and either returns a fully populated binding or throws, so every public field of a returned
 * instance is non-null.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class FragmentCompanyMonitorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox averageDay;

  @NonNull
  public final CheckBox averageHour;

  @NonNull
  public final RadioButton companyFeedbackTime1;

  @NonNull
  public final RadioButton companyFeedbackTime3;

  @NonNull
  public final RadioButton companyFeedbackTime6;

  @NonNull
  public final RadioGroup companyTimeGroup;

  @NonNull
  public final ListView listView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentCompanyMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox averageDay, @NonNull CheckBox averageHour,
      @NonNull RadioButton companyFeedbackTime1, @NonNull RadioButton companyFeedbackTime3,
      @NonNull RadioButton companyFeedbackTime6, @NonNull RadioGroup companyTimeGroup,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.averageDay = averageDay;
    this.averageHour = averageHour;
    this.companyFeedbackTime1 = companyFeedbackTime1;
    this.companyFeedbackTime3 = companyFeedbackTime3;
    this.companyFeedbackTime6 = companyFeedbackTime6;
    this.companyTimeGroup = companyTimeGroup;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static FragmentCompanyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it yet. The root is added below only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_company_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyMonitorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each null lookup breaks past the return
    // to the throw, and id still holds the ID that was just tried.
    missingId: {
      id = R.id.average_day;
      CheckBox averageDay = ViewBindings.findChildViewById(rootView, id);
      if (averageDay == null) {
        break missingId;
      }

      id = R.id.average_hour;
      CheckBox averageHour = ViewBindings.findChildViewById(rootView, id);
      if (averageHour == null) {
        break missingId;
      }

      id = R.id.company_feedback_time1;
      RadioButton companyFeedbackTime1 = ViewBindings.findChildViewById(rootView, id);
      if (companyFeedbackTime1 == null) {
        break missingId;
      }

      id = R.id.company_feedback_time3;
      RadioButton companyFeedbackTime3 = ViewBindings.findChildViewById(rootView, id);
      if (companyFeedbackTime3 == null) {
        break missingId;
      }

      id = R.id.company_feedback_time6;
      RadioButton companyFeedbackTime6 = ViewBindings.findChildViewById(rootView, id);
      if (companyFeedbackTime6 == null) {
        break missingId;
      }

      id = R.id.company_time_group;
      RadioGroup companyTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyTimeGroup == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's top-level
      // view is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentCompanyMonitorBinding((LinearLayout) rootView, averageDay, averageHour,
          companyFeedbackTime1, companyFeedbackTime3, companyFeedbackTime6, companyTimeGroup,
          listView);
    }
    // If average_day was found but average_hour was not, id still equals R.id.average_hour here,
    // and the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
