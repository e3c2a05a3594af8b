package com.galbenia.company.util.spannable;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand (SpanBuilder.of). The application
 * sets it when it starts.
 */
public class ContextProvider {
    public static Context context;
}
