/*
 * Binds the activity_water_list layout to typed fields under a LinearLayout root: an image view,
 * four text views, a ListView and a LinearLayout. Inflation uses attachToRoot false and then calls
 * bind. bind resolves the seven children in the order the fields are declared and builds the
 * binding only if each one is found. Calling bind on a tree that lacks any of them throws an
 * exception carrying that id's resource name.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class ActivityWaterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idSearchMap;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLevel;

  /**
   * Typed as a LinearLayout despite its tv prefix, so it offers no text methods and callers must
   * treat it as a container.
   */
  @NonNull
  public final LinearLayout tvMouth;

  private ActivityWaterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idSearchMap, @NonNull TextView idTitle, @NonNull ListView listView,
      @NonNull TextView tvCurrent, @NonNull TextView tvLevel, @NonNull LinearLayout tvMouth) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idSearchMap = idSearchMap;
    this.idTitle = idTitle;
    this.listView = listView;
    this.tvCurrent = tvCurrent;
    this.tvLevel = tvLevel;
    this.tvMouth = tvMouth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityWaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if listView is missing after the first three lookups succeed, id is R.id.listView
    // when the break lands below, and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_search_map;
      TextView idSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (idSearchMap == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      LinearLayout tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      // Only the root's type is checked here; it must be a LinearLayout, or the cast throws.
      return new ActivityWaterListBinding((LinearLayout) rootView, idBack, idSearchMap, idTitle,
          listView, tvCurrent, tvLevel, tvMouth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
