/*
 * Binds the layout_title_2 resource, a RelativeLayout holding an ImageView at idBack and TextViews
 * at idTitle and idTitleRight. inflate builds the tree and passes its root to bind, which checks
 * the three ids in order and throws on the first one missing. Compared with LayoutTitleBinding, it
 * differs only in the additional idTitleRight view.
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

public final class LayoutTitle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idTitle;

  /**
   * Required like the other two: a layout_title_2 without this id makes bind throw, so the view
   * cannot be removed from the layout file without breaking every bind call.
   */
  @NonNull
  public final TextView idTitleRight;

  private LayoutTitle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idTitle, @NonNull TextView idTitleRight) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idTitle = idTitle;
    this.idTitleRight = idTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout's own root, which bind
    // expects; attaching to parent is done separately afterwards.
    View root = inflater.inflate(R.layout.layout_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_right;
      TextView idTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (idTitleRight == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LayoutTitle2Binding((RelativeLayout) rootView, idBack, idTitle, idTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
