/*
 * Binds DetailedListItem rows from detailed_list_layout: a numbered title from the air string,
 * plus the item's type, process and up value as text.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.DetailedListItem;

public class DetailedListAdapter extends BaseQuickAdapter<DetailedListItem, BaseViewHolder> {

    public DetailedListAdapter() {
        super(R.layout.detailed_list_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailedListItem item) {
        // Adapter position is zero-based, so adding one makes the third row read as the air string
        // followed by 3.
        helper.setText(R.id.title, getContext().getString(R.string.air) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.type, item.getType());
        helper.setText(R.id.process, item.getProcess());
        helper.setText(R.id.up_value, item.getUpValue());
    }
}
