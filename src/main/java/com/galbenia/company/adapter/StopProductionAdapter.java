/*
 * Binds RecordItem rows from record_stop_production_item, numbered after the
 * record_stop_production string, with the source, symbol, time and type; online_btn1 taps reach
 * the item-child click listener.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import app.bean.RecordItem;

public class StopProductionAdapter extends BaseQuickAdapter<RecordItem, BaseViewHolder> {

    public StopProductionAdapter() {
        super(R.layout.record_stop_production_item);
        addChildClickViewIds(R.id.online_btn1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordItem item) {
        helper.setText(R.id.safety_title, getContext().getString(R.string.record_stop_production) + (helper.getAdapterPosition() + 1));
        // RecordAdapter uses the same RecordItem fields, but here they fill the safety_des,
        // safety_measure, sign_time and sign_dep views.
        helper.setText(R.id.safety_des, item.getSource());
        helper.setText(R.id.safety_measure, item.getSymbol());
        helper.setText(R.id.sign_time, item.getTime());
        helper.setText(R.id.sign_dep, item.getType());
    }
}
