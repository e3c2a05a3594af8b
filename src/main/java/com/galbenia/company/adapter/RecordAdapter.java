/*
 * Binds RecordItem rows from record_layout, numbered after the record string, showing the source,
 * symbol, name and type.
 */
package com.galbenia.company.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import app.bean.RecordItem;

public class RecordAdapter extends BaseQuickAdapter<RecordItem, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.record_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecordItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.record) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.organ, item.getSource());
        helper.setText(R.id.project_num, item.getSymbol());
        // An empty or null name is shown as a dash so the field is never blank; the other fields
        // are set as given.
        helper.setText(R.id.project_clerk, !TextUtils.isEmpty(item.getName()) ? item.getName() : "-");
        helper.setText(R.id.up_value, item.getType());
    }
}
