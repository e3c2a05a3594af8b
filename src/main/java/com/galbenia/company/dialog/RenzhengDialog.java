/*
 * Shows the feedback layout in the same two modes as FeedbackDialog. Type 0 shows a submit button
 * that only dismisses; any other type hides it and shows the linear container. This class has no
 * red tip control.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;

public class RenzhengDialog extends Dialog {
    protected TextView title, content;
    private final TextView submit;
    private final LinearLayout linear;
    private final int type = 0;

    public RenzhengDialog(Context context) {
        super(context, R.style.dialog_base);
        // Shares layout_dialog_feedback with FeedbackDialog, so id changes there affect both
        // dialogs.
        setContentView(R.layout.layout_dialog_feedback);
        title = findViewById(R.id.dialog_title);
        content = findViewById(R.id.dialog_content);
        submit = findViewById(R.id.dialog_submit);
        linear = findViewById(R.id.id_inear);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setType(int type) {
        if (type == 0) {
            submit.setVisibility(View.VISIBLE);
            linear.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.GONE);
            linear.setVisibility(View.VISIBLE);
        }
    }

}
