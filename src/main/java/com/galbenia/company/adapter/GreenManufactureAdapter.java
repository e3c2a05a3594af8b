/*
 * Binds GreenManufactureItem rows from green_manufacture_layout, titled with the
 * Green_manufacturing_plan string plus a one-based index, with type, process and up value below.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.GreenManufactureItem;

public class GreenManufactureAdapter extends BaseQuickAdapter<GreenManufactureItem, BaseViewHolder> {

    public GreenManufactureAdapter() {
        super(R.layout.green_manufacture_layout);
        // Taps on online_detail reach the item-child click listener rather than the row click
        // listener.
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GreenManufactureItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.Green_manufacturing_plan) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.type, item.getType());
        helper.setText(R.id.process, item.getProcess());
        helper.setText(R.id.up_value, item.getUpValue());
    }
}
