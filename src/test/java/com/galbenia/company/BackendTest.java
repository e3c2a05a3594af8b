package com.galbenia.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import app.util.AppPrefs;
import backend.Backend;

/**
 * Base of the job tests: each test is a new process of the app whose server setting points at the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class BackendTest {
    /** A certified company account of the backend's data, and a personal one. */
    public static final String COMPANY_PHONE = "13800138000";
    public static final String COMPANY_PASSWORD = "abc123456";
    public static final String PERSONAL_PHONE = "13900139000";
    public static final String PERSONAL_PASSWORD = "qwe123456";

    protected Application app;

    @Before
    public void startBackend() {
        NewProcess.reset();
        app = RuntimeEnvironment.getApplication();
        AppPrefs.setServerUrl(app, Backend.start());
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Lets the server's replies reach the main looper, as the device's looper would. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as a user would: the password page of the login screen. */
    public static void logIn(String phone, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        settle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        android.view.View page = pager.getChildAt(1) != null ? pager.getChildAt(1) : pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).findViewById(R.id.et_psw) != null) {
                page = pager.getChildAt(i);
            }
        }
        ((EditText) page.findViewById(R.id.et_userName)).setText(phone);
        ((EditText) page.findViewById(R.id.et_psw)).setText(password);
        ((CheckBox) page.findViewById(R.id.ck_agree)).setChecked(true);
        page.findViewById(R.id.btn_login).performClick();
        settle();
        if (!AppPrefs.isLogin(RuntimeEnvironment.getApplication())) {
            throw new AssertionError("login failed for " + phone);
        }
    }
}
