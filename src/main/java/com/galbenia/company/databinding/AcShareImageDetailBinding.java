/*
 * Binds the views of the ac_share_image_detail layout to typed fields, with a RelativeLayout as
 * the root. inflate builds the layout and passes its root to bind. bind looks up five children by
 * id in order and throws a NullPointerException that names the first one it cannot find. The
 * rootLayout field and getRoot give back the same root object.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.imageselector.photoview.HackyViewPager;

public final class AcShareImageDetailBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and, as the same object, through rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final TextView ibtnRight;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final HackyViewPager viewPager;

  private AcShareImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnBack, @NonNull TextView ibtnRight, @NonNull RelativeLayout rootLayout,
      @NonNull TextView title, @NonNull RelativeLayout titleBar, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.ibtnRight = ibtnRight;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root rather than the
    // parent. Attaching, if asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_share_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareImageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ibtn_back;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_right;
      TextView ibtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRight == null) {
        break missingId;
      }

      // rootLayout is the root cast to its type, not a lookup, so it is never reported missing. A
      // root of another type throws a ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This id comes from the androidx.media R class rather than the app's own, so the layout's
      // title view must carry that id to be found.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AcShareImageDetailBinding((RelativeLayout) rootView, ibtnBack, ibtnRight,
          rootLayout, title, titleBar, viewPager);
    }
    // id holds the lookup that failed. For example, it holds R.id.title_bar if the title was found
    // but the title bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
