package dialog;

import com.galbenia.company.view.dialog.LocationTipDialog;

/**
 * Button callbacks of the dialog that DialogBuilder shows: onConfirm for its confirm button,
 * onCancel for the other one.
 */
public interface DialogListener extends LocationTipDialog.OnListener {
}
