/*
 * Maps the views of the dialog_cancellation_basic layout to typed fields: two TextViews
 * (dialogTitle, dialogContent), a plain View viewLine, and a LinearLayout row holding the
 * btnCancel and btnCommit buttons. inflate builds the layout and passes its root to bind, and bind
 * also accepts a view tree that is already built. bind looks up the six children in a fixed order
 * and stops at the first one it cannot find, so a binding object exists only when every view is
 * present.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class DialogCancellationBasicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBtnLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so the only way to get an instance is through bind, after all six lookups have
     * succeeded.
     */
    private DialogCancellationBasicBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBtnLayout, @NonNull Button btnCancel,
            @NonNull Button btnCommit, @NonNull TextView dialogContent,
            @NonNull TextView dialogTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bottomBtnLayout = bottomBtnLayout;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancellationBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancellationBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attach false so that it returns the layout's own
        // root, not the parent, which is what bind needs. When parent is given it still supplies
        // layout params for the root. If attachToParent is true, parent must be non-null, because
        // the root is attached here with parent.addView.
        View root = inflater.inflate(R.layout.dialog_cancellation_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancellationBasicBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails id still holds the ID of the view
        // that was missing.
        int id;
        // Any break jumps past the return to the throw at the bottom, so the constructor never
        // receives a null view.
        missingId: {
            id = R.id.bottom_btn_layout;
            LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCommit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when a root from another layout is passed in.
            return new DialogCancellationBasicBinding((LinearLayout) rootView, bottomBtnLayout,
                    btnCancel, btnCommit, dialogContent, dialogTitle, viewLine);
        }
        // Example: bottom_btn_layout and btnCancel are found but btnCommit is not. id is then
        // R.id.btnCommit, and the message ends with that resource's full name, of the form
        // package:id/btnCommit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
