/*
 * Shows LawCommonItem rows in products_list_layout with the product name, drawing number and
 * drawing file; the title comes from the item itself rather than from a string resource.
 */
package com.galbenia.company.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.LawCommonItem;

public class LawCommonAdapter extends BaseQuickAdapter<LawCommonItem, BaseViewHolder> {

    public LawCommonAdapter() {
        super(R.layout.products_list_layout);
        addChildClickViewIds(R.id.online_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LawCommonItem item) {
        // The one-based position is appended to the item's own title, so a title X in the second
        // row reads X2.
        helper.setText(R.id.title, item.getTitle() + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.product_name, item.getProductName());
        helper.setText(R.id.drawing_num, item.getDrawingNum());
        helper.setText(R.id.drawing_file, item.getDrawingFile());
    }
}
