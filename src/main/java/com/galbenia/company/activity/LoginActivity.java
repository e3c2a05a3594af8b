/*
 * Login screen with two tabbed pages, quick login first and password login second, shown in a
 * ViewPager that allows swiping. initView wires the back and register buttons, widens the side
 * margins for non-Chinese languages, and then builds the pager. The register button opens
 * RegisterAccountActivity for a result with request code 10.
 */
package com.galbenia.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.galbenia.company.adapter.FragmentsAdapter;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.fragment.FastFragment;
import com.galbenia.company.fragment.LoginFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;

/**
 * 登录注册
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tablayout;
    private View line;
    private ViewPager viewpager;
    private TextView tv_title;

    /**
     * Page order is quick login, then password login, matching the title order in getTitleList.
     * Page 0 is the one the pager shows when the screen opens.
     */
    private List<Fragment> getFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        LoginFragment loginOperationFragment = new LoginFragment();
        FastFragment fastFragment = new FastFragment();
        fragments.add(fastFragment);
        fragments.add(loginOperationFragment);

        return fragments;
    }


    private List<String> getTitleList(){
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.label_fast));
        titleList.add(getString(R.string.demo_action_biometric_operate_result_login_password));
        return titleList;
    }

    @Override
    public void initView() {
        findViewById(R.id.left_img).setOnClickListener(this);
        findViewById(R.id.register_action).setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.center_tv);
        tv_title.setText(getString(R.string.title_login));
        line = (View) findViewById(R.id.line);
        //获得TabLayout
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        // Must run after tablayout and line are looked up, because it replaces their layout
        // parameters.
        setEnLayout();
        List<Fragment> fragmentList= getFragmentList();
        List<String> titleList  = getTitleList();
        // With two pages this keeps both login pages attached, so switching tabs rebuilds neither
        // one.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        FragmentsAdapter adapter = new FragmentsAdapter(getSupportFragmentManager(),fragmentList,titleList);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);


    }

    /**
     * For non-Chinese languages, gives the tab strip and the divider line equal x29 side margins,
     * replacing the layout params set in XML. The divider stays full width minus those margins,
     * with a height of 1 pixel. In Chinese the XML layout is left unchanged.
     */
    private void setEnLayout(){
        if (App.getInstance().isNonChineseLanguage()){
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(getDimen(R.dimen.x29),0,getDimen(R.dimen.x29),0);
            tablayout.setLayoutParams(param);
            //线条
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
            params.setMargins(getDimen(R.dimen.x29),0,getDimen(R.dimen.x29),0);
            line.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.register_action:
                // Request code 10 marks the registration result when it comes back to this
                // activity.
                startActivityForResult(new Intent(this, RegisterAccountActivity.class), 10);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        StatusBarUtils.setStatusBarDarkMode(true,this);
        initView();
    }
}
