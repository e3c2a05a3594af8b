/*
 * Binds the online data layout, whose root is a CompanyOnlineLayout, to four typed child views
 * held in final fields. The inflate overloads inflate the layout resource and forward its root to
 * bind. bind looks up each child by ID and either returns a fully populated instance or throws
 * naming the first ID it could not find. Every public field is therefore non-null once an instance
 * exists, because the private constructor is reached only after all four lookups succeed.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.air.MyHorizontalScrollView;
import com.galbenia.company.view.company.CompanyOnlineDataView;
import com.galbenia.company.view.company.CompanyOnlineDividerView;
import com.galbenia.company.view.company.CompanyOnlineLayout;
import com.galbenia.company.view.water.WaterHistoryPopView;

public final class LayoutCompanyOnlineDataBinding implements ViewBinding {
  @NonNull
  private final CompanyOnlineLayout rootView;

  @NonNull
  public final CompanyOnlineDividerView companyOnlineDividerView;

  /**
   * Holds the MyHorizontalScrollView found under R.id.companyOnlineLayout; the CompanyOnlineLayout
   * root is the separate rootView field.
   */
  @NonNull
  public final MyHorizontalScrollView companyOnlineLayout;

  @NonNull
  public final WaterHistoryPopView companyOnlineValueText;

  @NonNull
  public final CompanyOnlineDataView companyOnlineView;

  private LayoutCompanyOnlineDataBinding(@NonNull CompanyOnlineLayout rootView,
      @NonNull CompanyOnlineDividerView companyOnlineDividerView,
      @NonNull MyHorizontalScrollView companyOnlineLayout,
      @NonNull WaterHistoryPopView companyOnlineValueText,
      @NonNull CompanyOnlineDataView companyOnlineView) {
    this.rootView = rootView;
    this.companyOnlineDividerView = companyOnlineDividerView;
    this.companyOnlineLayout = companyOnlineLayout;
    this.companyOnlineValueText = companyOnlineValueText;
    this.companyOnlineView = companyOnlineView;
  }

  @Override
  @NonNull
  public CompanyOnlineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyOnlineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyOnlineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than the parent;
    // attaching is done by addView instead, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_company_online_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyOnlineDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one. If both
    // company_online_valueText and companyOnlineView are missing, the break happens at
    // company_online_valueText, so only that name is reported.
    missingId: {
      id = R.id.companyOnlineDividerView;
      CompanyOnlineDividerView companyOnlineDividerView = ViewBindings.findChildViewById(rootView, id);
      if (companyOnlineDividerView == null) {
        break missingId;
      }

      id = R.id.companyOnlineLayout;
      MyHorizontalScrollView companyOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyOnlineLayout == null) {
        break missingId;
      }

      id = R.id.company_online_valueText;
      WaterHistoryPopView companyOnlineValueText = ViewBindings.findChildViewById(rootView, id);
      if (companyOnlineValueText == null) {
        break missingId;
      }

      id = R.id.companyOnlineView;
      CompanyOnlineDataView companyOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (companyOnlineView == null) {
        break missingId;
      }

      // The root must be a CompanyOnlineLayout; any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutCompanyOnlineDataBinding((CompanyOnlineLayout) rootView,
          companyOnlineDividerView, companyOnlineLayout, companyOnlineValueText,
          companyOnlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
