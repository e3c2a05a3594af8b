/*
 * Binds the item_company_online_data layout: a LinearLayout root whose children include an
 * embedded sub-layout, a container and three text views. The sub-layout is not stored as a plain
 * view. It is wrapped in its own LayoutCompanyOnlineDataBinding, so its inner views are reached
 * through companyOnlineLayout. Instances are made by bind, either directly or after inflate builds
 * the tree. bind validates the children in a fixed order and stops at the first missing one.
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

public final class ItemCompanyOnlineDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; its getRoot() is the child found under
   * company_online_layout.
   */
  @NonNull
  public final LayoutCompanyOnlineDataBinding companyOnlineLayout;

  @NonNull
  public final LinearLayout historyTitleLayout;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final TextView indexUnit;

  @NonNull
  public final TextView pointName;

  private ItemCompanyOnlineDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCompanyOnlineDataBinding companyOnlineLayout,
      @NonNull LinearLayout historyTitleLayout, @NonNull TextView indexName,
      @NonNull TextView indexUnit, @NonNull TextView pointName) {
    this.rootView = rootView;
    this.companyOnlineLayout = companyOnlineLayout;
    this.historyTitleLayout = historyTitleLayout;
    this.indexName = indexName;
    this.indexUnit = indexUnit;
    this.pointName = pointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyOnlineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyOnlineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens through addView so
    // the inflater's return value is always this layout's root.
    View root = inflater.inflate(R.layout.item_company_online_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyOnlineDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The embedded layout is checked first. If it is missing, none of the later lookups run and
      // the error names company_online_layout.
      id = R.id.company_online_layout;
      View companyOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyOnlineLayout == null) {
        break missingId;
      }
      // The found view is bound by LayoutCompanyOnlineDataBinding's own bind; any exception it
      // raises passes out of this method unchanged, before historyTitleLayout is searched.
      LayoutCompanyOnlineDataBinding binding_companyOnlineLayout = LayoutCompanyOnlineDataBinding.bind(companyOnlineLayout);

      id = R.id.historyTitleLayout;
      // findChildViewById returns whatever type the assignment asks for, so a view with this ID
      // that is not a LinearLayout throws ClassCastException here, not the missing-view error.
      LinearLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleLayout == null) {
        break missingId;
      }

      id = R.id.index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.index_unit;
      TextView indexUnit = ViewBindings.findChildViewById(rootView, id);
      if (indexUnit == null) {
        break missingId;
      }

      id = R.id.point_name;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here even though
      // every child was found.
      return new ItemCompanyOnlineDataBinding((LinearLayout) rootView, binding_companyOnlineLayout,
          historyTitleLayout, indexName, indexUnit, pointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
