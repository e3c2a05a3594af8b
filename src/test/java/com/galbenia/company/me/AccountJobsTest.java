/*
 * Drives the login screen, registration, phone binding and password reset through their views and
 * checks the toasts, started screens and stored AppPrefs values. Each flow types into fields,
 * clicks, and calls settle() before checking anything that depends on the backend. SMS codes are
 * read back from Backend.lastCode, keyed by "+86," and the phone number, so each code request must
 * come before the code is typed. The helpers type and page are also used by the other account
 * tests in this package.
 */
package com.galbenia.company.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.activity.BindPhoneActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.RegisterAccountActivity;
import com.galbenia.company.ui.activity.mine.ForgetPasswordByPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;
import backend.Backend;

/** Jobs 66-71: the login screen, both logins, registration, password reset. */
public class AccountJobsTest extends BackendTest {

    /**
     * Sets the text directly on the view found under root, with no key events, so listeners that
     * watch text changes still fire but no focus or cursor handling is involved.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The login screen's page that holds the view with this id. */
    static View page(Activity login, int id) {
        // Both login pages live as children of this pager, and each page has its own et_userName,
        // et_psw and btn_login, so a lookup must start from the right page.
        ViewPager pager = login.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // get_code is found only on the quick-login page and tv_forget_psw only on the
            // password page, which is how the tests pick a page.
            if (pager.getChildAt(i).findViewById(id) != null) {
                return pager.getChildAt(i);
            }
        }
        // Reached when neither attached page has the view, for example if the pager has not
        // created that page as a child.
        throw new AssertionError("no page with the view");
    }

    // Job 66: two pages (quick and password login) and the register link.
    @Test
    public void loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager pager = login.findViewById(R.id.viewpager);
        // One page for SMS login and one for password login; the title of page 0 comes from the
        // label_fast string.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(login.getString(R.string.label_fast), pager.getAdapter().getPageTitle(0));
        // Each field's hint says what it takes.
        assertEquals("请输入手机号", ((TextView) page(login, R.id.get_code).findViewById(R.id.et_userName)).getHint().toString());
        assertEquals("请输入密码", ((TextView) page(login, R.id.tv_forget_psw).findViewById(R.id.et_psw)).getHint().toString());
        // Shown (the toggle's second tap), the password stays a text field: a letter typed after it is kept.
        TextView password = page(login, R.id.tv_forget_psw).findViewById(R.id.et_psw);
        password.setText("Qiao7pine");
        // The same toggle is clicked twice; the key event below checks the field's state after the
        // second click.
        page(login, R.id.tv_forget_psw).findViewById(R.id.pwd_s_h).performClick();
        page(login, R.id.tv_forget_psw).findViewById(R.id.pwd_s_h).performClick();
        // A single K key-down goes to the field; the expected value shows it is added at the end
        // of the existing text.
        password.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_K));
        assertEquals("Qiao7pinek", password.getText().toString());
        login.findViewById(R.id.register_action).performClick();
        // The next started intent is popped from the shadow's queue, so each check reads the most
        // recent start that has not yet been read.
        assertEquals(RegisterAccountActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    // Job 67: SMS code login stores the account values; a wrong code logs nobody in.
    @Test
    public void smsCodeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View fast = page(login, R.id.get_code);
        type(fast, R.id.et_userName, PERSONAL_PHONE);
        fast.findViewById(R.id.get_code).performClick();
        settle();
        // Picks a code that is certain to be wrong: if the issued code is "000000" it types
        // "111111", otherwise it types "000000".
        type(fast, R.id.et_psw, "000000".equals(Backend.lastCode("+86," + PERSONAL_PHONE)) ? "111111" : "000000");
        ((CheckBox) fast.findViewById(R.id.ck_agree)).setChecked(true);
        fast.findViewById(R.id.btn_login).performClick();
        settle();
        assertFalse(AppPrefs.isLogin(app));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        // A second code is requested, and the login below uses Backend.lastCode, so it gets the
        // newest code rather than the one issued first.
        fast.findViewById(R.id.get_code).performClick();
        settle();
        type(fast, R.id.et_psw, Backend.lastCode("+86," + PERSONAL_PHONE));
        fast.findViewById(R.id.btn_login).performClick();
        settle();
        assertTrue(AppPrefs.isLogin(app));
        assertFalse(AppPrefs.getUid(app).isEmpty());
        assertFalse(AppPrefs.getUmiyao(app).isEmpty());
        // A personal account stores qxtz 10, where the company login in passwordLogin stores 0.
        assertEquals(10, AppPrefs.getQxtz(app));   // personal: not stored as certified
        // Advancing the main looper's clock by 500 ms runs delayed main-thread work; the finish is
        // only checked after that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(login.isFinishing());
    }

    // Job 68: password login stores uid, session key, company and gate values; logout clears them.
    @Test
    public void passwordLogin() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        assertEquals("10001", AppPrefs.getUid(app));
        assertFalse(AppPrefs.getUmiyao(app).isEmpty());
        assertFalse(AppPrefs.getCompanyId(app).isEmpty());
        // The company account reads back qxtz 0 and an sd value other than "0", the value that
        // logout stores.
        assertEquals(0, AppPrefs.getQxtz(app));
        assertFalse("0".equals(AppPrefs.getSd(app)));
    }

    // Job 68: a wrong password and an empty field are refused with the app's messages.
    @Test
    public void passwordLoginRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = page(login, R.id.tv_forget_psw);
        // The show-password toggle says what it does.
        assertEquals(login.getString(R.string.label_show_psw), ((TextView) ((android.view.ViewGroup) page.findViewById(R.id.pwd_s_h).getParent()).getChildAt(1)).getText().toString());
        ((CheckBox) page.findViewById(R.id.ck_agree)).setChecked(true);
        type(page, R.id.et_userName, COMPANY_PHONE);
        type(page, R.id.et_psw, "wrong1234");
        page.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isLogin(app));
        // A single space as the account gets the please_input_account toast, checked without
        // settle(), so this refusal comes straight from the click.
        type(page, R.id.et_userName, " ");
        page.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.please_input_account), ShadowToast.getTextOfLatestToast());
    }

    // Job 69: registration with the SMS code, then the automatic login.
    @Test
    public void registration() {
        RegisterAccountActivity reg = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        type(reg.getWindow().getDecorView(), R.id.et_phone, "13700137000");
        reg.findViewById(R.id.btn_get_code).performClick();
        settle();
        type(reg.getWindow().getDecorView(), R.id.et_psw, "pass1234");
        ((CheckBox) reg.findViewById(R.id.ck_agree)).setChecked(true);
        reg.findViewById(R.id.btn_login).performClick();
        // Clicking before any code is typed gets the register_code_label toast.
        assertEquals(reg.getString(R.string.register_code_label), ShadowToast.getTextOfLatestToast());
        type(reg.getWindow().getDecorView(), R.id.et_code, Backend.lastCode("+86,13700137000"));
        // The code typed after the password enables the button.
        assertTrue(reg.findViewById(R.id.btn_login).isEnabled());
        reg.findViewById(R.id.btn_login).performClick();
        settle();
        assertTrue(AppPrefs.isLogin(app));
        assertFalse(AppPrefs.getUmiyao(app).isEmpty());
        // The new account gets a uid other than "10001", the uid the company login stores.
        assertNotEquals("10001", AppPrefs.getUid(app));
        assertTrue(reg.isFinishing());
        // Clearing the login flag before logIn makes the password login, with the password set at
        // registration, start from a logged-out state.
        AppPrefs.setLogin(app, false);
        logIn("13700137000", "pass1234");
        // The number is now taken.
        RegisterAccountActivity again = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        type(again.getWindow().getDecorView(), R.id.et_phone, "13700137000");
        again.findViewById(R.id.btn_get_code).performClick();
        settle();
        // The same number asking for a code again is refused by the server with the "already
        // registered" toast.
        assertEquals("该账号已注册，请直接登录", ShadowToast.getTextOfLatestToast());
    }

    // Job 71: reset by SMS code; the new password logs in.
    @Test
    public void resetPasswordByPhone() {
        ForgetPasswordByPhoneActivity reset = Robolectric.buildActivity(ForgetPasswordByPhoneActivity.class,
                new Intent().putExtra("title", "reset")).setup().get();
        View root = reset.getWindow().getDecorView();
        type(root, R.id.et_phone, PERSONAL_PHONE);
        reset.findViewById(R.id.btn_get_code).performClick();
        settle();
        type(root, R.id.et_code, Backend.lastCode("+86," + PERSONAL_PHONE));
        type(root, R.id.et_psw, "newpass99");
        // The confirmation differs from the password in its last digit, so the click below is
        // refused locally with forgetpwd_password_is_bad and no settle().
        type(root, R.id.et_comfirm_psw, "newpass98");
        reset.findViewById(R.id.btn_login).performClick();
        assertEquals(reset.getString(R.string.forgetpwd_password_is_bad), ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_comfirm_psw, "newpass99");
        reset.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
        // Logging in with the new password shows that the reset reached the backend.
        logIn(PERSONAL_PHONE, "newpass99");
    }

    // Job 70 from the login: the e-mail account without a phone is sent to bind one, which then logs in.
    @Test
    public void emailLoginBindsPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = page(login, R.id.tv_forget_psw);
        ((CheckBox) page.findViewById(R.id.ck_agree)).setChecked(true);
        type(page, R.id.et_userName, "chenhao@example.com");
        type(page, R.id.et_psw, "zxc123456");
        page.findViewById(R.id.btn_login).performClick();
        settle();
        // A password login by e-mail, for an account with no phone, starts BindPhoneActivity
        // instead of finishing.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen is built from the intent the login started, so any extras the login put
        // on it reach the bind screen.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        type(bind.getWindow().getDecorView(), R.id.input_phone, "13500135000");
        bind.findViewById(R.id.btn_get_code).performClick();
        settle();
        type(bind.getWindow().getDecorView(), R.id.input_code, Backend.lastCode("+86,13500135000"));
        bind.findViewById(R.id.submit).performClick();
        settle();
        // The password login through the new number with the e-mail account's password shows that
        // the number was bound to that account.
        logIn("13500135000", "zxc123456");
    }
}
