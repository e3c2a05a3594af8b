/*
 * Records the device's first system locale at init, then on every configuration change compares
 * the current one with it; only a different locale is stored and passed to the listener as old and
 * new.
 */
package com.mibelix.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Watches the system language from init on and tells the listener when it changes.
 */
public final class MultiLanguages {
    private static OnLanguageListener sListener;
    private static Locale sSystemLocale;

    public static void init(Application application) {
        // Resources.getSystem gives the device configuration, so a locale set on the app's own
        // contexts is not seen here.
        sSystemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale newLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
                if (!newLocale.equals(sSystemLocale)) {
                    Locale oldLocale = sSystemLocale;
                    sSystemLocale = newLocale;
                    // Without a listener the new locale is still stored.
                    if (sListener != null) {
                        sListener.onSystemLocaleChange(oldLocale, newLocale);
                    }
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sListener = listener;
    }
}
