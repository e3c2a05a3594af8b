/*
 * Binds the layout_message_item layout. inflate loads it and hands its root to bind, which looks
 * up five child views by ID in a fixed order and throws at the first absent one. Otherwise bind
 * builds a binding whose final fields hold those views and whose root is a LinearLayout.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class LayoutMessageItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idMessageContent;

  @NonNull
  public final TextView idMessageDetail;

  @NonNull
  public final RelativeLayout idMessageRela;

  @NonNull
  public final TextView idMessageTime;

  @NonNull
  public final TextView idMessageTitle;

  private LayoutMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idMessageContent, @NonNull TextView idMessageDetail,
      @NonNull RelativeLayout idMessageRela, @NonNull TextView idMessageTime,
      @NonNull TextView idMessageTitle) {
    this.rootView = rootView;
    this.idMessageContent = idMessageContent;
    this.idMessageDetail = idMessageDetail;
    this.idMessageRela = idMessageRela;
    this.idMessageTime = idMessageTime;
    this.idMessageTitle = idMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container from which to derive
    // the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout root itself rather than parent. The
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the ID that
    // was not found.
    missingId: {
      id = R.id.id_message_content;
      TextView idMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (idMessageContent == null) {
        break missingId;
      }

      id = R.id.id_message_detail;
      TextView idMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (idMessageDetail == null) {
        break missingId;
      }

      id = R.id.id_message_rela;
      // The unchecked result of findChildViewById is cast on assignment, so this view must be a
      // RelativeLayout in the layout.
      RelativeLayout idMessageRela = ViewBindings.findChildViewById(rootView, id);
      if (idMessageRela == null) {
        break missingId;
      }

      id = R.id.id_message_time;
      TextView idMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (idMessageTime == null) {
        break missingId;
      }

      id = R.id.id_message_title;
      TextView idMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (idMessageTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views. Four of the arguments are TextViews,
      // so a swapped pair would compile yet bind the wrong views.
      return new LayoutMessageItemBinding((LinearLayout) rootView, idMessageContent, idMessageDetail,
          idMessageRela, idMessageTime, idMessageTitle);
    }
    // For example, if id_message_content and id_message_detail are found but id_message_rela is
    // not, id still holds R.id.id_message_rela and getResourceName gives its
    // package:id/id_message_rela name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
