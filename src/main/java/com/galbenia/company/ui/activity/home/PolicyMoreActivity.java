/*
 * Shows three policy list fragments in a ViewPager linked to a TabLayout, with a search box whose
 * keyword is pushed to the fragment on screen. Typing only toggles the clear icon. Clearing the
 * box, the IME search key, the search view and a tab switch each run goSearch, which hides the
 * keyboard and calls setKeyWord on currentFragment according to its concrete type. getFragment
 * sets currentFragment to the first page and onPageSelected replaces it, so initView must build
 * the fragment list before any search can reach a fragment.
 */
package com.galbenia.company.ui.activity.home;

import android.os.Bundle;
import android.text.Editable;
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
import com.galbenia.company.fragment.policy.PolicyPolicyFragment;
import com.galbenia.company.fragment.policy.PolicyStandardFragment;
import com.galbenia.company.fragment.policy.PolicyStatueFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PolicyMoreActivity extends BaseActivity implements View.OnClickListener {
    private EditText edit;
    private TabLayout tablayout;
    private ViewPager viewpager;
    private View close_img;
    /**
     * Target of goSearch. If it is none of the three fragment types, a search only hides the
     * keyboard.
     */
    private Fragment currentFragment;
    private final List<Integer> posList = new ArrayList<>();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById there looks up
        // views in this layout.
        setContentView(R.layout.activity_policy_more);
        initView();
    }

    @Override
    public void initView() {
        findViewById(R.id.id_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicyMoreActivity.this.finish();
            }
        });
        findViewById(R.id.id_search).setOnClickListener(this);
        close_img = findViewById(R.id.id_close_img);
        close_img.setOnClickListener(this);
        edit = (EditText) findViewById(R.id.id_edit);
        // Returns true only for IME_ACTION_SEARCH, which consumes that key. Any other action
        // returns false and keeps its default handling.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Empty text hides the clear icon and searches with "", so the current tab shows
                // its unfiltered list again. Non-empty text only shows the icon, and the search
                // waits for an explicit action.
                if (s.toString().length() == 0) {
                    close_img.setVisibility(View.GONE);
                    goSearch();
                } else {
                    close_img.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tablayout = (TabLayout) findViewById(R.id.id_tablayout);
        viewpager = (ViewPager) findViewById(R.id.id_viewpager);
        // 配置TabLayout和ViewPager关联
        final List<String> titleList = getTitleList();
        final List<Fragment> fragmentList = getFragment();
        // The limit equals the tab count (3), so the ViewPager keeps all three fragments alive
        // rather than recreating them on a tab switch.
        viewpager.setOffscreenPageLimit(titleList.size());
        FragmentsAdapter mAdapter = new FragmentsAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(mAdapter);
        // The TabLayout builds its tabs from the adapter's pages, so titleList and fragmentList
        // must have the same length.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes fragmentList directly, which works because getFragment and
                // getTitleList add their entries in the same order.
                currentFragment = fragmentList.get(position);
                // Switching tabs re-applies the box's keyword, an empty one too, so a tab filtered
                // before the box was cleared shows its whole list again.
                goSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void goSearch() {
        hideSoftInputMethod(edit);
        // Trimming turns a keyword of only spaces into "", which the fragments receive as a
        // cleared search.
        String e = edit.getText().toString().trim();
        if (e == null) {
            e = "";
        }
        // Each fragment class has its own setKeyWord with no shared supertype here, so the call is
        // dispatched by instanceof. A new tab type needs its own branch.
        if (currentFragment instanceof PolicyStatueFragment) {
            ((PolicyStatueFragment) currentFragment).setKeyWord(e);
        } else if (currentFragment instanceof PolicyPolicyFragment) {
            ((PolicyPolicyFragment) currentFragment).setKeyWord(e);
        } else if (currentFragment instanceof PolicyStandardFragment) {
            ((PolicyStandardFragment) currentFragment).setKeyWord(e);
        }
    }

    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        Fragment statueFragment = new PolicyStatueFragment();
        Fragment policyFragment = new PolicyPolicyFragment();
        Fragment standardFragment = new PolicyStandardFragment();
        // The page-change listener only updates currentFragment when a page is selected, so the
        // first page is set here as the initial target.
        currentFragment = statueFragment;
        list.add(statueFragment);
        list.add(policyFragment);
        list.add(standardFragment);
        return list;
    }

    /**
     * The order must match getFragment, because tab i is titled with entry i.
     */
    private List<String> getTitleList() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getString(R.string.policy_statute));
        stringList.add(getString(R.string.policy_policy));
        stringList.add(getString(R.string.policy_standard));
        return stringList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_close_img:
                // No explicit search is run here: setting "" fires onTextChanged with empty text,
                // which hides the icon and runs goSearch.
                edit.setText("");
                break;
            case R.id.id_search:
                goSearch();
                break;
        }
    }
}
