package init;

import android.app.Application;

import com.galbenia.company.helper.ThirdHelper;

/**
 * Starts the outside SDKs, one step per call, each through ThirdHelper. App runs the base steps on
 * every launch and the analytics, map and push steps only once the user has agreed; the privacy
 * screen runs those after the agreement.
 */
public class SdkInitializer {
    private final ThirdHelper helper;

    private SdkInitializer(Application application) {
        helper = ThirdHelper.getInstance(application);
    }

    public static SdkInitializer with(Application application) {
        return new SdkInitializer(application);
    }

    /** App language, the event bus and the permission library. */
    public SdkInitializer initBase() {
        helper.initLanguage().initEventBus().initPermissions();
        return this;
    }

    /** MMKV, which MmkvStore reads, and the database. */
    public SdkInitializer initStorage() {
        helper.initMmvk().initDB();
        return this;
    }

    public SdkInitializer initNetwork() {
        helper.initNetworkMonitor();
        return this;
    }

    /** Glide sets itself up on first use; there is nothing to start here. */
    public SdkInitializer initImage() {
        return this;
    }

    /** The X5 web core. */
    public SdkInitializer initWebView() {
        helper.initTBS();
        return this;
    }

    /** Umeng's pre-init, which collects nothing before the agreement. */
    public SdkInitializer preInitAnalytics() {
        helper.umengPreInit();
        return this;
    }

    public SdkInitializer initAnalytics() {
        helper.initUmengShare();
        return this;
    }

    /** Reports the map SDK's privacy disclosure and consent. */
    public SdkInitializer initMap() {
        helper.initAMap();
        return this;
    }

    /** JPush, in the main process only. */
    public SdkInitializer initPush() {
        if (helper.shouldInitPush()) {
            helper.initJPush();
        }
        return this;
    }

    /** Ends a chain; each step above has already run when it was called. */
    public void start() {
    }
}
