/*
 * Hosts a two-page tab screen whose search box filters whichever page is showing. onCreateView
 * sets up the views, title bar, tabs and listeners in that order. The field fragment holds the
 * current page; getFragment sets it to the company list page first. Search actions, clearing the
 * box and page switches all go through editSearch, which passes the keyword to the current page by
 * its type. update reaches only the list page, and a map icon opens MapActivity in monitor mode.
 */
package com.galbenia.company.ui.fragment.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.title.TitleBarView;
import com.galbenia.company.R;
import com.galbenia.company.adapter.FragmentsAdapter;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.map.MapActivity;
import com.galbenia.company.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MonitorFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The page currently showing, replaced in onPageSelected. editSearch and update choose what to
     * do by its runtime type, so a null or any other type is ignored.
     */
    private Fragment fragment;

    private String keyWord;

    private EditText edit;
    private ImageView close_img;

    private TabLayout tablayout;
    private NoScrollViewPager viewpager;
    private TitleBarView mTitleBarView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor, null);
        // initView must run first, because the later steps read mTitleBarView, viewpager,
        // tablayout and edit, which stay null until it assigns them.
        initView(view);
        initTitlebar();
        initTabLayout();
        setListener();
        return view;
    }

    private void setListener() {
        // Only the keyboard's search action runs a query, and returning true consumes it. Any
        // other action returns false and keeps its default handling.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                hideSoftInputMethod(edit);

                // The text is trimmed before searching, so "  abc " is searched as "abc".
                keyWord = edit.getText().toString().trim();
                editSearch(keyWord);
                return true;
            }
            return false;
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box, by typing or through close_img, clears the filter at once with
                // an empty keyword. Non-empty text only shows the clear icon and waits for the
                // search action.
                if (s.toString().length() == 0) {
                    keyWord = "";
                    editSearch("");
                    close_img.setVisibility(View.GONE);
                } else {
                    close_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initView(View view) {
        view.findViewById(R.id.monitor_right_map).setOnClickListener(this);
        mTitleBarView = view.findViewById(R.id.monitor_fragment_title_bar);

        close_img = view.findViewById(R.id.monitor_close_img);
        // The lambda reads edit only when clicked, so edit being assigned a few lines below is
        // fine. Setting empty text fires onTextChanged, which clears the search.
        close_img.setOnClickListener(view1 -> {
            edit.setText("");
        });

        edit = view.findViewById(R.id.monitor_search_edit);
        tablayout = view.findViewById(R.id.mTabLayout);
        viewpager = view.findViewById(R.id.mViewPager);
    }

    private void initTitlebar() {
        mTitleBarView.setTitleMainText(getString(R.string.monitor_fragment_title_bar_title));
        mTitleBarView.setLeftTextDrawable(0);
        mTitleBarView.setDividerVisible(false);
    }

    private void initTabLayout() {
        List<String> titleList = getTitleList();
        List<Fragment> fragmentList = getFragment();
        // A limit equal to the page count (2 here) keeps both child pages alive, so the off-screen
        // one is not torn down when the user switches tabs.
        viewpager.setOffscreenPageLimit(titleList.size());
        viewpager.setScroll(true);
        // titleList and fragmentList are matched by index: title 0 labels the list page and title
        // 1 the dynamic page, so both getters must keep the same order.
        FragmentsAdapter adapter = new FragmentsAdapter(getChildFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(titleList.size());

        tablayout.setupWithViewPager(viewpager);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs points fragment at the new page and resends the box's current,
                // untrimmed text, so the new page gets the same query as the old one.
                Fragment fragment = fragmentList.get(position);
                MonitorFragment.this.fragment = fragment;
                editSearch(edit.getText().toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private List<String> getTitleList() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.fragment_monitor_tablayout_company));
        titleList.add(getString(R.string.fragment_monitor_tablayout_dynamic));
        return titleList;
    }

    private List<Fragment> getFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Reuses a list page the child fragment manager already holds, as after recreation,
        // instead of adding a second one; otherwise a new page is created. This also makes the
        // list page the first search target.
        fragment = findRestored(com.galbenia.company.fragment.BussinessListFragment.class);
        if (fragment == null) {
            fragment = new com.galbenia.company.fragment.BussinessListFragment();
        }
        fragmentList.add(fragment);
        Fragment dynamicFragment = findRestored(com.galbenia.company.fragment.BussinessDynamicFragment.class);
        if (dynamicFragment == null) {
            dynamicFragment = new com.galbenia.company.fragment.BussinessDynamicFragment();
        }
        fragmentList.add(dynamicFragment);
        return fragmentList;
    }

    /**
     * Scans the child fragment manager's current fragments and returns the first that isInstance
     * accepts (subclasses match too), or null when there is none.
     */
    private Fragment findRestored(Class<? extends Fragment> type) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Called with an empty string by the text watcher to clear the filter on the current page.
     */
    public void editSearch(String keyWord) {
        if (fragment instanceof com.galbenia.company.fragment.BussinessListFragment) {
            ((com.galbenia.company.fragment.BussinessListFragment) fragment).editSearch(keyWord);
        } else if (fragment instanceof com.galbenia.company.fragment.BussinessDynamicFragment) {
            ((com.galbenia.company.fragment.BussinessDynamicFragment) fragment).editSearch(keyWord);
        }
    }

    /**
     * Only the list page takes update, so while the dynamic page is current this call does
     * nothing.
     */
    public void update() {
        if (fragment instanceof com.galbenia.company.fragment.BussinessListFragment) {
            ((com.galbenia.company.fragment.BussinessListFragment) fragment).update();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the map icon is registered with this listener (in initView), so this id check
        // matches just that view.
        if (view.getId() == R.id.monitor_right_map) {
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("mode", MapActivity.ShowMode.MONITOR);
            startActivity(intent);
        }
    }
}
