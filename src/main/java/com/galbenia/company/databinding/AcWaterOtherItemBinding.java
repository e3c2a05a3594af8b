/*
 * Binds the three TextViews of the ac_water_other_item layout. Either inflate overload creates the
 * tree and passes it to bind. bind finds itemContent, itemLabel and itemLevel in that order and
 * stores them, with the root, in final fields. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so no binding is ever built with a null view.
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

public final class AcWaterOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemLevel;

  private AcWaterOtherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemLabel, @NonNull TextView itemLevel) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemLabel = itemLabel;
    this.itemLevel = itemLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWaterOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWaterOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens in the addView call.
    // Because of that, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_water_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWaterOtherItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.itemLevel;
      TextView itemLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new AcWaterOtherItemBinding((LinearLayout) rootView, itemContent, itemLabel,
          itemLevel);
    }
    // id still holds the last id tried, which is the missing one. For example, it is itemLevel
    // when itemContent and itemLabel were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
