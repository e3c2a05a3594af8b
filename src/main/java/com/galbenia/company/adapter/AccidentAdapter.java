/*
 * Binds accident records to rows of the item_accident layout for a BaseQuickAdapter list. Each row
 * shows a numbered title, the type, emergency level, time and issue tip. The environmental-level
 * label and value are shown only for one emergency level. Taps on the row's delete button reach
 * the host through the library's child click listener.
 */
package com.galbenia.company.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

public class AccidentAdapter extends BaseQuickAdapter<app.bean.AccidentItem, BaseViewHolder> {

    public AccidentAdapter() {
        super( R.layout.item_accident);
        // Registering btnDelete lets the host's child click listener receive delete taps along
        // with the row position.
        addChildClickViewIds( R.id.btnDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, app.bean.AccidentItem item) {
        // The title suffix is the 1-based row position, so row 0 gets the accident record string
        // followed by "1".
        holder.setText( R.id.tvRecordTitle,  getContext().getString(R.string.cecident_record) +(holder.getAdapterPosition()+1));
        holder.setText( R.id.tvType, item.getType());
        holder.setText( R.id.tvEmergencyLevel, item.getEmergencyLevel());

        // The emergency level must be non-null, since equals is called on it; only an exact match
        // with the accident_level_3 string shows the environmental rows.
        if (item.getEmergencyLevel().equals( getContext().getString(R.string.accident_level_3))) {
            holder.getView( R.id.tvEnvironmentallyLevel).setVisibility(View.VISIBLE);
            holder.getView( R.id.tvEnvironmentallyLevelLabel).setVisibility(View.VISIBLE);
        } else {
            holder.getView( R.id.tvEnvironmentallyLevel).setVisibility(View.GONE);
            holder.getView( R.id.tvEnvironmentallyLevelLabel).setVisibility(View.GONE);
        }
        // The environmental level text is written even when its views are GONE, so it is already
        // current if the row is rebound as level 3.
        holder.setText( R.id.tvEnvironmentallyLevel, item.getEnvironmentalLevel());
        holder.setText( R.id.tvAccidentTime, item.getHappenTime());
        holder.setText( R.id.tvEnvironmentallyIssueTip, item.getIssueTip());
    }
}
