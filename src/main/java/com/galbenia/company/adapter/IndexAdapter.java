/*
 * Shows a list of IndexBean display names, one TextView per row, with the title views cached in a
 * holder on each view's tag. The row at selectedIndex is colored with colorWhiteMarkeText and all
 * other rows with colorTextDark. The selection is read only while binding, so setSelectedIndex
 * needs a later refresh before it shows.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.IndexBean;

import java.util.ArrayList;

public class IndexAdapter extends BaseAdapter {
    public ArrayList<IndexBean> items;
    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    public int selectedIndex = -1;
    public Context context;

    public IndexAdapter(Context context, ArrayList<IndexBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns null for every position, so row data must be read from items instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class IndexViewHolder {
        public TextView titleView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IndexViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_industry_inxex_item, null);
            holder = new IndexViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_title);
            convertView.setTag(holder);
        } else {
            holder = (IndexViewHolder) convertView.getTag();
        }
        // The color is set in both branches, so a recycled row never keeps an earlier highlight.
        if (selectedIndex == position) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.colorWhiteMarkeText));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.colorTextDark));

        }
        holder.titleView.setText(items.get(position).getShowName());


        return convertView;
    }


}
