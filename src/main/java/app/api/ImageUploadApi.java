package app.api;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galbenia.company.application.App;
import com.galbenia.company.http.BaseApi;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageUploadApi extends BaseApi<List<String>>{

    public String path;
    public String userId;
    /**
     * Not set by the constructor; a caller must assign it before the request builds its
     * parameters, and when it is non-null it takes precedence over path for the file part.
     */
    public Bitmap bitmap;

    public ImageUploadApi(String path, String userId) {
        super("YUhSMGNhSFIwY0hNNkx5OTNkM2R2WVM1cGNHVXViM0puTG1OdUwyRndjQzlEYjIxdGIyNVZjR3h2\n" +
                "                                                                       WVdRdVlYTm9lQQo");
        this.path = path;
        this.userId = userId;
    }

    @Override
    public HashMap<String, byte[]> getFileParams() {
        HashMap<String, byte[]> fileParams = super.getFileParams();
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps maximum JPEG quality, so the upload can be much larger than a
            // lower setting would produce.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            fileParams.put("filename", baos.toByteArray());
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (path != null && path.startsWith("content://")){
            ContentResolver contentResolver = App.getInstance().getContentResolver();
            ByteArrayOutputStream baos = null;
            InputStream fis = null;
            try {
                baos = new ByteArrayOutputStream();
                fis = contentResolver.openInputStream(Uri.parse(path));
                byte[] buffer = new byte[1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                fileParams.put("filename", baos.toByteArray());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException ignored) {
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }


        return fileParams;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        if (bitmap != null && (path == null || path.startsWith("content://"))) {
            return super.getStringParams();
        }

        HashMap<String, String> stringHashMap = super.getStringParams();
        stringHashMap.put("filename", path);
        return stringHashMap;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Starts from an empty map and ignores base headers; the key value is a fixed literal
        // rather than ApiUrls.secretKey.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("miyao", "YOUR_UPLOAD_SECRET_KEY");
        headers.put("uid", userId);
        return headers;
    }

    @Override
    public List<String> parseResponse(String responseBody) {
        Map<String, Object> result = parseMap(responseBody);
        String path = (String) result.get("path");
        String rpath = (String) result.get("rpath");
        // Index 0 is "path" and index 1 is "rpath". A missing key adds null at that position, and
        // a non-string value throws ClassCastException.
        List<String> linkedList = new ArrayList<>();
        linkedList.add(path);
        linkedList.add(rpath);
        return linkedList;
    }
}
