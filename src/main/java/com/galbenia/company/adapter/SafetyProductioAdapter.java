/*
 * Binds BatchItem rows from safety_product_layout, numbered after the batch string, showing the
 * task rank and putting the content into up_value.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.BatchItem;

public class SafetyProductioAdapter extends BaseQuickAdapter<BatchItem, BaseViewHolder> {

    public SafetyProductioAdapter() {
        super(R.layout.safety_product_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BatchItem item) {
        // Row two, for example, is titled with the batch string followed by 2.
        helper.setText(R.id.title, getContext().getString(R.string.batch) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.task_rank, item.getTaskRank());
        helper.setText(R.id.up_value, item.getContent());
    }
}
