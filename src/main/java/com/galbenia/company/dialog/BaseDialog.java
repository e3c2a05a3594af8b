/*
 * Provides a reusable two-button confirm dialog. The constructor binds the title, body and both
 * buttons from one layout and sends both clicks through a shared listener. A click first runs the
 * overridable onCommitClick or onCancelClick, which dismiss by default, and then the optional
 * external OnClickListener. Subclasses change the behaviour by overriding those hooks, and callers
 * react by registering a listener. The setters adjust texts, colours and the visibility of the
 * title, each button or the whole button row.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbenia.company.R;

/**
 * 基础对话框
 */

public class BaseDialog extends Dialog {

    protected TextView title, content;
    protected Button cancelBtn, okBtn;
    private final Context context;
   /**
    * Optional; when it is null, clicks still run the overridable hooks.
    */
   private OnClickListener onClickListener;

    public BaseDialog(Context context) {
        super(context, R.style.dialog_base);
        setContentView(R.layout.dialog_basic);
        this.context = context;
        title =  findViewById(R.id.dialog_title);
        content =  findViewById(R.id.dialog_content);
        cancelBtn =  findViewById(R.id.btn_cancel);
        okBtn =  findViewById(R.id.btn_commit);
        // One listener serves both buttons and tells them apart by view identity.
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
     * Only left-aligns the body text; the gravity is fixed and takes no argument.
     */
    public void setGravity() {
        this.content.setGravity(Gravity.LEFT);
    }

    /**
     * 若设置为true按钮则会显示
     *
     * @param visible
     */
    public void setCancelBtnVisible(boolean visible) {
        cancelBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCancelBtnText(String text) {
        cancelBtn.setText(text);
    }

    public void setCancelBtnTextColor(int color) {
        // Expects a colour resource id, which is resolved through the body view's resources, not a
        // raw ARGB value.
        cancelBtn.setTextColor(content.getResources().getColor(color));
    }

    public void setOkBtnVisible(boolean visible) {
        okBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOkBtnText(String text) {
        okBtn.setText(text);
    }

    public void setOkBtnTextColor(int color) {
        okBtn.setTextColor(content.getResources().getColor(color));
    }

    public void setBottomBtnVisible(boolean visible) {
        findViewById(R.id.bottom_btn_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The hook runs before the external callback, so by default the dialog is already dismissed
     * when the caller is notified.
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

    /**
     * A subclass override replaces the dismiss, so it must dismiss itself if it still wants the
     * dialog closed.
     */
    public void onCancelClick() {
        dismiss();
    }

    public void onCommitClick() {
        dismiss();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public  interface OnClickListener{
        void onCommitClick();
        void onCancelClick();
    }

}
