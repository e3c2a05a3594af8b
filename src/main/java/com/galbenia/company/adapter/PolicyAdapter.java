/*
 * Binds PolicyItem into news_item_layout rows. When the category text contains one of five
 * category strings, a category icon is placed in front of the title. The briefing and tag are
 * shown as given.
 */
package com.galbenia.company.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.PolicyItem;

import app.span.SpanBuilder;

public class PolicyAdapter extends BaseQuickAdapter<PolicyItem, BaseViewHolder> {

    public PolicyAdapter() {
        super(R.layout.news_item_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PolicyItem item) {
        String dataStr = item.getTitle();
        if (TextUtils.isEmpty(item.getCategory())) {
            helper.setText(R.id.information_title, dataStr);
        } else {
            SpanBuilder spanBuilder;
            // Two leading spaces are added so that the image set over index 0 to 1 replaces the
            // first space and the second space separates it from the text.
            spanBuilder = SpanBuilder.of("  " + dataStr);
            // Checks run in order and the first match wins, so a category containing both the
            // policy and law strings gets the policy icon.
            if (item.getCategory().contains(getContext().getString(R.string.policy))) {
                spanBuilder.setImage(R.drawable.icon_policy, 0, 1);
            } else if (item.getCategory().contains(getContext().getString(R.string.clean))) {
                spanBuilder.setImage(R.drawable.icon_clean, 0, 1);
            } else if (item.getCategory().contains(getContext().getString(R.string.knowledge))) {
                spanBuilder.setImage(R.drawable.icon_knowledge, 0, 1);
            } else if (item.getCategory().contains(getContext().getString(R.string.law))) {
                spanBuilder.setImage(R.drawable.icon_law, 0, 1);
            } else if (item.getCategory().contains(getContext().getString(R.string.case_t))) {
                spanBuilder.setImage(R.drawable.icon_case, 0, 1);
            } else {
                // An unmatched category rebuilds the builder without the added spaces, so the
                // title shows with no icon.
                spanBuilder = SpanBuilder.of(dataStr);
            }
            helper.setText(R.id.information_title, spanBuilder);
        }
        helper.setText(R.id.briefing, item.getBriefing());
        helper.setText(R.id.information_tag, item.getTag());
    }
}
