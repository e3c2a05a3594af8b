/*
 * Shows a dialog from the feedback layout in one of two modes. setType(0) shows a single submit
 * button that only dismisses; any other value hides that button and shows a linear container
 * instead. setRedTip(1) shows a red tip view, and any other value hides it.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;

public class FeedbackDialog extends Dialog {
    protected TextView title, content;
    private final TextView submit;
    private final int type = 0;
    private final LinearLayout linear;
    private final TextView feedback_red_tip;

    public FeedbackDialog(Context context) {
        super(context, R.style.dialog_base);
        setContentView(R.layout.layout_dialog_feedback);
        title = findViewById(R.id.dialog_title);
        content = findViewById(R.id.dialog_content);
        submit = findViewById(R.id.dialog_submit);
        linear = findViewById(R.id.id_inear);
        feedback_red_tip = findViewById(R.id.id_feedback_red_tip);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The argument picks the mode; the final type field of the same name is not consulted.
     */
    public void setType(int type) {
        if (type == 0) {
            submit.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);
        }
    }

    public void setRedTip(int type) {
        if (type == 1) {
            feedback_red_tip.setVisibility(View.VISIBLE);
        } else {
            feedback_red_tip.setVisibility(View.GONE);
        }
    }
}
