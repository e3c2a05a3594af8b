/*
 * Shows a search box above two tabbed pages, an AI news list and a research report list, that
 * share one keyword. The intent's "currentIndex" extra picks the starting page, so initData must
 * run before initView. Every search path ends in goSearch, which sends the trimmed keyword to the
 * fragment held in currentFragment. The page listener updates that field, so a keyword follows the
 * user across tabs.
 */
package com.galbenia.company.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.R;
import com.galbenia.company.adapter.FragmentsAdapter;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.fragment.policy.AiNewsFlashFragment;
import com.galbenia.company.fragment.policy.ResearchReportFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DynamicInformationActivity extends BaseActivity implements View.OnClickListener {


    private TabLayout tablayout;
    private ViewPager viewpager;
    /**
     * 0 selects the AI news page; getFragment treats any other value as the research report page.
     */
    private int currentIndex=0;
    /**
     * Receives keywords from goSearch. getFragment sets it for the start page and onPageSelected
     * sets it afterwards.
     */
    private Fragment currentFragment;
    private View close_img;
    private EditText edit;
    /**
     * Set by any edit of the box and cleared when a page switch replays an empty keyword, so a
     * page that was not shown when the box was cleared still gets its search reset.
     */
    private boolean isTextChanged=false;




    /**
     * Builds the pages in tab order, with AI news at index 0 and research report at 1. It reuses
     * fragments the fragment manager already holds, such as after the activity is recreated,
     * instead of adding duplicates.
     */
    private List<Fragment> getFragment() {

        List<Fragment> fragments = new ArrayList<Fragment>();
        AiNewsFlashFragment aiNewsFlashFragment=(AiNewsFlashFragment)findRestored(AiNewsFlashFragment.class);
        if(aiNewsFlashFragment==null){
            aiNewsFlashFragment=new AiNewsFlashFragment();
        }
        ResearchReportFragment researchReportFragment=(ResearchReportFragment)findRestored(ResearchReportFragment.class);
        if(researchReportFragment==null){
            researchReportFragment=new ResearchReportFragment();
        }

        if(currentIndex==0){
            currentFragment=aiNewsFlashFragment;
        }else{
            currentFragment=researchReportFragment;
        }

        fragments.add(aiNewsFlashFragment);
        fragments.add(researchReportFragment);

        return fragments;
    }

    /**
     * Returns the first fragment known to the support fragment manager that is an instance of
     * type, or null when there is none so the caller creates one.
     */
    private Fragment findRestored(Class<? extends Fragment> type){
        for(Fragment f:getSupportFragmentManager().getFragments()){
            if(type.isInstance(f)){
                return f;
            }
        }
        return null;
    }

    /**
     * Kept in the same order as getFragment's list, because the adapter pairs titles and pages by
     * position.
     */
    private List<String> getTitleList() {
        List<String> objects = new ArrayList<String>();
        objects.add("AI快讯");
        objects.add("研究报告");

        return objects;
    }

    private void goSearch(){
        hideSoftInputMethod(edit);
        String keyword = edit.getText().toString().trim();
        if(currentFragment instanceof AiNewsFlashFragment){
            ((AiNewsFlashFragment)currentFragment).setKeyWord(keyword);
        }else if(currentFragment instanceof ResearchReportFragment){
            ((ResearchReportFragment)currentFragment).setKeyWord(keyword);
        }
    }

    @Override
    public void initData(Intent intent) {
        super.initData(intent);
        if (intent!=null){
            currentIndex=intent.getIntExtra("currentIndex",0);
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.search_text).setOnClickListener(this);
        close_img=findViewById(R.id.close_img);
        close_img.setOnClickListener(this);

        edit = (EditText) findViewById(R.id.edit);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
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
                // Clearing the box, by typing or by the close icon, hides the icon and searches
                // the current page with an empty keyword.
                if(s.toString().length()==0){
                    close_img.setVisibility(View.GONE);
                    goSearch();
                }else{
                    close_img.setVisibility(View.VISIBLE);
                }
                isTextChanged=true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        List<String> objects = getTitleList();
        final List<Fragment> fragments = getFragment();
        // The limit equals the page count, so both pages stay alive and keep their state while the
        // user swipes.
        viewpager.setOffscreenPageLimit(objects.size());

        FragmentsAdapter adapter = new FragmentsAdapter(getSupportFragmentManager(), fragments, objects);
        viewpager.setAdapter(adapter);

        tablayout.setupWithViewPager(viewpager);

        // The listener is added after this call, so the start page fires no onPageSelected;
        // getFragment already set currentFragment for it.
        viewpager.setCurrentItem(currentIndex);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentFragment=fragments.get(position);
                // A non-empty keyword is applied again on every switch. An empty one is applied
                // only once after the box changed: if the user types "x", clears it, then swipes,
                // the new page gets one empty search, and later swipes search nothing.
                if(!TextUtils.isEmpty(edit.getText().toString().trim())){
                    goSearch();
                }else{
                    if(isTextChanged){
                        goSearch();
                        isTextChanged=false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img:
                // setText fires onTextChanged with an empty string, which hides this icon and
                // resets the search.
                edit.setText("");
                break;
            case R.id.search_text:
                goSearch();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_information);
        initData(getIntent());
        initView();
    }

}
