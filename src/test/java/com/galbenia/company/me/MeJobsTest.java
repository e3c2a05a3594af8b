/*
 * Exercises the Me tab and the screens behind its rows (settings, language, nickname,
 * cancellation, suggestions, messages, about) by clicking their views and checking toasts, started
 * intents and AppPrefs. Most tests log in first through the inherited logIn, then build one
 * activity and drive it. Rows inside a RecyclerView only exist after laidOut gives the list a
 * fixed size. started pops the next started intent, so every call consumes one start. clickText,
 * laidOut and started are also used by MoreMeJobsTest.
 */
package com.galbenia.company.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbenia.company.BackendTest;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.bean.MessageBean;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbenia.company.activity.DeactivationActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.activity.mine.AboutActivity;
import com.galbenia.company.ui.activity.mine.FankuiActivity;
import com.galbenia.company.ui.activity.mine.ModifyNickNameActivity;
import com.galbenia.company.ui.activity.mine.SettingActivity;
import com.galbenia.company.ui.activity.mine.SwitchLanguageActivity;
import com.galbenia.company.ui.activity.mine.UserNewsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;

/** Jobs 65, 74-79, 83-85: the Me tab, settings and the screens behind its rows. */
public class MeJobsTest extends BackendTest {

    /** Clicks the first view under root whose text is the given one. */
    static boolean clickText(View root, String text) {
        // contentEquals compares against the CharSequence of the label, so a styled or spanned
        // label still matches the plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // Returns whatever performClick returns, which is false when the matching view has no
            // click listener; the parent's loop then goes on to later children instead of
            // stopping.
            return root.performClick();
        }
        // Children are searched depth-first in index order, so the first matching view that takes
        // the click wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False also covers a search that found no view with the text, so callers that ignore the
        // result cannot tell the click was lost.
        return false;
    }

    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The list is given an exact 1080 by 1920 size and laid out, so that its adapter's rows
        // are bound and getChildAt returns views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when no activity was started since the last read; otherwise the class name, with
        // the intent removed from the queue.
        return next == null ? null : next.getComponent().getClassName();
    }

    // Job 65: the Me tab shows the server's profile and stores it; its rows are login-gated.
    @Test
    public void meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_base_my).performClick();
        settle();
        // While logged out, the user-message row is gated and starts the login screen instead of
        // its own screen.
        main.findViewById(R.id.rl_user_message).performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());

        // Job 76: a login from a guarded row redraws the header; the avatar opens the profile with the user.
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        // Feeds the gate intent back to the main activity as a successful result, as if the login
        // screen had returned, so the header is redrawn from the new login.
        shadowOf(main).receiveResult(gate, Activity.RESULT_OK, null);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.login_linear).getVisibility());
        assertEquals("王建国", ((TextView) main.findViewById(R.id.name)).getText().toString());
        main.findViewById(R.id.touxiang).performClick();
        // The avatar's click starts the profile with a serializable "user" extra carrying the
        // account.
        assertTrue(shadowOf(main).getNextStartedActivity().getSerializableExtra("user") != null);
        // A fresh main activity shows the profile was stored, not just kept on the first
        // instance's views.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_base_my).performClick();
        settle();
        assertEquals("王建国", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("王建国", AppPrefs.getNickname(app));
        assertEquals("企业会员（企业认证）", ((TextView) main.findViewById(R.id.user_level)).getText().toString());
        assertEquals("南京金陵精细化工有限公司", AppPrefs.getCompanyName(app));
        assertEquals("3", ((TextView) main.findViewById(R.id.user)).getText().toString());
        // No picture uploaded: the avatar's placeholder shows behind the cleared picture.
        assertTrue(main.findViewById(R.id.touxiang).getBackground() != null);
        // Once logged in, the same row that opened the login screen opens UserNewsActivity.
        main.findViewById(R.id.rl_user_message).performClick();
        assertEquals(UserNewsActivity.class.getName(), started(main));
    }

    // Job 65: the "my company" row follows the certification gate: a personal account (qxtz 10)
    // is offered the form, a submitted one (22) sees the "submitted" screen.
    @Test
    public void meTabCertificationGate() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_base_my).performClick();
        settle();
        assertEquals(10, AppPrefs.getQxtz(app));
        // With qxtz 10 the row first shows a dialog; its yes button starts the certification form.
        main.findViewById(R.id.tuijie).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.main_dialog_yes_bt).performClick();
        assertEquals(com.galbenia.company.activity.CompanyAuthenticationActivity.class.getName(), started(main));
        // Setting qxtz to 22 directly, with no submission, is enough for the row to skip the
        // dialog and open the success screen.
        AppPrefs.setQxtz(app, 22);
        main.findViewById(R.id.tuijie).performClick();
        assertEquals(com.galbenia.company.activity.RegisterSuccessActivity.class.getName(), started(main));
    }

    // Job 74: logout resets what the login stored.
    @Test
    public void settingsLogout() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // In this layout the item_cache row opens the language screen.
        settings.findViewById(R.id.item_cache).performClick();
        assertEquals(SwitchLanguageActivity.class.getName(), started(settings));
        settings.findViewById(R.id.item_beian).performClick();
        // The filing row starts a view of an external address, read back as the intent's data
        // string.
        assertEquals("https://beian.miit.gov.cn", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.exit_login).performClick();
        settle();
        assertFalse(AppPrefs.isLogin(app));
        assertEquals("", AppPrefs.getUmiyao(app));
        // Logout stores "-1" as the company id and "0" as sd, where passwordLogin checks a
        // non-empty id and an sd other than "0".
        assertEquals("-1", AppPrefs.getCompanyId(app));
        assertEquals("0", AppPrefs.getSd(app));
        assertTrue(settings.isFinishing());
    }

    // Job 75: English is stored as the app language, the app restarts from its launcher and reads in English.
    @Test
    public void switchLanguage() {
        SwitchLanguageActivity screen = Robolectric.buildActivity(SwitchLanguageActivity.class).setup().get();
        RecyclerView list = laidOut(screen, R.id.recyclerView);
        // The third row, index 2, is the one this test treats as English; the list must be laid
        // out first or the child is null.
        list.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.negative_button)).getText().toString());
        // The dialog's negative_button carries the confirming 确定 label, so clicking it applies the
        // language.
        dialog.findViewById(R.id.negative_button).performClick();
        assertTrue(App.getInstance().isNonChineseLanguage());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        // The restart intent clears the task, so the screens opened under the old language are
        // dropped.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A new main activity reads its tab labels in English, showing that the choice persists
        // past the dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home", ((TextView) main.findViewById(R.id.rb_base_home)).getText().toString());
        assertEquals("Disclose", ((TextView) main.findViewById(R.id.rb_base_disclosure)).getText().toString());
    }

    // Job 77: a new nickname is sent and stored; an invalid one is refused.
    @Test
    public void editNickname() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        ModifyNickNameActivity edit = Robolectric.buildActivity(ModifyNickNameActivity.class,
                new Intent().putExtra("nickname", "王建国")).setup().get();
        TextView input = edit.findViewById(R.id.id_nickname_input);
        String save = edit.getString(R.string.btn_save);
        // A nickname with a space in it is refused on the spot with the
        // modifynickname_hind_right_input toast, with no settle().
        input.setText("王 工");
        clickText(edit.getWindow().getDecorView(), save);
        assertEquals(edit.getString(R.string.modifynickname_hind_right_input), ShadowToast.getTextOfLatestToast());
        input.setText("王工");
        clickText(edit.getWindow().getDecorView(), save);
        settle();
        assertEquals("昵称已修改", ShadowToast.getTextOfLatestToast());
        assertEquals("王工", AppPrefs.getNickname(app));
        // After the accepted nickname the screen finishes itself once the stored value is updated.
        assertTrue(edit.isFinishing());
    }

    // Job 78: cancellation in two steps removes the account and logs out.
    @Test
    public void accountCancellation() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        DeactivationActivity screen = Robolectric.buildActivity(DeactivationActivity.class).setup().get();
        screen.findViewById(R.id.cancellation).performClick();
        // In this dialog the negative_button carries 确定 and confirms; positive_button keeps the
        // account.
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.negative_button);
        assertEquals("确定", cancel.getText().toString());
        // 取消 and the acting 确定 read apart, neither in white.
        int keep = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.positive_button)).getCurrentTextColor();
        assertTrue(keep != cancel.getCurrentTextColor() && keep != android.graphics.Color.WHITE && cancel.getCurrentTextColor() != android.graphics.Color.WHITE);
        cancel.performClick();
        settle();
        // The first confirmation's request leads to a second dialog, whose negative_button
        // completes the cancellation; no settle() runs before the flags are checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        assertFalse(AppPrefs.isLogin(app));
        assertEquals("", AppPrefs.getUmiyao(app));
        settle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = AccountJobsTest.page(login, R.id.tv_forget_psw);
        ((android.widget.CheckBox) page.findViewById(R.id.ck_agree)).setChecked(true);
        AccountJobsTest.type(page, R.id.et_userName, PERSONAL_PHONE);
        AccountJobsTest.type(page, R.id.et_psw, PERSONAL_PASSWORD);
        page.findViewById(R.id.btn_login).performClick();
        settle();
        // Logging in again with the same phone and password fails, so the account is gone and not
        // just logged out.
        assertFalse(AppPrefs.isLogin(app));
    }

    // Job 79: suggestions over 300 characters are refused; a short one is sent.
    @Test
    public void suggestions() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        FankuiActivity screen = Robolectric.buildActivity(FankuiActivity.class).setup().get();
        TextView input = screen.findViewById(R.id.et_input);
        String submit = screen.getString(R.string.btn_comof);
        assertEquals("请输入反馈内容", input.getHint().toString());
        // Builds 301 'x' characters: 301 NUL chars, each replaced by 'x', one past the
        // 300-character limit.
        input.setText(new String(new char[301]).replace('\0', 'x'));
        clickText(screen.getWindow().getDecorView(), submit);
        // The over-long text gets mine_count_fount_promt with no settle(), so the length check
        // comes before any request.
        assertEquals(screen.getString(R.string.mine_count_fount_promt), ShadowToast.getTextOfLatestToast());
        input.setText("地图加载慢");
        clickText(screen.getWindow().getDecorView(), submit);
        settle();
        assertEquals(screen.getString(R.string.fankui_tooast_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    // Job 83: messages list from the server; a tap opens its record page and the server marks it read.
    @Test
    public void messages() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        UserNewsActivity screen = Robolectric.buildActivity(UserNewsActivity.class).setup().get();
        settle();
        RecyclerView list = laidOut(screen, R.id.news_recyclerview);
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertFalse(((TextView) list.getChildAt(0).findViewById(R.id.message_title)).getText().toString().isEmpty());
        assertFalse(((MessageBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).isRead());
        // On the first message row, delete_btn is the view that opens the record page.
        list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
        settle();
        assertEquals(Record_Online_FeedbackActivity.class.getName(), started(screen));
        // A fresh list reloaded from the server shows the first message as read, so the tap
        // reached the backend.
        screen = Robolectric.buildActivity(UserNewsActivity.class).setup().get();
        settle();
        assertTrue(((MessageBean) ((BaseQuickAdapter<?, ?>) laidOut(screen, R.id.news_recyclerview).getAdapter()).getItem(0)).isRead());
    }

    // Job 84 and 85: about links open the in-app web viewer, which loads the page.
    @Test
    public void aboutAndWebViewer() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv_agreement).performClick();
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        // The viewer is built from the intent the about screen started, so it gets the link that
        // screen put on it.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        settle();
        assertFalse(browser.isFinishing());
    }
}
