/*
 * Shows water monitoring points in a ListView, one row per point holding a 1-based rank, the point
 * name and a coloured quality label. setList hands in the data and triggers a redraw; getCount
 * sizes the list from it, and getView fills each row from the entry at that position, with
 * setColor turning the numeric level into a label string and colour.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterPointBean;

import java.util.List;

public class MapWaterListAdapter extends BaseAdapter {
    Context context;
    List<WaterPointBean.PointWaterBean> waterBeanList;
    boolean desc;
    public MapWaterListAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        if(waterBeanList != null){
            return waterBeanList.size();
        }
        return 0;
    }

    /**
     * Stores the caller's list by reference and calls notifyDataSetChanged so the ListView asks
     * getCount and getView again; passing null makes getCount return 0.
     */
    public void setList(List<WaterPointBean.PointWaterBean> waterBean){
        this.waterBeanList = waterBean;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int position) {
        return waterBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; its three TextViews are found
        // once and cached in a ViewHolder kept as the view's tag.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_map_water_list,null);
            holder = new ViewHolder();
            holder.tv_sort = (TextView) convertView.findViewById(R.id.tv_sort);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        WaterPointBean.PointWaterBean bean = waterBeanList.get(position);
        // Rank is position plus one, so row 0 shows 1; prefixing an empty string makes it text,
        // avoiding the setText(int) overload that expects a resource id.
        holder.tv_sort.setText(""+(position+1));
        holder.tv_name.setText(bean.getPointName());
        setColor(bean.getLevel(),holder.tv_level);
        return convertView;
    }

    /**
     * Levels 1 to 5 each get their own label and colour; 6 and 8 share the water_6 colour with
     * different labels; any other level, such as 0, clears the label and uses the water_1 colour.
     */
    private void setColor(int index, TextView view){
        switch (index){
            case 1:
            view.setText(R.string.level_water_1);
            view.setTextColor(context.getResources().getColor(R.color.water_1));
            break;
            case 2:
            view.setText(R.string.level_water_2);
            view.setTextColor(context.getResources().getColor(R.color.water_2));
            break;
            case 3:
            view.setText(R.string.level_water_3);
            view.setTextColor(context.getResources().getColor(R.color.water_3));
            break;
            case 4:
            view.setText(R.string.level_water_4);
            view.setTextColor(context.getResources().getColor(R.color.water_4));
            break;
            case 5:
            view.setText(R.string.level_water_5);
            view.setTextColor(context.getResources().getColor(R.color.water_5));
            break;
            case 6:
            view.setText(R.string.level_water_worse_than_v);
            view.setTextColor(context.getResources().getColor(R.color.water_6));
            break;
            case 8:
            view.setText(R.string.level_water_7);
            view.setTextColor(context.getResources().getColor(R.color.water_6));
            break;
            default:
                 view.setText("");
                view.setTextColor(context.getResources().getColor(R.color.water_1));
                break;
        }
    }

    class ViewHolder{
        TextView tv_sort;
        TextView tv_name;
        TextView tv_level;
        }
    }
