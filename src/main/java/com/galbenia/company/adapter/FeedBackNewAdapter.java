/*
 * Shows FeedbackItem in the compact item_feedback layout with title, contact and a converted date,
 * and registers no child view ids, so no item-child clicks are reported.
 */
package com.galbenia.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.FeedbackItem;

import com.galbenia.company.util.DateUtils;

public class FeedBackNewAdapter extends BaseQuickAdapter<FeedbackItem, BaseViewHolder> {

    public FeedBackNewAdapter() {
        // Unlike FeedBackAdapter, no row number is added, so the content does not depend on
        // adapter position.
        super(R.layout.item_feedback);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedbackItem item) {
        helper.setText(R.id.feedback_title, item.getTitle());
        helper.setText(R.id.contact_way, item.getContact());
        // The time is converted with stringSdtYMD; FeedBackAdapter shows the same field
        // unconverted.
        helper.setText(R.id.item_time, DateUtils.stringSdtYMD(item.getTime()));
    }
}
