package dialog;

import com.galbenia.company.view.dialog.base.BaseDialog;

/**
 * Button callbacks of the dialog that DialogBuilder shows: onConfirm for its 以后再说 button (go on
 * without location), onCancel for 开启定位 (ask for the permission).
 */
public interface DialogListener {
    void onConfirm(BaseDialog dialog);

    void onCancel(BaseDialog dialog);
}
