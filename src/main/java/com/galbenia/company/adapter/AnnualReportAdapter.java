/*
 * Binds annual report items to item_annual_report rows, with a 1-based numbered title, year, time
 * and title, and a delete button reported through child clicks.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

public class AnnualReportAdapter extends BaseQuickAdapter<model.AnnualReportItem, BaseViewHolder> {

    public AnnualReportAdapter() {
        super( R.layout.item_annual_report);
        addChildClickViewIds( R.id.btnDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, model.AnnualReportItem item) {
        // Position 2 gives the annual report string followed by "3".
        holder.setText( R.id.tvRecordTitle,  getContext().getString(R.string.annual_report) +(holder.getAdapterPosition()+1));
        holder.setText( R.id.tvYear, item.getYear());
        holder.setText( R.id.tvHappenTime, item.getTime());
        holder.setText( R.id.tvHappenTitle, item.getTitle());
    }
}
