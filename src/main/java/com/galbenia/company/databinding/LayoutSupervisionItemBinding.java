/*
 * Binds the layout_supervision_item resource to typed fields. It holds the same eleven child
 * views, under the same ids and types, as LayoutStopProductionItemLayoutBinding, but inflates a
 * different layout. inflate creates the tree and passes its root to bind, and only bind calls the
 * private constructor, after every lookup has succeeded, so no field of an instance is left unset.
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

public final class LayoutSupervisionItemBinding implements ViewBinding {
  /**
   * Root of the tree, private but exposed through getRoot, which declares LinearLayout rather than
   * View so callers can use it without casting.
   */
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

  /**
   * Only stores the views; all checking that they exist happens in bind before this runs.
   */
  private LayoutSupervisionItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSupervisionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is not attached
    // anywhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupervisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_supervision_item, parent, false);
    // Setting attachToParent to true requires a non-null parent, since parent.addView is called
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupervisionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id in id, then breaks out of the labeled block on a miss, so
      // the code after the block knows which view was missing. Only the first missing id in this
      // order is reported, even if several are absent.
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

      // Reached only when none of the eleven lookups broke out. Casting rootView fails with
      // ClassCastException if the tree's root is not a LinearLayout.
      return new LayoutSupervisionItemBinding((LinearLayout) rootView, idRecordCode, idRecordDetail,
          idRecordSource, idRecordTime, idRecordTitle, idStopType, idStopTypeLinear, idStopTypeTv,
          idSuperSource, idSuperType, idTimeTv);
    }
    // Runs only after a break; the message carries the resource name of the first missing id
    // instead of its bare integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
