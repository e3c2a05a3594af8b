/*
 * Shows a drop-down list of RecordItem rows, each labelled with its year, and reports the tapped
 * row's index to an ActionInterfaceInt. The popup holds the list and hands it to a ListPopAdapter
 * supplied through setAdapter, which must be called before the popup is shown or a row is tapped.
 * On a tap, the popup forwards the position, marks that row as chosen in the adapter and closes
 * itself.
 */
package com.galbenia.company.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galbenia.company.R;
import app.bean.RecordItem;
import com.galbenia.company.interfaceUtil.ActionInterfaceInt;

import java.util.ArrayList;
import java.util.List;

public class ListPop extends PopupWindow implements AdapterView.OnItemClickListener {
    private final Context context;
    private final ListView       listView;
    private final List<RecordItem> list;
    private ActionInterfaceInt gst;
    private ListPopAdapter adapter;

    public ListPop(Context context, ArrayList<RecordItem> list) {
        this(context, null, list);
    }

    /**
     * gst may be null here; it can be set later through setActionInterfaceInt.
     */
    public ListPop(Context context, ActionInterfaceInt gst, List<RecordItem> list) {
        this.gst = gst;
        this.context = context;
        this.list=list;
        View v = LayoutInflater.from(context).inflate(R.layout.pop_index, null);
        listView = v.findViewById(R.id.lv);
        listView.setOnItemClickListener(this);
        setContentView(v);
        // This width is replaced by the fixed width set at the end of the constructor.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗内可点击
        setOutsideTouchable(true);
        setFocusable(true);
        // The transparent background leaves only the inflated list visible.
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // Converts 205 dp to pixels; at a density of 2.0 this gives 410 px.
        int size = (int) (205 * context.getResources().getDisplayMetrics().density);
        setWidth(size);
    }

    public void setAdapter(ListPopAdapter adapter) {
        this.adapter = adapter;
        // The popup's list replaces whatever list the adapter held and refreshes its rows.
        adapter.setList(list);
        listView.setAdapter(adapter);
    }

    public void setActionInterfaceInt(ActionInterfaceInt actions) {
        this.gst = actions;
    }

    public void show(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent, 0, 0);
        }
    }

    public void showAsDropDownCenter(View parent) {
        if (!isShowing()) {
            int width = parent.getWidth();
            // Offsets the popup so it is centred under the anchor; with a 600 px anchor and a 410
            // px popup the x offset is (600 - 410) / 2 = 95.
            showAsDropDown(parent, (width - getWidth()) / 2, 0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(gst != null){
            gst.action(position);
        }
        // Requires setAdapter to have been called. The chosen row is highlighted the next time
        // rows are bound.
        adapter.setChoid(position);
        dismiss();
    }

    public static class ListPopAdapter extends BaseAdapter {
        List<RecordItem> list;
        Context context;
        /**
         * Starts at 0, so the first row is highlighted until another is chosen.
         */
        int mPosition = 0;
        public ListPopAdapter(Context context) {
            this.context = context;
        }

        public void setList(List<RecordItem> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // setList must be called before the adapter is attached to a ListView.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setChoid(int position) {
            mPosition = position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated and styled only once; recycled views reuse the holder stored in
            // their tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_pop_text, null);
                holder = new ViewHolder();
                holder.tv = convertView.findViewById(R.id.tv);
                holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.tv.setMinHeight((int) context.getResources().getDimension(R.dimen.dp_50));
                // The minimum width is four times dp_50.
                holder.tv.setMinWidth((int) (context.getResources().getDimension(R.dimen.dp_50) * 4));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The row at mPosition is drawn in blue, and every other row in black, so a recycled
            // view never keeps a stale colour.
            if(mPosition == position){
                holder.tv.setTextColor(context.getResources().getColor(R.color.text_color_blue));
            }else{
                holder.tv.setTextColor(context.getResources().getColor(R.color.color_black));
            }

            holder.tv.setText(list.get(position).getYear());
            return convertView;
        }
        class ViewHolder {
            TextView tv;
        }
    }
}
