/*
 * Binds RecordItem rows from record_supervision_item, titled with the record_supervision string
 * and a one-based index, and shows the source, time and type; online_btn1 taps reach the
 * item-child click listener.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import app.bean.RecordItem;

public class SupervisionAdapter extends BaseQuickAdapter<RecordItem, BaseViewHolder> {

    public SupervisionAdapter() {
        super(R.layout.record_supervision_item);
        addChildClickViewIds(R.id.online_btn1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordItem item) {
        helper.setText(R.id.safety_title, getContext().getString(R.string.record_supervision) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.safety_des, item.getSource());
        // The symbol field, which StopProductionAdapter puts in safety_measure, is not bound here.
        helper.setText(R.id.sign_time, item.getTime());
        helper.setText(R.id.sign_dep, item.getType());
    }
}
