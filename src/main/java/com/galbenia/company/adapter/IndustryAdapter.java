/*
 * Shows a list of IndustryBean names in layout_city_item rows and highlights the row whose id
 * matches the industry given to setIndustry. The type setting picks the highlight colours. getView
 * reads industry.id for every row, so setIndustry has to be called before the list is drawn.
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
import com.galbenia.company.bean.IndustryBean;

import java.util.List;

public class IndustryAdapter extends BaseAdapter {
    private final Context context;
    private IndustryBean industry;
    private List<IndustryBean> list;
    /**
     * With type 1, the selected row shows the blue line on city_select_bg and other rows are
     * white; with any other type, the selected row uses city_select_l and other rows use
     * city_select_bg.
     */
    private int type = 1;
    public IndustryAdapter(Context context, List<IndustryBean> list) {
        this.context = context;
        this.list = list;
    }
    public void setIndustry(IndustryBean c){
        industry = c;
    }

    public void setType(int type) {
        this.type = type;
    }
    public void setData(List<IndustryBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when possible, so every branch below must set the background explicitly,
        // or a recycled row would keep its old highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_city_item, null);
        }
        View blueLine = (View) convertView.findViewById(R.id.id_blue_line);
        TextView cityName = (TextView) convertView.findViewById(R.id.id_city_name);
        IndustryBean city = list.get(position);
        cityName.setText(city.name);
        // Ids are compared with TextUtils.equals, so two null ids also count as a match.
        if(TextUtils.equals(city.id, industry.id)){
            if(type ==1) {
                blueLine.setVisibility(View.VISIBLE);
                convertView.setBackgroundColor(context.getResources().getColor(R.color.city_select_bg));
            }else{
                convertView.setBackgroundColor(context.getResources().getColor(R.color.city_select_l));
            }
        }else{
            blueLine.setVisibility(View.GONE);
            if(type == 1) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.color_white));
            }else{
                convertView.setBackgroundColor(context.getResources().getColor(R.color.city_select_bg));
            }
        }
        return convertView;
    }

}
