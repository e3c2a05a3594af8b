/*
 * Draws a two-entry menu on the shared item_company_csr_menu layout, following the same title,
 * badge and icon rules as the other menu adapters. Position 0 and position 1 each have a selected
 * and an unselected mipmap. The enabled flag sets the title color and decides whether the count
 * badge may show. It also sets the icon's selected state, which switches the image shown.
 */
package com.galbenia.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;
import com.galbenia.company.bean.CompanyInfoBean;
import com.noober.background.drawable.DrawableCreator;

import app.util.NumberValidator;

public class CompanyInfoPublishAdapter extends BaseQuickAdapter<CompanyInfoBean, BaseViewHolder> {

    public CompanyInfoPublishAdapter() {
        super( R.layout.item_company_csr_menu);
    }

    @Override
    public void convert(BaseViewHolder holder, CompanyInfoBean item) {
        AppCompatTextView textTitle =  holder.getView(R.id.tvTitle);
        textTitle.setText(item.getTitle());
        // The title is appColor when the item is enabled and title_color_light when it is not.
        if (item.isEnabled()) {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.appColor));
        } else {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.title_color_light));
        }
        DrawableCreator.Builder creatorBuilder = new DrawableCreator.Builder();
        // Only positions 0 and 1 get images. Any item beyond the second gets an empty builder and
        // so shows no icon image.
        if (holder.getAdapterPosition() == 0) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_excellent_company_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_excellent_company_normal));
        } else if (holder.getAdapterPosition() == 1) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_credit_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_credit_normal));
        }
        TextView btnHint =  holder.getView(R.id.btnHint);
        // The badge needs both an enabled item and a number that passes isNonZeroNumber. For
        // example, an enabled item whose number fails that check has its badge hidden.
        if (item.isEnabled()) {
            if (NumberValidator.isNonZeroNumber(item.getNumber())) {
                btnHint.setVisibility(View.VISIBLE);
                btnHint.setText(item.getNumber());
            } else {
                btnHint.setVisibility(View.GONE);
            }
        } else {
            btnHint.setVisibility(View.GONE);
        }
        // The built drawable follows the view's selected state, so marking enabled items selected
        // shows their selected image. Disabled items show the unselected image.
        ImageView imageIconCompany =  holder.getView(R.id.imageIconCompany);
        imageIconCompany.setImageDrawable(creatorBuilder.build());
        imageIconCompany.setSelected(item.isEnabled());
    }
}
