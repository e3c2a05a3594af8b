/*
 * Lists area names and marks the entry whose id equals the id of selectedItem. displayMode picks
 * the palette. In mode 1 the selected row gets city_select_bg and the check view, and the other
 * rows are white. In any other mode the selected row gets city_select_l and the others
 * city_select_bg. setSelectedItem and setDisplayMode do not redraw, so their effect appears the
 * next time getView runs. No holder is kept, so both views are looked up on every bind.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;
import entity.AreaItem;

import java.util.List;

public class RegionListAdapter extends BaseAdapter {

    public final Context context;
    // Mode 1 shows the check mark next to the selected item
    public int displayMode = 1;
    public List<AreaItem> items;
    /**
     * Must be set before the first bind, because getView reads its id without a null check.
     */
    public AreaItem selectedItem;
    
    public RegionListAdapter(Context context, List<AreaItem> items) {
        this.context = context;
        this.items = items;
    }
    
    public void setItems(List<AreaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    public void setSelectedItem(AreaItem item) {
        this.selectedItem = item;
    }
    
    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }
    
    @Override
    public View getView(int index, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_city_item, null);
        }
        
        View checkedView = view.findViewById(R.id.id_blue_line);
        TextView textView = (TextView) view.findViewById(R.id.id_city_name);

        AreaItem item = items.get(index);
        
        textView.setText(item.name);
        // TextUtils.equals also treats two null ids as equal.
        if (TextUtils.equals(item.id, selectedItem.id)) {
            if (displayMode == 1) {
                checkedView.setVisibility(View.VISIBLE);
                view.setBackgroundColor(context.getResources().getColor(R.color.city_select_bg));
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.city_select_l));
            }
        } else {
            // Unselected rows hide the check view in either mode, because a recycled row may have
            // shown it.
            checkedView.setVisibility(View.GONE);
            if (displayMode == 1) {
                view.setBackgroundColor(context.getResources().getColor(R.color.color_white));
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.city_select_bg));
            }
        }
        
        return view;
    }
}
