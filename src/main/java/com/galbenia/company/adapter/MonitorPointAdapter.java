/*
 * Lists CityMonitorPoint entries with a rank, name, index value and a value-based background, and
 * marks the point whose id matches cityAqi with a location icon. setList appends data and sets the
 * rank direction; setCurrentCityAQI stores the city AQI and redraws every row.
 */
package com.galbenia.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.bean.CityMonitorPoint;

import java.util.List;

import app.util.AirUtils;
import app.util.AppUtils;

public class MonitorPointAdapter extends BaseQuickAdapter<CityMonitorPoint, BaseViewHolder> {
    /**
     * Null until setCurrentCityAQI is called; while it is null, no row gets the location icon.
     */
    public AirBean cityAqi;
    public boolean desc;

    public MonitorPointAdapter() {
        super(R.layout.monitor_point_layout);
    }

    private void setColor(String name, String value, TextView index) {
        // Double.valueOf throws on a null or non-numeric value, which makes the bind fail.
        int color = AirUtils.getAqiIconRes(Double.valueOf(value));
        index.setBackgroundResource(color);
    }

    public void setCurrentCityAQI(AirBean aqi) {
        cityAqi = aqi;
        notifyDataSetChanged();
    }

    public void setList(List<CityMonitorPoint> list, boolean desc) {
        // addData appends rather than replaces, so each call to setList grows the list.
        addData(list);
        this.desc = desc;
        if (cityAqi != null) {
            setCurrentCityAQI(cityAqi);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CityMonitorPoint item) {
        TextView locationName = helper.getView(R.id.monitor_point_name);
        if (!desc) {
            helper.setText(R.id.position_num, (helper.getAdapterPosition() + 1 - 0) + "");
        } else {
            // With five items, position 0 shows 5 and position 4 shows 1.
            helper.setText(R.id.position_num, (getData().size() + 0 - helper.getAdapterPosition()) + "");
        }
        locationName.setTextColor(App.getInstance().getResources().getColor(R.color.qn_color_333));
        // Integer.parseInt on item.id throws if the id is not numeric, but it runs only once
        // cityAqi is set.
        if (cityAqi != null && cityAqi.getId() == Integer.parseInt(item.id)) {
            locationName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.station_locale, 0);
        } else {
            locationName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
        }
        locationName.setText(item.name);
        TextView aqi = helper.getView(R.id.air_data);
        try {
            aqi.setText(item.indexValue);
        } catch (Exception e) {
            aqi.setText(AppUtils.formatMoney(item.indexValue));
        }
        setColor(item.indexName, item.indexValue, aqi);
    }
}
