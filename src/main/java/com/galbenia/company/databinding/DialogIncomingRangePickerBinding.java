/*
 * Maps the dialog_incoming_range_picker layout: a title TextView, a WheelView with the ID
 * incomingPickerView, and a bottom_btn_layout row with btnCancel and btnCommit. inflate builds the
 * layout and hands its root to bind. bind checks each of the five children in turn and throws
 * NullPointerException naming the first missing ID, so a returned binding always has every field
 * set.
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
import com.galbenia.company.view.wheel.WheelView;

public final class DialogIncomingRangePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBtnLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCommit;

    /**
     * Typed as the package's own WheelView. The view declared as incomingPickerView in the layout
     * must be that class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final WheelView incomingPickerView;

    @NonNull
    public final TextView title;

    private DialogIncomingRangePickerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBtnLayout, @NonNull Button btnCancel,
            @NonNull Button btnCommit, @NonNull WheelView incomingPickerView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBtnLayout = bottomBtnLayout;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.incomingPickerView = incomingPickerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIncomingRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIncomingRangePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the dialog's top view, so bind searches the
        // right tree. If requested, attaching is done separately through parent.addView.
        View root = inflater.inflate(R.layout.dialog_incoming_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIncomingRangePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups search only under rootView. IDs such as bottom_btn_layout, btnCancel and
            // title can appear in other layouts without clashing, as long as each occurs once
            // inside this one.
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

            // A wheel that is present but has nothing loaded into it still passes this check; only
            // its presence is tested here.
            id = R.id.incomingPickerView;
            WheelView incomingPickerView = ViewBindings.findChildViewById(rootView, id);
            if (incomingPickerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogIncomingRangePickerBinding((LinearLayout) rootView, bottomBtnLayout,
                    btnCancel, btnCommit, incomingPickerView, title);
        }
        // Example: if every view but title is found, id still holds R.id.title here, and
        // getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
