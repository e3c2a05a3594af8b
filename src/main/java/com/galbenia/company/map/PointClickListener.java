/*
 * Opens the city detail screen for a monitoring point when its info window is tapped. A city id on
 * the point builds a CityBean directly. Otherwise the city name is passed to findCityByCode. With
 * neither, the server is asked for the point's city id, and PointCityCallback finishes the job.
 */
package com.galbenia.company.map;

import android.text.TextUtils;
import android.view.View;

import com.galbenia.company.application.App;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.AirPointBean;

class PointClickListener implements View.OnClickListener {
    final AirQualityOverlay overlay;
    final AirPointBean.PointAQIBean point;

    public PointClickListener(final AirQualityOverlay overlay, final AirPointBean.PointAQIBean point) {
        this.overlay = overlay;
        this.point = point;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(point.getCityId())) {
            final CityBean temp = new CityBean();
            temp.setId(point.getCityId());
            temp.setCityName(point.getCityName());
            temp.setName(point.getCityName());
            overlay.openCityDetail(temp, point);
        } else if (!TextUtils.isEmpty(point.getCityName())) {
            final CityBean temp = App.getInstance().findCityByCode(point.getCityName());
            overlay.openCityDetail(temp, point);
        } else {
            MapApi.getCityId(String.valueOf(point.getPointId()), new PointCityCallback(this));
        }
    }
}
