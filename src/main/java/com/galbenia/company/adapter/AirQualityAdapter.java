/*
 * Binds air quality rows for a list, each showing a site name and three readings: current,
 * yesterday and monthly average. Callers pass the list through setData or bindData. These store it
 * with the publish time, read the local city again from AppPrefs and ask the list to redraw.
 * getView then inflates a row or reuses one, keeping its four text views in an AirQualityHolder
 * stored as the view tag. It writes the readings and colours each one by its numeric range, and
 * the count stays zero until data arrives.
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

import java.util.List;

import app.util.AppPrefs;

public class AirQualityAdapter extends BaseAdapter {

    public Context context;

    public List<AirBean> airList;
    public String publishTime;

    public CityBean city;
    public boolean highlighted = false;

    public AirQualityAdapter(Context context) {
        this.context = context;
    }

    // Picks the text colour from the range the value falls in
    public final void setValueColor(String value,TextView valueText){
        int color;
        // The string must parse as a double, or Double.valueOf throws NumberFormatException. The
        // ranges are tested in order and the first match wins, so "75" gives color_liang and "320"
        // gives color_dark_red. A value that matches no range, such as "0" or a negative, gets
        // text_gray.
        double tempValue=Double.valueOf(value).doubleValue();
        if (tempValue>0&&tempValue<=50) {
            color = R.color.color_you;
        } else  if (tempValue>=51&&tempValue<=100) {
            color = R.color.color_liang;
        } else  if (tempValue>=101&&tempValue<=150) {
            color = R.color.color_qingdu;
        } else  if (tempValue>=151&&tempValue<=200) {
            color = R.color.color_middle_red;
        } else if (tempValue>=201&&tempValue<=300) {
           color = R.color.color_wine_red;
        } else if (tempValue>=301&&tempValue<=499) {
            color = R.color.color_dark_red;
        }else if (tempValue>=500) {
            color = R.color.color_baobiao;
        }else{
            color = R.color.text_gray;
        }
        valueText.setTextColor(context.getResources().getColor(color));
    }


    /**
     * Passes on the current highlighted flag, so only the time and the list change.
     */
    public void setData(String publishTime, List<AirBean> data) {
        bindData(publishTime, data, highlighted);
    }

    public void bindData(String publishTime, List<AirBean> data, boolean showSilentMode) {
        this.publishTime = publishTime;
        this.airList = data;
        this.highlighted = showSilentMode;

        // The local city is read again on every bind, so a change stored in AppPrefs is picked up
        // at the next data update.
        city = AppPrefs.getLocalCity(context);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return airList != null ? airList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no guard against a null list.
        return airList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AirQualityHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_map_environment, null);
            viewHolder = new AirQualityHolder();
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_point);
            viewHolder.valueOneText = (TextView) convertView.findViewById(R.id.tv_current);
            viewHolder.valueTwoText = (TextView) convertView.findViewById(R.id.tv_yesterday);
            viewHolder.valueThreeText = (TextView) convertView.findViewById(R.id.tv_mouth);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AirQualityHolder) convertView.getTag();
        }

        AirBean aqi = airList.get(position);
        viewHolder.titleText.setText(aqi.getName());
        // Only the exact string "0" becomes a dash; a value such as "0.0" is shown as it is.
        if (aqi.getAQI().equals("0")) {
            viewHolder.valueOneText.setText("-");
        } else {
            viewHolder.valueOneText.setText(aqi.getAQI());
        }

        if (aqi.getYesterdayAQI().equals("0")) {
            viewHolder.valueTwoText.setText("-");
        } else {
            viewHolder.valueTwoText.setText(aqi.getYesterdayAQI());
        }

        if (aqi.getMouthAvgAQI().equals("0")) {
            viewHolder.valueThreeText.setText("-");
        } else {
            viewHolder.valueThreeText.setText(aqi.getMouthAvgAQI());
        }
        // Colouring uses the raw value, so a "0" reading shown as a dash falls outside every range
        // and is drawn in text_gray.
        setValueColor(aqi.getAQI(), viewHolder.valueOneText);
        setValueColor(aqi.getYesterdayAQI(), viewHolder.valueTwoText);
        setValueColor(aqi.getMouthAvgAQI(), viewHolder.valueThreeText);

        return convertView;
    }

    /**
     * One holder is created per inflated row, so recycled rows skip the findViewById lookups.
     */
    public class AirQualityHolder {
        public TextView titleText;
        public TextView valueOneText;
        public TextView valueTwoText;
        public TextView valueThreeText;
    }

}
