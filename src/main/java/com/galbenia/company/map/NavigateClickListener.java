/*
 * Handles a tap on a station window's navigate button by passing the company id from the lookup
 * and the tapped point's coordinates to fetchCompanyDetail, which opens the detail screen.
 */
package com.galbenia.company.map;

import android.view.View;

import com.galbenia.company.http.MapApi;

public class NavigateClickListener implements View.OnClickListener {
   public final MapApi.CompanyDetail company;
   public final InfoWindowDataCallback infoWindowCallback;

   public NavigateClickListener(InfoWindowDataCallback infoWindowCallback, MapApi.CompanyDetail company) {
      this.infoWindowCallback = infoWindowCallback;
      this.company = company;
   }

   @Override
   public void onClick(View view) {
      CompanyMarkerLayer3 layer = this.infoWindowCallback.layer;
      String companyId = this.company.id;
      InfoWindowDataCallback callback = this.infoWindowCallback;
      double lat = callback.point.lat;
      double lng = callback.point.lng;
      layer.fetchCompanyDetail(companyId, lat, lng);
   }
}
