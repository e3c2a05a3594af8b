/*
 * Gives typed access to the tab layout, whose root is itself a TextView. The one public field and
 * getRoot therefore return the same view object. bind performs no child lookup, so it has no
 * missing-ID failure.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenia.company.R;

public final class IpeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; it exists so callers can reach the text view by its own name.
   */
  @NonNull
  public final TextView tabItemTextview;

  private IpeTabLayoutBinding(@NonNull TextView rootView, @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by parent.addView rather than the inflater; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ipe_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpeTabLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is an explicit null test on the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root view that is not a TextView throws ClassCastException
    // here.
    TextView tabItemTextview = (TextView) rootView;

    return new IpeTabLayoutBinding((TextView) rootView, tabItemTextview);
  }
}
