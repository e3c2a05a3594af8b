/*
 * Builds news rows from InformationItem by Base64-decoding the title and content. When the item
 * has a category, a CenteredImageSpan draws a category icon over the first character of the title.
 * Both branches write the tag field, so a recycled row keeps no old tag.
 */
package com.galbenia.company.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.view.CenteredImageSpan;

import model.InformationItem;

import app.util.AirUtils;
import app.util.AppUtils;

public class DynamicInformationAdapter extends BaseQuickAdapter<InformationItem, BaseViewHolder> {

    public DynamicInformationAdapter() {
        super(R.layout.news_item_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationItem item) {
        TextView textView = helper.getView(R.id.information_title);
        // The DIN-Regular font is loaded from assets on every bind and applied to the title view.
        Typeface typeface = Typeface.createFromAsset(App.getInstance().getAssets(), "font/DIN-Regular.otf");
        textView.setTypeface(typeface);
        String str = AppUtils.decodeBase64(item.getTitle());
        if (TextUtils.isEmpty(item.getCategory())) {
            textView.setText(str);
        } else {
            // leading spaces leave room for the category icon
            str = "  " + str;
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
            int aqiImg = AirUtils.getCategoryLayoutId(item.getCategory());
            Drawable lockedDrawable = getContext().getResources().getDrawable(aqiImg);
            // The bounds must be set to the intrinsic size because an image span draws its
            // drawable at its bounds, which are empty until set.
            lockedDrawable.setBounds(0, 0, lockedDrawable.getIntrinsicWidth(), lockedDrawable.getIntrinsicHeight());
            // The span covers index 0 to 1, so the icon replaces only the first of the two added
            // spaces and the second space separates the icon from the text.
            stringBuilder.setSpan(new CenteredImageSpan(lockedDrawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(stringBuilder);
        }
        helper.setText(R.id.briefing, AppUtils.decodeBase64(item.getContent()).trim());
        // An empty or null tag clears information_tag for this bind.
        if (!TextUtils.isEmpty(item.getTag())) {
            helper.setText(R.id.information_tag, item.getTag());
        } else {
            helper.setText(R.id.information_tag, "");
        }
    }
}
