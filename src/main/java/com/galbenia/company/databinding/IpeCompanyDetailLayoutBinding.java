/*
 * Wraps the ipe_company_detail_layout resource: a ConstraintLayout root holding a RecyclerView,
 * two TabLayouts, three TextViews, a plain View and two AutofitViewPager instances. The inflate
 * overloads funnel into bind, which looks up each child by id under the root and stores them in a
 * holder whose fields are final. A missing child stops binding with an exception naming it, so no
 * holder ever has a null field.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.AutofitViewPager;
import com.google.android.material.tabs.TabLayout;

public final class IpeCompanyDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other nine fields are descendants of this view found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final View viewCardLine;

  @NonNull
  public final AutofitViewPager vpCategory;

  @NonNull
  public final AutofitViewPager vpEn;

  private IpeCompanyDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCard, @NonNull TabLayout tabCategory, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAttention, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCompanyName, @NonNull View viewCardLine,
      @NonNull AutofitViewPager vpCategory, @NonNull AutofitViewPager vpEn) {
    this.rootView = rootView;
    this.rvCard = rvCard;
    this.tabCategory = tabCategory;
    this.tabLayout = tabLayout;
    this.tvAttention = tvAttention;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCompanyName = tvCompanyName;
    this.viewCardLine = viewCardLine;
    this.vpCategory = vpCategory;
    this.vpEn = vpEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeCompanyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeCompanyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: a true value would make inflate return parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.ipe_company_detail_layout, parent, false);
    // parent may be null only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeCompanyDetailLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Labelled block used as a jump target: any null lookup breaks to the error path below,
    // skipping the constructor. Order decides only which id is reported, rvCard being checked
    // first.
    missingId: {
      id = R.id.rvCard;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.viewCardLine;
      View viewCardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLine == null) {
        break missingId;
      }

      id = R.id.vpCategory;
      AutofitViewPager vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      id = R.id.vpEn;
      AutofitViewPager vpEn = ViewBindings.findChildViewById(rootView, id);
      if (vpEn == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new IpeCompanyDetailLayoutBinding((ConstraintLayout) rootView, rvCard, tabCategory,
          tabLayout, tvAttention, tvBaseInfo, tvCompanyName, viewCardLine, vpCategory, vpEn);
    }
    // The message carries the full resource name in package:id/name form, so the absent view is
    // easy to locate in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
