/*
 * Maps the dialog_industry_selector layout: a LinearLayout root holding btnOk and a RecyclerView.
 * inflate builds the layout and hands the root to bind, which looks up both children in order and
 * throws with the first missing ID.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class DialogIndustrySelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    /**
     * bind only finds this view. Setting its adapter and layout manager is left to whoever holds
     * the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogIndustrySelectorBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIndustrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIndustrySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than parent, which bind
        // needs. Any attaching is done afterwards with parent.addView.
        View root = inflater.inflate(R.layout.dialog_industry_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIndustrySelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_ok is checked before recycler_view, so if both are missing the message names
            // btn_ok.
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a LinearLayout for the
            // cast.
            return new DialogIndustrySelectorBinding((LinearLayout) rootView, btnOk, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
