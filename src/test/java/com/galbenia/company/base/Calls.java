package com.galbenia.company.base;

import com.galbenia.company.BackendTest;
import com.galbenia.company.http.BaseApi;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends a request class of the app and waits for its callback; records what goes on the wire. */
final class Calls {
    /** The reply's data, or null. */
    Object data;
    /** The error text handed to onError, or null. */
    String error;
    boolean failed;

    static <T> Calls send(BaseApi<T> api) {
        Calls c = new Calls();
        api.request(new BaseApi.Callback<T>() {
            @Override
            public void onSuccess(String key, T data) {
                c.data = data;
            }

            @Override
            public void onError(String key, String error) {
                c.failed = true;
                c.error = error;
            }
        });
        BackendTest.settle();
        return c;
    }

    /** Requests the app's client sends, from now until stopRecording. */
    static final List<okhttp3.Request> sent = new CopyOnWriteArrayList<>();
    private static okhttp3.OkHttpClient plain;

    static void record() {
        sent.clear();
        plain = BaseApi.client;
        BaseApi.client = plain.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();
    }

    static void stopRecording() {
        BaseApi.client = plain;
    }

    /** The body's fields: text values, and "file:NAME" for a file part named NAME. */
    static Map<String, String> fields(okhttp3.Request request) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (request.body() instanceof okhttp3.FormBody) {
            okhttp3.FormBody form = (okhttp3.FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                out.put(form.name(i), form.value(i));
            }
        } else {
            for (okhttp3.MultipartBody.Part part : ((okhttp3.MultipartBody) request.body()).parts()) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceAll("^form-data; name=\"([^\"]*)\".*", "$1");
                if (disposition.contains("filename=")) {
                    out.put(name, "file:" + disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    okio.Buffer buffer = new okio.Buffer();
                    part.body().writeTo(buffer);
                    out.put(name, buffer.readUtf8());
                }
            }
        }
        return out;
    }
}
