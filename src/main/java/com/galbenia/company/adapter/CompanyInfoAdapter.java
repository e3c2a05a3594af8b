/*
 * Draws a fourteen-entry company information menu on the shared item_company_csr_menu layout. Each
 * position, from 0 to 13, has its own icon pair. At positions 2 and 5 the selected image also
 * depends on the item's type field. The enabled flag drives the title color, the count badge and
 * the icon's selected state. Because icons are picked by index, the data order must match the
 * if-chain.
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

public class CompanyInfoAdapter extends BaseQuickAdapter<CompanyInfoBean, BaseViewHolder> {

    public CompanyInfoAdapter() {
        super( R.layout.item_company_csr_menu);
    }

    @Override
    public void convert(BaseViewHolder holder, CompanyInfoBean item) {
        AppCompatTextView textTitle =  holder.getView(R.id.tvTitle);
        textTitle.setText(item.getTitle());
        // Enabled titles are drawn in appColor, and disabled ones in title_color_light.
        if (item.isEnabled()) {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.appColor));
        } else {
            textTitle.setTextColor( getContext().getResources().getColor(R.color.title_color_light));
        }
        // A fresh builder per bind keeps one position's images from carrying over to a recycled
        // row.
        DrawableCreator.Builder creatorBuilder = new DrawableCreator.Builder();
        // Position 0 and position 1 use drawable resources for both selected and unselected
        // images.
        if (holder.getAdapterPosition() == 0) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_basic_info_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_basic_info_normal));
        } else if (holder.getAdapterPosition() == 1) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_developmental_info_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_developmental_info_normal));
        } else if (holder.getAdapterPosition() == 2) {
            // At position 2, type "1" and type "2" pick different selected images. Any other type
            // sets no selected image, so an enabled item would show nothing selected-specific.
            // getType must be non-null, since equals is called on it.
            if (item.getType().equals("1"))
                creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_supervise_water_selected));
            else if (item.getType().equals("2"))
                creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_supervise_water_selected_2));
            creatorBuilder.setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_supervise_water_normal));
        } else if (holder.getAdapterPosition() == 3) {
            // Position 3 reuses the images of position 2 with type "2", so it does not depend on
            // type.
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_supervise_water_selected_2)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_supervise_water_normal));
        } else if (holder.getAdapterPosition() == 4) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_factory_matters_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_factory_matters_normal));
        } else if (holder.getAdapterPosition() == 5) {
            // Position 5 follows the same type rule as position 2, using the emergency plan
            // images. Type "1" or type "2" picks the selected image, and the unselected image is
            // always set.
            if (item.getType().equals("1"))
                creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_emergency_plan_selected));
            else if (item.getType().equals("2"))
                creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_emergency_plan_selected_2));
            creatorBuilder.setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_emergency_plan_normal));
        } else if (holder.getAdapterPosition() == 6) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_facility_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_facility_normal));
        } else if (holder.getAdapterPosition() == 7) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_pollutant_facility_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_pollutant_facility_normal));
        } else if (holder.getAdapterPosition() == 8) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_environmental_tax_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_environmental_tax_normal));
        } else if (holder.getAdapterPosition() == 9) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_environmental_insurance_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_environmental_insurance_normal));
        } else if (holder.getAdapterPosition() == 10) {
            // Positions 8 to 10 use mipmaps, position 11 uses drawables, and positions 12 and 13
            // use mipmaps again. Positions from 14 up get no images.
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_monitor_result_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_monitor_result_normal));
        } else if (holder.getAdapterPosition() == 11) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_clean_production_audits_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.drawable.bg_icon_clean_production_audits_normal));
        } else if (holder.getAdapterPosition() == 12) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_associated_listed_company_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_associated_listed_company_normal));
        } else if (holder.getAdapterPosition() == 13) {
            creatorBuilder.setSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_associated_law_enforcement_selected)).setUnSelectedDrawable(ContextCompat.getDrawable( getContext(),  R.mipmap.bg_icon_associated_law_enforcement_normal));
        }
        TextView btnHint =  holder.getView(R.id.btnHint);
        if (item.isEnabled()) {
            // Position 7 never shows a badge. For other enabled items, a number passing
            // isNonZeroNumber becomes the badge text.
            if (holder.getAdapterPosition() == 7) {
                btnHint.setVisibility(View.GONE);
            } else if (NumberValidator.isNonZeroNumber(item.getNumber())) {
                btnHint.setVisibility(View.VISIBLE);
                btnHint.setText(item.getNumber());
            } else {
                btnHint.setVisibility(View.GONE);
            }
        } else {
            // A disabled item hides the badge regardless of its number.
            btnHint.setVisibility(View.GONE);
        }


        // Setting the icon selected from the enabled flag makes the builder's drawable show the
        // selected image for enabled items and the unselected image otherwise.
        ImageView imageIconCompany =  holder.getView(R.id.imageIconCompany);
        imageIconCompany.setImageDrawable(creatorBuilder.build());
        imageIconCompany.setSelected(item.isEnabled());
    }
}
