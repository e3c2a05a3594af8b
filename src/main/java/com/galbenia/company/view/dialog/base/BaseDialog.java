package com.galbenia.company.view.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galbenia.company.R;

/**
 * Dialog built by a Builder subclass: the subclass gives the content layout, looks its views up and
 * handles their clicks in onClick.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The dialog is created with the builder, so views can be looked up right after setContentView.
     * Gravity, animation and width are applied to the window when the dialog is shown.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {
        private final Activity mActivity;
        private final BaseDialog mDialog;
        private View mContentView;
        private int mGravity = Gravity.CENTER;
        private int mAnimStyle;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Activity activity) {
            mActivity = activity;
            mDialog = new BaseDialog(activity, R.style.dialog_base);
        }

        public B setContentView(int layoutId) {
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null);
            mDialog.setContentView(mContentView);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * Width of the dialog window in pixels.
         */
        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        /**
         * Clicks on the given views go to onClick.
         */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public BaseDialog show() {
            Window window = mDialog.getWindow();
            window.setGravity(mGravity);
            window.setWindowAnimations(mAnimStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            mDialog.dismiss();
        }

        @Override
        public void onClick(View v) {
        }
    }
}
