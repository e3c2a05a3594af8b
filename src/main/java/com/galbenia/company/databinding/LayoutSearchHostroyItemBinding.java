/*
 * Binds layout_search_hostroy_item, a RelativeLayout root with two required children, the
 * ImageView cha and the TextView histroyTitle. bind looks them up below the root in that order and
 * constructs the holder only when both exist. The inflate overloads produce the root and delegate
 * to bind.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutSearchHostroyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cha;

  @NonNull
  public final TextView histroyTitle;

  private LayoutSearchHostroyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cha,
      @NonNull TextView histroyTitle) {
    this.rootView = rootView;
    this.cha = cha;
    this.histroyTitle = histroyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHostroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHostroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent; the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_hostroy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHostroyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If cha is absent, the block ends here and histroy_title is never looked up.
      ImageView cha = ViewBindings.findChildViewById(rootView, R.id.cha);
      if (cha == null) {
        id = R.id.cha;
        break missingId;
      }

      TextView histroyTitle = ViewBindings.findChildViewById(rootView, R.id.histroy_title);
      if (histroyTitle == null) {
        id = R.id.histroy_title;
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a RelativeLayout root.
      return new LayoutSearchHostroyItemBinding((RelativeLayout) rootView, cha, histroyTitle);
    }
    // If cha resolves but histroy_title does not, id is R.id.histroy_title and the message ends in
    // id/histroy_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
