/*
 * Binds EmergencyRiskItem rows from his_emergency_layout, numbering each title after the
 * emergency_item string and showing the risk, valid time and organ.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.EmergencyRiskItem;

public class EmergencyRiskAdapter extends BaseQuickAdapter<EmergencyRiskItem, BaseViewHolder> {

    public EmergencyRiskAdapter() {
        super(R.layout.his_emergency_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EmergencyRiskItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.emergency_item) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.risk, item.getRisk());
        helper.setText(R.id.valid_time, item.getValidTime());
        helper.setText(R.id.organ, item.getOrgan());
        // The level is written into the view with id up_value, the same id several other adapters
        // here use for their last field.
        helper.setText(R.id.up_value, item.getLevel());
    }
}
