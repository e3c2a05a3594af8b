/*
 * Builds a popup for a water sampling point from the pop_water layout. setWaterBlackPoint sets the
 * title, shows the row groups that fit the point's water type and requests the point's details by
 * id. The success callback fills the sample type, river, level and time, and colours the level
 * cell by its value. The caller provides the close behaviour through setOnCloseListener, while the
 * detail button opens WaterDetailActivity for the stored point of any type.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetWaterInfoWindowApi;
import com.galbenia.company.util.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WaterInfoWindow implements View.OnClickListener {
    Context context;
    View rootView;

    TextView btn_detail;
    TextView tv_title;
    TextView tv_river;
    TextView tv_time;
    TextView tv_level;
    TextView tv_object;
    ImageButton btn_close;
    /**
     * Row groups that only setWaterBlackPoint makes visible; none is hidden again, so a reused
     * instance keeps rows shown for an earlier point's type.
     */
    LinearLayout ll_river, ll_city, ll_type, ll_standard;

    WaterPointBean.PointWaterBean water;

    public WaterInfoWindow(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_water, null);
        btn_close = (ImageButton) rootView.findViewById(R.id.ibtn_close);
        btn_detail = (TextView) rootView.findViewById(R.id.btn_xiangqing);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv_river = (TextView) rootView.findViewById(R.id.tv_river);
        tv_level = (TextView) rootView.findViewById(R.id.tv_level);
        tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        tv_object = (TextView) rootView.findViewById(R.id.tv_object);
        ll_river = (LinearLayout) rootView.findViewById(R.id.ll_river);
        ll_city = (LinearLayout) rootView.findViewById(R.id.ll_city);
        ll_type = (LinearLayout) rootView.findViewById(R.id.ll_type);
        ll_standard = (LinearLayout) rootView.findViewById(R.id.ll_standard);
        btn_detail.setOnClickListener(this);
    }

    public View getView() {
        return rootView;
    }

    public void setWaterBlackPoint(WaterPointBean.PointWaterBean water) {
        this.water = water;
        // A null point is stored, but the title is not set and no request is sent.
        if (water == null) {
            return;
        }

        tv_title.setText(water.getPointName());
        // SURFACE shows the river row, OFFSHARE the city row and DRINKING both type and standard
        // rows; any other type reveals none.
        switch (water.getWaterType()) {
            case SURFACE:
                ll_river.setVisibility(View.VISIBLE);
                break;
            case OFFSHARE:
                ll_city.setVisibility(View.VISIBLE);
                break;
            case DRINKING:
                ll_type.setVisibility(View.VISIBLE);
                ll_standard.setVisibility(View.VISIBLE);
                break;
        }
        getWaterInfo(water.getPointId());
    }

    private void getWaterInfo(final int pointId) {
        GetWaterInfoWindowApi api = new GetWaterInfoWindowApi(String.valueOf(pointId));
        api.setCallback(new BaseApi.INetCallback<String>() {
            @Override
            public void onSuccess(String sign, String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    //采样类型
                    tv_object.setText(jsonObject.optString("LX"));
                    //采样河流
                    tv_river.setText(jsonObject.optString("V"));
                    //水质级别
                    String l = jsonObject.optString("L");
                    if (!TextUtils.isEmpty(l)) {
                        // Removes the "类" character before the colour lookup; the suffix shown is
                        // then taken from R.string.classes. For "II类", the lookup uses "II" and
                        // the text is "II" plus that resource string.
                        l = l.replace("类", "");
                    }
                    // When "L" is absent, an empty level is passed to the colour lookup.
                    tv_level.setBackgroundColor(UIUtils.getMapWaterColorByLevel(l));
                    tv_level.setText(l + context.getResources().getString(R.string.classes));
                    String time = jsonObject.optString("T");
                    tv_time.setText(time);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String sign, String message) {

            }
        });
        api.execute();
    }

    /**
     * Until this is called, the close button has no click listener.
     */
    public void setOnCloseListener(View.OnClickListener listener) {
        btn_close.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xiangqing:
                // Unlike the drinking popup, this opens details for every water type. A point must
                // have been set, or water is null here.
                Intent intent = new Intent(context, WaterDetailActivity.class);
                intent.putExtra("Mid",
                        String.valueOf(water.getPointId()));
                intent.putExtra("name",
                        water.getPointName());
                intent.putExtra("type",
                        water.getWaterType());
                context.startActivity(intent);
                break;
        }
    }
}
