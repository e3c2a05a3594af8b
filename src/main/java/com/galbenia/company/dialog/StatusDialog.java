package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbenia.company.R;

/**
 * Shows either the close button or the content area, set by setContentMode, plus an optional tip
 * label.
 */
public class StatusDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public final TextView closeButton;
    /**
     * Constant 0. setContentMode reads its own parameter, not this field.
     */
    public final int flag = 0;
    public final LinearLayout contentLayout;
    public final TextView tipView;

    public StatusDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparent);
        setContentView(R.layout.dialog_status_layout);

        titleView = getWindow().findViewById(R.id.dialog_title);
        messageView = getWindow().findViewById(R.id.message);
        closeButton = getWindow().findViewById(R.id.close_button);
        contentLayout = getWindow().findViewById(R.id.content_views);
        tipView = getWindow().findViewById(R.id.tip_label);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Only 1 shows the tip; any other value hides it.
     */
    public void setTipVisible(int state) {
        if (state == 1) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * 0 shows the close button and hides the content area; any other value does the reverse, so
     * exactly one of them is visible.
     */
    public void setContentMode(int flag) {
        if (flag == 0) {
            closeButton.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout starts its texts and choices hidden; a view a caller looks up is one it fills or
     * wires, so it shows, and each caller's own pair is the one on screen. The close button,
     * content area and tip label keep the visibility set by setContentMode and setTipVisible.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        if (view != null && view != closeButton && view != contentLayout && view != tipView) {
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
