/*
 * Lists monitoring points with three AQI readings each (current, yesterday and monthly average)
 * and colours every reading by the numeric band it falls in. setList stores the readings with the
 * index string and city flag, reloads the local city from PreferenceUtil and asks the list to
 * redraw. getView recycles rows through a ViewHolder, writes each reading and passes the raw
 * string to setColor.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.util.PreferenceUtil;

import java.util.List;

public class MonitorPointListAdapter extends BaseAdapter {
    Context context;
    String index;
    List<AirBean> list;
    boolean desc;
    boolean isCity;
    CityBean localCity;

    public MonitorPointListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Each call rereads the local city from PreferenceUtil, so the value reflects the preference
     * at the time of the latest setList.
     */
    public void setList(String index, List<AirBean> list, boolean isCity) {
        this.index = index;
        this.list = list;
        this.isCity = isCity;
        localCity = PreferenceUtil.getLocalCity(context);
        notifyDataSetChanged();
    }


    /**
     * Keeps the isCity value from the previous call; before any three-argument call it is false.
     */
    public void setList(String index, List<AirBean> list) {
        setList(index,list,isCity);
    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_map_environment, null);
            holder = new ViewHolder();
            holder.pointName = (TextView) convertView.findViewById(R.id.tv_point);
            holder.currentValue = (TextView) convertView.findViewById(R.id.tv_current);
            holder.yesterdayValue = (TextView) convertView.findViewById(R.id.tv_yesterday);
            holder.mouthAvg = (TextView) convertView.findViewById(R.id.tv_mouth);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AirBean bean = list.get(position);
        holder.pointName.setText(bean.getName());
        // Each reading must be a non-null numeric string, because equals is called on it here and
        // Double.valueOf parses it in setColor. A reading of "0" is shown as "-".
        holder.currentValue.setText(bean.getAQI().equals("0") ? "-" :  bean.getAQI());
        holder.yesterdayValue.setText(bean.getYesterdayAQI().equals("0") ? "-" : bean.getYesterdayAQI());
        holder.mouthAvg.setText(bean.getMouthAvgAQI().equals("0") ? "-" : bean.getMouthAvgAQI());

        setColor(bean.getAQI(), holder.currentValue);
        setColor(bean.getYesterdayAQI(), holder.yesterdayValue);
        setColor(bean.getMouthAvgAQI(), holder.mouthAvg);
        return convertView;
    }


    /**
     * Bands are checked in rising order: 1-50, 51-100, 101-150, 151-200, 201-300, 301-499 and 500
     * upward each pick a colour; for example "75" gives color_liang. Zero or negative values,
     * including a "0" shown as "-", fall through to text_gray.
     */
    private void setColor(String value, TextView view) {
        int Color;
        Double aDouble = Double.valueOf(value);
        if (aDouble > 0 && aDouble <= 50) {
            Color = R.color.color_you;
        } else if (aDouble >= 51 && aDouble <= 100) {
            Color = R.color.color_liang;
        } else if (aDouble >= 101 && aDouble <= 150) {
            Color = R.color.color_qingdu;
        } else if (aDouble >= 151 && aDouble <= 200) {
            Color = R.color.color_middle_red;
        } else if (aDouble >= 201 && aDouble <= 300) {
            Color = R.color.color_wine_red;
        } else if (aDouble >= 301 && aDouble <= 499) {
            Color = R.color.color_dark_red;
        } else if (aDouble >= 500) {
            Color = R.color.color_baobiao;
        } else {
            Color = R.color.text_gray;
        }
        view.setTextColor(context.getResources().getColor(Color));
    }

    class ViewHolder {
        TextView pointName;
        TextView currentValue;
        TextView yesterdayValue;
        TextView mouthAvg;
    }
}
