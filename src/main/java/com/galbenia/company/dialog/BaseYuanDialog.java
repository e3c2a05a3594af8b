/*
 * Shows a tip dialog with "no" and "yes" actions and hands all handling of them to an OnClick
 * callback. The dialog never dismisses itself and does not check for a missing callback, so
 * setOnClick must be called before the user can tap either action.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;

public class BaseYuanDialog extends Dialog {

    protected TextView title, content;
    private OnClick onClick;

    private final TextView yes;

    public BaseYuanDialog(Context context) {
        super(context, R.style.dialog_base);
        setContentView(R.layout.layout_dialog_yuan_dialog);
        title = findViewById(R.id.dialog_title);
        title.setText(context.getString(R.string.tip));
        content = findViewById(R.id.dialog_content);
        content.setText(context.getString(R.string.answer_content));
        findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "no" action only forwards to the callback's dismiss method; closing the
                // dialog is up to the callback.
                onClick.dismiss();
            }
        });
        yes = findViewById(R.id.dialog_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.commit();
            }
        });
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    /**
     * Relabels the "yes" action; its click still goes to commit.
     */
    public void setSubmit(String submit){
        this.yes.setText(submit);
    }


    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick{
        void dismiss();
        void commit();
    }
}
