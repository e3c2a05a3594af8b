/*
 * Binds FeedbackItem into feedback_item_layout rows numbered after the item_wechat string, showing
 * the time, title, content and contact as plain text.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.FeedbackItem;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackItem, BaseViewHolder> {

    public FeedBackAdapter() {
        super(R.layout.feedback_item_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FeedbackItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.item_wechat) + (helper.getAdapterPosition() + 1));
        // Fields map to views by id, not by name: time goes to feedback_item, title to
        // check_result, and contact to up_value.
        helper.setText(R.id.feedback_item, item.getTime());
        helper.setText(R.id.check_result, item.getTitle());
        helper.setText(R.id.feedback_content, item.getContent());
        helper.setText(R.id.up_value, item.getContact());
    }
}
