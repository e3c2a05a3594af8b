/*
 * Binds the views of the ac_water_other_detial_header_2 layout, which has a LinearLayout root, to
 * one public final field per view, so screen code can fill them without its own lookups. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order, stops at the first one it cannot
 * find and throws a NullPointerException naming that id, so a finished bind means every field is
 * non-null. One included section is stored not as a view but as its own LayoutWaterHistoryBinding,
 * built during the same pass.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.BTImageButton;

public final class AcWaterOtherDetialHeader2Binding implements ViewBinding {
  /**
   * Reached only through getRoot. Every public field is found by id below this root, so none of
   * them refers to the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicLabel;

  @NonNull
  public final TextView historyLabel;

  /**
   * Typed as BTImageButton, so the view with id ibtn_back must be that class or a subclass.
   */
  @NonNull
  public final BTImageButton ibtnBack;

  @NonNull
  public final TextView idDrinkLevel;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idWaterClass;

  @NonNull
  public final LinearLayout idWaterClassLinear;

  @NonNull
  public final ImageView idWaterDetialLocationImg;

  @NonNull
  public final ImageView idWaterGroudImg;

  @NonNull
  public final LinearLayout idWaterLevelLinear;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View idWaterLine;

  @NonNull
  public final TextView idWaterLocation;

  @NonNull
  public final TextView idWaterProbject;

  @NonNull
  public final LinearLayout idWaterProbjectLinear;

  @NonNull
  public final TextView idWaterProblemItem;

  @NonNull
  public final LinearLayout idWaterProblemItemLinear;

  @NonNull
  public final LinearLayout idWaterProblemList;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout idWaterProblemListTv;

  @NonNull
  public final TextView idWaterSource;

  @NonNull
  public final ImageView idWaterStandardImg;

  @NonNull
  public final TextView idWaterSupply;

  @NonNull
  public final LinearLayout idWaterSupplyLinear;

  @NonNull
  public final LinearLayout idWaterTrendLinear;

  @NonNull
  public final TextView idWaterType;

  @NonNull
  public final TextView monitorLabel;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final LinearLayout waterBasicLayout;

  @NonNull
  public final TextView waterDetialBlue;

  @NonNull
  public final TextView waterDetialRed;

  @NonNull
  public final LinearLayout waterHistoryLayout;

  /**
   * This and the other CardView fields use the androidx.cardview class, so the layout has to use
   * that class for these ids.
   */
  @NonNull
  public final CardView waterHistoryLayoutCardView;

  /**
   * Holds a nested binding object for the included history section, not the section's view. Its
   * root and inner views are reached through this object.
   */
  @NonNull
  public final LayoutWaterHistoryBinding waterHistoryView;

  @NonNull
  public final LinearLayout waterIndexLayout;

  @NonNull
  public final CardView waterIndexLayoutCardView;

  @NonNull
  public final LinearLayout waterMonitorLayout;

  @NonNull
  public final LinearLayout waterProblemListLayout;

  @NonNull
  public final CardView waterProblemListLayoutCardView;

  @NonNull
  public final LinearLayout waterRiversLayout;

  @NonNull
  public final CardView waterRiversLayoutCardView;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling here.
   */
  private AcWaterOtherDetialHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView basicLabel, @NonNull TextView historyLabel, @NonNull BTImageButton ibtnBack,
      @NonNull TextView idDrinkLevel, @NonNull TextView idTitle, @NonNull TextView idWaterClass,
      @NonNull LinearLayout idWaterClassLinear, @NonNull ImageView idWaterDetialLocationImg,
      @NonNull ImageView idWaterGroudImg, @NonNull LinearLayout idWaterLevelLinear,
      @NonNull View idWaterLine, @NonNull TextView idWaterLocation, @NonNull TextView idWaterProbject,
      @NonNull LinearLayout idWaterProbjectLinear, @NonNull TextView idWaterProblemItem,
      @NonNull LinearLayout idWaterProblemItemLinear, @NonNull LinearLayout idWaterProblemList,
      @NonNull LinearLayout idWaterProblemListTv, @NonNull TextView idWaterSource,
      @NonNull ImageView idWaterStandardImg, @NonNull TextView idWaterSupply,
      @NonNull LinearLayout idWaterSupplyLinear, @NonNull LinearLayout idWaterTrendLinear,
      @NonNull TextView idWaterType, @NonNull TextView monitorLabel, @NonNull TextView seeMore,
      @NonNull TextView tvPointName, @NonNull LinearLayout waterBasicLayout,
      @NonNull TextView waterDetialBlue, @NonNull TextView waterDetialRed,
      @NonNull LinearLayout waterHistoryLayout, @NonNull CardView waterHistoryLayoutCardView,
      @NonNull LayoutWaterHistoryBinding waterHistoryView, @NonNull LinearLayout waterIndexLayout,
      @NonNull CardView waterIndexLayoutCardView, @NonNull LinearLayout waterMonitorLayout,
      @NonNull LinearLayout waterProblemListLayout, @NonNull CardView waterProblemListLayoutCardView,
      @NonNull LinearLayout waterRiversLayout, @NonNull CardView waterRiversLayoutCardView) {
    // Only stores references: nothing is checked or copied, and none of the fields changes
    // afterwards.
    this.rootView = rootView;
    this.basicLabel = basicLabel;
    this.historyLabel = historyLabel;
    this.ibtnBack = ibtnBack;
    this.idDrinkLevel = idDrinkLevel;
    this.idTitle = idTitle;
    this.idWaterClass = idWaterClass;
    this.idWaterClassLinear = idWaterClassLinear;
    this.idWaterDetialLocationImg = idWaterDetialLocationImg;
    this.idWaterGroudImg = idWaterGroudImg;
    this.idWaterLevelLinear = idWaterLevelLinear;
    this.idWaterLine = idWaterLine;
    this.idWaterLocation = idWaterLocation;
    this.idWaterProbject = idWaterProbject;
    this.idWaterProbjectLinear = idWaterProbjectLinear;
    this.idWaterProblemItem = idWaterProblemItem;
    this.idWaterProblemItemLinear = idWaterProblemItemLinear;
    this.idWaterProblemList = idWaterProblemList;
    this.idWaterProblemListTv = idWaterProblemListTv;
    this.idWaterSource = idWaterSource;
    this.idWaterStandardImg = idWaterStandardImg;
    this.idWaterSupply = idWaterSupply;
    this.idWaterSupplyLinear = idWaterSupplyLinear;
    this.idWaterTrendLinear = idWaterTrendLinear;
    this.idWaterType = idWaterType;
    this.monitorLabel = monitorLabel;
    this.seeMore = seeMore;
    this.tvPointName = tvPointName;
    this.waterBasicLayout = waterBasicLayout;
    this.waterDetialBlue = waterDetialBlue;
    this.waterDetialRed = waterDetialRed;
    this.waterHistoryLayout = waterHistoryLayout;
    this.waterHistoryLayoutCardView = waterHistoryLayoutCardView;
    this.waterHistoryView = waterHistoryView;
    this.waterIndexLayout = waterIndexLayout;
    this.waterIndexLayoutCardView = waterIndexLayoutCardView;
    this.waterMonitorLayout = waterMonitorLayout;
    this.waterProblemListLayout = waterProblemListLayout;
    this.waterProblemListLayoutCardView = waterProblemListLayoutCardView;
    this.waterRiversLayout = waterRiversLayout;
    this.waterRiversLayoutCardView = waterRiversLayoutCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static AcWaterOtherDetialHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWaterOtherDetialHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater hands back the layout root rather than the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.ac_water_other_detial_header_2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after any addView, so the views it finds belong to the root as attached.
    return bind(root);
  }

  @NonNull
  public static AcWaterOtherDetialHeader2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. When several ids are missing, the earliest one in this sequence
    // is the one that ends up in the exception message.
    missingId: {
      id = R.id.basic_label;
      TextView basicLabel = ViewBindings.findChildViewById(rootView, id);
      if (basicLabel == null) {
        break missingId;
      }

      // Ids declared in camelCase, such as historyLabel, keep that spelling in R.id. Snake_case
      // ids like basic_label become camelCase only in the field names.
      id = R.id.historyLabel;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      // The lookup's result is assigned to BTImageButton, so a view of another class with this id
      // throws a ClassCastException rather than the missing-view exception.
      BTImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.id_drink_level;
      TextView idDrinkLevel = ViewBindings.findChildViewById(rootView, id);
      if (idDrinkLevel == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_water_class;
      TextView idWaterClass = ViewBindings.findChildViewById(rootView, id);
      if (idWaterClass == null) {
        break missingId;
      }

      id = R.id.id_water_class_linear;
      LinearLayout idWaterClassLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWaterClassLinear == null) {
        break missingId;
      }

      id = R.id.id_water_detial_location_img;
      ImageView idWaterDetialLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (idWaterDetialLocationImg == null) {
        break missingId;
      }

      id = R.id.id_water_groud_img;
      ImageView idWaterGroudImg = ViewBindings.findChildViewById(rootView, id);
      if (idWaterGroudImg == null) {
        break missingId;
      }

      id = R.id.id_water_level_linear;
      LinearLayout idWaterLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWaterLevelLinear == null) {
        break missingId;
      }

      id = R.id.id_water_line;
      // A plain View lookup, so a view of any class carrying this id is accepted.
      View idWaterLine = ViewBindings.findChildViewById(rootView, id);
      if (idWaterLine == null) {
        break missingId;
      }

      id = R.id.id_water_location;
      TextView idWaterLocation = ViewBindings.findChildViewById(rootView, id);
      if (idWaterLocation == null) {
        break missingId;
      }

      id = R.id.id_water_probject;
      TextView idWaterProbject = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProbject == null) {
        break missingId;
      }

      id = R.id.id_water_probject_linear;
      LinearLayout idWaterProbjectLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProbjectLinear == null) {
        break missingId;
      }

      id = R.id.id_water_problem_item;
      TextView idWaterProblemItem = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemItem == null) {
        break missingId;
      }

      id = R.id.id_water_problem_item_linear;
      LinearLayout idWaterProblemItemLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemItemLinear == null) {
        break missingId;
      }

      id = R.id.id_water_problem_list;
      LinearLayout idWaterProblemList = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemList == null) {
        break missingId;
      }

      id = R.id.id_water_problem_list_tv;
      // The result must be a LinearLayout; a view of another type with this id throws a
      // ClassCastException at this assignment.
      LinearLayout idWaterProblemListTv = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemListTv == null) {
        break missingId;
      }

      id = R.id.id_water_source;
      TextView idWaterSource = ViewBindings.findChildViewById(rootView, id);
      if (idWaterSource == null) {
        break missingId;
      }

      id = R.id.id_water_standard_img;
      ImageView idWaterStandardImg = ViewBindings.findChildViewById(rootView, id);
      if (idWaterStandardImg == null) {
        break missingId;
      }

      id = R.id.id_water_supply;
      TextView idWaterSupply = ViewBindings.findChildViewById(rootView, id);
      if (idWaterSupply == null) {
        break missingId;
      }

      id = R.id.id_water_supply_linear;
      LinearLayout idWaterSupplyLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWaterSupplyLinear == null) {
        break missingId;
      }

      id = R.id.id_water_trend_linear;
      LinearLayout idWaterTrendLinear = ViewBindings.findChildViewById(rootView, id);
      if (idWaterTrendLinear == null) {
        break missingId;
      }

      id = R.id.id_water_type;
      TextView idWaterType = ViewBindings.findChildViewById(rootView, id);
      if (idWaterType == null) {
        break missingId;
      }

      id = R.id.monitorLabel;
      TextView monitorLabel = ViewBindings.findChildViewById(rootView, id);
      if (monitorLabel == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.water_basic_layout;
      LinearLayout waterBasicLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterBasicLayout == null) {
        break missingId;
      }

      // waterDetialBlue and waterDetialRed are camelCase ids, so their R.id names match the field
      // names.
      id = R.id.waterDetialBlue;
      TextView waterDetialBlue = ViewBindings.findChildViewById(rootView, id);
      if (waterDetialBlue == null) {
        break missingId;
      }

      id = R.id.waterDetialRed;
      TextView waterDetialRed = ViewBindings.findChildViewById(rootView, id);
      if (waterDetialRed == null) {
        break missingId;
      }

      id = R.id.water_history_layout;
      LinearLayout waterHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryLayout == null) {
        break missingId;
      }

      id = R.id.water_history_layout_card_view;
      CardView waterHistoryLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryLayoutCardView == null) {
        break missingId;
      }

      id = R.id.water_history_view;
      // The included section is first found as a plain View, so its absence is caught and reported
      // under its own id, water_history_view, before any nested binding is attempted.
      View waterHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind does with its own views
      // happens before water_index_layout and the later ids are checked. The nested object, not
      // the raw view, goes to the constructor.
      LayoutWaterHistoryBinding binding_waterHistoryView = LayoutWaterHistoryBinding.bind(waterHistoryView);

      id = R.id.water_index_layout;
      LinearLayout waterIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterIndexLayout == null) {
        break missingId;
      }

      id = R.id.water_index_layout_card_view;
      CardView waterIndexLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (waterIndexLayoutCardView == null) {
        break missingId;
      }

      id = R.id.water_monitor_layout;
      LinearLayout waterMonitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMonitorLayout == null) {
        break missingId;
      }

      id = R.id.water_problem_list_layout;
      LinearLayout waterProblemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterProblemListLayout == null) {
        break missingId;
      }

      id = R.id.water_problem_list_layout_card_view;
      CardView waterProblemListLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (waterProblemListLayoutCardView == null) {
        break missingId;
      }

      id = R.id.water_rivers_layout;
      LinearLayout waterRiversLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterRiversLayout == null) {
        break missingId;
      }

      id = R.id.water_rivers_layout_card_view;
      CardView waterRiversLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (waterRiversLayoutCardView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the types
      // TextView or LinearLayout, so a swapped pair still compiles but puts the wrong view in a
      // field.
      return new AcWaterOtherDetialHeader2Binding((LinearLayout) rootView, basicLabel, historyLabel,
          ibtnBack, idDrinkLevel, idTitle, idWaterClass, idWaterClassLinear,
          idWaterDetialLocationImg, idWaterGroudImg, idWaterLevelLinear, idWaterLine, idWaterLocation,
          idWaterProbject, idWaterProbjectLinear, idWaterProblemItem, idWaterProblemItemLinear,
          idWaterProblemList, idWaterProblemListTv, idWaterSource, idWaterStandardImg, idWaterSupply,
          idWaterSupplyLinear, idWaterTrendLinear, idWaterType, monitorLabel, seeMore, tvPointName,
          waterBasicLayout, waterDetialBlue, waterDetialRed, waterHistoryLayout,
          waterHistoryLayoutCardView, binding_waterHistoryView, waterIndexLayout,
          waterIndexLayoutCardView, waterMonitorLayout, waterProblemListLayout,
          waterProblemListLayoutCardView, waterRiversLayout, waterRiversLayoutCardView);
    }
    // id still holds the failed lookup. If everything up to water_rivers_layout is found but
    // water_rivers_layout_card_view is not, the message ends with the resource name for
    // R.id.water_rivers_layout_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure. Callers that want to handle a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
