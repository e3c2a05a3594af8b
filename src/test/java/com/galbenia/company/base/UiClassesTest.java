/*
 * Drives three pieces of UI in a Chinese locale, some against the BackendTest backend. The city
 * picker is checked for pinyin order and its letter index. The wheel picker is checked for
 * settling after a drag and handing over the item. The image picker is checked for its list, its
 * limit and the result it feeds back into the feedback form. The image picker reads
 * MediaStoreProvider, an in-memory SQLite table registered under the media store authority.
 */
package com.galbenia.company.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.activity.AutoFeedbackActivity;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.dialog.WheelPickerDialog;
import com.galbenia.company.imageselector.MultiImageSelectorActivity;
import com.galbenia.company.map.SelectSpaceActivity;
import com.galbenia.company.view.SideBar;
import com.galbenia.company.view.wheel.OnWheelScrollListener;
import com.galbenia.company.view.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Industry;

/** The letter index, the wheel choice, the gallery picker and the pinyin ordering. */
@Config(qualifiers = "zh-rCN")
public class UiClassesTest extends BackendTest {

    /**
     * Builds one touch event at the view's horizontal centre and height y, dispatches it straight
     * to the view and recycles it; every event of one gesture shares the same downTime.
     */
    private static void touch(View view, int action, float y, long downTime, long time) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // The area picker (job 93) sorts the server's Chinese city names by pinyin; touching a letter
    // of the index moves the list to that letter's first city.
    @Test
    public void cityPicker_pinyinOrder_letterIndexJumps() {
        SelectSpaceActivity picker = Robolectric.buildActivity(SelectSpaceActivity.class,
                new Intent().putExtra("city", "南京")).setup().get();
        // settle() runs after start-up and again after the tab click, as Calls.send does after a
        // request, before the list is read.
        settle();
        picker.findViewById(R.id.space_tab_3).performClick();
        settle();
        List<CityBean> cities = SelectSpaceActivity.SpaceAdapter.getList(picker.mSpaceAdapter);
        // Row 0 is the all-region entry, so real cities start at index 1 and every list position
        // below is offset by one.
        assertEquals(picker.getString(R.string.all_region), cities.get(0).getCityName());
        List<String> names = new ArrayList<>();
        String letters = "";
        for (CityBean city : cities.subList(1, cities.size())) {
            names.add(city.getCityName());
            letters += city.getSortLetters();
        }
        // The data's cities in pinyin order, and every letter group together.
        List<String> known = Arrays.asList("北京", "广州", "杭州", "济南", "南京", "宁波", "青岛", "苏州", "深圳");
        // retainAll keeps list order, so comparing with known checks the relative order of these
        // nine cities wherever they sit.
        names.retainAll(known);
        assertEquals(known, names);
        char[] sorted = letters.toCharArray();
        Arrays.sort(sorted);
        // Letters equal to their own sorted copy are non-decreasing: "BBGH" passes and "BGB"
        // fails, so each letter's cities sit together.
        assertEquals(new String(sorted), letters);

        SideBar index = picker.findViewById(R.id.sidrbar);
        ListView list = picker.findViewById(R.id.list_view);
        assertTrue(list.getHeight() > 0 && index.getHeight() > 0);
        // The index is split into 27 equal rows with A at row 0. row * 7.5 is the middle of row 7,
        // which is H, and row * 1.5 is the middle of row 1, which is B.
        float row = index.getHeight() / 27f;
        long t = SystemClock.uptimeMillis();
        touch(index, MotionEvent.ACTION_DOWN, row * 7.5f, t, t); // "H"
        assertEquals("H", ((TextView) picker.findViewById(R.id.dialog)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The +1 skips the all-region row, so the first visible row is H's first city.
        assertEquals(letters.indexOf('H') + 1, list.getFirstVisiblePosition());
        touch(index, MotionEvent.ACTION_MOVE, row * 1.5f, t, t + 50); // "B"
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(letters.indexOf('B') + 1, list.getFirstVisiblePosition());
        touch(index, MotionEvent.ACTION_UP, row * 1.5f, t, t + 100);
        // Lifting the finger hides the overlay without removing it.
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.dialog).getVisibility());
    }

    // The industry wheel of the certification form: a drag of 1.7 rows settles on the third
    // item, which shows its name, and the confirm button hands that item to the form.
    @Test
    public void wheel_settlesOnTheDraggedItem_andConfirmReportsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        WheelPickerDialog dialog = new WheelPickerDialog(activity);
        Industry[] items = new Industry[4];
        for (int i = 0; i < items.length; i++) {
            items[i] = new Industry();
            items[i].setName("行业" + i);
        }
        // Four items named 行业0 to 行业3, so each wheel index matches the digit in its name.
        dialog.adapter = dialog.new TextWheelAdapter<>(activity, items);
        dialog.wheelView.setViewAdapter(dialog.adapter);
        Industry[] chosen = new Industry[1];
        dialog.setListener(new WheelPickerDialog.PickerListener() {
            @Override
            public void onSelected(Industry industry) {
                chosen[0] = industry;
            }

            @Override
            public void onRequestLoad(WheelPickerDialog d) {
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView wheel = dialog.wheelView;
        // The test takes the wheel to show five rows, so one row is a fifth of its height.
        float row = wheel.getHeight() / 5f;
        assertTrue(row > 0);
        assertEquals("行业1", dialog.adapter.getItemView(1, null).getText().toString());

        int[] finished = {0};
        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView w) {
            }

            @Override
            public void onScrollingFinished(WheelView w) {
                finished[0]++;
            }
        });
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        touch(wheel, MotionEvent.ACTION_DOWN, y, t, t);
        // Seventeen steps of a tenth of a row, 40 ms apart, move the finger 1.7 rows up.
        for (int i = 1; i <= 17; i++) {
            touch(wheel, MotionEvent.ACTION_MOVE, y - row * i / 10f, t, t + 40L * i);
        }
        // Holding still for 960 ms before lifting leaves no fling speed, so the wheel settles from
        // the drag alone. Starting from the first item, 1.7 rows is nearer to item 2 than to item
        // 1.
        touch(wheel, MotionEvent.ACTION_MOVE, y - row * 1.7f, t, t + 1000);
        touch(wheel, MotionEvent.ACTION_UP, y - row * 1.7f, t, t + 1040);
        Bitmap bitmap = Bitmap.createBitmap(wheel.getRootView().getWidth(), wheel.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        // Thirty frames of 16 ms, about 480 ms in all, each advance the looper clock and draw the
        // window, giving the settling scroll time to end.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            wheel.getRootView().draw(new Canvas(bitmap));
        }
        assertEquals(2, wheel.getCurrentItem());
        // The drag and the settle are expected to report as one finished scroll.
        assertEquals(1, finished[0]);

        // In this dialog the button with id negative_button is the one that hands over the current
        // item and closes.
        dialog.findViewById(R.id.negative_button).performClick();
        assertEquals("行业2", chosen[0].getName());
        assertFalse(dialog.isShowing());
    }

    // Job 64's gallery: the device's images newest first (empty and deleted files left out), up
    // to the count asked; the chosen paths reach the feedback form.
    @Test
    public void galleryPicker_returnsChosenPathsToTheFeedbackForm() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the table under the media store authority so the picker's queries on the
        // images URI reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // name, date added, size; "C" is deleted after being stored, "D" is empty.
        Object[][] images = {{"A", 100, 1}, {"B", 300, 1}, {"C", 200, 1}, {"D", 400, 0}, {"E", 250, 1}};
        for (Object[] image : images) {
            File file = new File(app.getCacheDir(), "IMG_" + image[0] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.DATE_ADDED, (Integer) image[1]);
            // The size column is the file length times the third value, so D is stored with size
            // 0.
            values.put(MediaStore.Images.Media.SIZE, (Integer) image[2] * file.length());
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // C is removed after its row is stored, so its row points at a missing file.
        new File(app.getCacheDir(), "IMG_C.jpg").delete();
        String a = new File(app.getCacheDir(), "IMG_A.jpg").getPath();
        String e = new File(app.getCacheDir(), "IMG_E.jpg").getPath();

        AutoFeedbackActivity form = Robolectric.buildActivity(AutoFeedbackActivity.class,
                new Intent().putExtra("wfid", "1")).setup().get();
        form.findViewById(R.id.addimg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picture).performClick();
        // This is the intent the form's picture choice starts for a result; its limit is set to 2
        // before the picker is built from it.
        Intent ask = shadowOf(form).getNextStartedActivityForResult().intent;
        ask.putExtra("max_select_count", 2);

        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, ask).setup().get();
        GridView grid = picker.findViewById(R.id.grid);
        // Five rows minus C (deleted) and D (empty) leave three, newest first by date added: B
        // (300), E (250), A (100).
        assertEquals(3, grid.getAdapter().getCount());
        // Clicking positions 2, 1, 0 picks A, then E; B would be a third choice, and the limit of
        // 2 keeps it out.
        for (int i = 2; i >= 0; i--) {
            grid.performItemClick(null, i, i);
        }
        picker.findViewById(R.id.commit).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList(a, e), result.getStringArrayListExtra("select_result"));

        // The picker's result reaches the form as the answer to the intent it started.
        shadowOf(form).receiveResult(ask, Activity.RESULT_OK, result);
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        // With two photos back, submit is enabled and the image row holds three children.
        assertEquals(3, ((android.view.ViewGroup) form.findViewById(R.id.report_image_layout)).getChildCount());
    }

    /** The device's media store: a table of images, queried as the platform's provider is. */
    public static class MediaStoreProvider extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // The column names match MediaStore.Images.Media DATA, DATE_ADDED and SIZE, so the
            // inserts above and the picker's queries use them directly.
            db.execSQL("CREATE TABLE images (_data TEXT, date_added INTEGER, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The URI is ignored: each query runs on the one table with the caller's projection,
            // selection and sort order.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new row id to the URI; SQLiteDatabase.insert gives -1 when the insert
            // fails.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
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
}
