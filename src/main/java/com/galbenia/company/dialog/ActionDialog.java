/*
 * A two-button dialog on a transparent theme. Callers set its title, message, button labels and
 * whether the positive button shows. Both buttons share one click listener. That listener first
 * runs the overridable onPositiveClick or onNegativeClick hook, which dismisses by default, and
 * only then tells the optional ActionListener. Subclasses can therefore change what a click does
 * to the dialog without touching the callback.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbenia.company.R;

public class ActionDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    public final Context context;
    public ActionListener listener;
    /**
     * Separator that is shown and hidden together with the positive button, so hiding the button
     * leaves no stray line.
     */
    public final View divider;

    public ActionDialog(Context context) {
        super(context, R.style.DialogTransparent);
        setContentView(R.layout.dialog_single_button_layout);
        this.context = context;

        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.message);
        positiveButton = findViewById(R.id.positive_button);
        divider = findViewById(R.id.divider);
        negativeButton = findViewById(R.id.negative_button);

        // clickListener is a field initialiser, which runs before this constructor body, so it is
        // already non-null here.
        positiveButton.setOnClickListener(clickListener);
        negativeButton.setOnClickListener(clickListener);
    }


    public void onPositiveClick() {
        dismiss();
    }

    public void onNegativeClick() {
        dismiss();
    }

    public void setPositiveText(String text){
        positiveButton.setText(text);
    }
    public void setPositiveVisible(boolean flag) {
        positiveButton.setVisibility(flag ? View.VISIBLE : View.GONE);
        divider.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setNegativeText(String text) {
        negativeButton.setText(text);
    }


    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a string resource id and writes it into the layout's own title view, not the window
     * title.
     */
    @Override
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Buttons are matched by identity. The hook runs before the listener, so with the
            // default hooks a listener is called after the dialog is already dismissed.
            if (view == negativeButton) {
                onNegativeClick();
                if (listener != null) {
                    listener.onNegative();
                }
            } else if (view == positiveButton) {
                onPositiveClick();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        }
    };

    public static interface ActionListener {
        void onPositive();

        void onNegative();
    }
}
