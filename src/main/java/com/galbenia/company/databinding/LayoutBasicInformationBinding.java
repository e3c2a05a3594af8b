/*
 * Binds the basic information layout, a LinearLayout root holding thirteen text views, into typed
 * fields. inflate builds the layout and passes its root to bind, which finds every text view in a
 * fixed order and throws on the first one that is missing. Because the constructor is private,
 * each instance holds all thirteen views non-null. bind can also wrap a tree inflated elsewhere,
 * such as one included in a larger layout.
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

public final class LayoutBasicInformationBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, and separate from the thirteen
   * public children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAdress;

  @NonNull
  public final TextView idCode;

  @NonNull
  public final TextView idCompanyState;

  @NonNull
  public final TextView idGovEnLevel;

  @NonNull
  public final TextView idLegalPerson;

  @NonNull
  public final TextView idMonitorLevel;

  @NonNull
  public final TextView idMonitorType;

  @NonNull
  public final TextView idNameBefore;

  @NonNull
  public final TextView idOffice;

  @NonNull
  public final TextView idRange;

  @NonNull
  public final TextView idState;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idType;

  /**
   * Takes the root and the thirteen text views positionally in the order bind finds them; since
   * every child is a TextView, swapping two arguments would still compile and cross the fields, so
   * the order here must match the call in bind.
   */
  private LayoutBasicInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView idAdress,
      @NonNull TextView idCode, @NonNull TextView idCompanyState, @NonNull TextView idGovEnLevel,
      @NonNull TextView idLegalPerson, @NonNull TextView idMonitorLevel,
      @NonNull TextView idMonitorType, @NonNull TextView idNameBefore, @NonNull TextView idOffice,
      @NonNull TextView idRange, @NonNull TextView idState, @NonNull TextView idTime,
      @NonNull TextView idType) {
    this.rootView = rootView;
    this.idAdress = idAdress;
    this.idCode = idCode;
    this.idCompanyState = idCompanyState;
    this.idGovEnLevel = idGovEnLevel;
    this.idLegalPerson = idLegalPerson;
    this.idMonitorLevel = idMonitorLevel;
    this.idMonitorType = idMonitorType;
    this.idNameBefore = idNameBefore;
    this.idOffice = idOffice;
    this.idRange = idRange;
    this.idState = idState;
    this.idTime = idTime;
    this.idType = idType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; addView below does it instead, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInformationBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so a break leaves the first missing child's ID for the
    // error message.
    int id;
    missingId: {
      // Lookups run in this fixed order; if, for example, both id_code and id_type were absent,
      // the block would stop at id_code, the second check, and only that name would be reported.
      id = R.id.id_adress;
      TextView idAdress = ViewBindings.findChildViewById(rootView, id);
      if (idAdress == null) {
        break missingId;
      }

      id = R.id.id_code;
      TextView idCode = ViewBindings.findChildViewById(rootView, id);
      if (idCode == null) {
        break missingId;
      }

      id = R.id.id_companyState;
      TextView idCompanyState = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyState == null) {
        break missingId;
      }

      id = R.id.id_gov_en_level;
      TextView idGovEnLevel = ViewBindings.findChildViewById(rootView, id);
      if (idGovEnLevel == null) {
        break missingId;
      }

      id = R.id.id_legal_person;
      TextView idLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (idLegalPerson == null) {
        break missingId;
      }

      id = R.id.id_monitor_level;
      TextView idMonitorLevel = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorLevel == null) {
        break missingId;
      }

      id = R.id.id_monitor_type;
      TextView idMonitorType = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorType == null) {
        break missingId;
      }

      id = R.id.id_nameBefore;
      TextView idNameBefore = ViewBindings.findChildViewById(rootView, id);
      if (idNameBefore == null) {
        break missingId;
      }

      id = R.id.id_office;
      TextView idOffice = ViewBindings.findChildViewById(rootView, id);
      if (idOffice == null) {
        break missingId;
      }

      id = R.id.id_range;
      TextView idRange = ViewBindings.findChildViewById(rootView, id);
      if (idRange == null) {
        break missingId;
      }

      id = R.id.id_state;
      TextView idState = ViewBindings.findChildViewById(rootView, id);
      if (idState == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      // The root is cast only after all thirteen checks pass, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new LayoutBasicInformationBinding((LinearLayout) rootView, idAdress, idCode,
          idCompanyState, idGovEnLevel, idLegalPerson, idMonitorLevel, idMonitorType, idNameBefore,
          idOffice, idRange, idState, idTime, idType);
    }
    // getResourceName turns the int ID into its package:type/name form so the message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
