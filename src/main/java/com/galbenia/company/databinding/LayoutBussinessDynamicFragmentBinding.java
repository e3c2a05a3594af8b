/*
 * Binds the views of the layout_bussiness_dynamic_fragment layout to typed fields, so callers
 * reach its child views without repeated id lookups. Calls run from inflate(inflater) to
 * inflate(inflater, parent, attachToRoot) to bind, and bind can also be called directly on a view
 * that was inflated elsewhere. bind resolves nine required child ids in a fixed order and calls
 * the private constructor only when every one is found. An instance holds the root and the
 * children and never changes after construction.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

public final class LayoutBussinessDynamicFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming root to RelativeLayout, so
   * the layout's root has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choiceLinear;

  @NonNull
  public final TextView idChoiceDate;

  @NonNull
  public final LinearLayout idChoiceDateLinear;

  @NonNull
  public final TextView idChoiceLevel;

  @NonNull
  public final LinearLayout idChoiceLevelLinear;

  @NonNull
  public final TextView idChoiceType;

  @NonNull
  public final LinearLayout idChoiceTypeLinear;

  @NonNull
  public final PullToRefreshBlueListView idListViewBd;

  @NonNull
  public final LinearLayout idMonitorLinear2;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has checked
   * for null.
   */
  private LayoutBussinessDynamicFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceLinear, @NonNull TextView idChoiceDate,
      @NonNull LinearLayout idChoiceDateLinear, @NonNull TextView idChoiceLevel,
      @NonNull LinearLayout idChoiceLevelLinear, @NonNull TextView idChoiceType,
      @NonNull LinearLayout idChoiceTypeLinear, @NonNull PullToRefreshBlueListView idListViewBd,
      @NonNull LinearLayout idMonitorLinear2) {
    this.rootView = rootView;
    this.choiceLinear = choiceLinear;
    this.idChoiceDate = idChoiceDate;
    this.idChoiceDateLinear = idChoiceDateLinear;
    this.idChoiceLevel = idChoiceLevel;
    this.idChoiceLevelLinear = idChoiceLevelLinear;
    this.idChoiceType = idChoiceType;
    this.idChoiceTypeLinear = idChoiceTypeLinear;
    this.idListViewBd = idListViewBd;
    this.idMonitorLinear2 = idMonitorLinear2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBussinessDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBussinessDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated root when attaching, and bind needs the root itself; parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_bussiness_dynamic_fragment, parent, false);
    if (attachToRoot) {
      // A caller that passes true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBussinessDynamicFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; the return inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.choice_linear;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control to the error path.
      LinearLayout choiceLinear = ViewBindings.findChildViewById(rootView, id);
      if (choiceLinear == null) {
        break missingId;
      }

      id = R.id.id_choice_date;
      TextView idChoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceDate == null) {
        break missingId;
      }

      id = R.id.id_choice_dateLinear;
      LinearLayout idChoiceDateLinear = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceDateLinear == null) {
        break missingId;
      }

      id = R.id.id_choice_level;
      TextView idChoiceLevel = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceLevel == null) {
        break missingId;
      }

      id = R.id.id_choice_levelLinear;
      LinearLayout idChoiceLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceLevelLinear == null) {
        break missingId;
      }

      id = R.id.id_choice_type;
      TextView idChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceType == null) {
        break missingId;
      }

      id = R.id.id_choice_typeLinear;
      LinearLayout idChoiceTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceTypeLinear == null) {
        break missingId;
      }

      id = R.id.id_listView_bd;
      PullToRefreshBlueListView idListViewBd = ViewBindings.findChildViewById(rootView, id);
      if (idListViewBd == null) {
        break missingId;
      }

      id = R.id.id_monitorLinear2;
      LinearLayout idMonitorLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorLinear2 == null) {
        break missingId;
      }

      // After all lookups pass, a root that is not a RelativeLayout still fails here with a
      // ClassCastException.
      return new LayoutBussinessDynamicFragmentBinding((RelativeLayout) rootView, choiceLinear,
          idChoiceDate, idChoiceDateLinear, idChoiceLevel, idChoiceLevelLinear, idChoiceType,
          idChoiceTypeLinear, idListViewBd, idMonitorLinear2);
    }
    // For example, if choice_linear is found but id_choice_date is not, id still holds
    // R.id.id_choice_date, and the message names that entry in the form package:id/id_choice_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
