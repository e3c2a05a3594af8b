/*
 * Binds cleaner production audit records to item_cleaner_production rows, with a numbered title,
 * audit object, unit, result and time, and registers the delete button so the host receives delete
 * taps through child clicks.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

public class CleanerProductionAdapter extends BaseQuickAdapter<model.CleanerProductionItem, BaseViewHolder> {

    public CleanerProductionAdapter() {
        super( R.layout.item_cleaner_production);
        addChildClickViewIds( R.id.btnDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, model.CleanerProductionItem item) {
        // The number suffix is the row position plus one, so position 2 shows "3".
        holder.setText( R.id.tvRecordTitle,  getContext().getString(R.string.cleaner_production_audit) +(holder.getAdapterPosition()+1));
        holder.setText( R.id.tvAuditOn, item.getAuditObject());
        holder.setText( R.id.tvAuditUnit, item.getAuditUnit());
        holder.setText( R.id.tvAuditResult, item.getAuditResult());
        holder.setText( R.id.tvHappenTime, item.getTime());
    }
}
