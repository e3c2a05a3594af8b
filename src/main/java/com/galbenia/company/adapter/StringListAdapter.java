/*
 * Shows each string of a fixed list in the text view of layout_simple, reusing recycled rows as
 * they are handed in.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;

import java.util.List;

public class StringListAdapter extends BaseAdapter {

    public final Context context;
    /**
     * The reference is final, so the only way to show new data is to edit this list and call
     * notifyDataSetChanged, or to build a new adapter.
     */
    public final List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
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
            view = LayoutInflater.from(context).inflate(R.layout.layout_simple, null);
        }

        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(items.get(index));

        return view;
    }

}
