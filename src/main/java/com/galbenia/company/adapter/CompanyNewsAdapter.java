/*
 * Binds company news items to item_company_news_menu rows, each showing the title, the source and
 * a formatted time. Unlike the record adapters, these rows register no child click views.
 */
package com.galbenia.company.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import com.galbenia.company.util.DateUtils;

public class CompanyNewsAdapter extends BaseQuickAdapter<app.bean.CompanyNewsItem, BaseViewHolder> {
    public CompanyNewsAdapter() {
        super( R.layout.item_company_news_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, app.bean.CompanyNewsItem item) {
        // Title and source are set as given, with no empty-value placeholder, unlike the time
        // field below.
        holder.setText( R.id.tvNewsTitle, item.getTitle());
        holder.setText( R.id.tvSource, item.getSource());
        // A null or empty time shows "--". Any other value is passed through
        // DateUtils.stringSdtYMD before display.
        holder.setText( R.id.tvTime, TextUtils.isEmpty(item.getTime()) ? "--" : DateUtils.stringSdtYMD(item.getTime()));
    }
}
