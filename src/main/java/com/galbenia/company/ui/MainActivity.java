/*
 * Hosts a four-tab main screen. A RadioGroup picks a position from 0 to 3, and switchFrament hides
 * the current fragment and then adds or shows the one for that position. Newly added fragments are
 * tagged from FRAGMENT_TAG so initFragment can find them again after the activity is recreated.
 * onCreate runs in a set order: views, fragments, the tab listener (which ends by checking Home),
 * push registration, the city download and, for a logged-in user, the unread count. Network
 * results come back through BaseApi callbacks: the city list goes to the database on an executor,
 * registration marks the device bound, and the message total drives the badges on two tabs.
 */
package com.galbenia.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.db.AppDatabase;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.db.entity.ProvinceBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.PushRegisterApi;
import com.galbenia.company.ui.fragment.disclosure.DisclosureFragment;
import com.galbenia.company.ui.fragment.home.HomeFragment;
import com.galbenia.company.ui.fragment.mine.MeFragment;
import com.galbenia.company.ui.fragment.monitor.MonitorFragment;

import com.galbenia.company.bean.Message_CountBean;

import java.util.ArrayList;
import java.util.List;

import app.api.CityListByVersionApi;
import app.api.UserIndustryApi;

import executor.AppExecutors;

import app.util.AppPrefs;
import app.util.StatusBarUtils;

public class MainActivity extends BaseActivity {
    private RadioGroup radioGroup;
    private RadioButton currentButton;

    private int currentPos = 0;

    /**
     * Holds fragments in position order, so index equals position. getFragment falls back to it.
     */
    private List<BaseFragment> baseFragmentList;
    private HomeFragment homeFragment;
    private MonitorFragment monitorFragment;
    private DisclosureFragment disclosureFragment;
    private MeFragment meFragment;
    /**
     * The fragment now shown. It is null until the first switch, so the first switch hides
     * nothing.
     */
    private Fragment mContent;

    /**
     * Selected tab: 0 home, 1 monitor, 2 disclosure, 3 me. It also indexes FRAGMENT_TAG when a
     * fragment is added.
     */
    private int position;
    /**
     * Last accepted checked button id. The selection goes back to it when a logged-out user is
     * refused the monitor tab.
     */
    private int currentId;

    private static final String PRV_SELINDEX = "PREV_SELINDEX";
    private int selindex = 0;
    /**
     * Tags in position order. The lookup in initFragment and the add in switchFrament must use the
     * same strings, spelled as they are here.
     */
    private static final String[] FRAGMENT_TAG = {"home", "monitor", "discouser", "me"};

    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the toast.
     */
    public long lastPressBackTime = 0;
    private TextView monitor_hong, me_hong;

    private void init() {
    }

    /**
     * Needs initFragment to have run. Before that the fields and the list are null, and the
     * fallback would fail.
     */
    private BaseFragment getFragment() {
        if (position == 0 && homeFragment != null) {
            return homeFragment;
        } else if (position == 1 && monitorFragment != null) {
            return monitorFragment;
        } else if (position == 2 && disclosureFragment != null) {
            return disclosureFragment;
        } else if (position == 3 && meFragment != null) {
            return meFragment;
        } else {
            return baseFragmentList.get(position);
        }
    }

    private void initCity() {
        BaseApi<List<CityBean>> api = new CityListByVersionApi(7);
        api.setCallback(new BaseApi.SimpleCallback<List<CityBean>>() {
            @Override
            public void onSuccess(String msg, List<CityBean> data) {
                List<ProvinceBean> provinceList = new ArrayList<>();
                List<CityBean> cityList = new ArrayList<>();
                // Rows whose parent id is "0" become provinces: parent "0" gives a ProvinceBean,
                // parent "12" goes to cityList. Null entries also fall into cityList.
                for (int i = 0; i < data.size(); i++) {
                    CityBean p = data.get(i);
                    if (p != null && TextUtils.equals(p.getParentId(), "0")) {
                        ProvinceBean pb = new ProvinceBean();
                        pb.setId(p.getId());
                        pb.setProvinceName(p.getCityName());
                        pb.setLatitude(p.getLatitude());
                        pb.setLongitude(p.getLongitude());
                        provinceList.add(pb);
                    } else {
                        cityList.add(p);
                    }
                }
                // initCity_DB receives the full response as its city list, so province rows are
                // written to the city table as well.
                initCity_DB(data, provinceList);
            }

            @Override
            public void onError(String msg, String errCode) {
            }
        });
        api.send();
    }

    private void initCity_DB(List<CityBean> cityList, final List<ProvinceBean> provinceList) {
        // Both inserts run on the executor, off the UI thread: cities first, then provinces, in
        // one task.
        AppExecutors.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getCityDao(mContext).insertAll(cityList);

                AppDatabase.getProvinceDao(mContext).insertAll(provinceList);
            }
        });
    }


    /**
     * Reuses fragments the FragmentManager restored after recreation, found by tag, and creates
     * the rest. This avoids duplicate copies stacking in the container.
     */
    private void initFragment() {
        baseFragmentList = new ArrayList<>();
        FragmentManager manager = getSupportFragmentManager();
        homeFragment = (HomeFragment) manager.findFragmentByTag(FRAGMENT_TAG[0]);
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        monitorFragment = (MonitorFragment) manager.findFragmentByTag(FRAGMENT_TAG[1]);
        if (monitorFragment == null) {
            monitorFragment = new MonitorFragment();
        }
        disclosureFragment = (DisclosureFragment) manager.findFragmentByTag(FRAGMENT_TAG[2]);
        if (disclosureFragment == null) {
            disclosureFragment = new DisclosureFragment();
        }
        meFragment = (MeFragment) manager.findFragmentByTag(FRAGMENT_TAG[3]);
        if (meFragment == null) {
            meFragment = new MeFragment();
        }
        baseFragmentList.add(homeFragment);
        baseFragmentList.add(monitorFragment);
        baseFragmentList.add(disclosureFragment);
        baseFragmentList.add(meFragment);
        // Fragments restored by the system are hidden, so only the selected tab is shown.
        FragmentTransaction transaction = manager.beginTransaction();
        for (BaseFragment fragment : baseFragmentList) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Sends the push registration id stored by the receiver's onRegister, together with cId. Only
     * a successful response sets the device-bound flag; an error leaves it unchanged.
     */
    private void registerCityIdAndToken(String cId) {
        BaseApi<BaseApi.Response> api = new PushRegisterApi(cId, AppPrefs.getJpushToken(this), 1);
        api.setCallback(new BaseApi.SimpleCallback<BaseApi.Response>() {
            @Override
            public void onSuccess(String msg, BaseApi.Response data) {
                AppPrefs.setDeviceBind(MainActivity.this, true);
            }

            @Override
            public void onError(String msg, String errCode) {
            }
        });
        api.send();
    }

    public void getMessage() {
        String uid = AppPrefs.getUid(MainActivity.this);
        BaseApi<Message_CountBean> api = new UserIndustryApi(uid);
        api.setCallback(new BaseApi.SimpleCallback<Message_CountBean>() {
            @Override
            public void onError(String msg, String errCode) {
                cancelProgress();
            }

            @Override
            public void onSuccess(String msg, Message_CountBean data) {
                // A null response or an empty total leaves the badges as they were.
                if (data != null && !TextUtils.isEmpty(data.getTotal())) {
                    int count = Integer.parseInt(data.getTotal());
                    setMessageCount(count);
                }
            }
        });
        api.send();
    }

    /**
     * position must already be set, since a new fragment's tag comes from FRAGMENT_TAG[position].
     * When from equals to, no transaction runs, but the per-tab refresh below still does.
     */
    private void switchFrament(Fragment from, Fragment to) {

        if (from != to) {
            mContent = to;
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                if (from != null) {
                    transaction.hide(from); // 隐藏当前的fragment，add下一个到Activity中
                }
                // This tag is what initFragment looks up after the activity is recreated.
                transaction.add(R.id.fl_content, to, FRAGMENT_TAG[position]).commit();

            } else {
                if (from != null) {
                    transaction.hide(from); // 隐藏当前的fragment，显示下一个
                }
                transaction.show(to).commit();

            }
        }
        // The cast holds because getFragment maps position 1 to monitorFragment. update runs every
        // time this tab becomes current.
        if (position == 1) {
            if (mContent != null && (MonitorFragment) mContent != null) {
                ((MonitorFragment) mContent).update();
            }
        }
        // The me tab always refreshes, and it also fetches messages when the user is logged in.
        if (position == 3) {
            if (mContent != null && (MeFragment) mContent != null) {
                ((MeFragment) mContent).refresh();
                if (AppPrefs.isLogin(MainActivity.this)) {
                    ((MeFragment) mContent).getMessage();
                }
            }
        }

    }

    @Override
    public void initView() {
        radioGroup = findViewById(R.id.rg_base);
        currentButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
        monitor_hong = findViewById(R.id.monitor_hong);
        me_hong = findViewById(R.id.me_hong);
    }

    @Override
    public void loadData() {
        // loadData always registers with "0" as the cId.
        registerCityIdAndToken("0");
    }


    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses 1500 ms apart leave the activity. Presses 2500 ms apart show the toast again
        // and restart the two-second window.
        if ((currentTime - lastPressBackTime) < 2 * 1000) {
            super.onBackPressed();
        } else {
            lastPressBackTime = currentTime;
            Toast.makeText(this, getString(R.string.one_more_exit), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * initView must come before setListener, which uses radioGroup. initFragment must come before
     * it too, because checking Home can trigger a switch through getFragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initFragment();
        setListener();
        loadData();
        initCity();
        if (AppPrefs.isLogin(MainActivity.this)) {
            getMessage();
        }
    }

    @Override
    public void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_base_community:
                        // A logged-out user is sent to login. check(currentId) fires this listener
                        // again for the previous button, and the return stops the switch to the
                        // monitor tab.
                        if (!AppPrefs.isLogin(MainActivity.this)) {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            radioGroup.check(currentId);
                            return;
                        }
                        // Only the monitor tab passes true to the status bar call; the other tabs
                        // pass false.
                        StatusBarUtils.setStatusBarDarkMode(true, MainActivity.this);
                        position = 1;
                        break;
                    case R.id.rb_base_disclosure:
                        StatusBarUtils.setStatusBarDarkMode(false, MainActivity.this);
                        position = 2;
                        break;
                    case R.id.rb_base_home:
                        StatusBarUtils.setStatusBarDarkMode(false, MainActivity.this);
                        position = 0;
                        break;
                    case R.id.rb_base_my:
                        StatusBarUtils.setStatusBarDarkMode(false, MainActivity.this);
                        position = 3;
                        break;
                }
                // Updated only after the switch is allowed, so a refused tap leaves it unchanged.
                currentId = checkedId;
                BaseFragment to = getFragment();
                switchFrament(mContent, to);
            }
        });
        radioGroup.check(R.id.rb_base_home);
    }

    /**
     * Both badges share one count. For example, 5 gets style one, 42 gets style two, and 99 or
     * more gets style three, because the middle branch needs count below 99. A count of zero or
     * less hides both. If either view is null the call does nothing.
     */
    public void setMessageCount(int count) {
        if (me_hong != null && monitor_hong != null) {
            if (count > 0) {
                if (count > 0 && count <= 9) {
                    me_hong.setBackgroundResource(R.drawable.text_background_one);
                    monitor_hong.setBackgroundResource(R.drawable.text_background_one);
                } else if (count > 9 && count < 99) {
                    me_hong.setBackgroundResource(R.drawable.text_background_two);
                    monitor_hong.setBackgroundResource(R.drawable.text_background_two);
                } else {
                    me_hong.setBackgroundResource(R.drawable.text_background_three);
                    monitor_hong.setBackgroundResource(R.drawable.text_background_three);
                }
                me_hong.setText("" + count);
                me_hong.setVisibility(View.VISIBLE);
                monitor_hong.setText("" + count);
                monitor_hong.setVisibility(View.VISIBLE);
            } else {
                me_hong.setVisibility(View.GONE);
                monitor_hong.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Selects the disclosure tab (position 2) through performClick, so the normal checked-change
     * path runs.
     */
    public void switchToThree() {
        RadioButton rb = radioGroup.findViewById(R.id.rb_base_disclosure);
        rb.performClick();
    }

    /**
     * Selects the monitor tab (position 1) the same way, so the login check in the listener still
     * applies.
     */
    public void switchToTwo() {
        RadioButton rb = radioGroup.findViewById(R.id.rb_base_community);
        rb.performClick();
    }


}
