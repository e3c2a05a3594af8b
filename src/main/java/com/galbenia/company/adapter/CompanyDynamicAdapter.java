/*
 * Lists company news items, numbering rows from 1 and filling either an English or a Chinese group
 * of views inside the same recycled row, chosen by App's language setting. The company name
 * highlights matches of the keyword from setKeyWord through AppUtils.colorizeMatches. Area, type,
 * send time and description are copied as text, and the level is coloured when it equals one of
 * three known level strings. Items flagged read get a yellow background; updateBackgroundColor
 * clears every read flag and redraws. setKeyWord does not redraw; the keyword shows on the next
 * refresh.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.CompanyDynamicBean;
import app.util.AppUtils;

import java.util.List;

/**
 * 业务概述：企业动态adapter
 */
public class CompanyDynamicAdapter extends BaseAdapter {

    private List<CompanyDynamicBean> list;
    private final Context context;
    private String keyWord;

    public CompanyDynamicAdapter(Context context, List<CompanyDynamicBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference that getCount, getItem and getView read, then asks the list view
     * to redraw.
     */
    public void setData(List<CompanyDynamicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only when rows are next bound in getView.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * 设置背景颜色
     */
    public void updateBackgroundColor(String id) {
        // Clears the read flag on every non-null item, so after the redraw each row gets the white
        // background.
        for (CompanyDynamicBean bean : list) {
            if (bean != null && bean.isRead()) {
                bean.setRead(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // First inflation looks up every child view once and stores them in the tag; recycled rows
        // reuse the stored holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_bussiness_dynamic_item, null);
            viewHolder = new ViewHolder();
            viewHolder.all_linear = (LinearLayout) view.findViewById(R.id.id_all_linear);
            //中文
            viewHolder.company_sort = (TextView) view.findViewById(R.id.id_company_sort);
            viewHolder.company_title = (TextView) view.findViewById(R.id.id_company_title);
            viewHolder.company_adress = (TextView) view.findViewById(R.id.id_company_adress);
            viewHolder.company_level = (TextView) view.findViewById(R.id.id_company_level);
            // Keeps the layout's original level colours so each bind can restore them before a
            // level colour is applied.
            viewHolder.company_level_colors = viewHolder.company_level.getTextColors();
            viewHolder.company_type = (TextView) view.findViewById(R.id.id_company_type);
            viewHolder.company_date = (TextView) view.findViewById(R.id.id_company_date);
            viewHolder.dynamic_desc = (TextView) view.findViewById(R.id.id_dynamic_desc);
            viewHolder.zh_layout = (LinearLayout) view.findViewById(R.id.id_zh_layout);

            //英文
            viewHolder.en_layout = (LinearLayout) view.findViewById(R.id.id_en_layout);
            viewHolder.company_adress_en = (TextView) view.findViewById(R.id.id_company_adress_en);
            viewHolder.company_level_en = (TextView) view.findViewById(R.id.id_company_level_en);
            viewHolder.company_level_en_colors = viewHolder.company_level_en.getTextColors();
            viewHolder.company_type_en = (TextView) view.findViewById(R.id.id_company_type_en);
            viewHolder.company_date_en = (TextView) view.findViewById(R.id.id_company_date_en);
            viewHolder.dymamic_item_outline_en = (TextView) view.findViewById(R.id.id_dymamic_item_outline_en);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A null item leaves the recycled row showing whatever it held before.
        CompanyDynamicBean bean = list.get(position);
        if (bean != null) {
            // Row numbers start at 1, so position 0 shows "1".
            viewHolder.company_sort.setText("" + (position + 1));
            if (App.getInstance().isNonChineseLanguage()) {
                // Both groups are set on every bind because a recycled row may have shown the
                // other language.
                viewHolder.en_layout.setVisibility(View.VISIBLE);
                viewHolder.zh_layout.setVisibility(View.GONE);
                String companyName = bean.getCompanyName();
                // The name is highlighted only when both name and keyword are non-empty; otherwise
                // it is shown plain.
                if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(keyWord)) {
                    SpannableString matcherStr = AppUtils.colorizeMatches(context.getResources().getColor(R.color.tab_color_blue), companyName, keyWord);
                    viewHolder.company_title.setText(matcherStr);
                } else {
                    viewHolder.company_title.setText(companyName);
                }
                viewHolder.company_adress_en.setText(bean.getArea());
                viewHolder.company_type_en.setText(bean.getType());
                viewHolder.company_date_en.setText(bean.getSendTime());
                // The English outline is just the description with a leading space; the Chinese
                // branch adds a label string instead.
                String outline = " " + bean.getDesc();
                viewHolder.dymamic_item_outline_en.setText(outline);
                // Colour and background are set only for the three known levels. For "-" or any
                // other text they are the layout's defaults.
                viewHolder.company_level_en.setTextColor(viewHolder.company_level_en_colors);
                // A resource id of 0 removes any level background drawable left by a previous row.
                viewHolder.company_level_en.setBackgroundResource(0);
                // A null or empty level is shown as "-".
                if (TextUtils.isEmpty(bean.getLevel())) {
                    viewHolder.company_level_en.setText("-");
                } else {
                    viewHolder.company_level_en.setText(bean.getLevel());
                    // Levels are compared with the app's own string resources, so the match uses
                    // the text of the current locale.
                    if (TextUtils.equals(context.getString(R.string.dynamic_level_good), bean.getLevel())) {
                        viewHolder.company_level_en.setTextColor(context.getResources().getColor(R.color.dynamic_level_good));
                        viewHolder.company_level_en.setBackgroundResource(R.drawable.dynamic_level_good_shape);
                    } else if (TextUtils.equals(context.getString(R.string.dynamic_level_tip), bean.getLevel())) {
                        viewHolder.company_level_en.setTextColor(context.getResources().getColor(R.color.dynamic_level_tip));
                        viewHolder.company_level_en.setBackgroundResource(R.drawable.dynamic_level_tip_shape);
                    } else if (TextUtils.equals(context.getString(R.string.dynamic_level_wearning), bean.getLevel())) {
                        viewHolder.company_level_en.setTextColor(context.getResources().getColor(R.color.dynamic_level_wearning));
                        viewHolder.company_level_en.setBackgroundResource(R.drawable.dynamic_level_wearning_shape);
                    }
                }
                //设置背景颜色
                if (bean.isRead()) {
                    // The else branch restores white so a recycled row does not keep a previous
                    // item's yellow highlight.
                    viewHolder.all_linear.setBackgroundColor(context.getResources().getColor(R.color.mi_yellow));
                } else {
                    viewHolder.all_linear.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                }
            } else {
                // Mirrors the English branch with the Chinese views; company_title, company_sort
                // and all_linear are shared by both.
                viewHolder.en_layout.setVisibility(View.GONE);
                viewHolder.zh_layout.setVisibility(View.VISIBLE);
                String companyName = bean.getCompanyName();
                if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(keyWord)) {
                    SpannableString matcherStr = AppUtils.colorizeMatches(context.getResources().getColor(R.color.tab_color_blue), companyName, keyWord);
                    viewHolder.company_title.setText(matcherStr);
                } else {
                    viewHolder.company_title.setText(companyName);
                }
                viewHolder.company_adress.setText(bean.getArea());
                viewHolder.company_type.setText(bean.getType());
                viewHolder.company_date.setText(bean.getSendTime());
                // The Chinese outline is the label resource, a space, then the description.
                String outline = context.getResources().getString(R.string.dymamic_item_outline) + " " + bean.getDesc();
                viewHolder.dynamic_desc.setText(outline);
                // Same reset as the English branch, so unmatched levels fall back to the layout's
                // colours.
                viewHolder.company_level.setTextColor(viewHolder.company_level_colors);
                viewHolder.company_level.setBackgroundResource(0);
                if (TextUtils.isEmpty(bean.getLevel())) {
                    viewHolder.company_level.setText("-");
                } else {
                    viewHolder.company_level.setText(bean.getLevel());
                    if (TextUtils.equals(context.getString(R.string.dynamic_level_good), bean.getLevel())) {
                        viewHolder.company_level.setTextColor(context.getResources().getColor(R.color.dynamic_level_good));
                        viewHolder.company_level.setBackgroundResource(R.drawable.dynamic_level_good_shape);
                    } else if (TextUtils.equals(context.getString(R.string.dynamic_level_tip), bean.getLevel())) {
                        viewHolder.company_level.setTextColor(context.getResources().getColor(R.color.dynamic_level_tip));
                        viewHolder.company_level.setBackgroundResource(R.drawable.dynamic_level_tip_shape);
                    } else if (TextUtils.equals(context.getString(R.string.dynamic_level_wearning), bean.getLevel())) {
                        viewHolder.company_level.setTextColor(context.getResources().getColor(R.color.dynamic_level_wearning));
                        viewHolder.company_level.setBackgroundResource(R.drawable.dynamic_level_wearning_shape);
                    }
                }
                //设置背景颜色
                if (bean.isRead()) {
                    viewHolder.all_linear.setBackgroundColor(context.getResources().getColor(R.color.mi_yellow));
                } else {
                    viewHolder.all_linear.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                }
            }
        }
        return view;
    }

    /**
     * Holds the child views of both language groups plus the original level colours captured at
     * inflation.
     */
    class ViewHolder {
        TextView company_sort;
        TextView company_title;
        TextView company_adress;
        TextView company_level;
        TextView company_type;
        TextView company_date;
        TextView dynamic_desc;
        LinearLayout zh_layout;
        LinearLayout en_layout;
        TextView company_adress_en;
        TextView company_level_en;
        ColorStateList company_level_colors;
        ColorStateList company_level_en_colors;
        TextView company_type_en;
        TextView company_date_en;
        TextView dymamic_item_outline_en;

        LinearLayout all_linear;
    }

}
