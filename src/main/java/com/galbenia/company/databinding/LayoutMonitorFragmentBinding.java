/*
 * Binds the layout_monitor_fragment layout, whose children include an EditText, a Material
 * TabLayout and the app's NoScrollViewPager. inflate loads the layout and passes its root to bind.
 * bind finds seven children by ID in a fixed order and throws at the first missing ID; otherwise
 * it returns a binding with a LinearLayout root and one final field per child.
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

public final class LayoutMonitorFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires it to be a LinearLayout, or ClassCastException
   * is thrown.
   */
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

  /**
   * TabLayout from the Material Components library. The view with id_tablayout must be this class
   * or a subclass, because the lookup result is cast on assignment.
   */
  @NonNull
  public final TabLayout idTablayout;

  /**
   * Typed with the app's own NoScrollViewPager class, so the layout must use that class, or a
   * subclass, for the view with id_viewpager.
   */
  @NonNull
  public final NoScrollViewPager idViewpager;

  @NonNull
  public final RelativeLayout rltSearch;

  private LayoutMonitorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCloseImg, @NonNull EditText idEdit, @NonNull RelativeLayout idEditRela,
      @NonNull TextView idSearchMap, @NonNull TabLayout idTablayout,
      @NonNull NoScrollViewPager idViewpager, @NonNull RelativeLayout rltSearch) {
    this.rootView = rootView;
    this.idCloseImg = idCloseImg;
    this.idEdit = idEdit;
    this.idEditRela = idEditRela;
    this.idSearchMap = idSearchMap;
    this.idTablayout = idTablayout;
    this.idViewpager = idViewpager;
    this.rltSearch = rltSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root instead of parent. The separate
    // addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_monitor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the block, id names the view that was
    // missing.
    int id;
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
      // The generic lookup result is cast to NoScrollViewPager here; a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      NoScrollViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.rlt_search;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      // Runs only when all seven views were found. Arguments go in constructor order, which the
      // differing types mostly enforce, except for the two RelativeLayouts, which could be swapped
      // without a compile error.
      return new LayoutMonitorFragmentBinding((LinearLayout) rootView, idCloseImg, idEdit,
          idEditRela, idSearchMap, idTablayout, idViewpager, rltSearch);
    }
    // For example, if id_close_img and id_edit are found but id_edit_rela is not, id still holds
    // R.id.id_edit_rela and the message ends with its id/id_edit_rela resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
