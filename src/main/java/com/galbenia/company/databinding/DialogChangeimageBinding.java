/*
 * Maps the dialog_changeimage layout to three views: two LinearLayouts, btnCamera and btnGraphic,
 * and an ImageButton, imgClose. inflate and bind work the same way as in the other bindings in
 * this package: the layout is built first, then the children are looked up in order, and the first
 * missing ID is reported.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class DialogChangeimageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed LinearLayout, not Button, so the layout must declare btnCamera on a
     * LinearLayout. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnCamera;

    @NonNull
    public final LinearLayout btnGraphic;

    @NonNull
    public final ImageButton imgClose;

    private DialogChangeimageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCamera,
            @NonNull LinearLayout btnGraphic, @NonNull ImageButton imgClose) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGraphic = btnGraphic;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeimageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the dialog root itself. If
        // attachToParent is true with a null parent, addView fails with NullPointerException.
        View root = inflater.inflate(R.layout.dialog_changeimage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeimageBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order btnCamera, btnGraphic, imgClose, so when more than one view
        // is missing, the exception names the first of them in that order.
        missingId: {
            id = R.id.btnCamera;
            LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnGraphic;
            LinearLayout btnGraphic = ViewBindings.findChildViewById(rootView, id);
            if (btnGraphic == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a LinearLayout for
            // this cast to succeed.
            return new DialogChangeimageBinding((LinearLayout) rootView, btnCamera, btnGraphic,
                    imgClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
