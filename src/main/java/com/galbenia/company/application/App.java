/*
 * Process-wide application object: it publishes itself and the default preferences through static
 * fields, registers default pull-to-refresh header and footer styles when the class loads, and
 * runs SDK setup in onCreate in two stages. The first stage runs on every launch. The analytics,
 * map and push stage runs only when the "is_agree" flag read from MmkvStore is true. Locale
 * wrapping happens in attachBaseContext, which runs before onCreate, and the city and province
 * lookups go straight to the AppDatabase DAOs.
 */
package com.galbenia.company.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.galbenia.company.R;
import com.galbenia.company.db.AppDatabase;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.db.entity.ProvinceBean;
import com.galbenia.company.util.spannable.ContextProvider;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppPrefs;
import app.util.MmkvStore;
import app.util.StoragePaths;

import init.SdkInitializer;

import language.LocaleUtil;

public class App extends Application {
    /**
     * Both static fields stay null until onCreate assigns them, so code that reads them before the
     * application is created gets null.
     */
    public static App instance;
    public static SharedPreferences defaultPreferences;

    public static SharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }
    public static App getInstance() {
        return instance;
    }

    //全局设置默认的样式
    static {
        //设置默认刷新控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));
        // The static block runs once when the class loads, so every SmartRefreshLayout built
        // afterwards without its own header or footer gets the ones created below.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    @NonNull
    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Creating the header also sets the layout's colors, light_green first and black second,
        // on every layout that falls back to the default header.
        layout.setPrimaryColorsId(R.color.light_green, android.R.color.black); //全局设置主题颜色
        return new ClassicsHeader(context);
    }

    @NonNull
    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // Each default footer is a new ClassicsFooter whose drawable size is set to 20.
        return new ClassicsFooter(context).setDrawableSize(20);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is passed through LocaleUtil.wrap before the framework stores it, so
        // resources resolved through the application come from the wrapped context.
        super.attachBaseContext(LocaleUtil.wrap(base));
    }

    public CityBean findCityByName(String cityName) {
        return AppDatabase.getCityDao(this).findByName(cityName);
    }
    public CityBean findCityByCode(String cityCode) {
        // Yields the DAO row, or null when no row matches the code.
        CityBean temp = AppDatabase.getCityDao(this).findByCode(cityCode);
        if (temp != null) {
            return temp;
        }

        return null;
    }

    public ProvinceBean findProvinceByCode(String provinceCode) {
        ProvinceBean temp = AppDatabase.getProvinceDao(this).findByCode(provinceCode);
        if (temp != null) {
            return temp;
        }

        return null;
    }

    /**
     * 按进程名区分 WebView 数据目录
     */
    public final void setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only available from API 28. Each process gets its own WebView data directory named
            // after the process. Android requires this before the first WebView in the process; a
            // later call throws IllegalStateException.
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
    }

    /**
     * 当前语言是否为非中文
     */
    public boolean isNonChineseLanguage() {
        String mLanguage = AppPrefs.getLanguage2(this);
        // Only the exact values "zh" and "zh_CN" count as Chinese. For example, "zh_TW", "en" or a
        // null value all return true.
        if (!"zh".equals(mLanguage) && !"zh_CN".equals(mLanguage)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything below calling getInstance() or ContextProvider already
        // sees this object.
        instance = this;
        ContextProvider.context = this;

        StoragePaths.initDirectories(this);
        // Filled here and never reassigned, so getDefaultPreferences() is non-null only after this
        // line.
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(instance);

        // Before the web engine's init below, which may create the first WebView.
        setWebViewDataDirectorySuffix();
        SdkInitializer.with(this).initBase().initStorage().initNetwork().initImage().initWebView().preInitAnalytics();
        //用户同意协议后再初始化其余组件
        if (MmkvStore.getInstance().getBoolean("is_agree")) {
            SdkInitializer.with(this).initAnalytics().initMap().initPush();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
