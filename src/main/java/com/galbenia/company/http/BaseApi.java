/*
 * Base class for the app's POST requests over OkHttp. request sets the callback and calls send.
 * send builds a form or multipart body from the subclass's parameter hooks plus the getHeaders
 * map, and enqueue resolves the address and queues the call with this object as the OkHttp
 * callback. onResponse checks the common reply envelope through checkResponse, then parses it.
 * Each outcome becomes a Message with what 0 for success and 1 for error. The message goes to a
 * handler on the constructing thread's Looper, or straight to dispatchMessage when there is none.
 * The response field that checkResponse stores is read later by notifyError. The older method
 * names only delegate to the newer ones.
 */
package com.galbenia.company.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.ApiUrls;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.Md5Utils;
import app.util.TimeUtils;

public abstract class BaseApi<T> implements okhttp3.Callback {

    /**
     * The reply envelope every endpoint shares. Gson skips the transient fields, so they are
     * filled in by code only.
     */
    public static class Response {
        public int S;
        public int IsSuccess;
        public String Msg;
        public String M;
        public String Url;
        public int IPWrong;
        // The older screens' names for S and M, copied from them by checkResponse.
        public transient int status;
        public transient String message;
    }

    /**
     * All instances share one client, which the static block replaces with one that has 30-second
     * timeouts.
     */
    public static okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    static {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("okhttp", true);
        loggingInterceptor
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        client = new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();
    }

    public static okhttp3.MediaType OCTET_STREAM = okhttp3.MediaType.parse("application/octet-stream");

    public final Gson gson;

    /**
     * Holds the most recently enqueued call; each send overwrites it.
     */
    public okhttp3.Call call;

    public String apiPath;

    /**
     * Null until checkResponse parses a reply. After that it holds the last checked envelope, even
     * across later requests made by the same object.
     */
    public Response response;

    public Handler handler;

    public Callback<T> callback;

    public BaseApi(String apiPath) {
        this.apiPath = apiPath;
        gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
        // Without a Looper there is no handler, and postMessage then delivers results directly on
        // the thread running onFailure or onResponse.
        if (Looper.myLooper() != null) {
            // Bound to the constructing thread's Looper, so callbacks for a request built on the
            // main thread run on the main thread.
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    BaseApi.this.dispatchMessage(msg);
                }
            };
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Message message = Message.obtain();
        // what 1 marks an error; obj is the exception message, which may be null.
        message.what = 1;
        message.obj = e.getMessage();
        postMessage(message);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // This read happens outside the try, so an IOException while reading the body leaves
        // onResponse instead of becoming a what=1 message.
        String body = response.body().string();

        try {
            if (isSuccess(body)) {
                T data = parseResponse(body);
                if (data instanceof Response) {
                    // A reply parsed again by a request class: the older screens read its S and M
                    // as status and message, as checkResponse gives them for the checked reply.
                    ((Response) data).status = ((Response) data).S;
                    ((Response) data).message = ((Response) data).M;
                }
                // what 0 carries the parsed data, which is null if the subclass does not override
                // parseData or parseResponse.
                Message message = Message.obtain(null, 0, data);
                postMessage(message);
            } else {
                // If the reply could not be parsed, this.response is null, so this line throws and
                // the catch below posts the fixed message instead.
                Message message = Message.obtain(null, 1, this.response.M);
                postMessage(message);
            }
        } catch (Exception e) {
            // Any exception from checking or parsing ends as this fixed error text.
            Message message = Message.obtain(null, 1, "数据发生错误");
            postMessage(message);
        }
    }

    public void send() {
        okhttp3.RequestBody body;
        HashMap<String, String> stringParams = getStringParams();
        HashMap<String, byte[]> fileParams = getFileParams();
        // With no uploads, the header map is sent as a URL-encoded form; a null or empty value is
        // sent as "".
        if (stringParams.isEmpty() && fileParams.isEmpty()) {
            HashMap<String, String> headers = getRequestParams();
            okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
            for (String name : headers.keySet()) {
                String value = headers.get(name);
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                builder.add(name, value);
            }
            body = builder.build();
        } else {
            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
            // string params hold local file paths to upload
            for (String name : stringParams.keySet()) {
                // An empty path is skipped; each file part is named after the file's own name.
                if (!TextUtils.isEmpty(stringParams.get(name))) {
                    File file = new File(stringParams.get(name));
                    builder.addFormDataPart(name, file.getName(),
                            okhttp3.RequestBody.create(BaseApi.OCTET_STREAM, file));
                }
            }
            for (String name : fileParams.keySet()) {
                if (fileParams.get(name) != null) {
                    // Byte-array parts get an empty file name, and null arrays are skipped.
                    builder.addFormDataPart(name, "",
                            okhttp3.RequestBody.create(BaseApi.OCTET_STREAM, fileParams.get(name)));
                }
            }
            // The header map travels as plain form fields after the upload parts, not as HTTP
            // headers.
            HashMap<String, String> headers = getRequestParams();
            for (String name : headers.keySet()) {
                String value = headers.get(name);
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                builder.addFormDataPart(name, value);
            }
            body = builder.setType(okhttp3.MultipartBody.FORM).build();
        }
        enqueue(apiPath, body);
    }

    public HashMap<String, byte[]> getFileParams() {
        return new HashMap<String, byte[]>();
    }

    public HashMap<String, String> getStringParams() {
        return new HashMap<String, String>();
    }

    /**
     * The LinkedHashMap keeps the insertion order miyao, sudl_userid, sudl_usermiyao, Token.
     */
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> header = new LinkedHashMap<String, String>();
        String miyao = AppPrefs.getMiyao(App.getInstance());
        String miyaoMd5 = Md5Utils.md5(TimeUtils.getCurrentTimeString() + miyao);
        // For every path but this one, the hash is recomputed until it is non-empty; the excepted
        // path accepts an empty result.
        if (!TextUtils.equals(apiPath, "UjJWMFVSMlYwVTJWamIyNWtRMjkxYm5RCg")) {
            // retry until a non-empty key is produced
            while (TextUtils.isEmpty(miyaoMd5)) {
                miyaoMd5 = Md5Utils.md5(TimeUtils.getCurrentTimeString() + miyao);
            }
        }
        header.put("miyao", miyaoMd5);
        header.put("sudl_userid", AppPrefs.getUid(App.getInstance()));
        header.put("sudl_usermiyao", AppPrefs.getUmiyao(App.getInstance()));
        String device = AppPrefs.getDevice(App.getInstance());
        // Only these three paths fall back to a generated device id when none is stored; every
        // other path sends the stored value, which may be empty.
        boolean isPontsList = TextUtils.equals(apiPath, "VlhObGNWWE5sY2w5TWIyZHBibDlXCg") || TextUtils.equals("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2s5eVRHOW5hVzQK", apiPath)
                || TextUtils.equals(apiPath, "UjJWMFVSMlYwVUc5c2FXTjUK");
        if (isPontsList && TextUtils.isEmpty(device)) {
            device = AppUtils.getOrCreateDeviceId(App.getInstance());
        }
        header.put("Token", device);
        return header;
    }

    public void dispatchMessage(Message msg) {
        int what = msg.what;
        if (what == 0) {
            // The cast is unchecked; a subclass must put a T into what-0 messages.
            T t = (T) msg.obj;
            notifySuccess(t);
        } else {
            Object obj = msg.obj;
            notifyError(obj);
        }
    }

    public boolean checkResponse(String data) {
        // resp and response point at the same object, so code that reads either name sees this
        // reply.
        resp = response = gson.fromJson(data, Response.class);
        if (response != null) {
            response.status = response.S;
            response.message = response.M;
        }
        // S == 201 opens LoginActivity and fails the request. NEW_TASK is required because the
        // activity is started from the application context.
        if (response != null && response.S == 201) {
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
            return false;
        }
        // The check fails only when both codes are 0. For example, S=0 with IsSuccess=1 passes,
        // and so does S=500 with IsSuccess=0.
        if (response == null || (response.S == 0 && response.IsSuccess == 0)) {
            return false;
        }
        return true;
    }

    public T parseResponse(String data) {
        return parseData(data);
    }

    /**
     * An envelope's M wins, then its Msg. obj is used only when no reply has been parsed, as after
     * a network failure on a fresh object.
     */
    public void notifyError(Object obj) {
        if(callback != null) {
            String error = null;
            if (response != null) {
                if (!TextUtils.isEmpty(response.M))
                    error = response.M;
                else
                    error = response.Msg;
            } else if (obj != null)
                error = obj.toString();
            callback.onError(apiPath, error);
        }
    }

    public void notifySuccess(T obj) {
        if(callback != null) {
            callback.onSuccess(apiPath, obj);
        }
    }

    public interface Callback<T> {
        void onSuccess(String key, T data);

        void onError(String key, String error);
    }

    public interface SimpleCallback<T> extends Callback<T> {
    }

    public interface AbstractCallback<T> extends Callback<T> {
    }

    public void request(Callback<T> callback) {
        setCallback(callback);
        send();
    }

    // The older request classes' names for the same steps: getRequestParams for getHeaders,
    // isSuccess for checkResponse, parseData for parseResponse, jsonToMap for parseMap, resp for
    // response, execute for send and INetCallback (onFail) for Callback (onError).
    public Response resp;

    public interface INetCallback<T> extends Callback<T> {
        /**
         * onError forwards here by default, so implementers of this interface supply onSuccess and
         * onFail only.
         */
        void onFail(String sign, String message);

        @Override
        default void onError(String key, String error) {
            onFail(key, error);
        }
    }

    public LinkedHashMap<String, String> getRequestParams() {
        return getHeaders();
    }

    public boolean isSuccess(String data) {
        return checkResponse(data);
    }

    public T parseData(String data) {
        return null;
    }

    public Map<String, Object> jsonToMap(String data) {
        return parseMap(data);
    }

    public void execute() {
        send();
    }

    /**
     * Without a handler, the callback runs on OkHttp's callback thread.
     */
    public void postMessage(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        } else
            dispatchMessage(msg);
    }

    /** An absolute address (the upload handlers, file downloads) keeps its path and query on the server setting's host, when that is set. */
    public static String onServer(String url) {
        String server = AppPrefs.getServerUrl(App.getInstance());
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(url)) {
            return url;
        }
        okhttp3.HttpUrl base = okhttp3.HttpUrl.get(server);
        return okhttp3.HttpUrl.get(url).newBuilder().scheme(base.scheme())
                .host(base.host()).port(base.port()).build().toString();
    }

    public void enqueue(String api, okhttp3.RequestBody body) {
        String serverUrl;
        // The UI language chooses between two encoded base addresses, except for these two API
        // keys, which always use the second one.
        if (App.getInstance().isNonChineseLanguage() && !TextUtils.equals(api, "UjJWMFVSMlYwVTNCaFkyVQo") && !TextUtils.equals(api, "UjJWMFVSMlYwVTNCaFkyVmZUQQo")) {
            serverUrl = "YUhSMGNhSFIwY0hNNkx5OXVaMmx1ZUM1cGJuTmliSFZsTG1OdmJTNWpiaTloY0hBdlFWQlFYMGx1\nWkhWemRISjVYMVl4WDBWdUxtRnpiWGcK";
        } else {
            serverUrl = "YUhSMGNhSFIwY0hNNkx5OXVaMmx1ZUM1cGJuTmliSFZsTG1OdmJTNWpiaTloY0hBdllYQndYMmx1\nWkhWemRISjVYMVl4TG1GemJYZwo";
        }
        String requestUrl = ApiUrls.decodeValue(api);
        // Only a decoded path that is non-empty and not already absolute gets the server base plus
        // "/" prefixed.
        // The server-address setting, when set, stands in for the decoded server base.
        String server = AppPrefs.getServerUrl(App.getInstance());
        if(!TextUtils.isEmpty(requestUrl) && !requestUrl.startsWith("http")) {
            requestUrl = (TextUtils.isEmpty(server) ? ApiUrls.decodeValue(serverUrl) : server) + "/" + requestUrl;
        } else {
            requestUrl = onServer(requestUrl);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(requestUrl)
                .post(body).build();
        call = client.newCall(request);
        // This object is passed as the okhttp3.Callback; its onFailure and onResponse post the outcome.
        call.enqueue(this);
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    /**
     * Gson turns JSON numbers in the Object values into Double and nested objects into maps.
     */
    public Map<String, Object> parseMap(String data) {
        return gson.fromJson(data, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
        }.getType());
    }
}
