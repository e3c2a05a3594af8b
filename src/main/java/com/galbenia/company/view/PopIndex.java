package com.galbenia.company.view;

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
import com.galbenia.company.interfaceUtil.ActionInterfaceInt;

import java.util.ArrayList;

/**
 * Shows a drop-down list of IndexBean entries and reports the tapped position to an optional
 * ActionInterfaceInt, then closes itself. The constructor builds an IndexAdapter over the given
 * list and wires the ListView. The popup's width depends on which show method runs: show matches
 * the anchor's width, and showAsDropDownCenter keeps the current width.
 */
public class PopIndex extends PopupWindow implements AdapterView.OnItemClickListener {
    private final ArrayList<IndexBean> list;
    private final IndexAdapter adapter;
    private final Context context;
    private       ActionInterfaceInt  gst;

    public PopIndex(Context context, ArrayList<IndexBean> list) {
        this(context, null, list);
    }

    public PopIndex(Context context, ActionInterfaceInt gst, ArrayList<IndexBean> list) {
        this.gst = gst;
        this.context = context;
        this.list = list;
        View v = LayoutInflater.from(context).inflate(R.layout.pop_index, null);
        ListView lv = v.findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        adapter = new IndexAdapter(context, list);
        lv.setAdapter(adapter);
        setContentView(v);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗内可点击
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // The default width is four times dp_25; if dp_25 is 75 px, the width is 300 px.
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_25) * 4);
    }

    public void setActionInterfaceInt(ActionInterfaceInt actions) {
        this.gst = actions;
    }

    public void show(View parent) {
        if (!isShowing()) {
            // Matching the anchor's width persists, so a later showAsDropDownCenter centres the
            // popup using that width instead of the default.
            setWidth(parent.getWidth());
            showAsDropDown(parent, 0, 0);
        }
    }

    public void showAsDropDownCenter(View parent) {
        if (!isShowing()) {
            int width = parent.getWidth();
            // With a 500 px anchor and a 300 px popup, the x offset is 100.
            showAsDropDown(parent, (width - getWidth()) / 2, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(gst != null){
            gst.action( position);
        }
        // Records the chosen row in the adapter before closing, so that row is marked when the
        // list is shown again.
        adapter.setSelectedIndex(position);
        dismiss();
    }
}
