/*
 * Sets status bar color, layout and icon brightness for an Activity's window. setStatusBarDarkMode
 * picks a route in a fixed order: if hasSmartBar finds the probed Build method, it uses the
 * reflective meizuFlags route; else, if isMiuiRom finds any of three build properties, it uses the
 * reflective setExtraFlags route; otherwise it sets the platform system UI flags. The two
 * applyStatusBarStyle variants use only the platform flags and differ just in the opaque status
 * bar color they apply. The shared static statusBarHeight is read only as bottom padding on the
 * platform route and is never assigned in this class, so it stays 0 unless set elsewhere.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galbenia.company.R;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    public static int statusBarHeight = 0;

    /**
     * getMethod throws when the method is absent rather than returning null, so reaching the
     * return means it exists and the result is true.
     */
    public static boolean hasSmartBar() {
        try {
            // 反射查找Build.hasSmartBar()
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * Only IOException is caught here; any other exception from BuildProp reaches the caller.
     */
    public static boolean isMiuiRom() {
        try {
            final BuildProp prop = BuildProp.create();
            return prop.getProperty("ro.miui.ui.version.code", null) != null
                    || prop.getProperty("ro.miui.ui.version.name", null) != null
                    || prop.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Both the flag constant and the flag field are read by reflection; setAttributes must run
     * afterwards for the window to apply the changed params. Any reflection failure is printed and
     * the window is left unchanged.
     */
    public static void setMeizuStatusBarDark(boolean isDarkIcon, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        try {
            Class<?> instance = Class.forName("android.view.WindowManager$LayoutParams");
            int value = instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(params);
            Field field = instance.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            int origin = field.getInt(params);
            if (isDarkIcon) {
                field.set(params, origin | value);
            } else {
                // Clears only the dark-icon bit: with a flag of 0x200 and origin 0x300 the result
                // is 0x100, and the other bits are kept.
                field.set(params, (~value) & origin);
            }
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMiuiStatusBarDark(boolean isDarkIcon, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The third argument is a mask, so only the dark-mode bit changes: passing the flag
            // sets it and passing 0 clears it.
            method.invoke(activity.getWindow(), isDarkIcon ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dark chooses an opaque white status bar instead of a transparent one.
     */
    public static void applyStatusBarStyle(Activity activity, boolean dark, boolean isDarkTextStyle) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (dark) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.color_white));
        } else {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (!isDarkTextStyle) {
            // This call replaces the whole flag set instead of adding to it, so LAYOUT_STABLE is
            // dropped while LIGHT_STATUS_BAR, which requests dark status bar icons, is set.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void applyStatusBarStyleAlt(Activity activity, boolean dark, boolean isDarkTextStyle) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (dark) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.title_color_light));
        } else {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (!isDarkTextStyle) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setStatusBarDarkMode(boolean isDarkMode, Activity activity) {
        if (hasSmartBar()) {
            setMeizuStatusBarDark(isDarkMode, activity);
        } else if (isMiuiRom()) {
            setMiuiStatusBarDark(isDarkMode, activity);
        } else {
            if (isDarkMode) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // setPadding also zeroes the left, top and right padding, and with statusBarHeight
            // still 0 it removes any bottom padding too.
            activity.getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, statusBarHeight);
        }
    }
}
