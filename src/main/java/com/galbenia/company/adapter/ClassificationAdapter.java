/*
 * Binds environmental grade records to item_classification rows, with a 1-based numbered title,
 * level, report time and time, and registers the delete button for child click callbacks.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

public class ClassificationAdapter extends BaseQuickAdapter<model.ClassificationItem, BaseViewHolder> {

    public ClassificationAdapter() {
        super( R.layout.item_classification);
        addChildClickViewIds( R.id.btnDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, model.ClassificationItem item) {
        // Position 0 gives the environmental grade string followed by "1".
        holder.setText( R.id.tvRecordTitle,  getContext().getString(R.string.environmental_grade) +(holder.getAdapterPosition()+1));
        holder.setText( R.id.tvLevel, item.getLevel());
        holder.setText( R.id.tvReportTime, item.getReportTime());
        holder.setText( R.id.tvHappenTime, item.getTime());
    }
}
