/*
 * Binds the views of the layout_bussiness_dynamic_item layout to typed fields for code that fills
 * one item with data. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and passes its root to bind. bind can also wrap a root that was inflated elsewhere.
 * It looks up twenty-two required child ids one after another, stops at the first one that is
 * absent, and throws with that id's resource name. If none is absent, it builds an immutable
 * holder of the root and every child.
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

public final class LayoutBussinessDynamicItemBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the root it is given to LinearLayout, so the item layout's
   * root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyEnLevelLinear;

  @NonNull
  public final LinearLayout idAllLinear;

  /**
   * Several text fields come in pairs that differ only by an En suffix. Each member of a pair is
   * looked up on its own, so the layout must contain both.
   */
  @NonNull
  public final TextView idCompanyAdress;

  @NonNull
  public final TextView idCompanyAdressEn;

  @NonNull
  public final TextView idCompanyAdressTitle;

  @NonNull
  public final TextView idCompanyDate;

  @NonNull
  public final TextView idCompanyDateEn;

  @NonNull
  public final TextView idCompanyFocus;

  @NonNull
  public final TextView idCompanyLevel;

  @NonNull
  public final TextView idCompanyLevelEn;

  @NonNull
  public final TextView idCompanyRecordYearTitle;

  @NonNull
  public final LinearLayout idCompanyScareLinear;

  @NonNull
  public final TextView idCompanyScoreTitle;

  @NonNull
  public final TextView idCompanySort;

  @NonNull
  public final TextView idCompanyTitle;

  @NonNull
  public final TextView idCompanyType;

  @NonNull
  public final TextView idCompanyTypeEn;

  @NonNull
  public final TextView idDymamicItemOutlineEn;

  @NonNull
  public final TextView idDynamicDesc;

  @NonNull
  public final LinearLayout idEnLayout;

  /**
   * Typed as plain View, so any kind of view carrying id_line satisfies the lookup in bind.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final LinearLayout idZhLayout;

  /**
   * Private, so instances come only from bind. By the time this runs, bind has already checked
   * every argument for null, which is what makes the public final fields safe to use without null
   * checks.
   */
  private LayoutBussinessDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyEnLevelLinear, @NonNull LinearLayout idAllLinear,
      @NonNull TextView idCompanyAdress, @NonNull TextView idCompanyAdressEn,
      @NonNull TextView idCompanyAdressTitle, @NonNull TextView idCompanyDate,
      @NonNull TextView idCompanyDateEn, @NonNull TextView idCompanyFocus,
      @NonNull TextView idCompanyLevel, @NonNull TextView idCompanyLevelEn,
      @NonNull TextView idCompanyRecordYearTitle,
      @NonNull LinearLayout idCompanyScareLinear, @NonNull TextView idCompanyScoreTitle,
      @NonNull TextView idCompanySort, @NonNull TextView idCompanyTitle,
      @NonNull TextView idCompanyType, @NonNull TextView idCompanyTypeEn,
      @NonNull TextView idDymamicItemOutlineEn, @NonNull TextView idDynamicDesc,
      @NonNull LinearLayout idEnLayout, @NonNull View idLine, @NonNull LinearLayout idZhLayout) {
    this.rootView = rootView;
    this.companyEnLevelLinear = companyEnLevelLinear;
    this.idAllLinear = idAllLinear;
    this.idCompanyAdress = idCompanyAdress;
    this.idCompanyAdressEn = idCompanyAdressEn;
    this.idCompanyAdressTitle = idCompanyAdressTitle;
    this.idCompanyDate = idCompanyDate;
    this.idCompanyDateEn = idCompanyDateEn;
    this.idCompanyFocus = idCompanyFocus;
    this.idCompanyLevel = idCompanyLevel;
    this.idCompanyLevelEn = idCompanyLevelEn;
    this.idCompanyRecordYearTitle = idCompanyRecordYearTitle;
    this.idCompanyScareLinear = idCompanyScareLinear;
    this.idCompanyScoreTitle = idCompanyScoreTitle;
    this.idCompanySort = idCompanySort;
    this.idCompanyTitle = idCompanyTitle;
    this.idCompanyType = idCompanyType;
    this.idCompanyTypeEn = idCompanyTypeEn;
    this.idDymamicItemOutlineEn = idDymamicItemOutlineEn;
    this.idDynamicDesc = idDynamicDesc;
    this.idEnLayout = idEnLayout;
    this.idLine = idLine;
    this.idZhLayout = idZhLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBussinessDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root carries no parent-derived layout params;
    // code that adds it to a container later may need to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBussinessDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attachToRoot false, because attaching during inflation would make
    // LayoutInflater return the parent rather than the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.layout_bussiness_dynamic_item, parent, false);
    if (attachToRoot) {
      // When attachToRoot is true the parent must not be null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBussinessDynamicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the failure exit: each break skips the return at the end of the block and
    // lands on the throw, and id is left holding the id whose lookup just failed.
    missingId: {
      id = R.id.companyEn_level_linear;
      // Lookups run in the same order as the constructor's parameters, so the first missing view
      // in that order is the one reported, even when several are absent.
      LinearLayout companyEnLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (companyEnLevelLinear == null) {
        break missingId;
      }

      id = R.id.id_all_linear;
      LinearLayout idAllLinear = ViewBindings.findChildViewById(rootView, id);
      if (idAllLinear == null) {
        break missingId;
      }

      id = R.id.id_company_adress;
      TextView idCompanyAdress = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdress == null) {
        break missingId;
      }

      id = R.id.id_company_adress_en;
      TextView idCompanyAdressEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdressEn == null) {
        break missingId;
      }

      id = R.id.id_company_adress_title;
      TextView idCompanyAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdressTitle == null) {
        break missingId;
      }

      id = R.id.id_company_date;
      TextView idCompanyDate = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyDate == null) {
        break missingId;
      }

      id = R.id.id_company_date_en;
      TextView idCompanyDateEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyDateEn == null) {
        break missingId;
      }

      id = R.id.id_company_focus;
      TextView idCompanyFocus = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFocus == null) {
        break missingId;
      }

      id = R.id.id_company_level;
      TextView idCompanyLevel = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyLevel == null) {
        break missingId;
      }

      id = R.id.id_company_level_en;
      TextView idCompanyLevelEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyLevelEn == null) {
        break missingId;
      }

      id = R.id.id_company_recordYear_title;
      TextView idCompanyRecordYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordYearTitle == null) {
        break missingId;
      }

      id = R.id.id_company_scare_linear;
      LinearLayout idCompanyScareLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScareLinear == null) {
        break missingId;
      }

      id = R.id.id_company_score_title;
      TextView idCompanyScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScoreTitle == null) {
        break missingId;
      }

      id = R.id.id_company_sort;
      TextView idCompanySort = ViewBindings.findChildViewById(rootView, id);
      if (idCompanySort == null) {
        break missingId;
      }

      id = R.id.id_company_title;
      TextView idCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyTitle == null) {
        break missingId;
      }

      id = R.id.id_company_type;
      TextView idCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyType == null) {
        break missingId;
      }

      id = R.id.id_company_type_en;
      TextView idCompanyTypeEn = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyTypeEn == null) {
        break missingId;
      }

      // The id entry is spelled id_dymamic_item_outline_en, and renaming it in the layout without
      // changing it here would send bind to the error path.
      id = R.id.id_dymamic_item_outline_en;
      TextView idDymamicItemOutlineEn = ViewBindings.findChildViewById(rootView, id);
      if (idDymamicItemOutlineEn == null) {
        break missingId;
      }

      id = R.id.id_dynamic_desc;
      TextView idDynamicDesc = ViewBindings.findChildViewById(rootView, id);
      if (idDynamicDesc == null) {
        break missingId;
      }

      id = R.id.id_en_layout;
      LinearLayout idEnLayout = ViewBindings.findChildViewById(rootView, id);
      if (idEnLayout == null) {
        break missingId;
      }

      id = R.id.id_line;
      // Because the local is a View, this lookup fails only when the id is absent, never because
      // of the view's type.
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_zh_layout;
      LinearLayout idZhLayout = ViewBindings.findChildViewById(rootView, id);
      if (idZhLayout == null) {
        break missingId;
      }

      // This point is reached only after all twenty-two lookups succeed; the cast then requires
      // the root to be a LinearLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new LayoutBussinessDynamicItemBinding((LinearLayout) rootView, companyEnLevelLinear,
          idAllLinear, idCompanyAdress, idCompanyAdressEn, idCompanyAdressTitle, idCompanyDate,
          idCompanyDateEn, idCompanyFocus, idCompanyLevel, idCompanyLevelEn,
          idCompanyRecordYearTitle, idCompanyScareLinear, idCompanyScoreTitle, idCompanySort,
          idCompanyTitle, idCompanyType, idCompanyTypeEn, idDymamicItemOutlineEn, idDynamicDesc,
          idEnLayout, idLine, idZhLayout);
    }
    // For example, if every view up to id_company_focus exists but id_company_level is absent, id
    // still equals R.id.id_company_level, and the exception text ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
