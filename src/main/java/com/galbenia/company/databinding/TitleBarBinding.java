/*
 * Binds the title bar layout. The two inflate methods create its view tree and hand the root to
 * bind, which finds the back button, the right button, the title text and the right-hand text by
 * ID, in that order. The first ID not found stops the lookup and is reported by name in a
 * NullPointerException, so a returned binding always has all four child fields set along with its
 * RelativeLayout root.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;
import com.galbenia.company.view.BTImageButton;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BTImageButton ibtnBack;

  @NonNull
  public final BTImageButton ibtnRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull BTImageButton ibtnBack,
      @NonNull BTImageButton ibtnRight, @NonNull TextView title, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.ibtnRight = ibtnRight;
    this.title = title;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching, when asked for, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the message code below with id holding the missing ID; success
    // returns from within the block.
    missingId: {
      id = R.id.ibtn_back;
      BTImageButton ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_right;
      BTImageButton ibtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, ibtnBack, ibtnRight, title, tvRight);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
