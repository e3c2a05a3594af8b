/*
 * Lists company names, each with an icon that asks for its row to be removed. The adapter never
 * changes the list itself. A click reads the row position stored as the icon's tag and passes it
 * to the OnItemRemoveListener. New contents reach the screen only through setItems, which redraws.
 * Rows are recycled through a CompanyHolder kept in the view tag.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.CompanyListBean;

import java.util.List;

public class CompanyListAdapter2 extends BaseAdapter {

    public final Context context;

    public List<CompanyListBean.CompanyItem> items;
    public OnItemRemoveListener listener;

    /**
     * Receives the position of the row whose icon was tapped.
     */
    public interface OnItemRemoveListener {
        void remove(int position);
    }

    public CompanyListAdapter2(Context context, List<CompanyListBean.CompanyItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<CompanyListBean.CompanyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Throws if the list is null, because the constructor and setItems store whatever they are
        // given.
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
        CompanyHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_search_hostroy_item, null);

            holder = new CompanyHolder();
            holder.titleText = (TextView) view.findViewById(R.id.histroy_title);
            holder.iconView = (ImageView) view.findViewById(R.id.cha);

            view.setTag(holder);
        } else {
            holder = (CompanyHolder) view.getTag();
        }

        CompanyListBean.CompanyItem item = items.get(index);

        // Null entries get an empty title but keep their own position on the icon.
        if (item != null) {

            holder.titleText.setText(item.getName());

            // The position is written to the tag on every bind. Otherwise a recycled icon would
            // still carry the position of the row it last showed.
            holder.iconView.setTag(index);
            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = Integer.parseInt(view.getTag().toString());
                    // A listener must be registered before the first tap, since it is called
                    // without a null check.
                    listener.remove(index);
                }
            });
        } else {
            holder.titleText.setText("");
            holder.iconView.setTag(index);
        }

        return view;
    }


    public class CompanyHolder {
        public TextView titleText;
        public ImageView iconView;
    }

}
