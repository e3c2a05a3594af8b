/*
 * Binds a ranked list of water points; each row shows a rank, the point name and a level label.
 * setPoints stores the list and redraws, and the count stays zero until it has been called.
 * getView reuses rows through a WaterPointHolder kept in the view tag. It writes the rank from the
 * position and passes the level to setLevelLabel, which sets both the label's text and its colour.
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

public class WaterPointAdapter extends BaseAdapter {

    public Context context;

    public List<WaterPointBean.PointWaterBean> points;

    public WaterPointAdapter(Context context) {
        this.context = context;
    }

    public void setPoints(List<WaterPointBean.PointWaterBean> points) {
        this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return points != null ? points.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes setPoints has already supplied a list.
        return points.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WaterPointHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_map_water_list, null);
            viewHolder = new WaterPointHolder();
            viewHolder.rankText = (TextView) convertView.findViewById(R.id.tv_sort);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.levelText = (TextView) convertView.findViewById(R.id.tv_level);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WaterPointHolder) convertView.getTag();
        }

        WaterPointBean.PointWaterBean informationBean = points.get(position);
        // The rank is the 1-based list position, so position 0 shows "1". The rank therefore
        // follows the order of the list given to setPoints.
        viewHolder.rankText.setText(""+(position+1));
        viewHolder.nameText.setText(informationBean.getPointName());
        setLevelLabel(informationBean.getLevel(),viewHolder.levelText);
        return convertView;
    }

    /**
     * One holder is created per inflated row, so recycled rows skip the findViewById lookups.
     */
    public class WaterPointHolder {
        public TextView rankText;
        public TextView nameText;
        public TextView levelText;
    }


    /**
     * Levels 1 to 6 and 8 each get their own label string, and 6 and 8 share the
     * water_level_class6 colour. Any other value, including 7 or 0, falls to the default with
     * empty text and the class1 colour.
     */
    public final void setLevelLabel(int level, TextView levelText) {

        switch (level) {
            case 1:
                levelText.setText(R.string.level_water_1);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class1));
                break;
            case 2:
                levelText.setText(R.string.level_water_2);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class2));
                break;
            case 3:
                levelText.setText(R.string.level_water_3);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class3));
                break;
            case 4:
                levelText.setText(R.string.level_water_4);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class4));
                break;
            case 5:
                levelText.setText(R.string.level_water_5);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class5));
                break;
            case 6:
                levelText.setText(R.string.level_water_worse_than_v);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class6));
                break;
            case 8:
                levelText.setText(R.string.level_water_7);
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class6));
                break;
            default:
                // The text is cleared here because a recycled row would otherwise keep the
                // previous row's label.
                levelText.setText("");
                levelText.setTextColor(context.getResources().getColor(R.color.water_level_class1));
        }
    }
}
