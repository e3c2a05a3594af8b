/*
 * Settings screen that shows the app version, the cache size and the current language, and handles
 * taps for the profile, cache clearing, the language switch, a web page, notification settings and
 * logout. The cache size is computed on a background AsyncTask and stored in cacheFileSize. That
 * value decides whether the clear-cache dialog opens and is reset to zero by the dialog's
 * callback. The language label is set once from LocaleUtil in initView, then updated by items that
 * SwitchLanguageActivity posts on the "language" LiveEventBus channel.
 */
package com.galbenia.company.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.dialog.ClearCacheDialog;
import com.galbenia.company.http.UserStatusApi;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.PackageInfoUtil;
import app.util.StatusBarUtils;

import cache.CacheSizeUtil;

import model.LanguageItem;

import java.math.BigDecimal;
import java.util.Locale;

import language.LocaleUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private TextView title, cacha_size, version, version_update;
    public ClearCacheDialog dialog_clear;
    /**
     * Read from the "user" intent extra in onCreate and passed unchanged to UserInfoActivity.
     */
    private UserCenterBean user;
    /**
     * Size in megabytes rounded to two decimals; zero makes the clear-cache item show a no-cache
     * toast instead of the dialog.
     */
    private float cacheFileSize = (float) 0.0;
    private TextView tvCurrentLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        user= (UserCenterBean) getIntent().getSerializableExtra("user");
        initView();
        // Must follow initView because the observer writes to tvCurrentLanguage, which initView
        // assigns.
        initLiveEventBus();
    }

    private void initLiveEventBus(){
        // The observer is bound to this activity's lifecycle, so it stops receiving items once the
        // screen is destroyed.
        LiveEventBus.get("language", LanguageItem.class).observe(this, new Observer<LanguageItem>() {
            @Override
            public void onChanged(LanguageItem languageItem) {
                tvCurrentLanguage.setText(languageItem.getName());
            }
        });
    }

    /**
     * Left null when the locale is neither following the system nor equal to Locale.ENGLISH or
     * Locale.CHINA.
     */
    public String currentLanguage;

    @Override
    public void initView() {
        //可以点击
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.item_applyAnaliyse).setOnClickListener(this);
        findViewById(R.id.item_cache).setOnClickListener(this);
        findViewById(R.id.item_version).setOnClickListener(this);
        findViewById(R.id.exit_login).setOnClickListener(this);
        findViewById(R.id.item_clear_cache).setOnClickListener(this);
        findViewById(R.id.item_beian).setOnClickListener(this);

        //不可点击
        title= (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.settings));
        cacha_size= (TextView) findViewById(R.id.cacha_size);
        version_update= (TextView) findViewById(R.id.version_update);
        version= (TextView) findViewById(R.id.version);
        tvCurrentLanguage = findViewById(R.id.tv_current_language);
        String version_name= AppUtils.getVersionName(this);
        version.setText(version_name);
        //缓存加载
        new CacheSizeTask().execute();
        dialog_clear = new ClearCacheDialog(this, new ClearCacheDialog.ClearCacheListener() {

            @Override
            public void onCleared() {
                // Resetting the size here means a second tap shows the no-cache toast instead of
                // the dialog.
                cacheFileSize = (float) 0.0;
                cacha_size.setText("0MB");
                showToast(getString(R.string.tips_clear_success));
            }
        });
        if (LocaleUtil.isFollowingSystem()){
            currentLanguage = getString(R.string.follow_system);
        }else {
            Locale locale = LocaleUtil.getCurrentLocale();
            // equals needs an exact match, so an English locale with a country, such as en-US,
            // matches neither branch.
            if (locale.equals(Locale.ENGLISH)){
                currentLanguage = getString(R.string.switch_language_english);
            }else if (locale.equals(Locale.CHINA)){
                currentLanguage = getString(R.string.switch_language_chinese);
            }
        }
        tvCurrentLanguage.setText(currentLanguage);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.item_applyAnaliyse:
                if(AppPrefs.isLogin(this)){
                    Intent intent=new Intent(this, UserInfoActivity.class);
                    intent.putExtra("user",user);
                    startActivity(intent);
                }else{
                    // Request code 261 marks the result as coming from the login screen.
                    startActivityForResult(new Intent(this, LoginActivity.class),261);
                }
                break;
            case R.id.item_clear_cache://图片清理
                if(cacheFileSize>0){
                    // Glide's in-memory cache is cleared as soon as the item is tapped, before the
                    // dialog is confirmed.
                    Glide.get(mContext).clearMemory();
                    if (dialog_clear != null) {
                        dialog_clear.show();
                    }
                }else {
                    showToast(getString(R.string.tips_no_cache));
                }
                break;
            case R.id.item_cache:
                // The item_cache row opens the language picker.
                startActivity(new Intent(this, SwitchLanguageActivity.class));
                break;
            case R.id.item_beian:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn"));
                startActivity(intent);
                break;
            case R.id.exit_login:
                // The logout request is sent with no callback, and local login state is cleared
                // right away whether it succeeds or not.
                new UserStatusApi(AppPrefs.getUid(this)).send();
                AppPrefs.setLogin(this,false);
                AppPrefs.setCompanyId(this,"-1");
                AppPrefs.setSd(this,"0");
                AppPrefs.setMk(this,"0");
                AppPrefs.setUmiyao(this,"");
                // RESULT_OK tells the starting activity that the user logged out.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.item_version:
                Intent intent2 = new Intent();
                // Only building the notification-settings intent is guarded; if that throws, the
                // same intent is switched to the app-details settings action.
                try {
                    intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("android.provider.extra.APP_PACKAGE", PackageInfoUtil.getPackageName(this));
                    intent2.putExtra("android.provider.extra.CHANNEL_ID", PackageInfoUtil.getChannelId(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.putExtra("app_package", PackageInfoUtil.getPackageName(this));
                }
                startActivity(intent2);
                break;
        }
    }

    public class CacheSizeTask extends AsyncTask<Object,Object,Long>{

        @Override
        public Long doInBackground(Object... params) {
        // getCacheDir is read from mContext on the background thread; the result is a byte count.
        return CacheSizeUtil.getInstance().getCacheSize(mContext.getCacheDir());
    }

        @Override
        public void onPostExecute(Long aLong) {
            super.onPostExecute(aLong);
            // An exact zero shows "0MB"; any other size goes through the megabyte conversion.
            if (aLong == 0){
            cacheFileSize = (float) 0.0;
            cacha_size.setText("0MB");
        }else {
            // Bytes become megabytes and are rounded half-up to two decimals; for example,
            // 3,000,000 bytes gives 2.861… and shows "2.86MB", while 4,000 bytes rounds to 0.0, so
            // the clear item then reports no cache.
            float f = aLong / 1024.0F / 1024.0F;
            BigDecimal b = new BigDecimal(f);
            f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            cacheFileSize=f;
            cacha_size.setText(f + "MB");
        }
    }
    }

}
