/*
 * Fills total_emissions_data_layout rows from EmissionsDataItem: a title from the ent string and
 * the one-based position, then the release point and emission number.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.EmissionsDataItem;

public class EmissionsDataAdapter extends BaseQuickAdapter<EmissionsDataItem, BaseViewHolder> {

    public EmissionsDataAdapter() {
        super(R.layout.total_emissions_data_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EmissionsDataItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.ent) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.release_point, item.getReleasePoint());
        helper.setText(R.id.emission_num, item.getEmissionNum());
        // The exceed description, not a numeric value, is what lands in up_value for this list.
        helper.setText(R.id.up_value, item.getExceedDes());
    }
}
