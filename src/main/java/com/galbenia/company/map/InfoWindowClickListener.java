/*
 * Opens the full company page when the info window's detail button is tapped, passing the detail
 * id and the clicked point's coordinates to CompanyMarkerLayer2.openCompanyDetail.
 */
package com.galbenia.company.map;

import android.view.View;

import com.galbenia.company.http.MapApi;

public class InfoWindowClickListener implements View.OnClickListener {
    public final MapApi.CompanyDetail detail;
    public final InfoWindowBinder binder;

    public InfoWindowClickListener(InfoWindowBinder binder, MapApi.CompanyDetail detail) {
        this.binder = binder;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        binder.layer.openCompanyDetail(detail.id, binder.point.lat, binder.point.lng);
    }
}
