/*
 * Builds a centred location prompt with an icon, a message, a confirm button and a "later" link.
 * The Builder inflates the layout, looks up its views and registers itself as the click handler
 * for both buttons. Either click dismisses the dialog before notifying the optional OnListener;
 * only onConfirm must be implemented, because onCancel does nothing by default.
 */
package com.galbenia.company.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.view.dialog.base.BaseDialog;

public class LocationTipDialog {
    public interface OnListener {
        //点击取消按钮
        default void onCancel(BaseDialog dialog) {
        }
        //点击确定按钮
        void onConfirm(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private ImageView imgIcon;
        private TextView tvContent;
        private Button btnLocation;
        private TextView tvTalkLater;

        private OnListener mListener;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.ipe_location_dialog_layout);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);
            // Must run before setOnClickListener, because the view fields stay null until they are
            // looked up here.
            initView();
            setOnClickListener(btnLocation, tvTalkLater);
        }

        private void initView() {
            imgIcon = findViewById(R.id.img_icon);
            btnLocation = findViewById(R.id.btn_open_location);
            tvTalkLater = findViewById(R.id.tv_talk_later);
            tvContent = findViewById(R.id.tv_tips);
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_open_location){
                // The dialog is dismissed first, so the listener receives a dialog that is already
                // closing.
                dismiss();
                if (mListener != null){
                    mListener.onConfirm(getDialog());
                }
            } else if (viewId == R.id.tv_talk_later) {
                dismiss();
                if (mListener != null){
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 设置图标
         */
        public Builder setIcon(int imgResId) {
            // Safe to call any time after construction, because initView has already filled
            // imgIcon.
            imgIcon.setImageResource(imgResId);
            return this;
        }

        public Builder setTextContent(String content){
            tvContent.setText(content);
            return this;
        }
        /**
         * 设置监听事件
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

    }
}
