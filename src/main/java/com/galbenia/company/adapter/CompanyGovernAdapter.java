/*
 * Draws a five-entry menu on the shared item_company_csr_menu layout. The layout, color and badge
 * rules match the other menu adapters, but the icons are chosen by position from five pairs. The
 * enabled flag sets the title color and gates the count badge. It also sets the icon's selected
 * state, which picks one image of the pair.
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

public class CompanyGovernAdapter extends BaseQuickAdapter<CompanyInfoBean, BaseViewHolder> {

    public CompanyGovernAdapter() {
        super( R.layout.item_company_csr_menu);
    }

    @Override
    public void convert(BaseViewHolder holder, CompanyInfoBean item) {
        AppCompatTextView textTitle =  holder.getView(R.id.tvTitle);
        textTitle.setText(item.getTitle());
        // Enabled titles use appColor and disabled titles use title_color_light.
        if (item.isEnabled()) {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.appColor));
        } else {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.title_color_light));
        }
        DrawableCreator.Builder creatorBuilder = new DrawableCreator.Builder();
        // Positions 0 to 4 each have a selected and an unselected mipmap. Any later position gets
        // an empty builder, so its icon has no image.
        if (holder.getAdapterPosition() == 0) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_excellent_company_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_excellent_company_normal));
        } else if (holder.getAdapterPosition() == 1) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_credit_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_credit_normal));
        } else if (holder.getAdapterPosition() == 2) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_green_credit_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_green_credit_normal));
        } else if (holder.getAdapterPosition() == 3) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_level_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_level_normal));
        } else if (holder.getAdapterPosition() == 4) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_notification_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_notification_normal));
        }
        TextView btnHint =  holder.getView(R.id.btnHint);
        // Unlike some sibling menus, no position is excluded here. Any enabled item whose number
        // passes isNonZeroNumber shows that number as its badge.
        if (item.isEnabled()) {
            if (NumberValidator.isNonZeroNumber(item.getNumber())) {
                btnHint.setVisibility(View.VISIBLE);
                btnHint.setText(item.getNumber());
            } else {
                btnHint.setVisibility(View.GONE);
            }
        } else {
            // Disabled items always hide the badge, whatever their number is.
            btnHint.setVisibility(View.GONE);
        }
        // Marking the icon selected when the item is enabled makes the drawable show its selected
        // image. Disabled items show the unselected image.
        ImageView imageIconCompany =  holder.getView(R.id.imageIconCompany);
        imageIconCompany.setImageDrawable(creatorBuilder.build());
        imageIconCompany.setSelected(item.isEnabled());
    }
}
