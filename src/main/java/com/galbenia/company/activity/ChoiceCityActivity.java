/*
 * Lets the user pick a region from two linked lists and returns it to the caller as "cityid" and
 * "cityname" extras. initData loads the top-level list and, on success, starts setCityData, which
 * loads the full list into list_l_all. setCity then fills the second list with the entries whose
 * parentId equals the selected top-level id. Clicks update the shared fields cityBean_p and
 * citybean_l, and setResult(CityBean) builds the result from those fields in a shape set by the
 * "type" extra: "0" adds an all-country entry, while "1" joins both names.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.CitySelectAdapter;
import com.galbenia.company.adapter.CityNameAdapter;
import com.galbenia.company.adapter.CapitalizedCityAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.List;

import app.api.CityListApi;
import app.api.CityListByVersionApi;
import app.api.CityListApi2;

import app.util.PinyinUtils;

public class ChoiceCityActivity extends BaseActivity {

    private CapitalizedCityAdapter adapter_l;
    private CitySelectAdapter adapter_p;
    private CityNameAdapter cityAreaAdapter;


    /**
     * Selected top-level entry; set to the first entry when the list loads and on each click, and
     * read by setResult for every result.
     */
    private CityBean cityBean_p;
    /**
     * Selected second-level entry; setCity presets it to the first child of the chosen top-level
     * entry.
     */
    private CityBean citybean_l;
    private CityBean citybean_erea;
    private List<CityBean> list_l;
    /**
     * Full list from CityListByVersionApi; it stays empty until that request succeeds, and until
     * then setCity finds no children.
     */
    private List<CityBean> list_l_all;
    /**
     * Top-level list as returned, with the all-country entry at index 0 when type is "0"; null
     * until the first load succeeds.
     */
    private List<CityBean> list_p;
    private List<CityBean> list_area;
    private ListView list_view_p;
    private ListView list_view_city;
    private ListView list_view_area;
    private View gray_bg;
    /**
     * A missing "type" extra leaves null, which matches neither "0" nor "1", so setResult then
     * returns an intent with no extras.
     */
    private String type = "0";
    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so the delayed
     * setCity can touch the views.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_city);
        list_l = new ArrayList<>();
        list_l_all = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        gray_bg = findViewById(R.id.gray_bg);
        // Tapping outside the lists closes without setting a result.
        gray_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list_view_p = (ListView) findViewById(R.id.list_view_p);
        adapter_p = new CitySelectAdapter(this, new ArrayList<CityBean>());
        list_view_p.setAdapter(adapter_p);
        list_view_p.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityBean_p = list_p.get(position);
                // The all-country entry returns at once; any other entry is highlighted and its
                // children fill the second list without returning.
                if (TextUtils.equals(getString(R.string.all_country), cityBean_p.getCityName())) {
                    setResult(cityBean_p);
                } else {
                    adapter_p.setSelectedCity(cityBean_p);
                    adapter_p.notifyDataSetChanged();
                    setCity(cityBean_p);
                }

            }
        });

        list_view_city = (ListView) findViewById(R.id.list_view_city);
        adapter_l = new CapitalizedCityAdapter(this, new ArrayList<CityBean>());
        list_view_city.setAdapter(adapter_l);
        list_view_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list_l != null) {
                    // citybean_l is set before setResult, which reads the field rather than its
                    // argument.
                    citybean_l = list_l.get(position);
                    adapter_l.notifyDataSetChanged();
                    setResult(citybean_l);
                }
            }
        });
        list_view_area = (ListView) findViewById(R.id.list_view_area);
        cityAreaAdapter = new CityNameAdapter(this, new ArrayList<CityBean>());
        list_view_area.setAdapter(cityAreaAdapter);
        list_view_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list_area is set only by getCityArea, so the null check covers taps before that
                // load.
                if (list_area != null) {
                    CityBean cityBean = list_area.get(position);
                    setResult(cityBean);
                }
            }
        });

        initData();
    }


    /**
     * Loads the entries under the given city through CityListApi2, passing a null id when none is
     * given. The first entry is kept in citybean_erea; an empty or null response clears the area
     * list, and errors leave it unchanged.
     */
    private void getCityArea(CityBean citybean_l) {
        String id = null;
        if (citybean_l != null) id = citybean_l.getId();
        BaseApi<List<CityBean>> api = new CityListApi2(id);
        api.setCallback(new BaseApi.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(String status_code, List<CityBean> response) {
                if (response != null && response.size() > 0) {
                    citybean_erea = response.get(0);
                    list_area = response;
                    cityAreaAdapter.setCities(response);
                } else {
                    citybean_erea = null;
                    cityAreaAdapter.setCities(new ArrayList<CityBean>());
                }
            }

            @Override
            public void onError(String status_code, String code_message) {

            }
        });
        api.send();
    }


    private void initData() {
        BaseApi<List<CityBean>> api = new CityListApi(2, "2");
        api.setCallback(new BaseApi.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(String status_code, List<CityBean> response) {
                // This starts the full city list loading in parallel. The 600 ms delay before
                // setCity gives it time to arrive. If it has not arrived, the cities are shown
                // once it does.
                setCityData();

                // An empty or failed load leaves every list empty. For type "0" a synthetic entry
                // with id "0" goes first, so it becomes the default selection, and setCity returns
                // early on it with the city list empty.
                if (response != null && response.size() > 0) {
                    if (TextUtils.equals("0", type)) {
                        CityBean cityBean = new CityBean();
                        cityBean.setId("0");
                        cityBean.setCityName(getString(R.string.all_country));
                        response.add(0, cityBean);
                    }
                    list_p = response;
                    cityBean_p = response.get(0);
                    adapter_p.setSelectedCity(cityBean_p);
                    adapter_p.setCities(response);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCity(cityBean_p);
                        }
                    }, 600);
                }
            }

            @Override
            public void onError(String status_code, String code_message) {

            }
        });
        api.send();
    }

    /**
     * Example: with top-level id "11" selected, every entry of list_l_all whose parentId is "11"
     * is copied in order, and the first becomes citybean_l.
     */
    private void setCity(CityBean cityBean_p) {
        // Cleared before the id "0" check, so choosing the all-country entry also empties the city
        // list.
        if (list_l.size() > 0) list_l.clear();
        if (TextUtils.equals("0", cityBean_p.getId())) return;
        for (CityBean cityBean : list_l_all) {
            if (TextUtils.equals(cityBean_p.getId(), cityBean.getParentId())) {
                list_l.add(cityBean);
            }
        }
        if (list_l.size() > 0) {
            citybean_l = list_l.get(0);
        }
        adapter_l.setCities(list_l);
    }

    /**
     * Empty or failed responses keep the previous list_l_all. On success setCity runs for whatever
     * entry is selected at that moment, which may be one the user tapped before the data arrived.
     */
    private void setCityData() {
        BaseApi<List<CityBean>> api = new CityListByVersionApi(2);
        api.setCallback(new BaseApi.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(String status_code, List<CityBean> response) {
                if (response != null && response.size() > 0) {
                    list_l_all = response;
                    if (cityBean_p != null) setCity(cityBean_p);
                }
            }

            @Override
            public void onError(String status_code, String code_message) {
            }
        });
        api.send();
    }


    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with no extras, so callers see success without a city.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Ignores its argument and reads cityBean_p and citybean_l, so those fields must be set first.
     * For type "0", the all-country entry returns its id and the all-country text, one of the four
     * listed municipalities returns the top-level id and name, and anything else returns the
     * selected city's id and name.
     */
    public void setResult(CityBean cityBean) {
        Intent intent = new Intent();
        if (TextUtils.equals(type, "0")) {
            if (TextUtils.equals(getString(R.string.all_country), cityBean_p.getCityName())) {
                intent.putExtra("cityid", cityBean_p.getId());
                intent.putExtra("cityname", getString(R.string.all_country));
            } else if (cityBean_p.getCityName().contains("北京") || cityBean_p.getCityName().contains("上海") || cityBean_p.getCityName().contains("重庆") || cityBean_p.getCityName().contains("天津")) {//直辖市单独处理
                if (cityBean_p != null) {
                    intent.putExtra("cityid", cityBean_p.getId());
                    if (App.getInstance().isNonChineseLanguage()) {
                        String pinyin = PinyinUtils.toPinyin(cityBean_p.getCityName());
                        if (TextUtils.equals(pinyin, "zhongqing")) pinyin = "chongqing";
                        intent.putExtra("cityname", pinyin);
                    } else {
                        intent.putExtra("cityname", cityBean_p.getCityName());
                    }
                }
            } else if (citybean_l != null) {
                intent.putExtra("cityid", citybean_l.getId());
                intent.putExtra("cityname", citybean_l.getCityName());
            }

        } else if (TextUtils.equals(type, "1")) {
            // For type "1", cityid follows the same municipality rule, and cityname is the
            // top-level name, three spaces, then the city name, so "A" and "B" give "A   B".
            StringBuilder builder = new StringBuilder();
            if (cityBean_p.getCityName().contains("北京") || cityBean_p.getCityName().contains("上海") || cityBean_p.getCityName().contains("重庆") || cityBean_p.getCityName().contains("天津")) {//直辖市单独处理
                if (cityBean_p != null) {
                    if (App.getInstance().isNonChineseLanguage()) {
                        intent.putExtra("cityid", cityBean_p.getId());
                        String pinyin = PinyinUtils.toPinyin(cityBean_p.getCityName());
                        if (TextUtils.equals(pinyin, "zhongqing")) pinyin = "chongqing";
                        intent.putExtra("cityname", pinyin);
                    } else {
                        intent.putExtra("cityid", cityBean_p.getId());
                    }
                }
            } else if (citybean_l != null) {
                intent.putExtra("cityid", citybean_l.getId());
            }
            if (cityBean_p != null) builder.append(cityBean_p.getCityName());
            if (citybean_l != null) builder.append("   ").append(citybean_l.getCityName());

            // This put replaces the pinyin cityname set above, so type "1" always returns the
            // composed name.
            intent.putExtra("cityname", builder.toString());
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
