/*
 * Lists FeedbackListResponse.FeedbackEntry rows as an index, a title and a time; item_remove is
 * registered for child clicks, so the host receives taps on it with the row position.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.FeedbackListResponse;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackListResponse.FeedbackEntry, BaseViewHolder> {

    public FeedbackListAdapter() {
        super(R.layout.item_feedback_list);
        addChildClickViewIds(R.id.item_remove);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackListResponse.FeedbackEntry item) {
        // The index is the one-based position followed by a dot, for example "3." for the third
        // row.
        helper.setText(R.id.item_index, (helper.getAdapterPosition() + 1) + ".");
        helper.setText(R.id.item_title, item.getTitle());
        // time_tip serves as a format pattern; without a placeholder, the time argument is
        // silently ignored.
        helper.setText(R.id.item_time, String.format(getContext().getString(R.string.time_tip), item.getTime()));
    }
}
