/*
 * Maps the dialog_space_picker layout: a title TextView, a WheelView with the ID
 * provincePickerView, and a bottom_btn_layout row with btnCancel and btnCommit. The layout is
 * built by inflate and then bound by bind, which finds the five children in a fixed order and
 * throws NullPointerException naming the first one it cannot find. This guarantees that no field
 * of a returned binding is null.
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

public final class DialogSpacePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBtnLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCommit;

    /**
     * Must be the package's WheelView class in the layout. A different view type under
     * provincePickerView makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final WheelView provincePickerView;

    @NonNull
    public final TextView title;

    private DialogSpacePickerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBtnLayout, @NonNull Button btnCancel,
            @NonNull Button btnCommit, @NonNull WheelView provincePickerView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomBtnLayout = bottomBtnLayout;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.provincePickerView = provincePickerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpacePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container. The caller decides
        // where the view goes, for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpacePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own top view. If attachToParent
        // is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_space_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpacePickerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a single throw handle every failed lookup. id is reassigned
        // before each lookup, so it always points at the view being searched for.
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

            // Example: the first three lookups succeed and provincePickerView does not. The code
            // breaks here, and the message names provincePickerView, not title, because title is
            // never reached.
            id = R.id.provincePickerView;
            WheelView provincePickerView = ViewBindings.findChildViewById(rootView, id);
            if (provincePickerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new DialogSpacePickerBinding((LinearLayout) rootView, bottomBtnLayout, btnCancel,
                    btnCommit, provincePickerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
