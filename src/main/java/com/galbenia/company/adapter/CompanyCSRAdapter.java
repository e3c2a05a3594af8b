/*
 * Draws a ten-entry menu grid on the shared item_company_csr_menu layout. Each entry shows a
 * title, an icon picked by its row position, and a count badge. The item's enabled flag drives
 * three things together: the title color, whether the badge may appear, and the icon's selected
 * state. That selected state chooses between the two images built for that position. The icon
 * mapping depends on fixed positions, so the data must be supplied in the same order as the
 * if-chain below.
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

public class CompanyCSRAdapter extends BaseQuickAdapter<CompanyInfoBean, BaseViewHolder> {

    public CompanyCSRAdapter() {
        super( R.layout.item_company_csr_menu);
    }

    @Override
    public void convert(BaseViewHolder holder, CompanyInfoBean item) {
        // The title takes appColor when enabled and title_color_light when disabled.
        AppCompatTextView textTitle =  holder.getView(R.id.tvTitle);
        textTitle.setText(item.getTitle());
        if (item.isEnabled()) {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.appColor));
        } else {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.title_color_light));
        }
        // A new builder is made on each bind so one row's drawables never leak into another
        // recycled row.
        DrawableCreator.Builder creatorBuilder = new DrawableCreator.Builder();
        // Positions 0 to 9 each map to a selected and an unselected image. Position 0 uses
        // drawable resources and the rest use mipmaps. A position of 10 or more gets a builder
        // with no images.
        if (holder.getAdapterPosition() == 0) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_guidance_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_guidance_normal));
        } else if (holder.getAdapterPosition() == 1) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_citizen_feedback_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_citizen_feedback_normal));
        } else if (holder.getAdapterPosition() == 2) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_environmental_status_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_environmental_status_normal));
        } else if (holder.getAdapterPosition() == 3) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_cleaner_production_audit_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_cleaner_production_audit_normal));
        } else if (holder.getAdapterPosition() == 4) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_accident_record_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_accident_record_normal));
        } else if (holder.getAdapterPosition() == 5) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_classification_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_classification_normal));
        } else if (holder.getAdapterPosition() == 6) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_supervise_safety_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_supervise_safety_normal));
        } else if (holder.getAdapterPosition() == 7) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_annual_report_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_annual_report_normal));
        } else if (holder.getAdapterPosition() == 8) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_pollutant_warning_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_pollutant_warning_normal));
        } else if (holder.getAdapterPosition() == 9) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_csr_situation_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_csr_situation_normal));
        }
        // A badge appears only for enabled items whose number passes
        // NumberValidator.isNonZeroNumber. Disabled items never show one.
        TextView btnHint =  holder.getView(R.id.btnHint);
        if (item.isEnabled()) {
            // Position 9 never shows a badge, even when enabled and holding a nonzero number.
            if (holder.getAdapterPosition()==9){
                btnHint.setVisibility(View.GONE);
            }else{
                // For example, an enabled item at position 3 with a qualifying number shows that
                // number's text as the badge; if the number fails the check, the badge is hidden.
                if (NumberValidator.isNonZeroNumber(item.getNumber())) {
                    btnHint.setVisibility(View.VISIBLE);
                    btnHint.setText(item.getNumber());
                } else {
                    btnHint.setVisibility(View.GONE);
                }
            }
        } else {
            btnHint.setVisibility(View.GONE);
        }
        // The built drawable shows its selected image when the view is selected, so enabled items
        // get the selected icon and disabled items get the unselected one.
        ImageView imageIconCompany =  holder.getView(R.id.imageIconCompany);
        imageIconCompany.setImageDrawable(creatorBuilder.build());
        imageIconCompany.setSelected(item.isEnabled());
    }
}
