/*
 * Shows a tip dialog whose title and body are first filled from string resources. Callers can
 * replace only the body text, through setContent, before or after showing it.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galbenia.company.R;

public class AnswerDialog extends Dialog {
    protected TextView title, content;

    public AnswerDialog(Context context) {
        super(context, R.style.dialog_base);
        setContentView(R.layout.layout_answer_dialog);
        title = findViewById(R.id.dialog_title);
        title.setText(context.getString(R.string.tip));
        content = findViewById(R.id.dialog_content);
        content.setText(context.getString(R.string.answer_content));
    }

    public void setContent(String content) {
        this.content.setText(content);
    }
}
