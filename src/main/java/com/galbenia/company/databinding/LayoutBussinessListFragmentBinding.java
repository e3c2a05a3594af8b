/*
 * Binds the views of the layout_bussiness_list_fragment layout to typed fields: a row of choice
 * controls, each a TextView inside its own LinearLayout, plus a PullToRefreshBlueListView. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, and hands the root
 * to bind. bind resolves nine required ids in order and fails with the name of the first one it
 * cannot find. Only a fully resolved set of views reaches the private constructor.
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

public final class LayoutBussinessListFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout root must be one for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choiceLinear;

  @NonNull
  public final TextView idChoiceArea;

  @NonNull
  public final LinearLayout idChoiceAreaLinear;

  @NonNull
  public final TextView idChoiceHang;

  @NonNull
  public final LinearLayout idChoiceHangLinear;

  @NonNull
  public final TextView idChoiceLevel;

  @NonNull
  public final LinearLayout idChoiceLevelLinear;

  @NonNull
  public final PullToRefreshBlueListView idListView;

  @NonNull
  public final LinearLayout idMonitorLinear;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null on a
   * live instance.
   */
  private LayoutBussinessListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceLinear, @NonNull TextView idChoiceArea,
      @NonNull LinearLayout idChoiceAreaLinear, @NonNull TextView idChoiceHang,
      @NonNull LinearLayout idChoiceHangLinear, @NonNull TextView idChoiceLevel,
      @NonNull LinearLayout idChoiceLevelLinear, @NonNull PullToRefreshBlueListView idListView,
      @NonNull LinearLayout idMonitorLinear) {
    this.rootView = rootView;
    this.choiceLinear = choiceLinear;
    this.idChoiceArea = idChoiceArea;
    this.idChoiceAreaLinear = idChoiceAreaLinear;
    this.idChoiceHang = idChoiceHang;
    this.idChoiceHangLinear = idChoiceHangLinear;
    this.idChoiceLevel = idChoiceLevel;
    this.idChoiceLevelLinear = idChoiceLevelLinear;
    this.idListView = idListView;
    this.idMonitorLinear = idMonitorLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBussinessListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBussinessListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the return value as the inflated root rather than parent; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_bussiness_list_fragment, parent, false);
    if (attachToRoot) {
      // Attaching is done by hand after inflation, and it needs a non-null parent when
      // attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBussinessListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out of this block to the throw, leaving id set to the id that
    // failed; falling through to the return needs all nine lookups to succeed.
    missingId: {
      // R.id values are app-wide, so choice_linear and id_choice_level share their constants with
      // other layouts, but the search is limited to this rootView.
      id = R.id.choice_linear;
      LinearLayout choiceLinear = ViewBindings.findChildViewById(rootView, id);
      if (choiceLinear == null) {
        break missingId;
      }

      id = R.id.id_choice_area;
      TextView idChoiceArea = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceArea == null) {
        break missingId;
      }

      id = R.id.id_choice_areaLinear;
      LinearLayout idChoiceAreaLinear = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceAreaLinear == null) {
        break missingId;
      }

      id = R.id.id_choice_hang;
      TextView idChoiceHang = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceHang == null) {
        break missingId;
      }

      id = R.id.id_choice_hangLinear;
      LinearLayout idChoiceHangLinear = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceHangLinear == null) {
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

      id = R.id.id_listView;
      PullToRefreshBlueListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      id = R.id.id_monitorLinear;
      LinearLayout idMonitorLinear = ViewBindings.findChildViewById(rootView, id);
      if (idMonitorLinear == null) {
        break missingId;
      }

      // This cast is only reached once every lookup has passed; a root of another type fails here
      // with a ClassCastException.
      return new LayoutBussinessListFragmentBinding((RelativeLayout) rootView, choiceLinear,
          idChoiceArea, idChoiceAreaLinear, idChoiceHang, idChoiceHangLinear, idChoiceLevel,
          idChoiceLevelLinear, idListView, idMonitorLinear);
    }
    // For example, if id_choice_hang is absent, the lookups for choice_linear, id_choice_area and
    // id_choice_areaLinear succeed first, id stays R.id.id_choice_hang, and the message reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
