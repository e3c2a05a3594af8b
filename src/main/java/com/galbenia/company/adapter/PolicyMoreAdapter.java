/*
 * Binds policy entries into BaseQuickAdapter rows built from layout_policy_item, filling title,
 * source and time. When an entry has a type, the title is prefixed with an icon drawable chosen by
 * UIUtils.getPolicyType from that type.
 */
package com.galbenia.company.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.PolicyBean;
import com.galbenia.company.util.UIUtils;
import com.galbenia.company.view.CenteredImageSpan;

public class PolicyMoreAdapter extends BaseQuickAdapter<PolicyBean, BaseViewHolder> {

    public PolicyMoreAdapter() {
        super(R.layout.layout_policy_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PolicyBean policyBean) {
        TextView title_tv = baseViewHolder.getView(R.id.id_policy_title);
        // The DIN typeface is created from assets on every bind, then drawn with fake bold through
        // the paint.
        title_tv.setTypeface(Typeface.createFromAsset(App.getInstance().getAssets(), "font/DIN-Regular.otf"));
        title_tv.getPaint().setFakeBoldText(true);

        String s = policyBean.getTitle();
        if (TextUtils.isEmpty(policyBean.getType())) {
            title_tv.setText(s);
        } else {
            // Two spaces are prepended and the span covers only index 0 to 1, so the icon takes
            // the place of the first space and the second keeps a gap before the title.
            s = "  " + s;
            SpannableStringBuilder smp = new SpannableStringBuilder(s);
            int policyType = UIUtils.getPolicyType(getContext(), policyBean.getType());
            Drawable drawable = getContext().getResources().getDrawable(policyType);

            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            smp.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title_tv.setText(smp);
        }


        baseViewHolder.setText(R.id.id_policy_source, policyBean.getSource());
        // Time is written only when non-empty; otherwise the time view keeps the text it already
        // holds.
        if (!TextUtils.isEmpty(policyBean.getTime())) {
            baseViewHolder.setText(R.id.id_policy_time, policyBean.getTime());
        }


    }


}
