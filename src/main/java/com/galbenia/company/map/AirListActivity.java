/*
 * Shows air-quality figures for one region as a list, with a row of averages and three sortable
 * columns. onCreate reads the "id" and "name" extras, and setData then picks a request: id "0"
 * uses AirIndexApi2, and any other id uses AirIndexApi with that id. On success the returned list
 * becomes resultList, is bound to the adapter and is passed to setAvg for the averages. Tapping a
 * column header flips the shared isDecs flag and records the column in index. It then resets all
 * header icons, sorts resultList in place and hands it back to the adapter.
 */
package com.galbenia.company.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.AirQualityAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.api.AirIndexApi;
import app.api.AirIndexApi2;
import app.util.AirUtils;
import app.util.StatusBarUtils;

public class AirListActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

    /**
     * countryCount is set only on the id "0" path, to the size of the returned list.
     */
    private String cityId,countryCount;
    private String name;
    private TextView title;
    private ListView list_view;

    private TextView tv_current,tv_yesterday,tv_mouth_sort;
    private TextView avgPoint,avgCurrent,avgYesterday,avgMouth;

    /**
     * Column to sort by. It is 0 until the first header tap, and after that it is one of
     * SORTINDEX, SORTYESTERDAY or SORTMOUTH.
     */
    private int index;
    private final static int SORTINDEX = 1;
    private final static int SORTYESTERDAY = 2;
    private final static int SORTMOUTH = 3;
    /**
     * All three headers share this sort direction, and every tap flips it, even one that switches
     * to another column, so the first tap after loading sorts ascending.
     */
    private boolean isDecs = true;//降序
    private List<AirBean> resultList;
    private AirQualityAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.air_list);
        StatusBarUtils.setStatusBarDarkMode(true,this);
        cityId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // resultList starts empty, not null, so the headers can be tapped before any response
        // arrives. setData needs a non-null "id" extra because it calls trim on it.
        resultList = new ArrayList<>();
        initView();
        setData(cityId);
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_current = findViewById(R.id.tv_current);
        tv_current.setOnClickListener(this);
        tv_yesterday = findViewById(R.id.tv_yesterday);
        tv_yesterday.setOnClickListener(this);
        tv_mouth_sort = findViewById(R.id.tv_mouth_sort);
        tv_mouth_sort.setOnClickListener(this);

        avgPoint = findViewById(R.id.avgPoint);
        avgCurrent = findViewById(R.id.avgCurrent);
        avgYesterday = findViewById(R.id.avgYesterday);
        avgMouth = findViewById(R.id.avgMouth);
        title = findViewById(R.id.title);
        title.setText(name+"-AQI");
        list_view = findViewById(R.id.list_view);
        // The adapter starts empty, and only the request callbacks fill it.
        adapter = new AirQualityAdapter(this);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(this);


    }

    @Override
    public void onClick(View v) {

        // Each case flips the direction and resets the icons before sorting, so updatePointAdapter
        // draws the new arrow on the tapped header alone while the other two stay greydown.
        switch (v.getId()){
            case R.id.tv_current:
                isDecs = !isDecs;
                index = SORTINDEX;
                setdefaultIcon();
                updatePointAdapter((TextView) v);
                break;
            case R.id.tv_yesterday:
                isDecs = !isDecs;
                index = SORTYESTERDAY;
                setdefaultIcon();
                updatePointAdapter((TextView) v);
                break;
            case R.id.tv_mouth_sort:
                isDecs = !isDecs;
                index = SORTMOUTH;
                setdefaultIcon();
                updatePointAdapter(tv_mouth_sort);
                break;
        }
    }

    /**
     * Puts the greydown icon on all three headers. updatePointAdapter then replaces the icon on
     * the tapped header.
     */
    private void setdefaultIcon(){
        tv_current.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.greydown,0);//显示图标
        tv_mouth_sort.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.greydown,0);//显示图标
        tv_yesterday.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.greydown,0);//显示图标
    }

    /**
     * id must not be null. Surrounding spaces are ignored, so " 0 " also takes the region-wide
     * path.
     */
    public void setData(String id){

        if(id.trim().equals("0")){
            getCitySoftList("aqi");
        }else{
            getAQIList("aqi",id);
        }
    }

    /**
     * Fetches the region-wide list for the given type. Only this path records countryCount, and it
     * passes true as bindData's last argument where getAQIList passes false. result must not be
     * null because size() is called on it. On error the progress indicator closes and the list
     * already shown stays as it was.
     */
    private void getCitySoftList(final String type){
        showProgress();
        final BaseApi<List<AirBean>> api = new AirIndexApi2(type);
        api.setCallback(new BaseApi.Callback<List<AirBean>>() {
            @Override
            public void onError(String code, String errorMsg) {
                cancelProgress();
            }
            @Override
            public void onSuccess(String code, List<AirBean> result) {
                resultList = result;
                countryCount = String.valueOf(result.size());
                adapter.bindData(type,result,true);
                setAvg(result);
                cancelProgress();
            }
        });
        api.execute();
    }

    /**
     * Follows the same flow as getCitySoftList, but for a single id and without setting
     * countryCount.
     */
    private void getAQIList(final String type, String id){
        showProgress();
        final BaseApi<List<AirBean>> api = new AirIndexApi(type,id);
        api.setCallback(new BaseApi.Callback<List<AirBean>>() {
            @Override
            public void onError(String code, String errorMsg) {
                cancelProgress();
            }
            @Override
            public void onSuccess(String code, List<AirBean> result) {
                // resultList now shares the reference given to bindData, so later sorts reorder
                // that same list object.
                resultList = result;
                adapter.bindData(type,result,false);
                setAvg(result);
                cancelProgress();
            }
        });
        api.execute();
    }

    /**
     * Averages the three AQI fields over every bean, counting empty strings as 0 and truncating
     * the result to an int. For example, AQI values "50", "" and "71" sum to 121, and 121 / 3 =
     * 40.33 gives "40". An empty list returns early, which also avoids dividing by zero.
     */
    public void setAvg(List<AirBean> list){
        if(list.size()==0) return;
        float avg = 0,avg1=0,avg2=0;
        for (AirBean bean:list) {
            try {
                avg = avg + Float.parseFloat(TextUtils.isEmpty(bean.getAQI())?"0":bean.getAQI());
                avg1 = avg1 + Float.parseFloat(TextUtils.isEmpty(bean.getYesterdayAQI())?"0":bean.getYesterdayAQI());
                avg2 = avg2 + Float.parseFloat(TextUtils.isEmpty(bean.getMouthAvgAQI())?"0":bean.getMouthAvgAQI());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        String avgStr =String.valueOf((int)(avg / list.size()));
        String avgStr1 = String.valueOf((int)(avg1 / list.size()));
        String avgStr2 = String.valueOf((int)(avg2 / list.size()));

        // An average that truncates to 0, such as a sum of 2 over 3 beans, is shown as "-". The
        // colour calls below still receive the raw string.
        avgCurrent.setText(avgStr.equals("0")?"-":avgStr);
        avgYesterday.setText(avgStr1.equals("0")?"-":avgStr1);
        avgMouth.setText(avgStr2.equals("0")?"-":avgStr2);

        AirUtils.setAqiTextColor(avgStr,avgCurrent,this);
        AirUtils.setAqiTextColor(avgStr1,avgYesterday,this);
        AirUtils.setAqiTextColor(avgStr2,avgMouth,this);


    }

    /**
     * Null or empty becomes 0.0, and "85" gives 85.0. A non-numeric value throws
     * NumberFormatException, which neither this method nor the comparator catches.
     */
    private static Double aqiValue(String value){
        return Double.valueOf(TextUtils.isEmpty(value)?"0":value);
    }

    private void updatePointAdapter(final TextView textView){
        if(resultList == null)
            resultList = new ArrayList<>();
        // On the tapped header, descending order shows greyup and ascending order shows greydown.
        if(isDecs)
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.greyup,0);//显示图标
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.greydown,0);//显示图标

        // The sort runs in place on resultList. Every value in the chosen column must parse as a
        // number: as in setAvg, empty strings are treated as 0 here.
        Collections.sort(resultList, new Comparator<AirBean>() {
            @Override
            public int compare(AirBean o1, AirBean o2) {
                // Descending order comes from swapping o1 and o2. Any index other than the first
                // two sorts by the monthly average.
                if (isDecs) {
                    if(index == SORTINDEX)
                        return aqiValue(o2.getAQI()).compareTo(aqiValue(o1.getAQI()));
                    else if(index == SORTYESTERDAY)
                        return aqiValue(o2.getYesterdayAQI()).compareTo(aqiValue(o1.getYesterdayAQI()));
                    else
                        return aqiValue(o2.getMouthAvgAQI()).compareTo(aqiValue(o1.getMouthAvgAQI()));
                } else {
                    if(index == SORTINDEX)
                        return aqiValue(o1.getAQI()).compareTo(aqiValue(o2.getAQI()));
                    else if(index == SORTYESTERDAY)
                        return aqiValue(o1.getYesterdayAQI()).compareTo(aqiValue(o2.getYesterdayAQI()));
                    else
                        return aqiValue(o1.getMouthAvgAQI()).compareTo(aqiValue(o2.getMouthAvgAQI()));
                }
            }
        });

        // Sends the sorted list back with the fixed type "aqi", which is the same type setData
        // requests.
        adapter.setData("aqi",resultList);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

}
