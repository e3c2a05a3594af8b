/*
 * Binds the layout_stop_production_item_layout resource to typed fields, so callers reach its ten
 * TextViews and one nested LinearLayout without repeated id lookups. Both inflate overloads build
 * the view tree and hand its root to bind, which searches for every required child by id and
 * throws if any is absent. bind can also be used on a tree inflated elsewhere. Only bind calls the
 * private constructor, and it does so after every lookup succeeds, so an instance always holds
 * every view.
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

public final class LayoutStopProductionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idRecordCode;

  @NonNull
  public final TextView idRecordDetail;

  @NonNull
  public final TextView idRecordSource;

  @NonNull
  public final TextView idRecordTime;

  @NonNull
  public final TextView idRecordTitle;

  @NonNull
  public final TextView idStopType;

  /**
   * This is the only child kept as a container rather than as text. If the view carrying this id
   * is not a LinearLayout, bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout idStopTypeLinear;

  @NonNull
  public final TextView idStopTypeTv;

  @NonNull
  public final TextView idSuperSource;

  @NonNull
  public final TextView idSuperType;

  @NonNull
  public final TextView idTimeTv;

  private LayoutStopProductionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idRecordCode, @NonNull TextView idRecordDetail,
      @NonNull TextView idRecordSource, @NonNull TextView idRecordTime,
      @NonNull TextView idRecordTitle, @NonNull TextView idStopType,
      @NonNull LinearLayout idStopTypeLinear, @NonNull TextView idStopTypeTv,
      @NonNull TextView idSuperSource, @NonNull TextView idSuperType,
      @NonNull TextView idTimeTv) {
    this.rootView = rootView;
    this.idRecordCode = idRecordCode;
    this.idRecordDetail = idRecordDetail;
    this.idRecordSource = idRecordSource;
    this.idRecordTime = idRecordTime;
    this.idRecordTitle = idRecordTitle;
    this.idStopType = idStopType;
    this.idStopTypeLinear = idStopTypeLinear;
    this.idStopTypeTv = idStopTypeTv;
    this.idSuperSource = idSuperSource;
    this.idSuperType = idSuperType;
    this.idTimeTv = idTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopProductionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopProductionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters suited to it, but attaching is always
    // false here. With true, LayoutInflater would return parent instead of the inflated root, and
    // bind would then search the wrong tree; attaching happens just below instead.
    View root = inflater.inflate(R.layout.layout_stop_production_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopProductionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Lookups run in field order and stop at the first miss: if id_record_code and
      // id_record_detail are found but id_record_source is not, id ends as R.id.id_record_source
      // and the remaining eight are never searched.
      id = R.id.id_record_code;
      TextView idRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (idRecordCode == null) {
        break missingId;
      }

      id = R.id.id_record_detail;
      TextView idRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (idRecordDetail == null) {
        break missingId;
      }

      id = R.id.id_record_source;
      TextView idRecordSource = ViewBindings.findChildViewById(rootView, id);
      if (idRecordSource == null) {
        break missingId;
      }

      id = R.id.id_record_time;
      TextView idRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (idRecordTime == null) {
        break missingId;
      }

      id = R.id.id_record_title;
      TextView idRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRecordTitle == null) {
        break missingId;
      }

      id = R.id.id_stop_type;
      TextView idStopType = ViewBindings.findChildViewById(rootView, id);
      if (idStopType == null) {
        break missingId;
      }

      id = R.id.id_stop_type_linear;
      LinearLayout idStopTypeLinear = ViewBindings.findChildViewById(rootView, id);
      if (idStopTypeLinear == null) {
        break missingId;
      }

      id = R.id.id_stop_type_tv;
      TextView idStopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (idStopTypeTv == null) {
        break missingId;
      }

      id = R.id.id_super_source;
      TextView idSuperSource = ViewBindings.findChildViewById(rootView, id);
      if (idSuperSource == null) {
        break missingId;
      }

      id = R.id.id_super_type;
      TextView idSuperType = ViewBindings.findChildViewById(rootView, id);
      if (idSuperType == null) {
        break missingId;
      }

      id = R.id.id_time_tv;
      TextView idTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the tree's root itself
      // to be a LinearLayout.
      return new LayoutStopProductionItemLayoutBinding((LinearLayout) rootView, idRecordCode,
          idRecordDetail, idRecordSource, idRecordTime, idRecordTitle, idStopType,
          idStopTypeLinear, idStopTypeTv, idSuperSource, idSuperType, idTimeTv);
    }
    // The label and this local both use the name missingId without conflict, since labels and
    // variables live in separate namespaces. getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
