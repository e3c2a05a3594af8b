package com.galbenia.company.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbenia.company.BackendTest;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.push.PushMessageReceiver;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.PrivacyExplainActivity;
import com.galbenia.company.ui.SplashActivity;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.ui.fragment.disclosure.DisclosureFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.util.AppPrefs;
import app.util.MmkvStore;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import executor.AppExecutors;

public class StartJobsTest extends BackendTest {

    private Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // The launcher: the first launch goes to the consent screen, later ones to the main screen.
    @Test
    public void launcher_firstLaunchOpensConsent_laterLaunchesOpenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PrivacyExplainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        AppPrefs.setFirstLaunch(app, false);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    // Job 2: agreeing stores the consent and the first-launch flag and opens the main screen;
    // disagreeing only closes the screen.
    @Test
    public void consent_agreeStoresAndOpensMain_disagreeOnlyCloses() {
        PrivacyExplainActivity screen = Robolectric.buildActivity(PrivacyExplainActivity.class).setup().get();
        screen.findViewById(R.id.tv_disagree).performClick();
        assertTrue(screen.isFinishing());
        assertNull(next(screen));
        assertFalse(MmkvStore.getInstance().getBoolean("is_agree"));
        assertTrue(AppPrefs.isFirstLaunch(app));

        screen = Robolectric.buildActivity(PrivacyExplainActivity.class).setup().get();
        // The two legal links open the web viewer.
        TextView explain = screen.findViewById(R.id.tv_clause_explain);
        ClickableSpan[] links = ((Spanned) explain.getText()).getSpans(0, explain.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(explain);
            Intent web = next(screen);
            assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }
        screen.findViewById(R.id.btn_agree).performClick();
        assertTrue(MmkvStore.getInstance().getBoolean("is_agree"));
        assertFalse(AppPrefs.isFirstLaunch(app));
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // The push SDK started on agreement and registered the device.
        assertFalse(JPushInterface.getRegistrationID(app).isEmpty());
    }

    // Job 3: the four tabs; the monitor tab asks for login first; a logged-in user sees the
    // unread badge.
    @Test
    public void mainScreen_tabsSwitch_monitorTabNeedsLogin_badgeWhenLoggedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((RadioButton) main.findViewById(R.id.rb_base_disclosure)).performClick();
        settle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DisclosureFragment && f.isVisible()));
        ((RadioButton) main.findViewById(R.id.rb_base_community)).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_base_disclosure)).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.me_hong).getVisibility());

        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        TextView badge = main.findViewById(R.id.me_hong);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(Integer.parseInt(badge.getText().toString()) > 0);
        ((RadioButton) main.findViewById(R.id.rb_base_community)).performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_base_community)).isChecked());

        // Back once only warns; back again within two seconds leaves.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // Job 3 after the screen is turned: one fragment per tab, and only the chosen tab shows.
    @Test
    public void mainScreen_recreated_keepsOneFragmentPerTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        ((RadioButton) controller.get().findViewById(R.id.rb_base_disclosure)).performClick();
        settle();
        MainActivity main = controller.recreate().get();
        settle();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment).collect(Collectors.toList());
        assertEquals(2, tabs.size());
        assertEquals(1, tabs.stream().filter(Fragment::isVisible).count());
        assertTrue(tabs.stream().anyMatch(f -> f instanceof DisclosureFragment && f.isVisible()));
    }

    // Jobs 4 and 6 (registration): the push SDK hands the registration ID to the receiver, which
    // stores it; the main screen then binds the device with the server.
    // Job 5: the region table sync fills the Room city and province tables.
    @Test
    public void mainScreen_bindsPushDevice_andSyncsRegions() throws Exception {
        JPushInterface.init(app);
        assertEquals(JPushInterface.getRegistrationID(app), AppPrefs.getJpushToken(app));

        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("device_bind", false));

        CountDownLatch written = new CountDownLatch(1);
        AppExecutors.getInstance().execute(written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
        App application = (App) app;
        assertEquals("34", application.findCityByName("南京").getId());
        assertEquals("江苏省", application.findProvinceByCode("320000").getProvinceName());
    }

    // Job 6: a tapped notification looks the company up, then opens the page its push type names.
    @Test
    public void pushTap_opensThePageOfItsType() {
        PushMessageReceiver receiver = new PushMessageReceiver();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"dataid\":\"1001\",\"type\":\"2\"}";
        receiver.onNotifyMessageOpened(app, message);
        settle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getBundleExtra("bundle").getString("id"));

        message.notificationExtras = "{\"dataid\":\"1001\",\"type\":\"6\",\"recordid\":\"7\"}";
        receiver.onNotifyMessageOpened(app, message);
        settle();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Record_Online_FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("type", -1));
        assertEquals("7", opened.getStringExtra("id"));

        // Malformed extras open nothing.
        message.notificationExtras = "not json";
        receiver.onNotifyMessageOpened(app, message);
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // Job 8: a reply with S 201 (the session has expired) opens the login screen in a new task.
    @Test
    public void expiredSession_opensLogin() throws Exception {
        AppPrefs.setLogin(app, true);
        AppPrefs.setUid(app, "999");
        AppPrefs.setUmiyao(app, "expired");
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Intent login = null;
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                login = i;
            }
        }
        assertNotNull(login);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // One login screen for all the failing requests: a start of the screen on top goes to it
        // (singleTop), and the login gates' startActivityForResult still gets its result (which
        // singleTask, starting it as a new task, would cancel at once).
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager().getActivityInfo(login.getComponent(), 0).launchMode);
    }
}
