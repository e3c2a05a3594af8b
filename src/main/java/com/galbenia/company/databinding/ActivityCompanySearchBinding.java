/*
 * Binds the activity_company_search layout, which holds fourteen required child views: an
 * EditText, two ImageViews, four TextViews, a ListView, a PullToRefreshBlueListView, two
 * LinearLayouts and three plain View fields. The inflate overloads create the view tree and pass
 * its root to bind. bind checks every child by ID in a fixed order and builds one immutable
 * binding. The first ID that finds nothing ends the checks with a NullPointerException naming it.
 * Callers use getRoot as screen content and reach the children through the public fields.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.refresh.PullToRefreshBlueListView;

public final class ActivityCompanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idAllSearchLinear;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View idAreaHangLine;

  @NonNull
  public final LinearLayout idAreaHangLinear;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idCancelSearch;

  @NonNull
  public final TextView idChoiceArea;

  @NonNull
  public final TextView idChoiceHang;

  @NonNull
  public final ImageView idCloseImg;

  @NonNull
  public final View idCompanyAreaLine;

  @NonNull
  public final View idCompanyHangLine;

  /**
   * The lookup result is assigned to this declared type, so a different widget class at id_edit
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText idEdit;

  @NonNull
  public final PullToRefreshBlueListView idListView;

  @NonNull
  public final ListView idSearchListView;

  @NonNull
  public final TextView idSearchMap;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked every argument for null when it runs.
   */
  private ActivityCompanySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idAllSearchLinear, @NonNull View idAreaHangLine,
      @NonNull LinearLayout idAreaHangLinear, @NonNull ImageView idBack,
      @NonNull TextView idCancelSearch, @NonNull TextView idChoiceArea,
      @NonNull TextView idChoiceHang, @NonNull ImageView idCloseImg,
      @NonNull View idCompanyAreaLine, @NonNull View idCompanyHangLine, @NonNull EditText idEdit,
      @NonNull PullToRefreshBlueListView idListView, @NonNull ListView idSearchListView,
      @NonNull TextView idSearchMap) {
    this.rootView = rootView;
    this.idAllSearchLinear = idAllSearchLinear;
    this.idAreaHangLine = idAreaHangLine;
    this.idAreaHangLinear = idAreaHangLinear;
    this.idBack = idBack;
    this.idCancelSearch = idCancelSearch;
    this.idChoiceArea = idChoiceArea;
    this.idChoiceHang = idChoiceHang;
    this.idCloseImg = idCloseImg;
    this.idCompanyAreaLine = idCompanyAreaLine;
    this.idCompanyHangLine = idCompanyHangLine;
    this.idEdit = idEdit;
    this.idListView = idListView;
    this.idSearchListView = idSearchListView;
    this.idSearchMap = idSearchMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true
    // the root is attached below, which requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id on the first missing view.
    // With the first ten views present but id_edit absent, the block exits there. The three later
    // IDs are never checked, and the message reports id_edit alone.
    missingId: {
      id = R.id.id_all_search_linear;
      LinearLayout idAllSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (idAllSearchLinear == null) {
        break missingId;
      }

      id = R.id.id_area_hang_line;
      View idAreaHangLine = ViewBindings.findChildViewById(rootView, id);
      if (idAreaHangLine == null) {
        break missingId;
      }

      id = R.id.id_area_hang_linear;
      LinearLayout idAreaHangLinear = ViewBindings.findChildViewById(rootView, id);
      if (idAreaHangLinear == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_cancel_search;
      TextView idCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (idCancelSearch == null) {
        break missingId;
      }

      id = R.id.id_choice_area;
      TextView idChoiceArea = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceArea == null) {
        break missingId;
      }

      id = R.id.id_choice_hang;
      TextView idChoiceHang = ViewBindings.findChildViewById(rootView, id);
      if (idChoiceHang == null) {
        break missingId;
      }

      id = R.id.id_close_img;
      ImageView idCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (idCloseImg == null) {
        break missingId;
      }

      id = R.id.id_company_area_line;
      View idCompanyAreaLine = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyAreaLine == null) {
        break missingId;
      }

      id = R.id.id_company_hang_line;
      View idCompanyHangLine = ViewBindings.findChildViewById(rootView, id);
      if (idCompanyHangLine == null) {
        break missingId;
      }

      id = R.id.id_edit;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.id_list_view;
      PullToRefreshBlueListView idListView = ViewBindings.findChildViewById(rootView, id);
      if (idListView == null) {
        break missingId;
      }

      id = R.id.id_search_list_view;
      ListView idSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (idSearchListView == null) {
        break missingId;
      }

      id = R.id.id_search_map;
      TextView idSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMap == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have succeeded. The cast here is where a root that
      // is not a LinearLayout fails, with ClassCastException.
      return new ActivityCompanySearchBinding((LinearLayout) rootView, idAllSearchLinear,
          idAreaHangLine, idAreaHangLinear, idBack, idCancelSearch, idChoiceArea, idChoiceHang,
          idCloseImg, idCompanyAreaLine, idCompanyHangLine, idEdit, idListView, idSearchListView,
          idSearchMap);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
