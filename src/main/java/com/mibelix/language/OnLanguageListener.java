package com.mibelix.language;

import java.util.Locale;

/**
 * Gives both the previous and the new locale, with separate calls for app and system changes.
 */
public interface OnLanguageListener {

    /**
     * APP语言发生改变
     * @param oldLang
     * @param newLang
     */
    void onAppLocaleChange(Locale oldLang, Locale newLang);

    /**
     * 系统语言发生改变
     * @param oldLang
     * @param newLang
     */
    void onSystemLocaleChange(Locale oldLang, Locale newLang);
}
