/*
 * Provides a two-button confirm dialog like BaseDialog, but uses its own layout with a divider
 * line. Clicks run the overridable onCommitClick or onCancelClick, which dismiss by default, and
 * then the optional external OnClickListener. Getters expose the body view and the cancel button
 * so callers can style them directly.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbenia.company.R;

/**
 * 基础对话框
 */

public class CancellationBaseDialog extends Dialog {

    protected TextView title, content;
    protected Button cancelBtn, okBtn;
    private final Context context;
    /**
     * A divider whose visibility follows the cancel button, so hiding cancel leaves no stray line.
     */
    private final View viewLine;
    private OnClickListener onClickListener;

    public CancellationBaseDialog(Context context) {
        super(context, R.style.dialog_base);
        setContentView(R.layout.dialog_cancellation_basic);
        this.context = context;
        title =  findViewById(R.id.dialog_title);
        content =  findViewById(R.id.dialog_content);
        cancelBtn =  findViewById(R.id.btn_cancel);
        viewLine = findViewById(R.id.view_line);
        okBtn =  findViewById(R.id.btn_commit);
        cancelBtn.setOnClickListener(listener);
        okBtn.setOnClickListener(listener);
    }

    /**
     * 是否显示标题
     *
     * @param show
     */
    public void showTitle(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    /**
     * 若设置为true按钮则会显示
     *
     * @param visible
     */
    public void setCancelBtnVisible(boolean visible) {
        // Both views are toggled together so the divider never shows without the cancel button.
        cancelBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCancelBtnText(String text) {
        cancelBtn.setText(text);
    }

    public void setOkBtnVisible(boolean visible) {
        okBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOkBtnText(String text) {
        okBtn.setText(text);
    }

    /**
     * Both colour setters take a colour resource id and resolve it through the body view's
     * resources.
     */
    public void setOkBtnTextColor(int color) {
        okBtn.setTextColor(content.getResources().getColor(color));
    }

    public void setCancelBtnTextColor(int color) {
        cancelBtn.setTextColor(content.getResources().getColor(color));
    }

    public void setBottomBtnVisible(boolean visible) {
        findViewById(R.id.bottom_btn_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the hook first and then the external callback, so with the default hooks the dialog is
     * already dismissed when the caller is notified.
     */
    private final View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == okBtn) {
                onCommitClick();
                if (onClickListener != null) {
                    onClickListener.onCommitClick();
                }
            } else if (v == cancelBtn) {
                onCancelClick();
                if (onClickListener != null) {
                    onClickListener.onCancelClick();
                }
            }
        }
    };

    public void onCancelClick() {
        dismiss();
    }

    public void onCommitClick() {
        dismiss();
    }
    /**
     * Returns the live view, so changes the caller makes to it show up in the dialog at once.
     */
    public TextView getContent(){
        return content;
    }

    public Button getCancelBtn(){
        return cancelBtn;
    }
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public  interface OnClickListener{
        void onCommitClick();
        void onCancelClick();
    }
}
