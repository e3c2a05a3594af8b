package com.galbenia.company.map;

import com.galbenia.company.application.App;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

/**
 * Looks up the city whose id the server replies and opens its detail screen for the tapped point.
 * Errors are ignored, so the tap then does nothing.
 */
class PointCityCallback implements BaseApi.Callback<String> {
    private final PointClickListener listener;

    public PointCityCallback(final PointClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String message, final String data) {
        final CityBean temp = App.getInstance().findCityByCode(data);
        listener.overlay.openCityDetail(temp, listener.point);
    }

    @Override
    public void onError(String code, String message) {
    }

}
