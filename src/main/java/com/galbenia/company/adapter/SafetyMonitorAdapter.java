/*
 * Binds DetailItem rows from safety_monitor_layout, titled with the monitor string and a one-based
 * index, filling the name, process, organ and up value.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import app.bean.DetailItem;

public class SafetyMonitorAdapter extends BaseQuickAdapter<DetailItem, BaseViewHolder> {

    public SafetyMonitorAdapter() {
        super(R.layout.safety_monitor_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.monitor) + (helper.getAdapterPosition() + 1));
        // The name goes into the view with id project_clerk, the id RecordAdapter also uses for
        // its name field.
        helper.setText(R.id.project_clerk, item.getName());
        helper.setText(R.id.monitor_process, item.getProcess());
        helper.setText(R.id.organ, item.getOrgan());
        helper.setText(R.id.up_value, item.getUpValue());
    }
}
