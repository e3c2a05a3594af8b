/*
 * Maps the feedback_list_item layout, a LinearLayout root, to five TextViews covering the item's
 * state, time and type, each of the last two with a second _tv view. inflate builds the row and
 * passes its root to bind. bind finds the five children in declaration order and throws
 * NullPointerException with the name of the first missing ID, so every field of a returned binding
 * is set.
 */
package com.galbenia.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbenia.company.R;

public final class FeedbackListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idFeedbackListItemState;

    @NonNull
    public final TextView idFeedbackListItemTime;

    /**
     * idFeedbackListItemTime and idFeedbackListItemTimeTv are separate views with separate IDs.
     * Mixing up the two IDs in the layout would swap what each field refers to without any error
     * in bind.
     */
    @NonNull
    public final TextView idFeedbackListItemTimeTv;

    @NonNull
    public final TextView idFeedbackListItemType;

    @NonNull
    public final TextView idFeedbackListItemTypeTv;

    private FeedbackListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idFeedbackListItemState, @NonNull TextView idFeedbackListItemTime,
            @NonNull TextView idFeedbackListItemTimeTv, @NonNull TextView idFeedbackListItemType,
            @NonNull TextView idFeedbackListItemTypeTv) {
        this.rootView = rootView;
        this.idFeedbackListItemState = idFeedbackListItemState;
        this.idFeedbackListItemTime = idFeedbackListItemTime;
        this.idFeedbackListItemTimeTv = idFeedbackListItemTimeTv;
        this.idFeedbackListItemType = idFeedbackListItemType;
        this.idFeedbackListItemTypeTv = idFeedbackListItemTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row with no parent, so it gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Calling with a parent and attachToParent false gives the row layout params that fit that
        // parent without adding it. Passing true with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.feedback_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. On a break, id therefore names the exact view that was not
        // found, and the lookups after it are skipped.
        missingId: {
            id = R.id.id_feedback_list_item_state;
            TextView idFeedbackListItemState = ViewBindings.findChildViewById(rootView, id);
            if (idFeedbackListItemState == null) {
                break missingId;
            }

            id = R.id.id_feedback_list_item_time;
            TextView idFeedbackListItemTime = ViewBindings.findChildViewById(rootView, id);
            if (idFeedbackListItemTime == null) {
                break missingId;
            }

            id = R.id.id_feedback_list_item_time_tv;
            TextView idFeedbackListItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (idFeedbackListItemTimeTv == null) {
                break missingId;
            }

            // Example: if the two time views exist but id_feedback_list_item_type does not, id is
            // R.id.id_feedback_list_item_type, and the type_tv lookup below never runs.
            id = R.id.id_feedback_list_item_type;
            TextView idFeedbackListItemType = ViewBindings.findChildViewById(rootView, id);
            if (idFeedbackListItemType == null) {
                break missingId;
            }

            id = R.id.id_feedback_list_item_type_tv;
            TextView idFeedbackListItemTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (idFeedbackListItemTypeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FeedbackListItemBinding((LinearLayout) rootView, idFeedbackListItemState,
                    idFeedbackListItemTime, idFeedbackListItemTimeTv, idFeedbackListItemType,
                    idFeedbackListItemTypeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
