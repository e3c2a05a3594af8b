/*
 * A dialog with a title and message, sized to nine tenths of the screen width. Its window
 * background is transparent, so the layout's own background is the visible frame.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbenia.company.R;

import app.util.AppUtils;

public class TextDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public final Context context;

    public TextDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_text_layout);
        this.context = context;

        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.message);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplies before dividing so the integer division loses less. For example, a 1080-pixel
        // screen gives 1080 * 9 / 10 = 972 pixels.
        lp.width = (AppUtils.getAppScreenWidth(context)) * 9 / 10;

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setAttributes(lp);
    }


    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
