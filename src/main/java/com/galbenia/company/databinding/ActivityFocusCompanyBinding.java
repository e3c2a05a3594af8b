/*
 * Binds the activity_focus_company layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id, wraps the title child in its own
 * LayoutTitleBinding, and hands everything to the private constructor. Every field is final and
 * set once, so a binding stays tied to the one view tree it was bound from. If any child is
 * absent, bind throws rather than returning a partly filled binding.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFocusCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCloseImg;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final RelativeLayout idEditRela;

  @NonNull
  public final TextView idSearchMap;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final NoScrollViewPager idViewpager;

  @NonNull
  public final View line;

  /**
   * Holds the nested binding built from the view found under the title id, not the raw view, so
   * that view's own children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  private ActivityFocusCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView idCloseImg,
      @NonNull EditText idEdit, @NonNull RelativeLayout idEditRela, @NonNull TextView idSearchMap,
      @NonNull TabLayout idTablayout, @NonNull NoScrollViewPager idViewpager, @NonNull View line,
      @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.idCloseImg = idCloseImg;
    this.idEdit = idEdit;
    this.idEditRela = idEditRela;
    this.idSearchMap = idSearchMap;
    this.idTablayout = idTablayout;
    this.idViewpager = idViewpager;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching separate from inflation, while
    // a given parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_focus_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found. Ids are checked in the order written, so only the first
    // absent one is reported.
    missingId: {
      id = R.id.id_close_img;
      ImageView idCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (idCloseImg == null) {
        break missingId;
      }

      id = R.id.id_edit;
      EditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.id_edit_rela;
      RelativeLayout idEditRela = ViewBindings.findChildViewById(rootView, id);
      if (idEditRela == null) {
        break missingId;
      }

      id = R.id.id_search_map;
      TextView idSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMap == null) {
        break missingId;
      }

      id = R.id.id_tablayout;
      TabLayout idTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      NoScrollViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = com.noober.background.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view reaches LayoutTitleBinding.bind only after the null check, so the nested
      // binding is never handed null.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityFocusCompanyBinding((LinearLayout) rootView, idCloseImg, idEdit,
          idEditRela, idSearchMap, idTablayout, idViewpager, line, binding_title);
    }
    // getResourceName turns the int id into its full name in package:id/name form. For example, if
    // id_close_img, id_edit and id_edit_rela are found but id_search_map is not, the message ends
    // in id/id_search_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
