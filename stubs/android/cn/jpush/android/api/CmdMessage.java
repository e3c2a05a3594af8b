// Stand-in for the JPush Android SDK: the message type its receiver callbacks take.
package cn.jpush.android.api;

public class CmdMessage {
}
