/*
 * Covers the account screens MeJobsTest leaves out: phone binding, company certification, avatar
 * upload, nickname edit without a "user" extra, the disclosure history with its report and PDF
 * openings, the photo viewer and the in-app browser. Screens are driven through views and, where a
 * picker or chooser would open, through direct onActivityResult calls with a hand-built Intent.
 * Some records are created by sending the request classes straight to the backend, and the list
 * screen is rebuilt afterwards so it reloads. Helpers from AccountJobsTest and MeJobsTest are
 * reused for typing, clicking labels, layout and reading started screens.
 */
package com.galbenia.company.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.BackendTest;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.AutoFeedBackDetaiActivity;
import com.galbenia.company.activity.BindPhoneActivity;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.activity.ZutoBatchDetailActivity;
import com.galbenia.company.dialog.WheelPickerDialog;
import com.galbenia.company.http.EnvironmentReportApi;
import com.galbenia.company.http.ZX_FeedBack_UserSubmitApi;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.activity.mine.ModifyNickNameActivity;
import com.galbenia.company.ui.activity.mine.MyDisclosureActivity;
import com.galbenia.company.ui.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.util.AppPrefs;
import backend.Backend;

/** Jobs 70, 72, 73, 76, 80, 85. */
public class MoreMeJobsTest extends BackendTest {

    /** True when a view of the screen shows the text. */
    static boolean shows(Activity activity, String text) {
        // Gathers views under the decor view whose shown text matches, using the framework's text
        // search; true when at least one is found.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    File photo() throws Exception {
        // Every call writes the same cache file, so a later call overwrites the earlier image.
        File file = new File(app.getCacheDir(), "photo.jpg");
        // A 40 by 30 image saved as JPEG at quality 90 gives the upload and licence flows a real,
        // decodable file; the stream is closed before the file is returned.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // Job 70: binding a new number goes on to the main screen; a number of another account merges it.
    @Test
    public void bindPhone() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        AccountJobsTest.type(bind.getWindow().getDecorView(), R.id.input_phone, PERSONAL_PHONE);
        bind.findViewById(R.id.btn_get_code).performClick();
        settle();
        // A one-character code is never the issued one, so the server refuses it with the code
        // toast.
        AccountJobsTest.type(bind.getWindow().getDecorView(), R.id.input_code, "0");
        bind.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        // The number already belongs to the personal account, so a valid code merges the accounts
        // and the screen finishes.
        AccountJobsTest.type(bind.getWindow().getDecorView(), R.id.input_code, Backend.lastCode("+86," + PERSONAL_PHONE));
        bind.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("账号已合并", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());

        bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // A number of no existing account is bound and the screen starts the main activity instead
        // of merging.
        AccountJobsTest.type(bind.getWindow().getDecorView(), R.id.input_phone, "13600136000");
        bind.findViewById(R.id.btn_get_code).performClick();
        settle();
        AccountJobsTest.type(bind.getWindow().getDecorView(), R.id.input_code, Backend.lastCode("+86,13600136000"));
        bind.findViewById(R.id.submit).performClick();
        settle();
        assertEquals(MainActivity.class.getName(), MeJobsTest.started(bind));
    }

    // Jobs 72 and 73: the certification form checks its fields, uploads the licence, submits;
    // qxtz becomes 22 and the "submitted" screen opens.
    @Test
    public void companyCertification() throws Exception {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        CompanyAuthenticationActivity form = Robolectric.buildActivity(CompanyAuthenticationActivity.class).setup().get();
        assertTrue(shows(form, "企业名称") && shows(form, "统一社会信用代码"));
        assertEquals("请输入统一社会信用代码", ((TextView) form.findViewById(R.id.authentication_shehui)).getHint().toString());
        // Submitting the empty form gets the warning_tip5 toast before any field is sent.
        form.findViewById(R.id.authentication_btn).performClick();
        assertEquals(form.getString(R.string.warning_tip5), ShadowToast.getTextOfLatestToast());
        // Calls onActivityResult directly with a city id and name under request code 4368, in
        // place of the city picker screen.
        form.onActivityResult(4368, Activity.RESULT_OK, new Intent().putExtra("cityid", "36").putExtra("cityname", "杭州"));
        AccountJobsTest.type(form.getWindow().getDecorView(), R.id.authentication_name, "杭州绿源环保科技有限公司");
        AccountJobsTest.type(form.getWindow().getDecorView(), R.id.authentication_shehui, "91330100MA2AXXXX1K");
        // The picker: its other button unlocks the mail field with no load-failed note; its
        // appended "none" entry keeps the typed name.
        form.findViewById(R.id.authentication_mail).performClick();
        settle();
        // The first mail click shows a dialog; its positive_button leaves the mail field focusable
        // and gives no msg_fail_load_info toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertFalse(form.getString(R.string.msg_fail_load_info).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.findViewById(R.id.authentication_mail).isFocusable());
        form.findViewById(R.id.authentication_mail).performClick();
        settle();
        WheelPickerDialog picker = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        // Moves the wheel to its last entry through the private currentItem field; the picker's
        // own listeners are not run.
        org.robolectric.util.ReflectionHelpers.setField(picker.wheelView, "currentItem", picker.adapter.getItemsCount() - 1);
        // The picker confirms with negative_button; with the last entry chosen, the name typed
        // earlier stays in place.
        picker.findViewById(R.id.negative_button).performClick();
        assertEquals("杭州绿源环保科技有限公司", ((TextView) form.findViewById(R.id.authentication_name)).getText().toString());
        AccountJobsTest.type(form.getWindow().getDecorView(), R.id.authentication_mail, "lina@lvyuan.cn");
        form.findViewById(R.id.btn_get_code).performClick();
        settle();
        // The e-mail code is read back under the mail address itself, with no "+86," prefix.
        AccountJobsTest.type(form.getWindow().getDecorView(), R.id.authentication_code, Backend.lastCode("lina@lvyuan.cn"));
        // The licence image comes in as a file URI under request code 777, as an image picker
        // would return it.
        form.onActivityResult(777, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        settle();
        ((CheckBox) form.findViewById(R.id.ck_agree)).setChecked(true);
        form.findViewById(R.id.authentication_btn).performClick();
        settle();
        // The submission sets qxtz to 22, the value MeJobsTest's gate test uses for a submitted
        // company.
        assertEquals(22, AppPrefs.getQxtz(app));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        RegisterSuccessActivity done = Robolectric.buildActivity(RegisterSuccessActivity.class, next).setup().get();
        // The success screen's button finishes it.
        done.findViewById(R.id.btn_login).performClick();
        assertTrue(done.isFinishing());
    }

    // Job 76: the profile opened from the Me tab shows the account; a picked avatar is uploaded
    // and its address stored for the Me tab.
    @Test
    public void avatarUpload() throws Exception {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_base_my).performClick();
        settle();
        main.findViewById(R.id.touxiang).performClick();
        // The profile is built from the intent the avatar started, so it gets the "user" extra the
        // Me tab put on it.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(COMPANY_PHONE, ((TextView) info.findViewById(R.id.user_info_dianhua_content)).getText().toString());
        assertEquals("王建国", ((TextView) info.findViewById(R.id.user_info_nickname_content)).getText().toString());
        assertTrue(shows(info, "微信") && shows(info, "企业名称"));
        // The picked avatar comes back under request code 333 with its file path in a "path"
        // extra.
        info.onActivityResult(333, Activity.RESULT_OK, new Intent().putExtra("path", photo().getPath()));
        settle();
        assertEquals(info.getString(R.string.text_str_upload_complete), ShadowToast.getTextOfLatestToast());
        // The stored value is read through getYouxiang and begins with the backend's base URL, so
        // an address from the upload was stored.
        assertTrue(AppPrefs.getYouxiang(app).startsWith(Backend.baseUrl()));
    }

    // Jobs 76 and 77: the profile opened before the Me tab has the account (no "user" extra)
    // still edits the nickname.
    @Test
    public void nicknameFromProfileWithoutAccount() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        // An explicit intent with no extras gives the profile no "user" account to start from.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(app, UserInfoActivity.class)).setup().get();
        info.findViewById(R.id.user_info_nickname).performClick();
        ModifyNickNameActivity edit = Robolectric.buildActivity(ModifyNickNameActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.id_nickname_input)).setText("王工");
        MeJobsTest.clickText(edit.getWindow().getDecorView(), edit.getString(R.string.btn_save));
        settle();
        assertEquals("王工", AppPrefs.getNickname(app));
    }

    // Job 80: an empty history shows the empty view; a document opens in the PDF viewer.
    @Test
    public void myDisclosure() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        MyDisclosureActivity history = Robolectric.buildActivity(MyDisclosureActivity.class).setup().get();
        settle();
        assertTrue(shows(history, "我的披露"));
        // The adapter holds exactly one item for an empty history, and that row holds the no_data
        // notice found below.
        assertEquals(0, MeJobsTest.laidOut(history, R.id.recyclerView).getAdapter().getItemCount() - 1);
        java.util.ArrayList<android.view.View> notice = new java.util.ArrayList<>();
        history.findViewById(R.id.recyclerView).findViewsWithText(notice, history.getString(R.string.no_data), android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, notice.size());
        // A report is sent straight through the request class, and the history screen is rebuilt
        // afterwards so it loads the new entry.
        new ZX_FeedBack_UserSubmitApi(AppPrefs.getUid(app), "", AppPrefs.getCompanyId(app), "", "2026年度环境报告",
                "http://127.0.0.1/report.pdf", "report.pdf", "0", "0").send();
        settle();
        history = Robolectric.buildActivity(MyDisclosureActivity.class).setup().get();
        settle();
        RecyclerView list = MeJobsTest.laidOut(history, R.id.recyclerView);
        assertEquals("2026年度环境报告", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        // The row's item_remove view opens the document; a PDF link is wrapped into the bundled
        // viewer's asset address as its file parameter.
        list.getChildAt(0).findViewById(R.id.item_remove).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals("file:///android_asset/web/viewer.html?file=http://127.0.0.1/report.pdf", open.getStringExtra("url"));
    }

    // Jobs 81 and 82: a submitted quarterly report opens from the history in the batch detail;
    // the photo viewer of an unknown upload stays empty.
    @Test
    public void batchDetailAndPhotoViewer() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        // Sends a quarterly report straight to the backend so the history has a batch entry for
        // the detail screen to open.
        new EnvironmentReportApi(AppPrefs.getUid(app), "", AppPrefs.getCompanyId(app), "2026", "2", "0", "", "", "",
                "120", "80", "3000", "12", "35.5", "", "0", "0", "1").send();
        settle();
        MyDisclosureActivity history = Robolectric.buildActivity(MyDisclosureActivity.class).setup().get();
        settle();
        // The newest report is taken to be the first row, and its item_remove view opens the batch
        // detail.
        MeJobsTest.laidOut(history, R.id.recyclerView).getChildAt(0).findViewById(R.id.item_remove).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(ZutoBatchDetailActivity.class.getName(), open.getComponent().getClassName());
        ZutoBatchDetailActivity detail = Robolectric.buildActivity(ZutoBatchDetailActivity.class, open).setup().get();
        settle();
        // The year, electricity and carbon fields show the values sent above as they were sent,
        // including the decimal one.
        assertEquals("2026", ((TextView) detail.findViewById(R.id.ed_year)).getText().toString());
        assertEquals("3000", ((TextView) detail.findViewById(R.id.ed_dian)).getText().toString());
        assertEquals("35.5", ((TextView) detail.findViewById(R.id.ed_tan)).getText().toString());

        AutoFeedBackDetaiActivity photos = Robolectric.buildActivity(AutoFeedBackDetaiActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        settle();
        ViewPager pager = photos.findViewById(R.id.viewpager);
        assertEquals(0, pager.getAdapter().getCount());
        // The arrows of a record with no photos leave the screen as it is.
        photos.findViewById(R.id.you).performClick();
        photos.findViewById(R.id.zuo).performClick();
        // Both arrow clicks on an empty pager leave the current item at 0.
        assertEquals(0, pager.getCurrentItem());
        // Both arrows show their shape and their word.
        assertTrue(((android.widget.ImageView) photos.findViewById(R.id.zuo)).getDrawable() != null);
        java.util.ArrayList<android.view.View> words = new java.util.ArrayList<>();
        photos.findViewById(R.id.zuo).getRootView().findViewsWithText(words, photos.getString(R.string.label_prev_photo), android.view.View.FIND_VIEWS_WITH_TEXT);
        photos.findViewById(R.id.you).getRootView().findViewsWithText(words, photos.getString(R.string.label_next_photo), android.view.View.FIND_VIEWS_WITH_TEXT);
        // Both label searches add to the same list, so 2 means each arrow's word was found once.
        assertEquals(2, words.size());
        // Three photos: the arrows step through them.
        photos.imageAdapter.setData(java.util.Arrays.asList("a.jpg", "b.jpg", "c.jpg"));
        // The activity's imageList is pointed at the adapter's list, so the arrows see the same
        // three photos the pager now shows.
        org.robolectric.util.ReflectionHelpers.setField(photos, "imageList", photos.imageAdapter.mList);
        photos.imageAdapter.notifyDataSetChanged();
        photos.findViewById(R.id.you).performClick();
        photos.findViewById(R.id.you).performClick();
        // Two forward steps from page 0 land on page 2, the last; one step back gives page 1.
        assertEquals(2, pager.getCurrentItem());
        photos.findViewById(R.id.zuo).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    // Job 85: the viewer loads its page, re-opens PDFs in the bundled viewer, hands downloads on.
    @Test
    public void webViewer() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("url", "https://example.org/a.html").putExtra("title", "帮助")).setup().get();
        WebView web = browser.findViewById(R.id.webview);
        assertEquals("https://example.org/a.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("帮助", ((TextView) browser.findViewById(R.id.title)).getText().toString());
        // Asks the page client directly about a PDF link; it starts a new screen loading that link
        // through the bundled viewer.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/b.pdf");
        assertEquals("file:///android_asset/web/viewer.html?file=https://example.org/b.pdf",
                shadowOf(browser).getNextStartedActivity().getStringExtra("url"));
        // A download start hands the file address to an ACTION_VIEW intent for another app to
        // open.
        shadowOf(web).getDownloadListener().onDownloadStart("https://example.org/c.zip", "", "", "", 1);
        Intent handed = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals("https://example.org/c.zip", handed.getDataString());
    }
}
