/*
 * Hosts a two-page screen under tabs, a monitoring list and a transaction page, with swiping
 * turned off, plus a search box whose keyword goes to whichever page is current. The field
 * fragment tracks the current page: getFragment sets it to the list page, and each page selection
 * replaces it, so editSearch and update act on that page. A search runs when the keyboard's search
 * action is pressed, when the box becomes empty, and on every tab switch. A separate row opens the
 * map in monitor mode.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.galbenia.company.adapter.FragmentsAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.fragment.BussinessDynamicFragment;
import com.galbenia.company.fragment.BussinessListFragment;
import com.galbenia.company.map.MapActivity;
import com.galbenia.company.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

public class FocusCompanyActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tablayout;
    private NoScrollViewPager viewpager;
    private ImageView close_img;
    private FragmentsAdapter adapter;
    private EditText edit;
    public Fragment fragment;

    private LinearLayout monitor_linear;
    private String hc;
    private String keyWord;
    private FrameLayout layout;
    private TextView choice_level;
    private View company_level_line;

    /**
     * Tab titles, listed in the same order as the pages built by getFragment: monitoring first,
     * transaction second.
     */
    private List getTitleList() {
        List titleList = new ArrayList();
        titleList.add(getString(R.string.company_label_monitor));
        titleList.add(getString(R.string.label_transaction));
        return titleList;
    }

    /**
     * Returns the first fragment the support fragment manager already holds that is an instance of
     * type, or null if there is none. After the activity is recreated, this lets getFragment reuse
     * a restored page instead of creating a second copy.
     */
    private Fragment findRestored(Class<? extends Fragment> type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Builds the list page first and the dynamics page second, reusing restored instances where
     * findRestored finds them. It also points fragment at the list page, so a search made before
     * any tab switch goes to the first tab.
     */
    private List getFragment() {
        List fragments = new ArrayList();
        BussinessListFragment bussinessListFragment = (BussinessListFragment) findRestored(BussinessListFragment.class);
        if (bussinessListFragment == null) {
            bussinessListFragment = new BussinessListFragment();
        }
        this.fragment = bussinessListFragment;
        fragments.add(bussinessListFragment);
        BussinessDynamicFragment bussinessDynamicFragment = (BussinessDynamicFragment) findRestored(BussinessDynamicFragment.class);
        if (bussinessDynamicFragment == null) {
            bussinessDynamicFragment = new BussinessDynamicFragment();
        }
        fragments.add(bussinessDynamicFragment);
        return fragments;
    }

    /**
     * Forwards the keyword to the current page; if fragment is neither page type, for example
     * null, the call does nothing.
     */
    public void editSearch(String s) {
        if (fragment instanceof BussinessListFragment) {
            ((BussinessListFragment) fragment).editSearch(s);
        } else if (fragment instanceof BussinessDynamicFragment) {
            ((BussinessDynamicFragment) fragment).editSearch(s);
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.center_tv)).setText(getString(R.string.monitor_and_transaction2));
        findViewById(R.id.monitor_linear).setOnClickListener(this);
        close_img = (ImageView) findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit.setText("");
            }
        });
        edit = (EditText) findViewById(R.id.edit);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // its default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 当按了搜索之后关闭软键盘
                    hideSoftInputMethod(edit);
                    // The keyword is trimmed, so leading and trailing spaces never reach the
                    // pages.
                    keyWord = edit.getText().toString().trim();
                    editSearch(keyWord);
                    return true;
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box resets the search at once, without waiting for the search key,
                // and the clear icon shows only while there is text.
                if (s.toString().length() == 0) {
                    keyWord = "";
                    editSearch(keyWord);
                    close_img.setVisibility(View.GONE);
                } else {
                    close_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        List titleList = getTitleList();
        List fragmentList = getFragment();
        // With two titles this limit keeps the other page attached, so neither page is torn down
        // when tabs switch.
        viewpager.setOffscreenPageLimit(titleList.size());
        //禁止viewPager的左右移动
        viewpager.setScroll(false);
        FragmentsAdapter adapter = new FragmentsAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the search target to the newly shown page and reapplies the box's current
                // text as it stands, so both tabs filter by the same keyword.
                fragment = (Fragment) fragmentList.get(position);
                editSearch(edit.getText().toString());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.monitor_linear) {
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("mode", MapActivity.ShowMode.MONITOR);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        // The layout must be set before initView runs, or its findViewById calls would return
        // null.
        setContentView(R.layout.focus_layout);
        initView();
    }

    /**
     * Asks the list page to reload its data; it has no effect while the transaction page is
     * current.
     */
    public void update() {
        // 触发切换企业列表获取数据请求
        if (fragment instanceof BussinessListFragment) {
            ((BussinessListFragment) fragment).update();
        }
    }
}
