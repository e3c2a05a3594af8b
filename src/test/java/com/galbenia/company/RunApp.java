/*
 * Drives one run in order: fresh process state, a started backend, an intent chosen from the
 * launcher or the system properties, a loop that builds each activity and follows the next one it
 * starts, then a fixed-size layout pass whose text and picture are output. The backend is stopped
 * after the test whatever its outcome.
 */
package com.galbenia.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;

import app.util.AppPrefs;
import backend.Backend;

/**
 * The README's run command: starts the backend replacement, points the app's server setting at
 * it, launches the app from the manifest's launcher (or -Dscreen=CLASS with -Dextras=k=v,...),
 * follows the activities it starts as the system would, then prints the text the screen shows and
 * writes target/run/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class RunApp {
    @Before
    public void newProcess() {
        // Must run before anything calls RuntimeEnvironment.getApplication, which the test method
        // does first.
        NewProcess.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void run() throws Exception {
        // The server URL is saved before the first activity is built, so that its requests go to
        // the started backend.
        AppPrefs.setServerUrl(RuntimeEnvironment.getApplication(), Backend.start());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            // Takes the first activity matching MAIN and LAUNCHER in this package; get(0) throws
            // if the manifest declares none.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0).get(0);
            intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        } else {
            // A name starting with a dot is taken relative to the app package, e.g.
            // -Dscreen=.activity.LoginActivity becomes
            // com.galbenia.company.activity.LoginActivity.
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    screen.startsWith(".") ? "com.galbenia.company" + screen : screen);
            // Each extra is put as a string; a pair splits at its first '=', so a=b=c gives key a
            // and value b=c, and pairs without '=' (including the empty default) are skipped.
            for (String pair : System.getProperty("extras", "").split(",")) {
                if (pair.contains("=")) {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
        }
        Activity activity = null;
        // Follows at most five activities; the loop ends early when an activity starts no other,
        // leaving activity as the last one built.
        for (int i = 0; i < 5 && intent != null; i++) {
            // The started intent has to name its component, since the activity class is loaded
            // from that name.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("== screen: " + cls.getName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Lets the backend's replies reach the main looper before checking which activity this
            // one started next.
            BackendTest.settle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // 720x1280 pixels matches the configured 360x640 dp at xhdpi, which scales by 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("== text shown:\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so transparent areas come out white in the PNG rather than
        // clear.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File png = new File("target/run/screen.png");
        // Creates target/run if needed; the path is relative to the working directory of the test
        // run.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order; a view that is not visible is skipped along with
     * all its children, and each nonempty TextView, including subclasses such as Button and
     * EditText, adds one line.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
