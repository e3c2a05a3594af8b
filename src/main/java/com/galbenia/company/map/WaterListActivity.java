/*
 * Lists the water monitoring points of one city, given by the "id" extra, under a title taken from
 * the "name" extra. onCreate binds the views and loads the points. The success callback appends
 * them, sorts them ascending by level and hands them to the adapter. Tapping the sort label
 * reverses the list and flips its arrow icon, and isDecs records the current direction for both
 * steps.
 */
package com.galbenia.company.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.WaterPointAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.api.WaterPointApi;

import app.util.StatusBarUtils;

public class WaterListActivity extends BaseActivity implements View.OnClickListener {
    private TextView title,tvLevel;
    private String cityId;
    private String name;
    private ListView monitoringPointList;
    private List<WaterPointBean.PointWaterBean> waterBeanList;
    private WaterPointAdapter adapter;
    /**
     * True while the list is in ascending level order, the state set up by the first load.
     */
    private boolean isDecs = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_list);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        waterBeanList=new ArrayList<>();

        cityId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        initView();
        getCityWater("0",cityId);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title=findViewById(R.id.title);
        title.setText(name);

        findViewById(R.id.tv_sort).setOnClickListener(this);
        tvLevel=findViewById(R.id.tv_sort);

        monitoringPointList=findViewById(R.id.monitoring_point__list);
        adapter = new WaterPointAdapter(this);
        monitoringPointList.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sort) {
            updatePointAdapter();
        }
    }

    //获取城市监测点
    private void getCityWater(String flag,String cityId){
        showProgress();
        // Clearing and notifying before the request makes the list show empty while loading,
        // instead of stale points.
        this.waterBeanList.clear();
        adapter.notifyDataSetChanged();
        WaterPointApi api=new WaterPointApi(flag,cityId,"", 1111,0,0,"2","0");
        api.setCallback(new BaseApi.Callback<WaterPointBean>() {
            @Override
            public void onError(String code, String msg) {
                cancelProgress();
            }

            @Override
            public void onSuccess(String code, WaterPointBean bean) {
                // Points are appended to the cleared list. A failed request shows nothing, since
                // the list was emptied before sending.
                waterBeanList.addAll(bean.list);
                sortAdatper();
                cancelProgress();
            }
        });
        api.send();
    }

    /**
     * Recreates the list if it is null, then sorts it. With isDecs true the comparison is
     * ascending by level as a Double, so levels 3, 1, 2 become 1, 2, 3; false sorts descending.
     */
    private void sortAdatper() {
        if (waterBeanList == null) {
            waterBeanList = new ArrayList<>();
        }
        // 排序
        Collections.sort(waterBeanList, new Comparator<WaterPointBean.PointWaterBean>() {
            @Override
            public int compare(WaterPointBean.PointWaterBean pollutantBean, WaterPointBean.PointWaterBean t1) {

                if (!isDecs) {
                    return Double.valueOf(t1.getLevel()).compareTo(Double.valueOf(pollutantBean.getLevel()));
                } else {
                    return Double.valueOf(pollutantBean.getLevel()).compareTo(Double.valueOf(t1.getLevel()));
                }
            }
        });
        if (adapter != null) {
            adapter.setPoints(waterBeanList);
        }
    }
    private void updatePointAdapter() {
        if (waterBeanList == null || waterBeanList.size() == 0) {
            return;
        }

        // The icon is chosen from the state before it flips, so the first tap shows the down arrow
        // and leaves the list descending.
        if (isDecs) {
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.down_icon, 0);
        } else {
            tvLevel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.up_icon, 0);
        }
        isDecs = !isDecs;
        // Reversing works instead of re-sorting only because the list is already sorted in the
        // opposite direction.
        Collections.reverse(waterBeanList);
        adapter.setPoints(waterBeanList);
    }

}
