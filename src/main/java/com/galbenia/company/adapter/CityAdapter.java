/*
 * Backs a list of cities, showing each name as stored or, when App reports a non-Chinese language,
 * as pinyin with its first letter upper-cased. One city passed to setHotCity is marked by a
 * visible line and a highlight background. getView reads that city's id for every row, so
 * setHotCity has to be called before rows are drawn.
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
import app.util.PinyinUtils;

import java.util.List;

public class CityAdapter extends BaseAdapter {

    private List<CityBean> list;
    private final Context context;
    private CityBean city;

    public CityAdapter(Context context, List<CityBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the city compared by id in getView; it does not redraw by itself.
     */
    public void setHotCity(CityBean city) {
        this.city = city;
    }

    public void setData(List<CityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_city_item, null);
        }
        View line = view.findViewById(R.id.id_blue_line);
        TextView name = (TextView) view.findViewById(R.id.id_city_name);
        CityBean bean = list.get(position);
        if (App.getInstance().isNonChineseLanguage()) {
            String addressName = PinyinUtils.toPinyin(bean.getCityName());

            // These two pinyin results are replaced with other spellings before display.
            if (TextUtils.equals(addressName, "zhongqing")){
                addressName = "chongqing";
            }

            if (TextUtils.equals(addressName, "zhangsha")){
                addressName = "changsha";
            }

            // A lowercase ASCII first letter minus 32 is its capital, e.g. 'b' (98) becomes 'B'
            // (66).
            char[] cs = addressName.toCharArray();
            if (cs[0] >= 'a' && cs[0] <= 'z') {
                cs[0] -= 32;
            }
            name.setText(new String(cs));
        } else {
            name.setText(bean.getCityName());
        }
        // TextUtils.equals treats two null ids as equal. Both branches set line and background
        // because rows are reused.
        if (TextUtils.equals(city.getId(), bean.getId())) {
            line.setVisibility(View.VISIBLE);
            view.setBackgroundColor(context.getResources().getColor(R.color.city_select_bg));
        } else {
            line.setVisibility(View.GONE);
            view.setBackgroundColor(context.getResources().getColor(R.color.color_white));
        }
        return view;
    }

}
