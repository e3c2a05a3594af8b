/*
 * Lets the user pick an entry from a server-provided CountryCodeBean list and returns its code
 * under EXTRA_RESULT. After loading, each entry gets a first-letter key from its spelling; the
 * list is sorted, shown in a ListView, and copied into allList as the unfiltered source. The
 * search box filters that source by name substring into adapterList. The side letter bar jumps to
 * the first entry for a letter, and a tap returns the code of the tapped row. When EXTRA_IS_SEARCH
 * is true, the box takes focus and the keyboard opens shortly after start.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.adapter.ContactListAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.CountryCodeBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.SideBar;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.api.CountryCodeApi;
import app.util.CharacterParser;
import app.util.SortLetterComparator;
import app.util.StatusBarUtils;

public class MoreCityActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_PROVINCE_ID = "province_id";
    public static final String EXTRA_IS_SEARCH = "is_search";
    public static final String EXTRA_RESULT = "code";
    /**
     * 显示字母的TextView
     */
    private TextView dialog;
    private ListView listview;
    private SideBar sideBar;
    /**
     * CharacterParser类
     */
    private CharacterParser characterParser;
    private ContactListAdapter adapter;
    /**
     * Rows currently shown. Item clicks index into this list, so it has to match what the adapter
     * displays.
     */
    private List<CountryCodeBean> adapterList = new LinkedList<>();
    /**
     * Full sorted list kept for filtering. It is final, so it is cleared and refilled rather than
     * replaced.
     */
    private final List<CountryCodeBean> allList = new LinkedList<>();
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private SortLetterComparator pinyinComparator;
    private EditText editText;// 文字搜索
    private String provinceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_more_city_layout);
        StatusBarUtils.applyStatusBarStyleAlt(this, true, false);
        provinceId = getIntent().getStringExtra(EXTRA_PROVINCE_ID);
        initViews();
        getCityCode();
    }

    /**
     * Sets each item's sort letter in place from the first character of the spelling of its name.
     * A spelling starting with "s" gives "S"; one starting with a digit or symbol gives "#".
     * Returns the same list object it received.
     */
    private List<CountryCodeBean> filledData(List<CountryCodeBean> list) {        // 汉字转换成拼音
        for (int i = 0; i < list.size(); i++) {
            CountryCodeBean sortModel = list.get(i);
            String pinyin = characterParser.getSpelling(sortModel.getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetter(sortString.toUpperCase());
            } else {
                sortModel.setSortLetter("#");
            }
        }
        return list;
    }

    private void getCityCode() {
        BaseApi<List<CountryCodeBean>> countryCodeApi = new CountryCodeApi();

        countryCodeApi.setCallback(new BaseApi.Callback<List<CountryCodeBean>>() {
            @Override
            public void onSuccess(String code, List<CountryCodeBean> list) {
                // adapterList becomes the very list from the response; it is then sorted in place
                // before being shown and copied into allList.
                adapterList = filledData(list);
                allList.clear();
                // 根据a-z进行排序源数据
                Collections.sort(adapterList, pinyinComparator);
                adapter.setContacts(adapterList);
                allList.addAll(adapterList);
            }

            @Override
            public void onError(String code, String message) {
            }
        });
        countryCodeApi.send();
    }

    private void initViews() {
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.search_clear).setOnClickListener(this);
        editText = (EditText) findViewById(R.id.filter_edit); //搜索框
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new SortLetterComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listview.setSelection(position);
                }
            }
        });
        listview = (ListView) findViewById(R.id.country_lvcountry);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Reads from adapterList, so the position refers to the filtered rows while a
                // search is active.
                String code = adapterList.get(position).getCode();
                intent.putExtra(EXTRA_RESULT, code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter = new ContactListAdapter(this);
        listview.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the data arrives changes nothing, because there is nothing to
                // filter yet.
                if (allList == null || allList.isEmpty()) {
                    return;
                }
                // Rebuilds the shown rows from allList on every change; an empty box restores the
                // full list.
                adapterList.clear();
                if (s.length() == 0) {
                    adapterList.addAll(allList);
                    adapter.setContacts(adapterList);
                    return;
                }
                for (CountryCodeBean model : allList) {
                    // Plain substring match on the name, and it is case-sensitive: typing "an"
                    // matches a name containing "an" but not one containing only "An".
                    if (model.getName().contains(s.toString())) {
                        adapterList.add(model);
                    }
                }
                adapter.setContacts(adapterList);
            }
        });
        if (getIntent().getBooleanExtra(EXTRA_IS_SEARCH, false)) {
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();
                    showSoftInputMethod(editText);
                }
            }, 500L);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.search_clear:
                hideSoftInputMethod(editText);
                // Clearing the text fires afterTextChanged, which restores the full list.
                editText.setText("");
                editText.clearFocus();
                break;
            default:
                break;
        }
    }
}
