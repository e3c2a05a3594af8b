/*
 * Shows EiaItem rows from eia_layout, titled with the project_eia string and a one-based index,
 * followed by the project, type and acceptance level.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.EiaItem;

public class EIAAdapter extends BaseQuickAdapter<EiaItem, BaseViewHolder> {

    public EIAAdapter() {
        super(R.layout.eia_layout);
        // Taps on online_detail are reported through the item-child click listener, which receives
        // the row position for looking up the EiaItem.
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EiaItem item) {
        helper.setText(R.id.title, getContext().getString(R.string.project_eia) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.project_top, item.getProject());
        helper.setText(R.id.eia_type, item.getType());
        helper.setText(R.id.acceptance_level, item.getAcceptanceLevel());
    }
}
