/*
 * Sets up the app's third-party SDKs (analytics, maps, push, key-value storage, language
 * switching, the X5 web core, event bus, network monitoring and permissions) against one shared
 * Application. getInstance must be called first because it stores the Application that every init
 * method reads. Each init method returns the same instance, so calls can be chained in whatever
 * order the caller chooses. shouldInitPush lets the caller limit push setup to the main process.
 */
package com.galbenia.company.helper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;
import com.mibelix.language.MultiLanguages;
import com.mibelix.language.OnLanguageListener;
import com.galbenia.company.BuildConfig;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongqw.network.monitor.NetworkMonitorManager;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ThirdHelper {
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile ThirdHelper mInstance = null;
    private static Application mApplication;

    private ThirdHelper() {}

    public static ThirdHelper getInstance(Application application) {
        if (mInstance == null) {
            synchronized (ThirdHelper.class) {
                if (mInstance == null) {
                    mInstance = new ThirdHelper();
                    // The Application is stored only by the first call; later calls return the
                    // existing instance and ignore their argument.
                    mApplication = application;
                }
            }
        }
        return mInstance;
    }

    public ThirdHelper umengPreInit() {
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        // Lightweight pre-initialisation, meant to run before initUmengShare does the full init
        // with the same application.
        UMConfigure.preInit(mApplication, "", "");
        return this;
    }

    public ThirdHelper initUmengShare() {
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        UMConfigure.init(mApplication, "",
                "", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setProcessEvent(true);//支持多进程打点
        // In manual mode, page views are only recorded where the app itself reports page start and
        // end to MobclickAgent.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        return this;
    }

    public ThirdHelper initAMap() {
        // Marks the map privacy notice as shown and agreed, which the AMap SDK checks before its
        // map and location components will start.
        MapsInitializer.updatePrivacyShow(mApplication, true, true);
        MapsInitializer.updatePrivacyAgree(mApplication, true);
        return this;
    }

    public ThirdHelper initJPush() {
        JPushInterface.setDebugMode(BuildConfig.DEBUG);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(mApplication);            // 初始化 JPush
        // Read straight after init, so on a first launch the ID may still be empty until
        // registration with the push service completes.
        String registrationID = JPushInterface.getRegistrationID(mApplication);
        Log.i("log_id", "initJPush: " + registrationID);
        return this;
    }

    /**
     * JPush
     */
    public boolean shouldInitPush() {
        ActivityManager am = ((ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = mApplication.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both pid and name must match, so a secondary process of this app (named like
            // "package:suffix") returns false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public ThirdHelper initDB(){
        return this;
    }

    public ThirdHelper initMmvk(){
        // MMKV must be initialised before any MMKV instance is obtained elsewhere in the app.
        MMKV.initialize(mApplication);
        return this;
    }


    public ThirdHelper initLanguage() {
        //初始化多语言
        MultiLanguages.init(mApplication);
        //设置语言变化监听
        MultiLanguages.setOnLanguageListener(
                new OnLanguageListener() {
                    @Override
                    public void onAppLocaleChange(Locale oldLocale, Locale newLocale) {
                    }

                    @Override
                    public void onSystemLocaleChange(Locale oldLocale, Locale newLocale) {
                    }
                });
        return this;
    }

    public ThirdHelper initTBS(){
        // X5初始设置
        HashMap<String, Object> map = new HashMap<>();
        // These settings are read when the X5 environment starts, so they must be put in place
        // before initX5Environment is called.
        map.put(QbSdk.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        map.put(QbSdk.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        QbSdk.initTbsSettings(map);
        // Allows the X5 core to be downloaded over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("log_app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        QbSdk.initX5Environment(mApplication, cb);
        return this;
    }

    public ThirdHelper initEventBus() {
        // Always-active observers still receive events while their lifecycle owner is in the
        // background, not only when it is started or resumed.
        LiveEventBus
                .config()
                .enableLogger(BuildConfig.DEBUG)
                .lifecycleObserverAlwaysActive(true);
        return this;
    }

    public ThirdHelper initNetworkMonitor() {
        NetworkMonitorManager.getInstance().init(mApplication, 1500);
        return this;
    }

    public ThirdHelper initBugly(){
        return this;
    }

    public ThirdHelper initPermissions() {
        // 设置只有在 Debug 模式下才打印日志
        XXPermissions.setDebugMode(BuildConfig.DEBUG);
        // Declares that the app handles scoped storage, which changes how XXPermissions treats
        // storage permission requests.
        XXPermissions.setScopedStorage(true);
        return this;
    }
}
