/*
 * Binds the layout_shangshi_header_item layout: a LinearLayout root with eleven named children,
 * namely three LinearLayouts, seven TextViews and one plain View. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the eleven children one by one in a fixed
 * order and throws at the first that is absent. Only when all are present does it call the private
 * constructor, so each public field is non-null. The binding holds references only and sets no
 * text or visibility.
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

public final class LayoutShangshiHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idAllLinear;

  @NonNull
  public final TextView idCompanyAbbreviation;

  @NonNull
  public final TextView idCompanyAdress;

  @NonNull
  public final TextView idCompanyAdressTitle;

  @NonNull
  public final TextView idCompanyCode;

  @NonNull
  public final TextView idCompanyFocus;

  @NonNull
  public final TextView idCompanyJys;

  @NonNull
  public final LinearLayout idCompanyRecordZongNumLinear;

  @NonNull
  public final LinearLayout idCompanyScareLinear;

  @NonNull
  public final TextView idCompanyTitle;

  /**
   * Declared as plain View, so any view type found under id_line is accepted; the other fields
   * require their declared subclass.
   */
  @NonNull
  public final View idLine;

  /**
   * Takes all eleven children in the same order bind finds them, after the root. Only bind calls
   * it.
   */
  private LayoutShangshiHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idAllLinear, @NonNull TextView idCompanyAbbreviation,
      @NonNull TextView idCompanyAdress, @NonNull TextView idCompanyAdressTitle,
      @NonNull TextView idCompanyCode, @NonNull TextView idCompanyFocus,
      @NonNull TextView idCompanyJys, @NonNull LinearLayout idCompanyRecordZongNumLinear,
      @NonNull LinearLayout idCompanyScareLinear, @NonNull TextView idCompanyTitle,
      @NonNull View idLine) {
    this.rootView = rootView;
    this.idAllLinear = idAllLinear;
    this.idCompanyAbbreviation = idCompanyAbbreviation;
    this.idCompanyAdress = idCompanyAdress;
    this.idCompanyAdressTitle = idCompanyAdressTitle;
    this.idCompanyCode = idCompanyCode;
    this.idCompanyFocus = idCompanyFocus;
    this.idCompanyJys = idCompanyJys;
    this.idCompanyRecordZongNumLinear = idCompanyRecordZongNumLinear;
    this.idCompanyScareLinear = idCompanyScareLinear;
    this.idCompanyTitle = idCompanyTitle;
    this.idLine = idLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a container.
   */
  @NonNull
  public static LayoutShangshiHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShangshiHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the root rather than the parent, so bind can
    // cast it. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_shangshi_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShangshiHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The eleven lookups run in the order written, not grouped by type. A missing id_all_linear is
    // reported even if every other view is also absent.
    missingId: {
      id = R.id.id_all_linear;
      LinearLayout idAllLinear = ViewBindings.findChildViewById(rootView, id);
      if (idAllLinear == null) {
        break missingId;
      }

      id = R.id.id_company_abbreviation;
      // findChildViewById returns the requested type by an unchecked cast. A view under this id
      // that is not a TextView throws ClassCastException at this assignment, not the missing-view
      // error.
      TextView idCompanyAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAbbreviation == null) {
        break missingId;
      }

      id = R.id.id_company_adress;
      TextView idCompanyAdress = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdress == null) {
        break missingId;
      }

      id = R.id.id_company_adress_title;
      TextView idCompanyAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAdressTitle == null) {
        break missingId;
      }

      id = R.id.id_company_code;
      TextView idCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyCode == null) {
        break missingId;
      }

      id = R.id.id_company_focus;
      TextView idCompanyFocus = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyFocus == null) {
        break missingId;
      }

      id = R.id.id_company_jys;
      TextView idCompanyJys = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyJys == null) {
        break missingId;
      }

      // With the first six views present and this one absent, the message names
      // id_company_record_zong_num_linear, and the last three ids are never searched.
      id = R.id.id_company_record_zong_num_linear;
      LinearLayout idCompanyRecordZongNumLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyRecordZongNumLinear == null) {
        break missingId;
      }

      id = R.id.id_company_scare_linear;
      LinearLayout idCompanyScareLinear = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyScareLinear == null) {
        break missingId;
      }

      id = R.id.id_company_title;
      TextView idCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyTitle == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new LayoutShangshiHeaderItemBinding((LinearLayout) rootView, idAllLinear,
          idCompanyAbbreviation, idCompanyAdress, idCompanyAdressTitle, idCompanyCode,
          idCompanyFocus, idCompanyJys, idCompanyRecordZongNumLinear, idCompanyScareLinear,
          idCompanyTitle, idLine);
    }
    // id holds whichever of the eleven ids failed last, and getResourceName resolves it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
