/*
 * Lists CityBean rows in drop_menu_item views and marks the one whose id equals selectedCity's id
 * with a visible check image and a tinted background. Names are shown as stored for Chinese. For
 * other languages they are converted by PinyinUtils.toPinyin, corrected for two fixed outputs and
 * given an uppercase first ASCII letter. setCities refreshes the list; setSelectedCity only stores
 * the choice.
 */
package com.galbenia.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.db.entity.CityBean;

import java.util.List;

import app.util.PinyinUtils;

public class CitySelectAdapter extends BaseAdapter {

    public final Context context;
    public List<CityBean> cities;
    /**
     * Must be non-null before any row is drawn, because getView reads its id for every row.
     */
    public CityBean selectedCity;

    public CitySelectAdapter(Context c, List<CityBean> data) {
        this.context = c;
        this.cities = data;
    }

    public void setCities(List<CityBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged; rows already on screen keep their old highlight until
     * the next redraw.
     */
    public void setSelectedCity(CityBean selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_menu_item, null);
        }

        View imgSelected = convertView.findViewById(R.id.img_select_city_selected);
        TextView cityName = convertView.findViewById(R.id.tv_city_name);

        CityBean city = cities.get(i);

        if (App.getInstance().isNonChineseLanguage()) {
            String s = PinyinUtils.toPinyin(city.getCityName());
            // Two converter outputs are replaced with fixed spellings before the first letter is
            // capitalized.
            if (TextUtils.equals(s, "zhongqing")) {
                s = "chongqing";
            }
            if (TextUtils.equals(s, "zhangsha")) {
                s = "changsha";
            }
            char[] cha = s.toCharArray();
            if (cha[0] >= 'a' && cha[0] <= 'z') {
                cha[0] = (char) (cha[0] - 32);
            }

            String cityNameStr = new String(cha);
            cityName.setText(cityNameStr);
        } else {
            cityName.setText(city.getCityName());
        }

        // Ids are compared as strings with TextUtils.equals. Both branches set the image
        // visibility and the background, so a recycled row never keeps a previous row's highlight.
        if (TextUtils.equals(selectedCity.getId(), city.getId())) {
            imgSelected.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.color_ffd4e2f3));
        } else {
            imgSelected.setVisibility(View.GONE);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.color_white));
        }

        return convertView;
    }
}
