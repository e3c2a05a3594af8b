/*
 * Binds CompanyDynamicBean records to company_item_layout rows, with a keyword highlight in the
 * company name, a colored status label and a read-state background. Each row holds two alternative
 * layouts, and App's language flag picks which one is shown and filled: the expanded one for
 * non-Chinese languages, the compact one otherwise. The index and company-name views are shared by
 * both. An ItemViewHolder tag caches the views and each status view's original colors and
 * background, which getView restores before applying status styling.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

import java.util.List;

import app.util.AppUtils;

public class SupervisionListAdapter extends BaseAdapter {

    public final Context context;
    public List<CompanyDynamicBean> items;
    /**
     * Search term for highlighting; when null or empty, names are shown as plain text.
     */
    public String keyword;

    public SupervisionListAdapter(Context context, List<CompanyDynamicBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<CompanyDynamicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next getView, since no redraw is requested here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Resets the read flag on every non-null item and redraws, which turns each row background
     * back to white.
     */
    public void clearAllChecked(String itemCheckedId) {
        for (CompanyDynamicBean item : items) {
            if (null == item) continue;
            if (item.isRead()) {
                item.setRead(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ItemViewHolder vh;
        // First use of a row view: every child is looked up once and stored in the holder tag, so
        // reuse costs a single getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.company_item_layout, null);
            vh = new ItemViewHolder();
            vh.rootLayout = convertView.findViewById(R.id.item_layout_root);
            vh.indexText = convertView.findViewById(R.id.tv_supervision_result_index);
            vh.contentText = convertView.findViewById(R.id.tv_supervision_result_content);
            vh.titleText = convertView.findViewById(R.id.tv_supervision_result_title);
            vh.statusText = convertView.findViewById(R.id.tv_supervision_result_status);
            // The status view's initial text colors and background are captured from the freshly
            // inflated layout, before any row styling, so each later bind can undo the colors of
            // an earlier status.
            vh.statusDefaultColors = vh.statusText.getTextColors();
            vh.statusDefaultBackground = vh.statusText.getBackground();
            vh.timeText = convertView.findViewById(R.id.tv_supervision_result_time);
            vh.areaText = convertView.findViewById(R.id.tv_supervision_result_area);
            vh.scoreText = convertView.findViewById(R.id.tv_supervision_result_score);

            // Views of both layout variants are looked up regardless of language, so the holder
            // serves either branch below.
            vh.compactLayout = convertView.findViewById(R.id.compact_layout_japan_korean);
            vh.expandedLayout = convertView.findViewById(R.id.expanded_layout_chinese);
            vh.titleTextExpanded = convertView.findViewById(R.id.tv_supervision_result_title_expanded);
            vh.statusTextExpanded = convertView.findViewById(R.id.tv_supervision_result_status_expanded);
            vh.statusExpandedDefaultColors = vh.statusTextExpanded.getTextColors();
            vh.statusExpandedDefaultBackground = vh.statusTextExpanded.getBackground();
            vh.timeTextExpanded = convertView.findViewById(R.id.tv_supervision_result_time_expanded);
            vh.areaTextExpanded = convertView.findViewById(R.id.tv_supervision_result_area_expanded);
            vh.scoreTextExpanded = convertView.findViewById(R.id.tv_supervision_result_score_expanded);

            convertView.setTag(vh);
        } else {
            vh = (ItemViewHolder) convertView.getTag();
        }

        CompanyDynamicBean bean = items.get(i);
        if (null != bean) {
            // 序号
            vh.indexText.setText((i + 1) + "");
            if (App.getInstance().isNonChineseLanguage()) {
                // 日语或韩语或英语
                vh.expandedLayout.setVisibility(View.VISIBLE);
                vh.compactLayout.setVisibility(View.GONE);

                String content = bean.getCompanyName();
                // Highlighting runs only when both the name and the keyword are non-empty. For
                // example, name "River Plant" with keyword "Plant" goes through
                // AppUtils.colorizeAllMatches with the accent color, while an empty keyword sets
                // the name as plain text.
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword)) {
                    SpannableString spannableString = AppUtils.colorizeAllMatches(context.getResources().getColor(R.color.color_ff3868ff), content, keyword);
                    vh.contentText.setText(spannableString);
                } else {
                    vh.contentText.setText(content);
                }

                vh.titleTextExpanded.setText(bean.getType());
                vh.timeTextExpanded.setText(bean.getSendTime());
                vh.areaTextExpanded.setText(bean.getArea());
                // Only a leading space is prepended here, whereas the compact layout prefixes the
                // open_score label.
                String scoreTitle = " " + bean.getDesc();
                vh.scoreTextExpanded.setText(scoreTitle);

                // 状态
                vh.statusTextExpanded.setTextColor(vh.statusExpandedDefaultColors);
                // Together with the color reset above, this restores the cached defaults first, so
                // a recycled row whose new status has no match does not keep the color and
                // background of an earlier one.
                vh.statusTextExpanded.setBackground(vh.statusExpandedDefaultBackground);
                if (TextUtils.isEmpty(bean.getLevel())) {
                    // An empty status shows "-" with the default text colour and background.
                    vh.statusTextExpanded.setText("-");
                } else {
                    vh.statusTextExpanded.setText(bean.getLevel());
                    // Status is compared with the current locale's strings. A status in another
                    // language, or any unmatched value, is shown as text with the default
                    // colour and background.
                    if (TextUtils.equals(context.getString(R.string.has_supervised), bean.getLevel())) {
                        vh.statusTextExpanded.setTextColor(context.getResources().getColor(R.color.color_ffcc5252));
                        vh.statusTextExpanded.setBackgroundResource(R.drawable.bg_has_supervised);
                    } else if (TextUtils.equals(context.getString(R.string.partial_supervised), bean.getLevel())) {
                        vh.statusTextExpanded.setTextColor(context.getResources().getColor(R.color.color_fffe913b));
                        vh.statusTextExpanded.setBackgroundResource(R.drawable.bg_partial_supervised);
                    } else if (TextUtils.equals(context.getString(R.string.not_supervised), bean.getLevel())) {
                        vh.statusTextExpanded.setTextColor(context.getResources().getColor(R.color.color_ff509a56));
                        vh.statusTextExpanded.setBackgroundResource(R.drawable.bg_not_supervised);
                    }
                }

                // 判断itemView是否被选中？选中则设置背景色
                if (bean.isRead()) {
                    // isRead is the flag that clearAllChecked resets. True tints the row and false
                    // sets white, so each bind overwrites a recycled row's old background.
                    vh.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffe2efff));
                } else {
                    vh.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                }
            } else {
                // 中文
                vh.expandedLayout.setVisibility(View.GONE);
                vh.compactLayout.setVisibility(View.VISIBLE);

                String content = bean.getCompanyName();
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keyword)) {
                    SpannableString spannableString = AppUtils.colorizeAllMatches(context.getResources().getColor(R.color.color_ff3868ff), content, keyword);
                    vh.contentText.setText(spannableString);
                } else {
                    vh.contentText.setText(content);
                }

                vh.titleText.setText(bean.getType());
                vh.timeText.setText(bean.getSendTime());
                vh.areaText.setText(bean.getArea());
                // The score line is the open_score label, a space and the description; a null
                // description shows as "null" through string concatenation.
                String scoreTitle = context.getResources().getString(R.string.open_score) + " " + bean.getDesc();
                vh.scoreText.setText(scoreTitle);
                // Same reset-then-style sequence as the expanded branch, applied to the compact
                // status view.
                vh.statusText.setTextColor(vh.statusDefaultColors);
                vh.statusText.setBackground(vh.statusDefaultBackground);
                if (TextUtils.isEmpty(bean.getLevel())) {
                    vh.statusText.setText("-");
                } else {
                    vh.statusText.setText(bean.getLevel());
                    if (TextUtils.equals(context.getString(R.string.has_supervised), bean.getLevel())) {
                        vh.statusText.setTextColor(context.getResources().getColor(R.color.color_ffcc5252));
                        vh.statusText.setBackgroundResource(R.drawable.bg_has_supervised);
                    } else if (TextUtils.equals(context.getString(R.string.partial_supervised), bean.getLevel())) {
                        vh.statusText.setTextColor(context.getResources().getColor(R.color.color_fffe913b));
                        vh.statusText.setBackgroundResource(R.drawable.bg_partial_supervised);
                    } else if (TextUtils.equals(context.getString(R.string.not_supervised), bean.getLevel())) {
                        vh.statusText.setTextColor(context.getResources().getColor(R.color.color_ff509a56));
                        vh.statusText.setBackgroundResource(R.drawable.bg_not_supervised);
                    }
                }
                // 判断itemView是否被选中？选中则设置背景色
                if (bean.isRead()) {
                    vh.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ffe2efff));
                } else {
                    vh.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                }
            }
        }
        return convertView;
    }

    /**
     * Per-row cache of child views from both layout variants, plus each status view's original
     * colors and background captured at inflation.
     */
    public class ItemViewHolder {
        public LinearLayout rootLayout;
        public TextView indexText;
        public TextView contentText;
        public TextView titleText;
        public TextView statusText;
        public TextView timeText;
        public TextView areaText;
        public TextView scoreText;
        public LinearLayout compactLayout;
        public LinearLayout expandedLayout;
        public TextView titleTextExpanded;
        public TextView statusTextExpanded;
        public TextView timeTextExpanded;
        public TextView areaTextExpanded;
        public TextView scoreTextExpanded;
        private ColorStateList statusDefaultColors;
        private Drawable statusDefaultBackground;
        private ColorStateList statusExpandedDefaultColors;
        private Drawable statusExpandedDefaultBackground;
    }
}
