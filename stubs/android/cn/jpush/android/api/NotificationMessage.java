// Stand-in for the JPush Android SDK: a notification as its receiver callbacks get it.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras as a JSON string. */
    public String notificationExtras;
}
