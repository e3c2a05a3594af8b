/*
 * A dialog with a fixed hint title, a default message, a close view and a commit button. It
 * forwards both clicks to a CommitListener and never dismisses itself, so the listener decides
 * what close and commit do. Both handlers call the listener without a null check, so setListener
 * must run before the first click.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galbenia.company.R;

public class CommitDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public final TextView commitButton;
    public CommitListener listener;

    public CommitDialog(Context context) {
        super(context, R.style.DialogTransparent);
        setContentView(R.layout.dialog_commit_layout);

        titleView = findViewById(R.id.dialog_title);
        titleView.setText(context.getString(R.string.text_hint));

        messageView = findViewById(R.id.message);
        messageView.setText(context.getString(R.string.message_illegal_msg));

        View closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close does not dismiss on its own; the dialog goes away only if the listener's
                // dismiss does it.
                listener.dismiss();
            }
        });

        commitButton = findViewById(R.id.commit_button);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.commit();
            }
        });
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setListener(CommitListener listener) {
        this.listener = listener;
    }

    public void setCommitText(String text) {
        commitButton.setText(text);
    }

    public static interface CommitListener {
        public void commit();

        public void dismiss();
    }

}
