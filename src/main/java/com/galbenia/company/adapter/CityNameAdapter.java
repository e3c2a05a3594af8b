/*
 * Shows a list of CityBean names in drop_menu_item rows for an AdapterView, without changing the
 * beans. For non-Chinese languages the name goes through PinyinUtils.toPinyin and gets an
 * uppercase first ASCII letter; otherwise the stored name is shown. Every row gets the same fixed
 * background color.
 */
package com.galbenia.company.adapter;

import android.content.Context;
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

public class CityNameAdapter extends BaseAdapter {

    public final Context context;
    public List<CityBean> cities;

    public CityNameAdapter(Context c, List<CityBean> data) {
        this.context = c;
        this.cities = data;
    }

    /**
     * Swaps the backing list and refreshes; the list is read again on every getCount and getView
     * call.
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
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_menu_item, null);
        }

        TextView cityName = convertView.findViewById(R.id.tv_city_name);
        CityBean city = cities.get(i);
        if (App.getInstance().isNonChineseLanguage()) {
            String s = PinyinUtils.toPinyin(city.getCityName());
            char[] cha = s.toCharArray();
            // Shifting by 32 turns an ASCII lowercase first letter into uppercase, e.g. 's' (115)
            // into 'S' (83).
            if (cha[0] >= 'a' && cha[0] <= 'z') {
                cha[0] = (char) (cha[0] - 32);
            }

            String cityNameStr = new String(cha);
            cityName.setText(cityNameStr);
        } else {
            cityName.setText(city.getCityName());
        }

        // Set on every call, so a recycled row always ends up with this color.
        convertView.setBackgroundColor(context.getResources().getColor(R.color.color_ffecf2f6));

        return convertView;
    }
}
