/*
 * String key constants for bottom tab bar and language-change events.
 */
package com.mibelix.common.config;

public class LiveEventKey {

    /**
     * 底部导航栏
     */
    public static final String TABBAR = "tab_bar";

    /**
     * 语言发生了改变
     */
    public static final String LANGUAGE = "language";

}
