/*
 * Shows RectifyItem rows from rectify_layout with a numbered rectify title, the verify time, a
 * verifier line and the check description; rectify_btn taps go to the item-child click listener.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.RectifyItem;

public class RectifyAdapter extends BaseQuickAdapter<RectifyItem, BaseViewHolder> {

    public RectifyAdapter() {
        super(R.layout.rectify_layout);
        addChildClickViewIds(R.id.rectify_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RectifyItem item) {
        helper.setText(R.id.rectify_title, getContext().getString(R.string.rectify) + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.verify_time, item.getVerifyTime());
        // The verifier and verifier unit are joined with the line_speed string between them;
        // through string concatenation, a null part appears as the text null.
        helper.setText(R.id.verify_man, item.getVerifier() + getContext().getString(R.string.line_speed) + item.getVerifierUnit());
        helper.setText(R.id.check_des, item.getCheckDescription());
    }
}
