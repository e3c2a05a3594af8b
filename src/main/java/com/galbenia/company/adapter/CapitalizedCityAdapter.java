/*
 * Feeds a list of CityBean rows into an AdapterView, inflating drop_menu_item for each row and
 * filling its city-name text. When App reports a non-Chinese language, each name is passed through
 * PinyinUtils.toPinyin and its first character is uppercased if it is an ASCII lowercase letter.
 * The result is both shown and written back into the bean.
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

public class CapitalizedCityAdapter extends BaseAdapter {

    public final Context context;
    public List<CityBean> cities;

    public CapitalizedCityAdapter(Context c, List<CityBean> data) {
        this.context = c;
        this.cities = data;
    }

    /**
     * Replaces the list reference and asks attached views to redraw; getCount and getView read
     * this field directly on every call.
     */
    public void setCities(List<CityBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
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
        // Inflates only when no recycled row is offered; a recycled view is filled again below.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_menu_item, null);
        }

        View imgSelected = convertView.findViewById(R.id.img_select_city_selected);
        TextView cityName = convertView.findViewById(R.id.tv_city_name);
        CityBean city = cities.get(i);
        if (App.getInstance().isNonChineseLanguage()) {
            String s = PinyinUtils.toPinyin(city.getCityName());
            // One converter output is swapped for a fixed spelling before capitalizing.
            if (TextUtils.equals(s, "zhangsha")) {
                s = "changsha";
            }
            char[] cha = s.toCharArray();
            // Subtracting 32 maps an ASCII lowercase letter to its uppercase form, e.g. 'g' (103)
            // becomes 'G' (71); uppercase letters and other first characters stay as they are.
            if (cha[0] >= 'a' && cha[0] <= 'z') {
                cha[0] = (char) (cha[0] - 32);
            }
            String cityNameStr = new String(cha);
            // The bean now holds the converted name, so getItem returns it to callers.
            city.setCityName(cityNameStr);
            cityName.setText(cityNameStr);
        } else {
            cityName.setText(city.getCityName());
        }

        return convertView;
    }
}
