/*
 * Wraps R.layout.activity_company_detail in an object holding typed references to its views, with
 * a LinearLayout as root. inflate creates the tree and forwards it to bind, and bind can also be
 * called directly on an existing tree. bind resolves each required view in a fixed order,
 * including a RecyclerView, ViewPager2 pages, material TabLayouts, a bar chart and a consecutive
 * scroller. It throws a NullPointerException naming the first id it cannot resolve, and only when
 * every lookup succeeds does the private constructor store the views in final fields.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.galbenia.company.R;
import com.galbenia.company.view.ArcSeekBar;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it receives to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ArcSeekBar is the app's own view class from its view package; this field holds whatever view
   * bind found under R.id.arc_seekbar.
   */
  @NonNull
  public final ArcSeekBar arcSeekbar;

  /**
   * BarChart comes from the charting library; the binding only stores the reference, and any data
   * or styling is left to the caller.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView idCompanyCreditCity;

  @NonNull
  public final TextView idCompanyCreditCity2;

  @NonNull
  public final ImageView idCompanyCreditImg;

  @NonNull
  public final TextView idCompanyCreditScore;

  @NonNull
  public final TextView idCompanyCreditScore2;

  @NonNull
  public final TextView idCompanyCreditTime;

  @NonNull
  public final TextView idCompanyCreditTime2;

  @NonNull
  public final TextView idCompanyFocus;

  @NonNull
  public final TextView idCompanyTitle;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgCreditChange;

  /**
   * Declared as TextView, so the view under R.id.img_risk_des must be a TextView or a subclass;
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final TextView imgRiskDes;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * Points into the same tree as the root, like every other field; the binding keeps references,
   * not copies.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCreditChange;

  @NonNull
  public final TextView tvCreditExplain;

  @NonNull
  public final TextView tvRiskChange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCardLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpCategory;

  /**
   * Private, and bind is its only caller, passing arguments in declaration order. Adding a view
   * means updating the fields, this signature and the call in bind together.
   */
  private ActivityCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ArcSeekBar arcSeekbar, @NonNull BarChart barChart,
      @NonNull TextView idCompanyCreditCity, @NonNull TextView idCompanyCreditCity2,
      @NonNull ImageView idCompanyCreditImg, @NonNull TextView idCompanyCreditScore,
      @NonNull TextView idCompanyCreditScore2, @NonNull TextView idCompanyCreditTime,
      @NonNull TextView idCompanyCreditTime2, @NonNull TextView idCompanyFocus,
      @NonNull TextView idCompanyTitle, @NonNull ImageView imgChange,
      @NonNull ImageView imgCreditChange, @NonNull TextView imgRiskDes,
      @NonNull RecyclerView rvCard, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull TabLayout tabCategory,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBaseInfo, @NonNull TextView tvCreditChange,
      @NonNull TextView tvCreditExplain, @NonNull TextView tvRiskChange, @NonNull TextView tvTitle,
      @NonNull View viewCardLine, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 vpCategory) {
    this.rootView = rootView;
    this.arcSeekbar = arcSeekbar;
    this.barChart = barChart;
    this.idCompanyCreditCity = idCompanyCreditCity;
    this.idCompanyCreditCity2 = idCompanyCreditCity2;
    this.idCompanyCreditImg = idCompanyCreditImg;
    this.idCompanyCreditScore = idCompanyCreditScore;
    this.idCompanyCreditScore2 = idCompanyCreditScore2;
    this.idCompanyCreditTime = idCompanyCreditTime;
    this.idCompanyCreditTime2 = idCompanyCreditTime2;
    this.idCompanyFocus = idCompanyFocus;
    this.idCompanyTitle = idCompanyTitle;
    this.imgChange = imgChange;
    this.imgCreditChange = imgCreditChange;
    this.imgRiskDes = imgRiskDes;
    this.rvCard = rvCard;
    this.scrollerLayout = scrollerLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabCategory = tabCategory;
    this.tabLayout = tabLayout;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCreditChange = tvCreditChange;
    this.tvCreditExplain = tvCreditExplain;
    this.tvRiskChange = tvRiskChange;
    this.tvTitle = tvTitle;
    this.viewCardLine = viewCardLine;
    this.viewPager = viewPager;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned view is the one bind received, so it is the parent of every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused in this call and done by hand below, because with attaching on,
    // LayoutInflater.inflate would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment happens before its search, so a break leaves id on the first missing
    // view. Control cannot fall off the end of this block, because its last statement returns.
    missingId: {
      id = R.id.arc_seekbar;
      // The lookup returns null when no view under rootView has the id, and the assignment casts a
      // found view to ArcSeekBar.
      ArcSeekBar arcSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekbar == null) {
        break missingId;
      }

      // Example: if arc_seekbar is present but barChart is absent, the break happens with id equal
      // to R.id.barChart, and none of the later lookups run.
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.id_company_credit_city;
      TextView idCompanyCreditCity = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditCity == null) {
        break missingId;
      }

      id = R.id.id_company_credit_city2;
      TextView idCompanyCreditCity2 = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditCity2 == null) {
        break missingId;
      }

      id = R.id.id_company_credit_img;
      ImageView idCompanyCreditImg = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditImg == null) {
        break missingId;
      }

      id = R.id.id_company_credit_score;
      TextView idCompanyCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditScore == null) {
        break missingId;
      }

      id = R.id.id_company_credit_score2;
      TextView idCompanyCreditScore2 = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditScore2 == null) {
        break missingId;
      }

      id = R.id.id_company_credit_time;
      TextView idCompanyCreditTime = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditTime == null) {
        break missingId;
      }

      id = R.id.id_company_credit_time2;
      TextView idCompanyCreditTime2 = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCreditTime2 == null) {
        break missingId;
      }

      id = R.id.id_company_focus;
      TextView idCompanyFocus = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFocus == null) {
        break missingId;
      }

      id = R.id.id_company_title;
      TextView idCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyTitle == null) {
        break missingId;
      }

      id = R.id.img_change;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_credit_change;
      ImageView imgCreditChange = ViewBindings.findChildViewById(rootView, id);
      if (imgCreditChange == null) {
        break missingId;
      }

      id = R.id.img_risk_des;
      TextView imgRiskDes = ViewBindings.findChildViewById(rootView, id);
      if (imgRiskDes == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.scroller_layout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_category;
      // TabLayout and ViewPager2 views are only found and stored here; this class does no
      // tab-to-page linking or adapter setup.
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_credit_change;
      TextView tvCreditChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditChange == null) {
        break missingId;
      }

      id = R.id.tv_credit_explain;
      TextView tvCreditExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditExplain == null) {
        break missingId;
      }

      id = R.id.tv_risk_change;
      TextView tvRiskChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_card_line;
      View viewCardLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_category;
      ViewPager2 vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, so a different root type fails with
      // ClassCastException only after every lookup has succeeded.
      return new ActivityCompanyDetailBinding((LinearLayout) rootView, arcSeekbar, barChart,
          idCompanyCreditCity, idCompanyCreditCity2, idCompanyCreditImg, idCompanyCreditScore,
          idCompanyCreditScore2, idCompanyCreditTime, idCompanyCreditTime2, idCompanyFocus,
          idCompanyTitle, imgChange, imgCreditChange, imgRiskDes, rvCard, scrollerLayout, tab1, tab2,
          tabCategory, tabLayout, tvBaseInfo, tvCreditChange, tvCreditExplain, tvRiskChange, tvTitle,
          viewCardLine, viewPager, vpCategory);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is reached only through a break, so it always reports a view that the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
