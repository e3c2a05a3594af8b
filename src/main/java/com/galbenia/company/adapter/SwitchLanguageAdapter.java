/*
 * Shows LanguageItem rows with a name and a check image that is visible only for items whose
 * selected flag is set. setSelectedState keeps at most one item selected by clearing every flag,
 * setting one and notifying the affected rows. convert reads the flag each time a row is bound.
 */
package com.galbenia.company.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;

import model.LanguageItem;

import java.util.List;

public class SwitchLanguageAdapter extends BaseQuickAdapter<LanguageItem, BaseViewHolder> {

    /**
     * The list passed to the constructor, walked and changed by both selection methods.
     */
    private final List<LanguageItem> beans;

    public SwitchLanguageAdapter(@Nullable List<LanguageItem> data) {
        super(R.layout.language_switch_item, data);
        this.beans = data;
    }

    /**
     * 清除所有语言条目的条目选择状态
     */
    public void clearAllSelectedState() {
        for (int i = 0; i < beans.size(); i++) {
            LanguageItem languageItem = beans.get(i);
            languageItem.setSelected(false);
        }
        // Redraws every row so check images of formerly selected items are hidden.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * 选中某条语言条目
     */
    public void setSelectedState(int itemCheckedPosition) {
        clearAllSelectedState();
        // The position must lie within the list. The item is flagged after the clear, so it ends
        // up as the only selected one.
        LanguageItem languageItem = beans.get(itemCheckedPosition);
        languageItem.setSelected(true);
        notifyItemChanged(itemCheckedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LanguageItem item) {
        ImageView imgSelected = helper.getView(R.id.img_language_switch_options_selected);
        if (item.isSelected()) {
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            imgSelected.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_language_switch_item_name, item.getName());
    }
}
