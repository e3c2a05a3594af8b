/*
 * Shows a rules dialog with a title and body that callers fill in. The window is sized to most of
 * the screen width and its default background is removed.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.TextView;

import com.galbenia.company.R;
import app.util.AppUtils;

public class AnswerRuleDialog extends Dialog {

    protected TextView title;
    protected TextView content;
    private final Context context;

    public AnswerRuleDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_answer_rule);
        this.context = context;
        title = findViewById(R.id.dialog_title);
        content = findViewById(R.id.dialog_content);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Nine tenths of the screen width, for example 1080 px gives 972. Multiplying before
        // dividing keeps integer rounding to a single step.
        params.width = AppUtils.getScreenWidth(context) * 9 / 10;
        // The transparent window background leaves only what the layout itself draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setAttributes(params);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

}
