package language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.galbenia.company.application.App;

import java.util.Locale;

/**
 * The language the user picked, kept as Locale.toString() ("zh_CN", "en") under "language" in the
 * default preferences, the key AppPrefs.getLanguage2 reads. No stored value means the app follows
 * the system language.
 */
public class LocaleUtil {
    private static final String KEY_LANGUAGE = "language";

    /** Gives the context the picked locale; when following the system, the context as it is. */
    public static Context wrap(Context base) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(base);
        if (!prefs.contains(KEY_LANGUAGE)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(parse(prefs.getString(KEY_LANGUAGE, "")));
        return base.createConfigurationContext(config);
    }

    public static boolean isFollowingSystem() {
        return !App.getDefaultPreferences().contains(KEY_LANGUAGE);
    }

    /** The picked locale, or the system's when following the system. */
    public static Locale getCurrentLocale() {
        String stored = App.getDefaultPreferences().getString(KEY_LANGUAGE, null);
        return stored == null ? Locale.getDefault() : parse(stored);
    }

    public static void followSystem(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_LANGUAGE).commit();
    }

    public static void setLocale(Context context, Locale locale) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_LANGUAGE, locale.toString()).commit();
    }

    private static Locale parse(String value) {
        String[] parts = value.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
