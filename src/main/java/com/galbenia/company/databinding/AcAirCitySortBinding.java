/*
 * Ties the views of the ac_air_city_sort layout to typed fields. The inflate methods load the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order, and
 * either builds the binding from all of them or throws an error naming the first id it could not
 * find. The root is a LinearLayout and is exposed both through getRoot and through the public
 * rootview field.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class AcAirCitySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView airCityList;

  @NonNull
  public final ImageButton ibtnBack;

  /**
   * Holds the same object as rootView, because bind casts the root into it rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSort;

  private AcAirCitySortBinding(@NonNull LinearLayout rootView, @NonNull ListView airCityList,
      @NonNull ImageButton ibtnBack, @NonNull LinearLayout rootview, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCityName, @NonNull TextView tvIndex,
      @NonNull TextView tvPublishTime, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.airCityList = airCityList;
    this.ibtnBack = ibtnBack;
    this.rootview = rootview;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvCityName = tvCityName;
    this.tvIndex = tvIndex;
    this.tvPublishTime = tvPublishTime;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAirCitySortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no parent-derived layout params for the root, so its
    // XML layout_width and layout_height are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAirCitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so the
    // parent here only supplies layout params. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.ac_air_city_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAirCitySortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched,
    // which is how the code after the block names the missing view. When several views are
    // missing, the one checked first is reported.
    missingId: {
      id = R.id.air_city_list;
      ListView airCityList = ViewBindings.findChildViewById(rootView, id);
      if (airCityList == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up by id, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootview = (LinearLayout) rootView;

      // Uses the id constant from androidx.media's R class, not from the app's R.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_cityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new AcAirCitySortBinding((LinearLayout) rootView, airCityList, ibtnBack, rootview,
          title, titleLayout, tvCityName, tvIndex, tvPublishTime, tvSort);
    }
    // Gives the full name, for example com.galbenia.company:id/tv_sort, instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
