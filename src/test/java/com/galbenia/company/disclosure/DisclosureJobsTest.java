/*
 * Exercises the disclosure tab end to end against the test backend. It covers the
 * published-feedback feed, the login and certification gates on the tab's two batch buttons, the
 * quarterly report form with its unknown-cause branch, and the automatic-feedback list with its
 * photo upload. disclosureTab builds MainActivity, switches to the tab and stores it in main;
 * fromDisclosure and the gate checks read main, so disclosureTab must run before them. Screens are
 * reached by clicking views and dialog buttons, reading the intent that was started, and building
 * the target from that same intent with open. myDisclosure reopens the user's disclosure list
 * after each submission to confirm what was recorded. Gallery is registered as the media store, so
 * the image picker lists the files the test wrote.
 */
package com.galbenia.company.disclosure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.galbenia.company.BackendTest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.AutoFeedbackActivity;
import com.galbenia.company.activity.CompanyAuthenticationActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.activity.RegisterSuccessActivity;
import com.galbenia.company.activity.ZutoFeedbackUnknownCauseActivity;
import com.galbenia.company.imageselector.MultiImageSelectorActivity;
import com.galbenia.company.ui.MainActivity;
import com.galbenia.company.ui.activity.disclosure.AutoFeedbackListActivity;
import com.galbenia.company.ui.activity.disclosure.ZutoBatchActivity;
import com.galbenia.company.ui.activity.mine.MyDisclosureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.util.AppPrefs;
import model.FeedbackListResponse;

/** The disclosure tab's jobs (60-64) against the backend replacement, under the run command's
 * native graphics (the photo uploads decode their files). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisclosureJobsTest extends BackendTest {

    /**
     * Set by disclosureTab and read wherever the tab's buttons are clicked or its started intents
     * collected; it is null until disclosureTab runs.
     */
    private MainActivity main;

    /** The app from its main screen, on the disclosure tab. */
    private View disclosureTab() {
        // setup takes the activity through create, start and resume, so the tab views exist before
        // switchToThree is called.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.switchToThree();
        settle();
        // The root view of batch_message is returned so tests can find the tab's list and refresh
        // layout from it.
        return main.findViewById(R.id.batch_message).getRootView();
    }

    /** Logs in, forgetting the screens the login itself opened. */
    private void login(String phone, String password) {
        logIn(phone, password);
        // Login itself starts screens. Draining the application's queue of started intents until
        // it yields null keeps them from being mistaken for the intent a later click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Lets the frames draw (layout of lists), which need the clock to move. */
    private static void frame() {
        settle();
        // The 100 ms idle after settle runs callbacks posted with a delay, so lists have bound
        // their view holders before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Collects, depth first, the text of every visible TextView under v, one per line. Visibility
     * is checked only on the TextView itself, so a visible one inside a hidden parent is still
     * included.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent fails with the expected screen's name instead of a NullPointerException on
        // getComponent.
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // The activity is built from the intent a click produced, so it receives exactly the
        // extras the app passed.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    private static void pick(TextView field, int id) {
        field.performClick();
        // The choice is clicked in whichever dialog was shown last, which must be the one the
        // field's click opened.
        click(ShadowDialog.getLatestDialog(), id);
    }

    private static void pickYear(ZutoBatchActivity batch, int index) {
        batch.findViewById(R.id.ed_year).performClick();
        ListView years = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // A ListView item click whose position and id both equal index, with a null view argument.
        years.performItemClick(null, index, index);
        settle();
    }

    /** A batch screen opened from the disclosure tab's dialog, as a certified company user. */
    private Intent fromDisclosure(int button, int choice) {
        // Logging in comes before the tab is built. The button then opens a dialog whose choice is
        // clicked, and the returned intent is null if nothing was started.
        login(COMPANY_PHONE, COMPANY_PASSWORD);
        disclosureTab();
        main.findViewById(button).performClick();
        click(ShadowDialog.getLatestDialog(), choice);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The types of the entries "my disclosure" lists (6 quarterly report, 8 photos). */
    private String myDisclosure() {
        // Opened with an empty intent. The concatenated types give one character per entry while
        // each type is a single digit, so "6" means exactly one quarterly-report entry.
        RecyclerView list = open(new Intent(), MyDisclosureActivity.class).findViewById(R.id.recyclerView);
        StringBuilder types = new StringBuilder();
        for (Object entry : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            types.append(((FeedbackListResponse.FeedbackEntry) entry).getType());
        }
        return types.toString();
    }

    private static File jpeg(String name) throws Exception {
        // mkdirs creates the external storage directory if it is missing, so the stream below can
        // open the file.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 ARGB bitmap compressed as JPEG at quality 90 gives a real, decodable
            // image, which native graphics mode lets the uploads read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // Job 60: the feed, an item for a logged-out and a logged-in user, the help page.
    @Test
    public void disclosureFeed() {
        View tab = disclosureTab();
        frame();
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // The header, then every company's published feedback (three in the backend's data).
        assertEquals(4, list.getAdapter().getItemCount());
        String shown = texts(list);
        assertTrue(shown, shown.contains("南京金陵精细化工有限公司"));
        assertTrue(shown, shown.contains("王建国"));
        // Paging: page 2 is empty, so nothing is added and loading ends.
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshlayout);
        // The returned true confirms a load actually began, with no delay.
        assertTrue(refresh.autoLoadMore(0));
        frame();
        // Two more seconds let any delayed completion run, so the state check sees loading
        // finished rather than still in progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(RefreshState.None, refresh.getState());

        // Position 1 is the first feedback item because position 0 is the header; when logged out,
        // the tap leads to login instead of the page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        started(main, LoginActivity.class);
        tab.findViewById(R.id.help_one).performClick();
        // The help button opens the browser on the explanation page for type 1.
        assertTrue(started(main, BrowserActivity.class).getStringExtra("url").contains("explain.html?type=1"));

        login(COMPANY_PHONE, COMPANY_PASSWORD);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        String url = started(main, BrowserActivity.class).getStringExtra("url");
        // Once logged in, the same row opens the browser with the mk and sd values stored in
        // AppPrefs appended to its URL.
        assertTrue(url, url.contains("&mk=" + AppPrefs.getMk(app) + "&sd=" + AppPrefs.getSd(app)));
    }

    // Job 60: the two batch buttons are gated by login and the certification state qxtz.
    @Test
    public void disclosureBatchGates() {
        disclosureTab();
        // When logged out, the button sends the user to login before any certification check.
        main.findViewById(R.id.batch_message).performClick();
        started(main, LoginActivity.class);

        login(PERSONAL_PHONE, PERSONAL_PASSWORD);
        main.findViewById(R.id.batch_message).performClick();
        // The personal user is sent to certification; the steps below set qxtz by hand to drive
        // each branch, switching between the two buttons.
        started(main, CompanyAuthenticationActivity.class);
        AppPrefs.setQxtz(app, 21);
        main.findViewById(R.id.batch_upload_frrdback).performClick();
        // With qxtz 21 the certification screen opens with isunpate false; the read's default of
        // true makes an absent extra fail.
        assertFalse(started(main, CompanyAuthenticationActivity.class).getBooleanExtra("isunpate", true));
        AppPrefs.setQxtz(app, 22);
        main.findViewById(R.id.batch_upload_frrdback).performClick();
        // With qxtz 22 the click leads to RegisterSuccessActivity instead.
        started(main, RegisterSuccessActivity.class);
        AppPrefs.setQxtz(app, -1);
        main.findViewById(R.id.batch_message).performClick();
        // With qxtz -1 the click shows only the no-data toast, and the null next intent proves
        // nothing was started.
        assertEquals(main.getString(R.string.toast_data_none), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        AppPrefs.setQxtz(app, 0);
        main.findViewById(R.id.batch_upload_frrdback).performClick();
        // With qxtz 0 the gate opens a dialog. Its cancel button opens the automatic-feedback list
        // with isaccept "0".
        click(ShadowDialog.getLatestDialog(), R.id.TvCancel);
        assertEquals("0", started(main, AutoFeedbackListActivity.class).getStringExtra("isaccept"));
    }

    // Job 61: the quarterly self-monitoring report, then "my disclosure" lists it (job 80).
    @Test
    public void quarterlyReport() {
        Intent intent = fromDisclosure(R.id.batch_message, R.id.TvConfirm);
        // Confirm in the tab's dialog passes isaccept "1" to the report screen.
        assertEquals("1", intent.getStringExtra("isaccept"));
        ZutoBatchActivity batch = open(intent, ZutoBatchActivity.class);
        ((EditText) batch.findViewById(R.id.ed_dian)).setText("1000");
        settle();
        ((EditText) batch.findViewById(R.id.ed_mei)).setText("2");
        settle();
        // 1000 kWh x 0.5703 kg + 2 t coal x 1.9 t, in tonnes.
        assertEquals("4.37", ((TextView) batch.findViewById(R.id.ed_tan)).getText().toString());
        // Choosing the first year, the first quarter and both yes/no fields completes the form, so
        // submit only asks for confirmation.
        pickYear(batch, 0);
        pick(batch.findViewById(R.id.ed_jidu), R.id.tv_first);
        pick(batch.findViewById(R.id.ed_chaobiao), R.id.tv_no);
        pick(batch.findViewById(R.id.ed_open), R.id.tv_yes);
        batch.findViewById(R.id.submit).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_yes);
        // Confirming with dialog_yes sends the report and closes the screen with RESULT_OK.
        assertTrue(batch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(batch).getResultCode());

        // A freshly opened disclosure list must then show exactly the entry this report created.
        assertEquals("6", myDisclosure());
    }

    // Job 61: the form's rules: required fields, year before quarter, quarters per year, exceed choice.
    @Test
    public void quarterlyReportRules() {
        login(COMPANY_PHONE, COMPANY_PASSWORD);
        ZutoBatchActivity batch = open(new Intent().putExtra("isaccept", "1"), ZutoBatchActivity.class);
        batch.findViewById(R.id.submit).performClick();
        // Submitting an empty form only shows the incomplete-fields toast.
        assertEquals(batch.getString(R.string.field_incomplete), ShadowToast.getTextOfLatestToast());
        batch.findViewById(R.id.ed_jidu).performClick();
        // Choosing the quarter before the year is refused with a toast asking for the year first.
        assertEquals(batch.getString(R.string.the_activity_edit_text_select_year_first), ShadowToast.getTextOfLatestToast());
        batch.findViewById(R.id.submit_yuanyin).performClick();
        // Without a year and quarter, the unknown-cause button starts nothing.
        assertEquals(null, shadowOf(batch).getNextStartedActivity());

        // For the second year in the list, the quarter dialog hides the first quarter and offers
        // the fourth, so the quarters shown depend on the year.
        pickYear(batch, 1);
        batch.findViewById(R.id.ed_jidu).performClick();
        Dialog quarters = ShadowDialog.getLatestDialog();
        assertEquals("选择季度", ((TextView) quarters.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, quarters.findViewById(R.id.tv_first).getVisibility());
        assertEquals(View.VISIBLE, quarters.findViewById(R.id.tv_fourth).getVisibility());
        click(quarters, R.id.tv_fourth);

        // "Exceeded" asks for confirmation; "not confirmed" only marks the field.
        pick(batch.findViewById(R.id.ed_chaobiao), R.id.tv_yes);
        // Dismissing the exceed confirmation with submit_dialog leaves the field showing the
        // not-confirmed text instead of yes.
        click(ShadowDialog.getLatestDialog(), R.id.submit_dialog);
        assertEquals(batch.getString(R.string.the_activity_edit_text_data_no),
                ((TextView) batch.findViewById(R.id.ed_chaobiao)).getText().toString());

        EditText power = batch.findViewById(R.id.ed_dian);
        power.setText("100");
        settle();
        power.setText("");
        // Clearing a value that had produced a total resets the carbon field to "--" rather than a
        // number.
        assertEquals("--", ((TextView) batch.findViewById(R.id.ed_tan)).getText().toString());
    }

    // Job 62: unknown-cause feedback from the report screen; it closes the report screen too.
    @Test
    public void unknownCauseFeedback() {
        // Cancel in the tab's dialog also opens the report screen; the unknown-cause path needs
        // only a year and a quarter.
        ZutoBatchActivity batch = open(fromDisclosure(R.id.batch_message, R.id.TvCancel), ZutoBatchActivity.class);
        pickYear(batch, 1);
        pick(batch.findViewById(R.id.ed_jidu), R.id.tv_third);
        batch.findViewById(R.id.submit_yuanyin).performClick();
        Intent intent = started(batch, ZutoFeedbackUnknownCauseActivity.class);
        // The chosen quarter reaches the feedback screen as its localized name under jidu.
        assertEquals(batch.getString(R.string.activity_third_quarter), intent.getStringExtra("jidu"));

        ZutoFeedbackUnknownCauseActivity feedback = open(intent, ZutoFeedbackUnknownCauseActivity.class);
        feedback.findViewById(R.id.tijiao).performClick();
        // Submitting with no reason only shows the reason-error toast.
        assertEquals(feedback.getString(R.string.error_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit)).setText("在线监测设备检修，数据缺失原因待查。");
        feedback.findViewById(R.id.tijiao).performClick();
        // Answering dialog_no in the dialog still ends with the feedback screen finishing.
        click(ShadowDialog.getLatestDialog(), R.id.dialog_no);
        assertTrue(feedback.isFinishing());
        // Robolectric does not pass results between activities, so the result is handed back by
        // hand; RESULT_OK makes the report screen finish as well.
        shadowOf(batch).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(batch.isFinishing());

        // The unknown-cause submission is listed with the same type as a quarterly report.
        assertEquals("6", myDisclosure());
    }

    // Job 63: the automatic-feedback list and the "fully rectified?" confirmation, sent once.
    @Test
    public void autoFeedbackConfirmation() {
        AutoFeedbackListActivity list = open(fromDisclosure(R.id.batch_upload_frrdback, R.id.TvConfirm), AutoFeedbackListActivity.class);
        frame();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The backend returns two rows for this company, one of them already showing the fed-back
        // text.
        assertEquals(2, rows.getAdapter().getItemCount());
        String shown = texts(rows);
        assertTrue(shown, shown.contains("脱硫塔循环泵故障停机") && shown.contains(list.getString(R.string.feedback_ed)));
        View send = list.findViewById(R.id.submit);
        View upload = list.findViewById(R.id.submit_upload);
        // Before confirmation only the send button is enabled; upload stays disabled until the
        // confirmation is sent.
        assertTrue(send.isEnabled());
        assertFalse(upload.isEnabled());
        // The enabled button does not look like the disabled one.
        assertTrue(((android.graphics.drawable.GradientDrawable) send.getBackground().getCurrent()).getColor().getDefaultColor()
                != ((android.graphics.drawable.GradientDrawable) upload.getBackground().getCurrent()).getColor().getDefaultColor());

        send.performClick();
        // bt_commit in the confirmation dialog sends it. Afterwards send is disabled, so it can go
        // only once, and upload is enabled.
        click(ShadowDialog.getLatestDialog(), R.id.bt_commit);
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isEnabled());
        assertTrue(upload.isEnabled());
        upload.performClick();
        // Upload opens AutoFeedbackActivity with the wfid of the row's record.
        assertEquals("WF1001-1", started(list, AutoFeedbackActivity.class).getStringExtra("wfid"));
    }

    // Job 63: a user who is not the company's certified user gets no list and no actions.
    @Test
    public void autoFeedbackRefusedForPersonalUser() {
        login(PERSONAL_PHONE, PERSONAL_PASSWORD);
        AutoFeedbackListActivity list = open(new Intent().putExtra("isaccept", "1"), AutoFeedbackListActivity.class);
        // A personal user's list stays empty even with isaccept "1".
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The upload screen as the list opens it once the confirmation is sent. */
    private AutoFeedbackActivity uploadScreen() {
        // Repeats the confirmation flow so the upload button is enabled, then opens the screen
        // that button starts.
        AutoFeedbackListActivity list = open(fromDisclosure(R.id.batch_upload_frrdback, R.id.TvConfirm), AutoFeedbackListActivity.class);
        list.findViewById(R.id.submit).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.bt_commit);
        list.findViewById(R.id.submit_upload).performClick();
        // Storage permissions are granted before the upload screen is built, so its image handling
        // finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(started(list, AutoFeedbackActivity.class), AutoFeedbackActivity.class);
    }

    private void submitPhotos(AutoFeedbackActivity upload) {
        upload.findViewById(R.id.submit).performClick();
        settle();
        settle();
        // The success dialog is read only after two settle rounds; its ok button then closes the
        // screen with RESULT_OK.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(upload.getString(R.string.feedback_submit_success), ((TextView) done.findViewById(R.id.content_text_view)).getText().toString());
        click(done, R.id.ok_button_view);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // "8" is the photo submission's type, shown as the list's only entry.
        assertEquals("8", myDisclosure());
    }

    /** The device's media store: the images it lists. */
    public static class Gallery extends ContentProvider {
        /**
         * Must be set before the provider is queried; query iterates it without a null check, so a
         * null array throws.
         */
        static String[] paths;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one DATA column with a row per path, whatever projection, selection or order
            // was asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; it has no state to create.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported, and the write methods below change nothing, returning null
            // or zero rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // Job 64: rectification photos from the gallery picker, each uploaded, then the submission.
    @Test
    public void rectificationPhotos() throws Exception {
        AutoFeedbackActivity upload = uploadScreen();
        upload.findViewById(R.id.submit).performClick();
        // With no image chosen, submit only shows the choose-image toast.
        assertEquals(upload.getString(R.string.img_choose), ShadowToast.getTextOfLatestToast());

        // The paths are set before the provider is registered under the media store authority, so
        // the picker's first query sees both files.
        Gallery.paths = new String[]{jpeg("a.jpg").getPath(), jpeg("b.jpg").getPath()};
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        upload.findViewById(R.id.addimg).performClick();
        // The picture choice in the add-image dialog opens the multi-image picker, which allows at
        // most 6 images.
        click(ShadowDialog.getLatestDialog(), R.id.picture);
        Intent pickIntent = started(upload, MultiImageSelectorActivity.class);
        assertEquals(6, pickIntent.getIntExtra("max_select_count", 0));
        MultiImageSelectorActivity picker = open(pickIntent, MultiImageSelectorActivity.class);
        GridView grid = picker.findViewById(R.id.grid);
        // Grid items 0 and 1 select both gallery files, in the order the provider returned them.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        picker.findViewById(R.id.commit).performClick();
        // The picker's result code and intent are forwarded to the upload screen by hand.
        shadowOf(upload).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two thumbnails before the row's add button.
        assertEquals(3, ((ViewGroup) upload.findViewById(R.id.report_image_layout)).getChildCount());
        submitPhotos(upload);
    }

    // Job 64: a photo taken with the camera.
    @Test
    public void rectificationPhotoFromCamera() throws Exception {
        AutoFeedbackActivity upload = uploadScreen();
        upload.findViewById(R.id.addimg).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.camera);
        // No activity resolves ACTION_IMAGE_CAPTURE yet, so choosing the camera only shows the
        // no-camera toast.
        assertEquals(upload.getString(R.string.msg_no_camera), ShadowToast.getTextOfLatestToast());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registering a resolver for the capture action lets the screen start the camera intent on
        // the next try.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        upload.findViewById(R.id.addimg).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.camera);
        Intent capture = shadowOf(upload).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes its photo into the file the screen offered.
        Uri offered = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes into the app's external Pictures directory under the last segment of the
        // offered uri, which is where the screen reads it.
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), offered.getLastPathSegment());
        assertTrue(jpeg("c.jpg").renameTo(photo));
        // RESULT_OK arrives with no data intent, so the screen must rely on the file it offered
        // rather than on returned data.
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, null);
        // The two children are one thumbnail and the add button.
        assertEquals(2, ((ViewGroup) upload.findViewById(R.id.report_image_layout)).getChildCount());
        submitPhotos(upload);
    }
}
