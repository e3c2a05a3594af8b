/*
 * Builds and shows a bottom action-sheet dialog for choosing a picture source, driven by an
 * ImagePickerHelper. The camera and gallery buttons call the helper's matching method, and every
 * click, including the close icon, ends by dismissing the dialog. The window is made screen-wide
 * and bottom-aligned after its content is set. A null helper gives no dialog, and null is
 * returned.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.view.View;

import com.galbenia.company.R;
import app.util.ImagePickerHelper;
import app.util.AppUtils;

public final class DialogUtil {

    public static Dialog showChoosePictureDialog(final ImagePickerHelper getImg) {
        if (getImg != null) {
            // The helper's activity supplies both the dialog context and the inflater.
            final Dialog dialog = new Dialog(getImg.getActivity(), R.style.ActionSheetDialogStyle);
            // Inflated with no parent, so the layout parameters are supplied when the content is
            // set below.
            View contentView = getImg.getActivity().getLayoutInflater().inflate(R.layout.dialog_changeimage, null);
            android.view.View.OnClickListener click = new android.view.View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    if (getImg != null) {
                        switch (v.getId()) {
                            case R.id.btn_camera:
                                getImg.goToCamera();
                                break;
                            case R.id.btn_graphic:
                                getImg.goToGallery();
                                break;
                            case R.id.img_close:
                                dialog.dismiss();
                            default:
                                break;
                        }
                    }

                    // Runs after every branch, so a camera or gallery launch starts before the
                    // sheet closes.
                    dialog.dismiss();
                }
            };
            contentView.findViewById(R.id.btn_graphic).setOnClickListener(click);
            contentView.findViewById(R.id.btn_camera).setOnClickListener(click);
            contentView.findViewById(R.id.img_close).setOnClickListener(click);
            dialog.setContentView(contentView, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            android.view.Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(android.view.Gravity.BOTTOM);
            android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width overrides the style's default window width.
            lp.width = AppUtils.getScreenWidth(dialog.getContext());
            dialogWindow.setAttributes(lp);
            dialog.show();

            return dialog;
        } else {
            return null;
        }
    }
}
