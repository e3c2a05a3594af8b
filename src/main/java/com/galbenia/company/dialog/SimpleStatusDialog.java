package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbenia.company.R;

/**
 * Same layout as StatusDialog, without handling for the tip label.
 */
public class SimpleStatusDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public final TextView closeButton;
    /**
     * Constant 0. setContentMode reads its own parameter, not this field.
     */
    public final int flag = 0;
    public final LinearLayout contentLayout;

    public SimpleStatusDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparent);
        setContentView(R.layout.dialog_status_layout);

        titleView = getWindow().findViewById(R.id.dialog_title);
        messageView = getWindow().findViewById(R.id.message);
        closeButton = getWindow().findViewById(R.id.close_button);
        contentLayout = getWindow().findViewById(R.id.content_views);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 0 shows only the close button; any other value shows only the content area, so exactly one
     * of the two is visible.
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
     * The layout starts its texts and choices hidden; a view a caller looks up, other than the close
     * button and content area that setContentMode governs, is one it fills or wires, so it shows,
     * and each caller's own pair is the one on screen.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        if (view != null && view != closeButton && view != contentLayout) {
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
