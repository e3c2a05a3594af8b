/*
 * Turns a list of DataItem into numbered rows built from online_data_layout, copying the up value
 * and zero value into their text views.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.DataItem;

public class DataAdapter extends BaseQuickAdapter<DataItem, BaseViewHolder> {

    public DataAdapter() {
        super(R.layout.online_data_layout);
        // Registering online_detail sends taps on it to the adapter's item-child click listener
        // instead of the row click listener.
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DataItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.ent_detail) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.online_up_value, item.getUpValue());
        helper.setText(R.id.zero_value, item.getZeroValue());
    }
}
