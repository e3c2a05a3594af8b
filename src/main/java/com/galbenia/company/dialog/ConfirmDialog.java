/*
 * A base two-button confirmation dialog, extended by ClearCacheDialog, with a title, a message and
 * positive and negative buttons on a transparent theme. Both buttons route through one click
 * listener. The overridable onPositiveClick or onNegativeClick hook runs first and dismisses by
 * default, then the optional ConfirmListener is told. Callers can relabel, recolour or hide the
 * negative button, hide the positive one, and reach the message view directly.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbenia.company.R;

public class ConfirmDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    public final Context context;
    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogTransparent);
        setContentView(R.layout.dialog_layout);
        this.context = context;

        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.message);
        positiveButton = findViewById(R.id.positive_button);
        negativeButton = findViewById(R.id.negative_button);

        positiveButton.setOnClickListener(clickListener);
        negativeButton.setOnClickListener(clickListener);
    }

    /**
     * Gives callers the message view for styling that setMessage does not cover.
     */
    public TextView getMessageView() {
        return messageView;
    }

    public void onPositiveClick() {
        dismiss();
    }

    public void onNegativeClick() {
        dismiss();
    }

    public void setPositiveVisible(boolean flag) {
        positiveButton.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setNegativeText(String text) {
        negativeButton.setText(text);
    }

    /**
     * Expects a colour resource id, not a colour value, because it is resolved through the message
     * view's resources.
     */
    public void setNegativeTextColor(int color) {
        negativeButton.setTextColor(messageView.getResources().getColor(color));
    }

    public void setNegativeVisible(boolean flag) {
        negativeButton.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Buttons are matched by identity. The hook runs before the listener, so subclass work
            // such as ClearCacheDialog's cache clearing starts before any ConfirmListener
            // callback.
            if (view == negativeButton) {
                onNegativeClick();
                if (listener != null){
                    listener.onNegative();
                }
            } else if (view == positiveButton) {
                onPositiveClick();
                if (listener != null){
                    listener.onPositive();
                }
            }
        }
    };

    public static interface ConfirmListener {
        void onPositive();
        void onNegative();
    }
}
