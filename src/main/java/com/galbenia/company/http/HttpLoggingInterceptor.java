package com.galbenia.company.http;

/**
 * Logging settings for the HTTP client: a log tag, whether logging is on, and how much of each
 * call to log. BaseApi builds one but never adds it to the client.
 */
public class HttpLoggingInterceptor {

    public enum Level {
        BODY
    }

    public final String tag;

    public final boolean enabled;

    public Level level;

    public HttpLoggingInterceptor(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }
}
