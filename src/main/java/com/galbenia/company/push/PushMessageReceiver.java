/*
 * Handles push callbacks from the JPush SDK and turns a tapped notification into navigation.
 * onNotifyMessageOpened reads the notification's JSON extras into a company id, a type code, a
 * record id and a feedback type. openTargetPage then fetches that company's detail from the server
 * and, on success, starts the screen that matches the type code. The registration id delivered to
 * onRegister is saved in AppPrefs, where MainActivity later reads it to register the device. Most
 * other callbacks only build a tag string or hand off to the superclass.
 */
package com.galbenia.company.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;

import app.api.CompanyDetailApi;
import app.util.AppPrefs;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Set from the optional "ftype" extra while a notification is parsed, then read when the
     * intent is built. It gets no default here, so if nothing has set it yet it reaches
     * openTargetPage as null.
     */
    public String feedbackType;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        new StringBuilder().append("[onMessage] ").append(customMessage);
        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        new StringBuilder().append("[onNotifyMessageDismiss] ").append(message);
    }

    /**
     * 用户点击SDK接收的通知后，SDK会调用此接口
     */
    @Override
    public void onNotifyMessageOpened(final Context context, NotificationMessage message) {
        new StringBuilder().append("[onNotifyMessageOpened] ").append(message);
        // A null message skips all parsing and navigation.
        if (message != null) {
            String jsonExtras = message.notificationExtras;
            try {
                // Defaults for missing keys. With no "type" key, the value "0" matches no branch
                // in openTargetPage, so the detail request is still sent but no screen opens. A
                // missing "recordid" stays null.
                String dataid = "-1";
                String type = "0";
                String cjindustryid = "";
                String recordid = null;
                // The constructor throws on null or malformed extras, and the catch below then
                // ends the tap with no navigation.
                JSONObject json = new JSONObject(jsonExtras);
                if (json.has("dataid"))
                    dataid = json.getString("dataid");
                if (json.has("type"))
                    type = json.getString("type");
                if (json.has("cjindustryid"))
                    cjindustryid = json.getString("cjindustryid");
                if (json.has("recordid"))
                    recordid = json.getString("recordid");
                if (json.has("ftype"))
                    feedbackType = json.getString("ftype");
                // Always passes hasCid as true, so the request's "ise" parameter is "1".
                openTargetPage(context, dataid, true, type, recordid, feedbackType);
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Requests company detail for dataid as the stored user, then picks a screen by type. Codes
     * "1", "3", "4", "9", "6", "7" and "8" open Record_Online_FeedbackActivity with an int "type"
     * extra: 3→0, 1→1, 4 or 9→2, 8→3, 6→5, 7→6. Code "2" opens CompanyDetailActivity. Any other
     * code, null data or an error starts nothing. hasCid becomes "ise" as "1" or "0".
     */
    public final void openTargetPage(final Context context, String dataid, boolean hasCid, final String type, final String recordid, String feedbackType) {
        String ise = hasCid ? "1" : "0";
        String uid = AppPrefs.getUid(context);
        BaseApi<CompanyDetailBean> api = new CompanyDetailApi(uid, dataid, "1", ise, "");
        api.setCallback(new BaseApi.SimpleCallback<CompanyDetailBean>() {
            @Override
            public void onSuccess(String msg, CompanyDetailBean data) {
                // A null detail response ends here with no screen opened.
                if (data != null) {
                    if (TextUtils.equals(type, "3")) {
                        Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                        // Sends the record id from the push as "id". Type "1" instead sends the
                        // company's own id from the response.
                        intent.putExtra("id", recordid);
                        intent.putExtra("cid", dataid);
                        intent.putExtra("name", data.getName());
                        intent.putExtra("db_id", data.getDbId());
                        intent.putExtra("type", 0);
                        intent.putExtra("isFocus", data.isFocus());
                        intent.putExtra("hc", "");
                        // The context is the receiver's, not an Activity, so starting an activity
                        // from it needs FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (TextUtils.equals(type, "4") || TextUtils.equals(type, "9")) {
                        Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", recordid);
                        intent.putExtra("cid", dataid);
                        intent.putExtra("db_id", data.getDbId());
                        intent.putExtra("type", 2);
                        intent.putExtra("name", data.getName());
                        intent.putExtra("isFocus", data.isFocus());
                        intent.putExtra("hc", "");
                        // Only the "4" and "9" branch carries the feedback type. Its key is
                        // spelled "feedabck_type", and the receiving screen must read that exact
                        // key.
                        intent.putExtra("feedabck_type", feedbackType);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (TextUtils.equals(type, "1")) {
                        Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", data.getId());
                        intent.putExtra("cid", dataid);
                        intent.putExtra("type", 1);
                        intent.putExtra("name", data.getName());
                        intent.putExtra("db_id", data.getDbId());
                        intent.putExtra("isFocus", data.isFocus());
                        intent.putExtra("hc", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (TextUtils.equals(type, "2")) {
                        // Type "2" passes its extras inside a Bundle stored under "bundle". "ise"
                        // is fixed at "1" whatever hasCid was.
                        Intent intent = new Intent(context, CompanyDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getId());
                        bundle.putString("ise", "1");
                        bundle.putString("hc", "");
                        intent.putExtra("bundle", bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (TextUtils.equals(type, "6")) {
                        Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", recordid);
                        intent.putExtra("cid", dataid);
                        intent.putExtra("name", data.getName());
                        intent.putExtra("db_id", data.getDbId());
                        intent.putExtra("type", 5);
                        intent.putExtra("isFocus", data.isFocus());
                        intent.putExtra("hc", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (TextUtils.equals(type, "7")) {
                        Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", recordid);
                        intent.putExtra("cid", dataid);
                        intent.putExtra("name", data.getName());
                        intent.putExtra("db_id", data.getDbId());
                        intent.putExtra("type", 6);
                        intent.putExtra("isFocus", data.isFocus());
                        intent.putExtra("hc", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (TextUtils.equals(type, "8")) {
                        Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                        intent.putExtra("id", recordid);
                        intent.putExtra("cid", dataid);
                        intent.putExtra("name", data.getName());
                        intent.putExtra("db_id", data.getDbId());
                        intent.putExtra("type", 3);
                        intent.putExtra("isFocus", data.isFocus());
                        intent.putExtra("hc", "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String msg, String errCode) {
            }
        });
        // The request goes out after the callback is attached. Navigation happens later, inside
        // onSuccess.
        api.send();
    }

    /**
     * 接收通知到达的事件
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        new StringBuilder().append("[onNotifyMessageArrived] ").append(message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // Stores the registration id that MainActivity sends with PushRegisterApi.
        AppPrefs.setJpushToken(context, registrationId);
        new StringBuilder().append("[onRegister] ").append(registrationId);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // The key string is the SDK's extra name exactly as spelled. A click with no such extra
        // gets a null value and returns at once.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {
        } else if (nActionExtra.equals("my_extra3")) {
        } else {
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calling super keeps the SDK's own handling of the settings check.
        super.onNotificationSettingsCheck(context, isOn, source);
        new StringBuilder().append("[onNotificationSettingsCheck] isOn:").append(isOn).append(",source:").append(source);
    }


    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        new StringBuilder().append("[onConnected] ").append(isConnected);
    }

    /**
     * 用户收到Command的回调
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        new StringBuilder().append("[onCommandResult] ").append(cmdMessage);
    }

    public final void handleCustomMessage(Context context, CustomMessage message) {

    }
}
