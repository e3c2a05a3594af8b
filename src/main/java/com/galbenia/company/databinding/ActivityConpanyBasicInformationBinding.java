/*
 * Gives typed access to the views of the activity_conpany_basic_information layout, whose root
 * must be a LinearLayout. Callers either use one of the two inflate overloads, which both end in
 * bind, or call bind on a root that is already inflated. bind looks up all 34 TextViews by id in a
 * fixed order and hands them to the private constructor. If any of them is absent it throws
 * instead, so a returned binding never holds a null field. The binding keeps the views and no
 * other state, and getRoot returns the same LinearLayout that was bound.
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

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class ActivityConpanyBasicInformationBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept with its concrete type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView fields come in pairs whose names differ by a Tv suffix. Each field matches the
   * layout id of the same name in snake case, for example companyAccidentTv to
   * R.id.company_accident_tv.
   */
  @NonNull
  public final TextView companyAccident;

  @NonNull
  public final TextView companyAccidentTv;

  @NonNull
  public final TextView companyDisclosure;

  @NonNull
  public final TextView companyDisclosureTv;

  @NonNull
  public final TextView companyMonitor;

  @NonNull
  public final TextView companyMonitorTv;

  @NonNull
  public final TextView companyRecord;

  @NonNull
  public final TextView companyRecordTv;

  @NonNull
  public final TextView companySafetySupervision;

  @NonNull
  public final TextView companySafetySupervisionTv;

  @NonNull
  public final TextView companyStopProduction;

  @NonNull
  public final TextView companyStopProductionTv;

  @NonNull
  public final TextView idAdress;

  @NonNull
  public final TextView idAdressTv;

  @NonNull
  public final TextView idCode;

  @NonNull
  public final TextView idCodeTv;

  @NonNull
  public final TextView idGovEnLevel;

  @NonNull
  public final TextView idGovEnLevelTv;

  @NonNull
  public final TextView idLagalPersonTv;

  @NonNull
  public final TextView idLegalPerson;

  @NonNull
  public final TextView idMonitorLevel;

  @NonNull
  public final TextView idMonitorLevelTv;

  @NonNull
  public final TextView idMonitorType;

  @NonNull
  public final TextView idMonitorTypeTv;

  @NonNull
  public final TextView idOffice;

  @NonNull
  public final TextView idOfficeTv;

  @NonNull
  public final TextView idRange;

  @NonNull
  public final TextView idRangeTv;

  @NonNull
  public final TextView idState;

  @NonNull
  public final TextView idStateTv;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTimeTv;

  @NonNull
  public final TextView idType;

  @NonNull
  public final TextView idTypeTv;

  /**
   * Only bind calls this, after it has checked that each argument is non-null; the constructor
   * checks nothing itself. The argument order must match the call in bind, because all 34 views
   * share the type TextView and a swapped pair would still compile.
   */
  private ActivityConpanyBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAccident, @NonNull TextView companyAccidentTv,
      @NonNull TextView companyDisclosure, @NonNull TextView companyDisclosureTv,
      @NonNull TextView companyMonitor, @NonNull TextView companyMonitorTv,
      @NonNull TextView companyRecord, @NonNull TextView companyRecordTv,
      @NonNull TextView companySafetySupervision, @NonNull TextView companySafetySupervisionTv,
      @NonNull TextView companyStopProduction, @NonNull TextView companyStopProductionTv,
      @NonNull TextView idAdress, @NonNull TextView idAdressTv, @NonNull TextView idCode,
      @NonNull TextView idCodeTv, @NonNull TextView idGovEnLevel, @NonNull TextView idGovEnLevelTv,
      @NonNull TextView idLagalPersonTv, @NonNull TextView idLegalPerson,
      @NonNull TextView idMonitorLevel, @NonNull TextView idMonitorLevelTv,
      @NonNull TextView idMonitorType, @NonNull TextView idMonitorTypeTv,
      @NonNull TextView idOffice, @NonNull TextView idOfficeTv, @NonNull TextView idRange,
      @NonNull TextView idRangeTv, @NonNull TextView idState, @NonNull TextView idStateTv,
      @NonNull TextView idTime, @NonNull TextView idTimeTv, @NonNull TextView idType,
      @NonNull TextView idTypeTv) {
    this.rootView = rootView;
    this.companyAccident = companyAccident;
    this.companyAccidentTv = companyAccidentTv;
    this.companyDisclosure = companyDisclosure;
    this.companyDisclosureTv = companyDisclosureTv;
    this.companyMonitor = companyMonitor;
    this.companyMonitorTv = companyMonitorTv;
    this.companyRecord = companyRecord;
    this.companyRecordTv = companyRecordTv;
    this.companySafetySupervision = companySafetySupervision;
    this.companySafetySupervisionTv = companySafetySupervisionTv;
    this.companyStopProduction = companyStopProduction;
    this.companyStopProductionTv = companyStopProductionTv;
    this.idAdress = idAdress;
    this.idAdressTv = idAdressTv;
    this.idCode = idCode;
    this.idCodeTv = idCodeTv;
    this.idGovEnLevel = idGovEnLevel;
    this.idGovEnLevelTv = idGovEnLevelTv;
    this.idLagalPersonTv = idLagalPersonTv;
    this.idLegalPerson = idLegalPerson;
    this.idMonitorLevel = idMonitorLevel;
    this.idMonitorLevelTv = idMonitorLevelTv;
    this.idMonitorType = idMonitorType;
    this.idMonitorTypeTv = idMonitorTypeTv;
    this.idOffice = idOffice;
    this.idOfficeTv = idOfficeTv;
    this.idRange = idRange;
    this.idRangeTv = idRangeTv;
    this.idState = idState;
    this.idStateTv = idStateTv;
    this.idTime = idTime;
    this.idTimeTv = idTimeTv;
    this.idType = idType;
    this.idTypeTv = idTypeTv;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityConpanyBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it, and
   * attach is always false there. The attaching is done here by addView, so attachToParent true
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityConpanyBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conpany_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id fails here after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView or throws. It does no inflating, so it also works
   * on a root that other code inflated.
   */
  @NonNull
  public static ActivityConpanyBasicInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing at the throw with id still holding the failed id. Checks run in field order, so only
    // the first missing view is reported. If company_accident exists but company_accident_tv does
    // not, the message names company_accident_tv and no later id is tried.
    missingId: {
      id = R.id.company_accident;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed on the root view would not be found here.
      TextView companyAccident = ViewBindings.findChildViewById(rootView, id);
      if (companyAccident == null) {
        break missingId;
      }

      id = R.id.company_accident_tv;
      TextView companyAccidentTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAccidentTv == null) {
        break missingId;
      }

      id = R.id.company_disclosure;
      TextView companyDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (companyDisclosure == null) {
        break missingId;
      }

      id = R.id.company_disclosure_tv;
      TextView companyDisclosureTv = ViewBindings.findChildViewById(rootView, id);
      if (companyDisclosureTv == null) {
        break missingId;
      }

      id = R.id.company_monitor;
      TextView companyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (companyMonitor == null) {
        break missingId;
      }

      id = R.id.company_monitor_tv;
      TextView companyMonitorTv = ViewBindings.findChildViewById(rootView, id);
      if (companyMonitorTv == null) {
        break missingId;
      }

      id = R.id.company_record;
      TextView companyRecord = ViewBindings.findChildViewById(rootView, id);
      if (companyRecord == null) {
        break missingId;
      }

      id = R.id.company_record_tv;
      TextView companyRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (companyRecordTv == null) {
        break missingId;
      }

      id = R.id.company_safety_supervision;
      TextView companySafetySupervision = ViewBindings.findChildViewById(rootView, id);
      if (companySafetySupervision == null) {
        break missingId;
      }

      id = R.id.company_safety_supervision_tv;
      TextView companySafetySupervisionTv = ViewBindings.findChildViewById(rootView, id);
      if (companySafetySupervisionTv == null) {
        break missingId;
      }

      id = R.id.company_stop_production;
      TextView companyStopProduction = ViewBindings.findChildViewById(rootView, id);
      if (companyStopProduction == null) {
        break missingId;
      }

      id = R.id.company_stop_production_tv;
      TextView companyStopProductionTv = ViewBindings.findChildViewById(rootView, id);
      if (companyStopProductionTv == null) {
        break missingId;
      }

      id = R.id.id_adress;
      TextView idAdress = ViewBindings.findChildViewById(rootView, id);
      if (idAdress == null) {
        break missingId;
      }

      id = R.id.id_adress_tv;
      TextView idAdressTv = ViewBindings.findChildViewById(rootView, id);
      if (idAdressTv == null) {
        break missingId;
      }

      id = R.id.id_code;
      TextView idCode = ViewBindings.findChildViewById(rootView, id);
      if (idCode == null) {
        break missingId;
      }

      id = R.id.id_code_tv;
      TextView idCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (idCodeTv == null) {
        break missingId;
      }

      id = R.id.id_gov_en_level;
      TextView idGovEnLevel = ViewBindings.findChildViewById(rootView, id);
      if (idGovEnLevel == null) {
        break missingId;
      }

      id = R.id.id_gov_en_level_tv;
      TextView idGovEnLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (idGovEnLevelTv == null) {
        break missingId;
      }

      // Looked up before id_legal_person to follow the field order; reordering these checks only
      // changes which id is reported when several are missing.
      id = R.id.id_lagal_person_tv;
      TextView idLagalPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (idLagalPersonTv == null) {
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

      id = R.id.id_monitor_level_tv;
      TextView idMonitorLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorLevelTv == null) {
        break missingId;
      }

      id = R.id.id_monitor_type;
      TextView idMonitorType = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorType == null) {
        break missingId;
      }

      id = R.id.id_monitor_type_tv;
      TextView idMonitorTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorTypeTv == null) {
        break missingId;
      }

      id = R.id.id_office;
      TextView idOffice = ViewBindings.findChildViewById(rootView, id);
      if (idOffice == null) {
        break missingId;
      }

      id = R.id.id_office_tv;
      TextView idOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (idOfficeTv == null) {
        break missingId;
      }

      id = R.id.id_range;
      TextView idRange = ViewBindings.findChildViewById(rootView, id);
      if (idRange == null) {
        break missingId;
      }

      id = R.id.id_range_tv;
      TextView idRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (idRangeTv == null) {
        break missingId;
      }

      id = R.id.id_state;
      TextView idState = ViewBindings.findChildViewById(rootView, id);
      if (idState == null) {
        break missingId;
      }

      id = R.id.id_state_tv;
      TextView idStateTv = ViewBindings.findChildViewById(rootView, id);
      if (idStateTv == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = ViewBindings.findChildViewById(rootView, id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_time_tv;
      TextView idTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTv == null) {
        break missingId;
      }

      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      id = R.id.id_type_tv;
      TextView idTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (idTypeTv == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityConpanyBasicInformationBinding((LinearLayout) rootView, companyAccident,
          companyAccidentTv, companyDisclosure, companyDisclosureTv, companyMonitor,
          companyMonitorTv, companyRecord, companyRecordTv, companySafetySupervision,
          companySafetySupervisionTv, companyStopProduction, companyStopProductionTv, idAdress,
          idAdressTv, idCode, idCodeTv, idGovEnLevel, idGovEnLevelTv, idLagalPersonTv,
          idLegalPerson, idMonitorLevel, idMonitorLevelTv, idMonitorType, idMonitorTypeTv, idOffice,
          idOfficeTv, idRange, idRangeTv, idState, idStateTv, idTime, idTimeTv, idType, idTypeTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch by exception type
    // must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
