package dialog;

import android.app.Activity;

import com.galbenia.company.view.dialog.LocationTipDialog;
import com.galbenia.company.view.dialog.base.BaseDialog;

/**
 * Chained set-up of the location tip dialog: width, head picture, message, cancel rules and
 * listener, then show.
 */
public class DialogBuilder {
    private final LocationTipDialog.Builder builder;

    public DialogBuilder(Activity activity) {
        builder = new LocationTipDialog.Builder(activity);
    }

    /**
     * Width of the dialog in pixels.
     */
    public DialogBuilder width(int width) {
        builder.setWidth(width);
        return this;
    }

    /**
     * The picture shown at the head of the dialog.
     */
    public DialogBuilder layout(int imgResId) {
        builder.setIcon(imgResId);
        return this;
    }

    public DialogBuilder message(String message) {
        builder.setTextContent(message);
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        builder.getDialog().setCancelable(cancelable);
        return this;
    }

    public DialogBuilder canceledOnTouchOutside(boolean cancel) {
        builder.getDialog().setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The tip dialog's confirm (开启定位) is the listener's onCancel, its cancel (以后再说) the
     * listener's onConfirm.
     */
    public DialogBuilder listener(DialogListener listener) {
        builder.setListener(new LocationTipDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                listener.onCancel(dialog);
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                listener.onConfirm(dialog);
            }
        });
        return this;
    }

    public BaseDialog show() {
        return builder.show();
    }
}
