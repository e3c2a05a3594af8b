/*
 * Wraps a view inflated from R.layout.item_water_problem_detail2, whose root must be a
 * WaterProblemListView, and exposes thirteen required children: eight TextViews, two
 * LinearLayouts, an ImageView, an ImageButton and a RelativeLayout. inflate creates and optionally
 * attaches the view, bind resolves every child in a fixed order and the private constructor stores
 * the result. A caller therefore gets either all thirteen views or an exception, never a partly
 * filled binding.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.water.WaterProblemListView;

public final class ItemWaterProblemDetail2Binding implements ViewBinding {
  @NonNull
  private final WaterProblemListView rootView;

  @NonNull
  public final ImageView idWaterHistoryImg;

  @NonNull
  public final TextView idWaterProblemIscomplete;

  @NonNull
  public final TextView idWaterProblemMeasures;

  @NonNull
  public final TextView idWaterProblemProcess;

  @NonNull
  public final TextView idWaterProblemSituation;

  @NonNull
  public final TextView idWaterProblemTime;

  @NonNull
  public final LinearLayout idWaterProblemTimeL;

  @NonNull
  public final ImageButton itemArrow;

  @NonNull
  public final TextView itemLevel;

  @NonNull
  public final TextView itemLevelLabel;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout itemTitleLayout;

  @NonNull
  public final RelativeLayout waterContentLayout;

  /**
   * Private and reached only from bind; arguments arrive in the same order as the lookups there
   * and map one to one onto the public fields.
   */
  private ItemWaterProblemDetail2Binding(@NonNull WaterProblemListView rootView,
      @NonNull ImageView idWaterHistoryImg, @NonNull TextView idWaterProblemIscomplete,
      @NonNull TextView idWaterProblemMeasures, @NonNull TextView idWaterProblemProcess,
      @NonNull TextView idWaterProblemSituation, @NonNull TextView idWaterProblemTime,
      @NonNull LinearLayout idWaterProblemTimeL, @NonNull ImageButton itemArrow,
      @NonNull TextView itemLevel, @NonNull TextView itemLevelLabel, @NonNull TextView itemTitle,
      @NonNull LinearLayout itemTitleLayout, @NonNull RelativeLayout waterContentLayout) {
    this.rootView = rootView;
    this.idWaterHistoryImg = idWaterHistoryImg;
    this.idWaterProblemIscomplete = idWaterProblemIscomplete;
    this.idWaterProblemMeasures = idWaterProblemMeasures;
    this.idWaterProblemProcess = idWaterProblemProcess;
    this.idWaterProblemSituation = idWaterProblemSituation;
    this.idWaterProblemTime = idWaterProblemTime;
    this.idWaterProblemTimeL = idWaterProblemTimeL;
    this.itemArrow = itemArrow;
    this.itemLevel = itemLevel;
    this.itemLevelLabel = itemLevelLabel;
    this.itemTitle = itemTitle;
    this.itemTitleLayout = itemTitleLayout;
    this.waterContentLayout = waterContentLayout;
  }

  @Override
  @NonNull
  public WaterProblemListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterProblemDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterProblemDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_water_problem_detail2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterProblemDetail2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first one that finds nothing stops the rest: if
      // id_water_history_img and id_water_problem_iscomplete are found but
      // id_water_problem_measures is not, id still holds R.id.id_water_problem_measures at the
      // break and only that name is reported.
      id = R.id.id_water_history_img;
      ImageView idWaterHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (idWaterHistoryImg == null) {
        break missingId;
      }
      id = R.id.id_water_problem_iscomplete;
      TextView idWaterProblemIscomplete = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemIscomplete == null) {
        break missingId;
      }
      id = R.id.id_water_problem_measures;
      TextView idWaterProblemMeasures = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemMeasures == null) {
        break missingId;
      }
      id = R.id.id_water_problem_process;
      TextView idWaterProblemProcess = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemProcess == null) {
        break missingId;
      }
      id = R.id.id_water_problem_situation;
      TextView idWaterProblemSituation = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemSituation == null) {
        break missingId;
      }
      id = R.id.id_water_problem_time;
      TextView idWaterProblemTime = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemTime == null) {
        break missingId;
      }
      id = R.id.id_water_problem_time_l;
      LinearLayout idWaterProblemTimeL = ViewBindings.findChildViewById(rootView, id);
      if (idWaterProblemTimeL == null) {
        break missingId;
      }
      // The generic lookup returns whatever type the assignment asks for, so a widget under this
      // id that is not an ImageButton fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.item_arrow;
      ImageButton itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }
      id = R.id.item_level;
      TextView itemLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevel == null) {
        break missingId;
      }
      id = R.id.item_level_label;
      TextView itemLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelLabel == null) {
        break missingId;
      }
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      id = R.id.item_title_layout;
      LinearLayout itemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLayout == null) {
        break missingId;
      }
      id = R.id.water_content_layout;
      RelativeLayout waterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterContentLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a WaterProblemListView.
      return new ItemWaterProblemDetail2Binding((WaterProblemListView) rootView, idWaterHistoryImg,
          idWaterProblemIscomplete, idWaterProblemMeasures, idWaterProblemProcess,
          idWaterProblemSituation, idWaterProblemTime, idWaterProblemTimeL, itemArrow, itemLevel,
          itemLevelLabel, itemTitle, itemTitleLayout, waterContentLayout);
    }
    // getResourceName turns the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
