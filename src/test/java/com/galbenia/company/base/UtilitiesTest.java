package com.galbenia.company.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.ui.activity.mine.SettingActivity;
import com.galbenia.company.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.UserIndustryApi;
import app.util.AppPrefs;

/** The account values AppPrefs keeps across login and logout. */
public class UtilitiesTest extends BackendTest {

    // The login stores the account once, and the older readers (PreferenceUtil: the map layers,
    // the search list) see the same values; the settings logout ends the session at the server
    // (its request still carries the key) and here, and keeps the device id.
    @Test
    public void accountValues_acrossLoginAndLogout() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        String uid = AppPrefs.getUid(app);
        String key = AppPrefs.getUmiyao(app);
        String device = AppPrefs.getDevice(app);
        assertTrue(PreferenceUtil.getLoginStatus(app));
        assertEquals(uid, PreferenceUtil.getUserId(app));
        assertEquals(key, PreferenceUtil.getUserMiYAO(app));
        assertEquals(AppPrefs.getCompanyId(app), PreferenceUtil.getCompanyId(app));
        assertEquals(AppPrefs.getQxtz(app), PreferenceUtil.getQXTZ(app));
        assertEquals(AppPrefs.getSd(app), PreferenceUtil.getSd(app));
        assertEquals(AppPrefs.getMk(app), PreferenceUtil.getMk(app));
        assertFalse(device.isEmpty());
        assertEquals(device, PreferenceUtil.getDeviceId(app));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.exit_login).performClick();
        settle();
        assertFalse(PreferenceUtil.getLoginStatus(app));
        assertEquals("", PreferenceUtil.getUserMiYAO(app));
        assertEquals(device, AppPrefs.getDevice(app));
        // A guest request after logout is answered; the old key is refused (S 201 opens login).
        assertFalse(Calls.send(new UserIndustryApi(uid)).failed);
        AppPrefs.setUmiyao(app, key);
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        assertTrue(Calls.send(new UserIndustryApi(uid)).failed);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
