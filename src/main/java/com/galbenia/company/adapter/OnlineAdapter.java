/*
 * Binds OnlineItem rows showing the current and previous quarter labels, a numbered company title
 * and the item's status; online_btn taps go to the item-child click listener.
 */
package com.galbenia.company.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import app.bean.OnlineItem;

import app.util.AppUtils;
import com.galbenia.company.util.DateUtils;

public class OnlineAdapter extends BaseQuickAdapter<OnlineItem, BaseViewHolder> {

    public OnlineAdapter() {
        super(R.layout.item_online_model);
        addChildClickViewIds(R.id.online_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, OnlineItem item) {
        // Quarter and year are read from the clock on every bind, so every row shows the same pair
        // of labels.
        int quarter = DateUtils.getQuarterOfYear();
        int year = AppUtils.getCurrentYear();
        String lastTime;
        String nowTime;
        if (quarter == 1) {
            // the previous quarter is the last one of the previous year
            nowTime = String.format(getContext().getString(R.string.year_quarter), year, quarter);
            lastTime = String.format(getContext().getString(R.string.year_quarter), year - 1, 4);
        } else {
            nowTime = String.format(getContext().getString(R.string.year_quarter), year, quarter);
            // For quarter 3 of year Y, this gives Y quarter 3 as now and Y quarter 2 as last, each
            // formatted through year_quarter with the year first and the quarter second.
            lastTime = String.format(getContext().getString(R.string.year_quarter), year, quarter - 1);
        }
        helper.setText(R.id.time_stamp, nowTime);
        helper.setText(R.id.last_time, lastTime);
        helper.setText(R.id.company_name, getContext().getResources().getString(R.string.company_total) + " " + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.online_status, String.format(getContext().getString(R.string.company_status), item.getStatus()));
    }
}
