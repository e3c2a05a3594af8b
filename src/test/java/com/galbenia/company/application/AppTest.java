package com.galbenia.company.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.MapsInitializer;
import com.umeng.commonsdk.UMConfigure;

import com.galbenia.company.NewProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.util.MmkvStore;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
// The Application is made on first use, after @Before has cleared the previous test's statics.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppTest {
    @Before
    public void newProcess() {
        NewProcess.reset();
    }

    // Job 1: the app starts. App.onCreate runs the base SDK steps on every launch, and the
    // analytics, map and push steps only once MMKV "is_agree" is true.
    @Test
    public void appStart_runsBaseStepsAlways_andAnalyticsMapPushOnlyAfterAgreement() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());

        // First launch, no agreement yet: MMKV is open and Umeng is pre-initialised ...
        assertFalse(MmkvStore.getInstance().getBoolean("is_agree"));
        assertTrue(UMConfigure.isPreInit(app));
        // ... but analytics, map consent and push have not started.
        assertFalse(UMConfigure.isInit(app));
        assertFalse(MapsInitializer.isPrivacyAgreed(app));
        assertEquals("", JPushInterface.getRegistrationID(app));

        // The privacy screen stores the agreement; the next launch, a new process on the same
        // app data, starts the rest.
        MmkvStore.getInstance().putValue("is_agree", Boolean.TRUE);
        NewProcess.reset();
        App next = new App();
        next.attachBaseContext(app.getBaseContext());
        next.onCreate();

        assertSame(next, App.getInstance());
        assertTrue(UMConfigure.isPreInit(app));
        assertTrue(UMConfigure.isInit(app));
        assertTrue(MapsInitializer.isPrivacyAgreed(app));
        assertNotEquals("", JPushInterface.getRegistrationID(app));
    }
}
