/*
 * Checks the request layer three ways. First, it hands BaseApi.onResponse raw bodies and reads
 * which callback fires. Second, it logs in against the BackendTest backend, records the first
 * request a UserIndustryApi sends, and checks its leading fields against values recomputed from
 * AppPrefs. Third, it uploads a small JPEG, checks the multipart fields, and fetches the stored
 * file back by the name in the reply.
 */
package com.galbenia.company.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.galbenia.company.BackendTest;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.http.BaseApi;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.api.SingleImageUploadApi;
import app.api.UserIndustryApi;
import app.util.AppPrefs;
import backend.Backend;

/** The reply check, the common fields with the time-keyed hash, a multipart upload. */
public class RequestLayerTest extends BackendTest {

    /** The reply check of BaseApi on one reply body, as the HTTP client hands it over. */
    private static Calls reply(String body) throws Exception {
        Calls c = new Calls();
        // Any body the reply check accepts turns into "parsed", so data equal to "parsed" shows
        // the check let the body through; only the check's own decision is under test.
        BaseApi<String> api = new BaseApi<String>("UjJWMFVSMlYwVTNCaFkyVQo") {
            @Override
            public String parseResponse(String data) {
                return "parsed";
            }
        };
        api.setCallback(new BaseApi.Callback<String>() {
            @Override
            public void onSuccess(String key, String data) {
                c.data = data;
            }

            @Override
            public void onError(String key, String error) {
                c.failed = true;
                c.error = error;
            }
        });
        // The response is built by hand and passed to onResponse directly, with no network; the
        // request only gives the response the URL its builder requires.
        okhttp3.Request request = new okhttp3.Request.Builder().url(Backend.baseUrl()).build();
        api.onResponse(null, new okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1)
                .code(200).message("OK").body(okhttp3.ResponseBody.create(null, body)).build());
        // Idling the main looper runs whatever onResponse posted there before the record is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void replyCheck() throws Exception {
        // S "1" passes alone, and S "0" still passes when IsSuccess is "1". Otherwise the error
        // text is M, or Msg when M is empty, and a body that is not JSON gives the fixed text.
        assertEquals("parsed", reply("{\"S\":\"1\"}").data);
        assertEquals("parsed", reply("{\"S\":\"0\",\"IsSuccess\":\"1\"}").data);
        assertEquals("M 的文字", reply("{\"S\":\"0\",\"M\":\"M 的文字\",\"Msg\":\"Msg 的文字\"}").error);
        assertEquals("Msg 的文字", reply("{\"S\":\"0\",\"M\":\"\",\"Msg\":\"Msg 的文字\"}").error);
        assertEquals("数据发生错误", reply("<html>502</html>").error);
        // None of the replies so far opened a screen, so the LoginActivity start read below comes
        // from the S "201" reply alone.
        assertNull(shadowOf(app).getNextStartedActivity());
        Calls gone = reply("{\"S\":\"201\",\"IsSuccess\":\"1\",\"M\":\"登录已失效\"}");
        assertTrue(gone.failed);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bytes, so %032x pads the hex back to 32 digits; a digest
        // starting with byte 0x0a still gives a string starting "0a".
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static String utcMinute(long millis) {
        // The hash is keyed to the UTC minute, so any two instants in the same UTC minute give the
        // same text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    // Each request carries miyao (MD5 of the UTC minute and the stored key), the account's id and
    // session key, and the device id; the server answers the logged-in user from them.
    @Test
    public void commonFields_withTheTimeKeyedHash() throws Exception {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        Calls.record();
        try {
            long before = System.currentTimeMillis();
            // before and after bracket the call because the minute may turn over while it runs;
            // either minute's hash is accepted.
            Calls count = Calls.send(new UserIndustryApi(AppPrefs.getUid(app)));
            long after = System.currentTimeMillis();
            assertFalse(count.error, count.failed);
            Map<String, String> fields = Calls.fields(Calls.sent.get(0));
            // Calls.fields keeps body order, so this checks that the four common fields lead the
            // body in this order.
            assertEquals(Arrays.asList("miyao", "sudl_userid", "sudl_usermiyao", "Token"),
                    Arrays.asList(fields.keySet().toArray()).subList(0, 4));
            String miyao = AppPrefs.getMiyao(app);
            assertTrue(fields.get("miyao"), Arrays.asList(md5(utcMinute(before) + miyao), md5(utcMinute(after) + miyao))
                    .contains(fields.get("miyao")));
            // The previous minute's hash must not match, which shows the hash changes with the
            // minute and not only with the key.
            assertFalse(md5(utcMinute(before - 60_000) + miyao).equals(fields.get("miyao")));
            assertEquals(AppPrefs.getUid(app), fields.get("sudl_userid"));
            assertEquals(AppPrefs.getUmiyao(app), fields.get("sudl_usermiyao"));
            assertEquals(AppPrefs.getDevice(app), fields.get("Token"));
        } finally {
            // Restores the client without the interceptor even when an assertion fails, so later
            // tests send through the plain client.
            Calls.stopRecording();
        }
    }

    // A photo of job 64 goes up as a multipart file part (its file name) with the text fields;
    // the server serves the same bytes back under the name it replies.
    @Test
    public void multipartUpload_isServedBack() throws Exception {
        File photo = new File(app.getCacheDir(), "rectify.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Calls.record();
        Calls upload;
        try {
            upload = Calls.send(new SingleImageUploadApi(photo.getPath(), "10001"));
        } finally {
            Calls.stopRecording();
        }
        List<okhttp3.Request> sent = Calls.sent;
        assertTrue(sent.get(0).body() instanceof okhttp3.MultipartBody);
        Map<String, String> fields = Calls.fields(sent.get(0));
        // "file:rectify.jpg" means a file part named "filename" carrying the photo's file name;
        // "uid" is a text part.
        assertEquals("file:rectify.jpg", fields.get("filename"));
        assertEquals("10001", fields.get("uid"));
        String name = (String) upload.data;
        // A fresh client without the recording interceptor fetches the stored copy under the name
        // the upload replied with.
        okhttp3.Response served = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(Backend.baseUrl() + "/upload/" + name).build()).execute();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served.body().bytes());
    }
}
