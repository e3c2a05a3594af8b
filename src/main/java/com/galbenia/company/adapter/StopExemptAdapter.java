/*
 * Shows StopExemptItem rows from safety_record_layout, titled with the exempt string and a
 * one-based index, plus the product, record rank and record type.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.StopExemptItem;

public class StopExemptAdapter extends BaseQuickAdapter<StopExemptItem, BaseViewHolder> {

    public StopExemptAdapter() {
        super(R.layout.safety_record_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StopExemptItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.exempt) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.product, item.getProduct());
        // The record rank is placed in the view with id process, and the record type in up_value.
        helper.setText(R.id.process, item.getRecordRank());
        helper.setText(R.id.up_value, item.getRecordType());
    }
}
