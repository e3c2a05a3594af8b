/*
 * Fills a station's info window when the company lookup started in getInfoContents answers,
 * setting the name, last year and code texts and a risk colour icon, then wiring the navigate
 * button to a NavigateClickListener. On error the window keeps its empty fields and the navigate
 * button has no handler.
 */
package com.galbenia.company.map;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;

public class InfoWindowDataCallback implements BaseApi.Callback<MapApi.CompanyDetail> {
   public final ImageView colorIcon;
   public final TextView codeView;
   public final CompanyMarkerLayer3 layer;
   public final TextView nameView;
   public final TextView navigateView;
   public final MapApi.MonitorPoint point;
   public final TextView yearView;

   public InfoWindowDataCallback(CompanyMarkerLayer3 layer, TextView nameView, ImageView colorIcon, TextView yearView, TextView codeView, TextView navigateView, MapApi.MonitorPoint point) {
      this.layer = layer;
      this.nameView = nameView;
      this.colorIcon = colorIcon;
      this.yearView = yearView;
      this.codeView = codeView;
      this.navigateView = navigateView;
      this.point = point;
   }

   @Override
   public void onError(String code, String message) {
   }

   @Override
   public void onSuccess(String code, MapApi.CompanyDetail detail) {
      this.nameView.setText(detail.name);
      final String colorName = detail.colorName;
      // An empty colour name or "-" hides the icon (8 is View.GONE). The name is compared with
      // localized strings: red shows the red icon, yellow-red the orange one, yellow-green the
      // yellow one, and any other value the green one.
      if (!TextUtils.isEmpty(colorName) && !TextUtils.equals(colorName, "-")) {
         this.colorIcon.setVisibility(0);
         if (TextUtils.equals(colorName, this.layer.context.getString(R.string.company_risk_red))) {
            this.colorIcon.setImageResource(R.drawable.v_points_red_icon);
         } else if (TextUtils.equals(colorName, this.layer.context.getString(R.string.company_risk_yellow_red))) {
            this.colorIcon.setImageResource(R.drawable.v_points_orange_icon);
         } else if (TextUtils.equals(colorName, this.layer.context.getString(R.string.company_risk_yellow_green))) {
            this.colorIcon.setImageResource(R.drawable.v_points_yellow_icon);
         } else {
            this.colorIcon.setImageResource(R.drawable.v_points_green_icon);
         }
      } else {
         this.colorIcon.setVisibility(8);
      }

      this.yearView.setText(detail.lastYear);
      this.codeView.setText(detail.code);
      // The navigate button works only after a successful lookup, because its listener is set only
      // here.
      this.navigateView.setOnClickListener(new NavigateClickListener(this, detail));
   }
}
