/*
 * Shows a two-level industry picker and returns the choice to its caller as an activity result.
 * onCreate loads the top-level items with getData(1, "0"). Tapping a top-level item clears the
 * second list and loads that item's children with getData(2, id). Tapping the unlimited entry or
 * any second-level item ends the activity through setResult(AreaItem). list_p and list_two back
 * the two adapters, so a click position indexes straight into them. Closing through the grey
 * background or the back button returns RESULT_OK with no Intent data.
 */
package com.galbenia.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.RegionListAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;

import entity.AreaItem;

import java.util.ArrayList;
import java.util.List;

import app.api.KeywordSearchApi;

//选择行业
public class ChoiceIndustryActivity extends BaseActivity {

    /**
     * The left list shows first-level industries from list_p, and the right list shows
     * second-level ones from list_two.
     */
    private ListView list_view_p;
    private RegionListAdapter adapter;

    private ListView list_view_city;
    private RegionListAdapter cityAdapter;

    /**
     * 一级行业列表
     */
    private List<AreaItem> list_p;

    /**
     * 二级行业列表
     */
    private List<AreaItem> list_two;

    //背景,点击关闭
    private View gray_bg;


    private AreaItem industryBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choice_industry);
        list_p = new ArrayList<>();
        gray_bg = findViewById(R.id.gray_bg);
        gray_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        list_view_p = (ListView) findViewById(R.id.list_view_p);
        // Both adapters start with empty lists so the views can be bound before getData fills them
        // asynchronously.
        adapter = new RegionListAdapter(this, new ArrayList());
        list_view_p.setAdapter(adapter);
        //一级标题
        list_view_p.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list_p != null) {
                    AreaItem list_p_item = list_p.get(position);
                    // The unlimited entry is recognised by its display name, not by its id "0". It
                    // is returned at once because it has no children.
                    if (TextUtils.equals(getString(R.string.no_limit), list_p_item.getName())) {
                        setResult(list_p_item);
                    } else {
                        adapter.setSelectedItem(list_p_item);
                        adapter.notifyDataSetChanged();
                        // cityAdapter gets a fresh empty list_two before the request, so the old
                        // children disappear and list_two matches the shown rows while loading.
                        list_two = new ArrayList<>();
                        cityAdapter.setItems(list_two);
                        getData(2, list_p_item.getId());
                    }
                }
            }
        });

        list_view_city = (ListView) findViewById(R.id.list_view_city);
        cityAdapter = new RegionListAdapter(this, new ArrayList());
        list_view_city.setAdapter(cityAdapter);
        //二级标题
        list_view_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list_two is set by a non-empty second-level response or cleared together with
                // cityAdapter, so it always matches what cityAdapter shows.
                AreaItem indutryBean = list_two.get(position);
                setResult(indutryBean);
            }
        });
        // Parent id "0" requests the top level. The unlimited item added later to list_p also
        // carries id "0".
        getData(1, "0");
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Level 1 appends to list_p, and any other level replaces the second list. Each callback uses
     * the level captured when the call was made. onError does nothing, so on failure the lists
     * stay as they were.
     */
    private void getData(final int level, String para_id) {
        BaseApi<List<AreaItem>> api = new KeywordSearchApi("", para_id);
        api.setCallback(new BaseApi.Callback<List<AreaItem>>() {

            @Override
            public void onSuccess(String message, List<AreaItem> response) {
                if (level == 1) {
                    if (response != null && response.size() > 0) {
                        for (AreaItem bean : response) {
                            // Only items whose type is "1" are kept at the first level. For
                            // example, a response [A type "1", B type "2", C type "1"] adds A and
                            // C.
                            if (TextUtils.equals(bean.type, "1")) {
                                list_p.add(bean);
                            }
                        }
                    }
                    // The unlimited item is prepended only when at least one item passed the
                    // filter. In the example above, list_p becomes [unlimited, A, C] with
                    // unlimited highlighted. If no item passes, the left list stays empty.
                    if (list_p.size() > 0) {
                        AreaItem indutryBean = new AreaItem();
                        indutryBean.setId("0");
                        indutryBean.setName(getString(R.string.no_limit));
                        list_p.add(0, indutryBean);
                        AreaItem industry_first = list_p.get(0);
                        //显示不限
                        adapter.setSelectedItem(industry_first);
                        adapter.setItems(list_p);
                    }
                } else {
                    // An empty or null second-level response leaves the second list empty, as it
                    // was cleared when the first-level item was chosen.
                    if (response != null && response.size() > 0) {
                        list_two = response;
                        AreaItem firstItem = response.get(0);
                        cityAdapter.setSelectedItem(firstItem);
                        // Here level is 2, the only other level this activity requests.
                        cityAdapter.setDisplayMode(level);
                        cityAdapter.setItems(response);
                    }
                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
        api.send();
    }

    //选择的行业
    public void setResult(AreaItem indutryBean) {
        Intent intent = new Intent();
        if (indutryBean != null) {
            intent.putExtra("industryId", indutryBean.getId());
            if (TextUtils.equals(getString(R.string.no_limit), indutryBean.getName())) {
                intent.putExtra("industryName", getString(R.string.no_limit));
            } else {
                intent.putExtra("industryName", indutryBean.getName());
            }
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
