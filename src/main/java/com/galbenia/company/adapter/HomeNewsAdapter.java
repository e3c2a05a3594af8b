/*
 * Binds InformationItem to home_news_layout rows. Whether the item has a category decides the
 * source label and the category icon. The title and content are shown Base64-decoded and trimmed,
 * together with the tag.
 */
package com.galbenia.company.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.InformationItem;

import app.util.AirUtils;
import app.util.AppUtils;

public class HomeNewsAdapter extends BaseQuickAdapter<InformationItem, BaseViewHolder> {

    public HomeNewsAdapter() {
        super(R.layout.home_news_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InformationItem item) {
        // Without a category, the aqi image is set to null, so a recycled row never keeps the icon
        // of an earlier item.
        if (TextUtils.isEmpty(item.getCategory())) {
            // Both source labels are literal strings rather than string resources.
            helper.setText(R.id.information_from, "AI快讯");
            helper.setImageDrawable(R.id.aqi, null);
        } else {
            helper.setText(R.id.information_from, "研究报告");
            // The aqi image shows the category icon here; rows without a category have it cleared.
            int aqiImg = AirUtils.getCategoryLayoutId(item.getCategory());
            helper.setImageDrawable(R.id.aqi, getContext().getResources().getDrawable(aqiImg));
        }
        helper.setText(R.id.news_title, AppUtils.decodeBase64(item.getTitle()).trim());
        helper.setText(R.id.content, AppUtils.decodeBase64(item.getContent()).trim());
        helper.setText(R.id.process, item.getTag());
    }
}
