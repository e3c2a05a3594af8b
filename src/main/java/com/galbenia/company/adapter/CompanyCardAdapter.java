/*
 * Binds category items to item_company_card rows, each showing the item's icon resource and title.
 */
package com.galbenia.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

public class CompanyCardAdapter extends BaseQuickAdapter<model.CategoryItem, BaseViewHolder> {

    public CompanyCardAdapter() {
        super( R.layout.item_company_card);
    }

    @Override
    public void convert(BaseViewHolder holder, model.CategoryItem item) {
        // getIconRes must return a valid drawable resource id, because it is passed straight to
        // setImageResource.
        holder.setImageResource( R.id.imageIconCompany, item.getIconRes());
        holder.setText( R.id.tvTitle, item.getTitle());
    }
}
