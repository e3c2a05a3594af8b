/*
 * Fills the station info window once the company-detail request succeeds. It sets the name, year
 * and code texts, and picks a warning icon by matching the color name against localized color
 * strings. It also wires the detail button to open the full company page through
 * InfoWindowClickListener. The views are those that CompanyMarkerLayer2.getInfoContents inflated
 * and already handed to the map.
 */
package com.galbenia.company.map;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;

public class InfoWindowBinder implements BaseApi.Callback<MapApi.CompanyDetail> {
    public final CompanyMarkerLayer2 layer;
    public final ImageView colorIcon;
    public final TextView lastYearView;
    public final TextView codeView;
    public final TextView detailButton;
    public final MapApi.MonitorPoint point;
    public final TextView nameView;

    public InfoWindowBinder(CompanyMarkerLayer2 layer,
                            TextView nameView,
                            ImageView colorIcon,
                            TextView lastYearView,
                            TextView codeView,
                            TextView detailButton, MapApi.MonitorPoint point) {
        this.layer = layer;
        this.nameView = nameView;
        this.colorIcon = colorIcon;
        this.lastYearView = lastYearView;
        this.codeView = codeView;
        this.detailButton = detailButton;
        this.point = point;
    }

    @Override
    public void onSuccess(String api, MapApi.CompanyDetail mcd) {
        nameView.setText(mcd.name);
        String colorName = mcd.colorName;
        // An empty color name or a lone dash hides the icon; any name other than the yellow, red
        // and blue strings falls back to the green icon.
        if (TextUtils.isEmpty(colorName) || TextUtils.equals(colorName, "-")) {
            colorIcon.setVisibility(View.GONE);
        } else {
            colorIcon.setVisibility(View.VISIBLE);
            if (TextUtils.equals(colorName, layer.context.getString(R.string.tv_yellow))) {
                colorIcon.setImageResource(R.drawable.icon_yellowgeneric);  //黄色警示
            } else if (TextUtils.equals(colorName, layer.context.getString(R.string.tv_red))) {
                colorIcon.setImageResource(R.drawable.icon_warngeneric);    //红色警示
            } else if (TextUtils.equals(colorName, layer.context.getString(R.string.tv_blue))) {
                colorIcon.setImageResource(R.drawable.icon_bluegeneric);     //蓝色警示
            } else {
                colorIcon.setImageResource(R.drawable.icon_greengeneric);   //绿色警示
            }
        }
        lastYearView.setText(mcd.lastYear);
        codeView.setText(mcd.code);
        detailButton.setOnClickListener(new InfoWindowClickListener(this, mcd));
    }

    /**
     * On failure the window keeps the blank fields it was inflated with, and the detail button
     * gets no listener.
     */
    @Override
    public void onError(String api, String message) {

    }
}
