/*
 * Binds the views of the activity_policy_more layout to final, typed fields so an activity can
 * reach them without doing its own lookups. Both inflate methods end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind finds nine child views by id in a fixed order
 * and calls the private constructor only when all nine are found. The first absent view ends the
 * lookup with a NullPointerException that names it. getRoot returns the LinearLayout that bind
 * received.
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
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPolicyMoreBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idCity;

  @NonNull
  public final ImageView idCloseImg;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final TextView idSearch;

  @NonNull
  public final ImageView idSearchMagnifier;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final RelativeLayout title;

  private ActivityPolicyMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idCity, @NonNull ImageView idCloseImg, @NonNull EditText idEdit,
      @NonNull TextView idSearch, @NonNull ImageView idSearchMagnifier,
      @NonNull TabLayout idTablayout, @NonNull ViewPager idViewpager,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idCity = idCity;
    this.idCloseImg = idCloseImg;
    this.idEdit = idEdit;
    this.idSearch = idSearch;
    this.idSearchMagnifier = idSearchMagnifier;
    this.idTablayout = idTablayout;
    this.idViewpager = idViewpager;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to build params from,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params. Passing attachToParent as true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_policy_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_back;
      // A view of another type under this id fails at this assignment with ClassCastException, not
      // with the missing-view error.
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_city;
      TextView idCity = ViewBindings.findChildViewById(rootView, id);
      if (idCity == null) {
        break missingId;
      }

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

      id = R.id.id_search;
      TextView idSearch = ViewBindings.findChildViewById(rootView, id);
      if (idSearch == null) {
        break missingId;
      }

      id = R.id.id_search_magnifier;
      ImageView idSearchMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMagnifier == null) {
        break missingId;
      }

      id = R.id.id_tablayout;
      TabLayout idTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idTablayout == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPolicyMoreBinding((LinearLayout) rootView, idBack, idCity, idCloseImg,
          idEdit, idSearch, idSearchMagnifier, idTablayout, idViewpager, title);
    }
    // Example: with id_city absent, id still holds R.id.id_city, which getResourceName turns into
    // a name such as com.galbenia.company:id/id_city for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
