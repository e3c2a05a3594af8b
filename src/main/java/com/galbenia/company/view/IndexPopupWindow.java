/*
 * Dropdown list popup over IndexBean items drawn by IndexAdapter. The window is the list's own
 * click handler: a tap passes the position to the optional listener, marks that row selected in
 * the adapter, then closes the popup. showCentered opens it below an anchor view, centred
 * horizontally on it, and does nothing if it is already showing.
 */
package com.galbenia.company.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galbenia.company.R;
import com.galbenia.company.adapter.IndexAdapter;
import com.galbenia.company.bean.IndexBean;

import java.util.ArrayList;

import com.galbenia.company.interfaceUtil.ActionInterfaceInt;

@SuppressLint("NewApi")
public class IndexPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    public final Context context;
    /**
     * May be null; clicks then only update the selection and dismiss.
     */
    public ActionInterfaceInt listener;
    public final ArrayList<IndexBean> items;
    public final IndexAdapter adapter;

    public IndexPopupWindow(Context context, ArrayList<IndexBean> items) {
        this(context, null, items);
    }

    public void setListener(ActionInterfaceInt listener) {
        this.listener = listener;
    }

    public IndexPopupWindow(Context context, ActionInterfaceInt listener, ArrayList<IndexBean> items) {
        super();

        this.listener = listener;
        this.context = context;
        this.items = items;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_index, null);
        ListView listview = (ListView) view.findViewById(R.id.index);
        listview.setOnItemClickListener(this);
        adapter = new IndexAdapter(context, items);
        listview.setAdapter(adapter);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_layoutbg));
        // Replaces the WRAP_CONTENT width set above with four times popwindow_index_width, so
        // showCentered has a known width for its offset.
        this.setWidth(context.getResources().getDimensionPixelSize(R.dimen.popwindow_index_width) * 4);
    }

    public void showCentered(View parent) {
        if (!isShowing()) {
            // Centres the popup under the parent; e.g. a 600px parent and a 400px popup give 100.
            // The offset goes negative when the popup is wider than the parent.
            int sWindow = (parent.getWidth() - getWidth()) / 2;
            this.showAsDropDown(parent, sWindow, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.action(position);
        }
        // Selection is updated even without a listener, so the row is shown as chosen the next
        // time the popup opens.
        adapter.setSelectedIndex(position);
        dismiss();
    }
}
