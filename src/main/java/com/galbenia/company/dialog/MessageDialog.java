/*
 * A transparent-themed dialog with no buttons that shows a fixed hint title and a default message.
 * Callers change them through titleView and messageView directly.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galbenia.company.R;

public class MessageDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;

    public MessageDialog(Context context) {
        super(context, R.style.DialogTransparent);
        setContentView(R.layout.dialog_single_layout);

        titleView = findViewById(R.id.dialog_title);
        titleView.setText(context.getString(R.string.text_hint));

        messageView = findViewById(R.id.message);
        messageView.setText(context.getString(R.string.message_illegal_msg));
    }
}
