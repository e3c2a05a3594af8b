/*
 * Exercises screens and fragments that no other screen launches, each built directly with the
 * intent extras or fragment arguments its code reads, and checks what they do against the backend
 * replacement. start() and host() build and settle a screen, or a fragment inside a bare
 * FragmentActivity. profile() and records() call the app's own API classes to read what the server
 * stored, so a test can confirm that a change reached the server and not only the screen. Most
 * tests log in first because the screens send the stored user id with their requests; the rules
 * page, the policy list and the photo viewers run without it.
 */
package com.galbenia.company.sweep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.activity.BindEmailActivity;
import com.galbenia.company.activity.Letter_CreditActivity;
import com.galbenia.company.activity.ModifyPasswordActivity;
import com.galbenia.company.activity.ModifyUserContactActivity;
import com.galbenia.company.activity.PolicyDetailActivity;
import com.galbenia.company.activity.RegisterRuleActivity;
import com.galbenia.company.adapter.PolicyMoreAdapter;
import com.galbenia.company.bean.AutoFeedbackListBean;
import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.fragment.BasicInformationFramgment;
import com.galbenia.company.fragment.CreditFragment;
import com.galbenia.company.fragment.Letter_Credit_fragment;
import com.galbenia.company.fragment.RiskFragment;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.disclosure.AutoFeedbackListActivity;
import com.galbenia.company.ui.activity.disclosure.AutoFeedbackListDetailActivity;
import com.galbenia.company.ui.activity.home.PolicyMoreActivity;
import com.galbenia.company.ui.activity.mine.UserInfoActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Method;

import app.api.AutoFeedbackApi;
import app.api.SingleImageUploadApi;
import app.api.UserCenterApi;
import app.util.AppPrefs;
import app.util.StoragePaths;
import backend.Backend;

/**
 * The dormant screens D1-D10: nothing in the app opens them, so each test
 * starts one as its code expects (its intent extras or fragment arguments) and does its job
 * against the backend replacement.
 */
public class DormantScreensTest extends BackendTest {

    /**
     * Builds the screen through setup, then settles so that requests sent while it opens have
     * answered before the caller reads its views.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * An intent naming only the screen, with no extras: for screens that read none, or, in the
     * photo viewers, to see how a screen acts without its list.
     */
    private <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app, screen));
    }

    /** Hosts a fragment as a screen would, with its arguments. */
    private static <F extends Fragment> F host(F fragment, Bundle args) {
        // Arguments go on before the commit so the fragment finds them when it is created; a null
        // bundle means the fragment gets none.
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the add at once on the already resumed host, so getView() is usable when
        // this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** The signed-in user's profile as the server holds it (the Me tab's request). */
    private UserCenterBean profile() {
        // A one-slot array lets the anonymous callback hand its result out; if the callback has
        // not run by the end of settle(), null is returned.
        UserCenterBean[] out = new UserCenterBean[1];
        new UserCenterApi(AppPrefs.getUid(app)).request(new BaseApi.Callback<UserCenterBean>() {
            @Override
            public void onSuccess(String key, UserCenterBean data) {
                out[0] = data;
            }

            @Override
            public void onError(String key, String error) {
                // A server error fails the calling test at once rather than letting null come
                // back.
                throw new AssertionError(error);
            }
        });
        settle();
        return out[0];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // D1: bind an e-mail address: the code is sent, a wrong code is refused, the right one binds.
    @Test
    public void bindEmail() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        BindEmailActivity screen = start(BindEmailActivity.class);
        screen.et_email.setText("lina@example.cn");
        screen.btn_get_code.performClick();
        settle();
        // Backend.lastCode gives the code the backend last sent to this address; null means none
        // was sent.
        String code = Backend.lastCode("lina@example.cn");
        assertNotNull(code);
        // Picks a code that is surely wrong: if the sent code were 000000 the test types 111111,
        // otherwise it types 000000.
        screen.et_code.setText(code.equals("000000") ? "111111" : "000000");
        screen.submit.performClick();
        settle();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The button and isCutStart are set back by hand before the second send, so the click goes
        // through as the first one did and a fresh code is then fetched from the backend.
        screen.btn_get_code.setEnabled(true);
        screen.isCutStart = false;
        screen.btn_get_code.performClick();
        settle();
        screen.et_code.setText(Backend.lastCode("lina@example.cn"));
        screen.submit.performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // profile() reads the server's copy, so this shows the bind was stored and not only
        // displayed.
        assertEquals("lina@example.cn", profile().email);
    }

    // D1 rule: an address without "@" is refused before any request.
    @Test
    public void bindEmail_refusesAnAddressWithoutAt() {
        logIn(PERSONAL_PHONE, PERSONAL_PASSWORD);
        BindEmailActivity screen = start(BindEmailActivity.class);
        screen.et_email.setText("lina.example.cn");
        screen.btn_get_code.performClick();
        settle();
        assertEquals(app.getString(R.string.valid_email), ShadowToast.getTextOfLatestToast());
        // No code recorded for the address shows the request never left the screen.
        assertNull(Backend.lastCode("lina.example.cn"));
    }

    // D2: change the password with the old one; a wrong old password is refused.
    @Test
    public void modifyPassword() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        ModifyPasswordActivity screen = start(ModifyPasswordActivity.class);
        screen.et_new_1.setText("new123456");
        screen.et_new_2.setText("new123457");
        // Mismatched new passwords are refused on the spot, with no settle, so the check runs
        // before any request.
        screen.findViewById(R.id.submit_img).performClick();
        assertEquals(app.getString(R.string.label_password_not_equal), ShadowToast.getTextOfLatestToast());

        screen.et_old.setText("wrong0000");
        screen.et_new_2.setText("new123456");
        screen.findViewById(R.id.submit_img).performClick();
        settle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.et_old.setText(COMPANY_PASSWORD);
        screen.findViewById(R.id.submit_img).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Clears the local login flag so logIn runs again, now with the new password, which shows
        // the server took the change.
        AppPrefs.setLogin(app, false);
        logIn(COMPANY_PHONE, "new123456");
    }

    // D3: change the contact person; the name returns to the caller and the server keeps it.
    @Test
    public void modifyUserContact() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        ModifyUserContactActivity screen = start(ModifyUserContactActivity.class);
        ((EditText) screen.findViewById(R.id.et_name)).setText("赵敏");
        screen.findViewById(R.id.submit_img).performClick();
        settle();
        assertTrue(screen.isFinishing());
        // The new name comes back on the result intent under "contact" and is also held by the
        // server.
        assertEquals("赵敏", shadowOf(screen).getResultIntent().getStringExtra("contact"));
        assertEquals("赵敏", profile().name);
    }

    // D4: the rules page shows the privacy text for type "0" and the certification text otherwise.
    @Test
    public void registerRule() {
        // type "0" selects the privacy text; the second intent leaves type out, which takes the
        // other branch.
        Intent intent = new Intent(app, RegisterRuleActivity.class).putExtra("title", "隐私政策").putExtra("type", "0");
        RegisterRuleActivity privacy = start(RegisterRuleActivity.class, intent);
        assertEquals("隐私政策", text(privacy, R.id.title));
        String shown = text(privacy, R.id.tv_content);
        // Either language is accepted, so the check holds whichever locale the rules text is
        // loaded in.
        assertTrue(shown, shown.contains("个人信息") || shown.contains("personal information"));

        intent = new Intent(app, RegisterRuleActivity.class).putExtra("title", "认证声明");
        shown = text(start(RegisterRuleActivity.class, intent), R.id.tv_content);
        assertTrue(shown, shown.contains("企业认证") || shown.contains("company certification"));
    }

    private static Object imageModel(ImageView view) {
        // Glide keeps its running request on the view under this tag; its model field is what was
        // passed to load(), here the image address.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        assertNotNull("no image load started", request);
        return ReflectionHelpers.getField(request, "model");
    }

    // D5: the credit letter: its image address comes from the server (screen and fragment), on
    // the backend's own base, and serves a picture.
    @Test
    public void letterCredit() throws Exception {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        Letter_CreditActivity screen = start(Letter_CreditActivity.class);
        String url = String.valueOf(imageModel(screen.findViewById(R.id.img)));
        // The address must sit under the backend's own upload path and not on some other host.
        assertTrue(url, url.startsWith(Backend.baseUrl() + "/upload/"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // A PNG file starts with one byte followed by the letters PNG, so reading four bytes
            // as ISO-8859-1, one char per byte, and dropping the first leaves "PNG".
            assertEquals("PNG", new String(in.readNBytes(4), java.nio.charset.StandardCharsets.ISO_8859_1).substring(1));
        }

        // The fragment gets no arguments and must still reach the same address the screen got.
        Letter_Credit_fragment fragment = host(new Letter_Credit_fragment(), null);
        assertEquals(url, String.valueOf(imageModel(fragment.getView().findViewById(R.id.img))));
    }

    /**
     * Each tab keeps its own PolicyMoreAdapter; the test holds the statutes tab's adapter and
     * watches its data change.
     */
    private static PolicyMoreAdapter policies(Fragment tab) {
        return (PolicyMoreAdapter) ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    // D6: statutes / policies / standards, searched by keyword; a row opens its detail.
    @Test
    public void policyMore() {
        PolicyMoreActivity screen = start(PolicyMoreActivity.class);
        // The first fragment in the manager is taken as the statutes tab, whose rows carry type
        // "1".
        Fragment statutes = screen.getSupportFragmentManager().getFragments().get(0);
        PolicyMoreAdapter list = policies(statutes);
        assertFalse(list.getData().isEmpty());
        assertEquals("1", list.getData().get(0).getType());

        ((EditText) screen.findViewById(R.id.id_edit)).setText("大气");
        // The keyword narrows the statutes list to the one law whose title holds it.
        screen.findViewById(R.id.id_search).performClick();
        settle();
        assertEquals(1, list.getData().size());
        assertEquals("中华人民共和国大气污染防治法", list.getData().get(0).getTitle());

        ((EditText) screen.findViewById(R.id.id_edit)).setText("没有这样的法规");
        screen.findViewById(R.id.id_search).performClick();
        settle();
        // A keyword with no match leaves a toast naming the tab that searched.
        assertEquals("法规中未搜索到数据", ShadowToast.getTextOfLatestToast());
        // The policy tab searches the same word as it opens.
        ((ViewPager) screen.findViewById(R.id.id_viewpager)).setCurrentItem(1, false);
        settle();
        assertEquals("政策中未搜索到数据", ShadowToast.getTextOfLatestToast());
        ((ViewPager) screen.findViewById(R.id.id_viewpager)).setCurrentItem(0, false);
        settle();

        ((EditText) screen.findViewById(R.id.id_edit)).setText("大气");
        screen.findViewById(R.id.id_search).performClick();
        settle();
        // The adapter's own listener is called for position 0 with no view, as a tap on the first
        // row would call it.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent is built into a real screen to check the detail it was given.
        PolicyDetailActivity page = start(PolicyDetailActivity.class, detail);
        assertEquals("中华人民共和国大气污染防治法", text(page, R.id.policy_title));
        assertEquals("全国人民代表大会常务委员会", text(page, R.id.ssuing_authority));
        assertEquals("2018-10-26", text(page, R.id.ssuing_date));
        java.util.ArrayList<View> title = new java.util.ArrayList<>();
        // The page's heading text must appear once in the whole window, not repeated by a second
        // title view.
        page.getWindow().getDecorView().findViewsWithText(title, app.getString(R.string.policy_detail_title), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        page.findViewById(R.id.backBtn).performClick();
        assertTrue(page.isFinishing());

        // The box cleared on another tab: the first tab, back in view, is no longer filtered.
        ((ViewPager) screen.findViewById(R.id.id_viewpager)).setCurrentItem(1, false);
        settle();
        ((EditText) screen.findViewById(R.id.id_edit)).setText("");
        settle();
        ((ViewPager) screen.findViewById(R.id.id_viewpager)).setCurrentItem(0, false);
        settle();
        // More than one row means the filter was dropped when the tab came back into view with an
        // empty box.
        assertTrue(list.getData().size() > 1);
    }

    // D7: the full-screen photo viewers (both copies): "n/total" counter and no list -> closed.
    @Test
    public void photoView() {
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        images.add(Backend.baseUrl() + "/upload/a.jpg");
        images.add(Backend.baseUrl() + "/upload/b.jpg");
        for (Class<? extends Activity> viewer : java.util.Arrays.asList(
                com.galbenia.company.imageselector.PhotoViewActivity.class,
                com.galbenia.company.imageselector.photoview.PhotoViewActivity.class)) {
            Intent intent = new Intent(app, viewer).putExtra("EXTRA_SHARE_IMAGES", images)
                    .putExtra("EXTRA_POSITION", 1).putExtra("EXTRA_CAN_SAVE", false);
            Activity screen = start(viewer, intent);
            // Position 1 of two pictures shows as 2/2: the counter counts from one.
            assertEquals(viewer.getName(), "2/2", text(screen, R.id.title));
            assertFalse(screen.isFinishing());
            // Opened with no picture list, each viewer closes itself.
            assertTrue(start(viewer).isFinishing());
        }
    }

    // D7: the save button writes the shown picture (an upload on the server) to the pictures folder.
    @Test
    public void photoView_savesTheShownPicture() {
        // Uploads an 8 by 8 bitmap through the app's API first, so the viewer shows a picture the
        // server really holds; the callback yields its stored name.
        SingleImageUploadApi upload = new SingleImageUploadApi(null, "");
        upload.bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        String[] name = new String[1];
        upload.request(new BaseApi.Callback<String>() {
            @Override
            public void onSuccess(String key, String data) {
                name[0] = data;
            }

            @Override
            public void onError(String key, String error) {
                throw new AssertionError(error);
            }
        });
        settle();
        java.util.ArrayList<String> images = new java.util.ArrayList<>();
        images.add(Backend.baseUrl() + "/upload/" + name[0]);
        Class<? extends Activity> viewer = com.galbenia.company.imageselector.photoview.PhotoViewActivity.class;
        Activity screen = start(viewer, new Intent(app, viewer).putExtra("EXTRA_SHARE_IMAGES", images));
        screen.findViewById(R.id.btn_save).performClick();
        settle();
        // A second settle lets any work queued during the first run too before the file is
        // checked.
        settle();
        // The picture lands in StoragePaths.imgDirPath under the name the server gave it.
        assertTrue(new File(StoragePaths.imgDirPath, name[0]).exists());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.save_success)));
    }

    // D8: a tapped alert row opens the rectification record form: fact, reason and measure are
    // saved for the record and the record then opens with them.
    @Test
    public void autoFeedbackListDetail() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        Activity list = start(AutoFeedbackListActivity.class, new Intent(app, AutoFeedbackListActivity.class).putExtra("isaccept", "1"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Measured at exactly 720 wide and at most 1280 high, then laid out, so the RecyclerView
        // binds rows and getChildAt(0) has a view to tap.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).performClick();
        // The row starts the form for a result; that intent is reused to build the form.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AutoFeedbackListDetailActivity screen = start(AutoFeedbackListDetailActivity.class, intent);
        assertTrue(text(screen, R.id.record_source).startsWith("废气排放口DA001 二氧化硫"));
        assertFalse(text(screen, R.id.fact).isEmpty());
        // The focused field is outlined, not filled, so its text stays readable.
        screen.findViewById(R.id.fact).getOnFocusChangeListener().onFocusChange(screen.findViewById(R.id.fact), true);
        // A null fill colour means the background has no solid fill, only the outline.
        assertNull(((android.graphics.drawable.GradientDrawable) screen.findViewById(R.id.fact_linear).getBackground()).getColor());
        ((EditText) screen.findViewById(R.id.fact)).setText("脱硫塔故障");
        ((EditText) screen.findViewById(R.id.reason)).setText(" ");
        // A reason of one space counts as empty, and the save stops with a toast before any
        // request.
        screen.findViewById(R.id.keep).performClick();
        assertEquals(app.getString(R.string.error_reason), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.reason)).setText("喷淋泵停机");
        ((EditText) screen.findViewById(R.id.measure)).setText("更换喷淋泵");
        screen.findViewById(R.id.keep).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // The record is opened again with the extras the list would build, from a fresh server
        // read, to show the saved text came back.
        AutoFeedbackListDetailActivity again = start(AutoFeedbackListDetailActivity.class, detailIntent(records(), 0));
        assertEquals("脱硫塔故障", text(again, R.id.fact));
        assertEquals("更换喷淋泵", text(again, R.id.measure));
    }

    private AutoFeedbackListBean records() {
        // Same one-slot pattern as profile(), reading the company's record list with the stored
        // user and company ids.
        AutoFeedbackListBean[] out = new AutoFeedbackListBean[1];
        new AutoFeedbackApi(AppPrefs.getUid(app), AppPrefs.getCompanyId(app)).request(new BaseApi.Callback<AutoFeedbackListBean>() {
            @Override
            public void onSuccess(String key, AutoFeedbackListBean data) {
                out[0] = data;
            }

            @Override
            public void onError(String key, String error) {
                throw new AssertionError(error);
            }
        });
        settle();
        return out[0];
    }

    /** The extras the record list puts on a row's click (AutoFeedbackListActivity.setListener). */
    private Intent detailIntent(AutoFeedbackListBean records, int position) {
        // POS, WFID and BEAN are the keys the detail screen reads; the bean is the record at that
        // position in the server's list.
        Bundle bundle = new Bundle();
        bundle.putSerializable(AutoFeedbackListDetailActivity.POS, position);
        bundle.putString(AutoFeedbackListDetailActivity.WFID, records.getWfId());
        bundle.putSerializable(AutoFeedbackListDetailActivity.BEAN, records.getList().get(position));
        return new Intent(app, AutoFeedbackListDetailActivity.class).putExtra("bundle", bundle);
    }

    // D9: the company's basic information, credit and risk fragments.
    @Test
    public void companyInfoFragments() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        Bundle args = new Bundle();
        // id, ise and hc are the argument keys the fragment reads; hc is left empty.
        args.putString("id", "1001");
        args.putString("ise", "0");
        args.putString("hc", "");
        View basic = host(new BasicInformationFramgment(), args).getView();
        // The code shown must be the one the backend holds for company 1001.
        assertEquals("91320116MA1W8K2X3P", ((TextView) basic.findViewById(R.id.code)).getText().toString());
        assertFalse(((TextView) basic.findViewById(R.id.range)).getText().toString().isEmpty());

        // Score, year and colour are posted on the bus before the fragment is made, so these
        // checks rely on the fragment picking up posts made earlier.
        LiveEventBus.get("score", String.class).post("86");
        LiveEventBus.get("year", String.class).post("2025");
        LiveEventBus.get("color", String.class).post(app.getString(R.string.green));
        View credit = host(new CreditFragment(), null).getView();
        assertEquals("86", ((TextView) credit.findViewById(R.id.tv_score_value)).getText().toString());
        assertEquals("2025", ((TextView) credit.findViewById(R.id.tv_time_value)).getText().toString());

        Bundle riskArgs = new Bundle();
        riskArgs.putString("industryId", "1001");
        RiskFragment risk = host(new RiskFragment(), riskArgs);
        BarChart chart = risk.getView().findViewById(R.id.bar_chart);
        assertNotNull(chart.getData());
        BarDataSet bars = (BarDataSet) chart.getData().getDataSets().get(0);
        // Seven bars are expected in the chart's first data set for industry 1001.
        assertEquals(7, bars.getEntryCount());
    }

    // D10: change the industry: the label and the server's profile take the new value.
    @Test
    public void modifyUserIndustry() throws Exception {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        Intent intent = new Intent(app, UserInfoActivity.class).putExtra("user", profile());
        UserInfoActivity screen = start(UserInfoActivity.class, intent);
        // modifyUserIndustry is private, so it is reached by reflection and called as the screen
        // would call it after a choice.
        Method change = UserInfoActivity.class.getDeclaredMethod("modifyUserIndustry", String.class);
        change.setAccessible(true);
        change.invoke(screen, "生态保护和环境治理业");
        settle();
        assertEquals("行业已修改", ShadowToast.getTextOfLatestToast());
        // profession on the re-read profile is the server's value for the industry.
        assertEquals("生态保护和环境治理业", profile().profession);
    }
}
