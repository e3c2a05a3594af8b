package com.galbenia.company.http;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galbenia.company.application.App;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UploadImage2Api extends BaseApi<List<String>> {

    String filePath;

    String userId;

    /**
     * This is set only by the Bitmap constructor. When it is non-null it takes priority over
     * filePath as the upload source.
     */
    Bitmap bitmap;

    public UploadImage2Api(String filePath, String userId) {
        super("YUhSMGNhSFIwY0hNNkx5OTNkM2R2WVM1cGNHVXViM0puTG1OdUwyRndjQzlEYjIxdGIyNVZjR3h2\n" +
                "                                                                       WVdRdVlYTm9lQQo");
        this.filePath = filePath;
        this.userId = userId;
    }

    /**
     * This constructor leaves filePath null, so getStringParams adds no filename string for it.
     */
    public UploadImage2Api(Bitmap bitmap, String userId) {
        super("YUhSMGNhSFIwY0hNNkx5OTNkM2R2WVM1cGNHVXViM0puTG1OdUwyRndjQzlEYjIxdGIyNVZjR3h2\n" +
                "                                                                       WVdRdVlYTm9lQQo");
        this.bitmap = bitmap;
        this.userId = userId;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = new  LinkedHashMap<>();
        // The request parameters are built fresh and hold only the key and the user id. No Token
        // is sent.
        requestParams.put("miyao", "YOUR_API_SECRET");
        requestParams.put("uid", userId);
        return requestParams;
    }

    @Override
    public HashMap<String, byte[]> getFileParams() {
        HashMap<String, byte[]> fileParams = super.getFileParams();
        if (bitmap != null) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Quality 100 is the top JPEG quality, so the bitmap is re-encoded with the least
            // compression loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            fileParams.put("filename", outputStream.toByteArray());
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (filePath != null && filePath.startsWith("content://")) {

            ContentResolver contentResolver = App.getInstance().getContentResolver();
            ByteArrayOutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                inputStream = contentResolver.openInputStream(Uri.parse(filePath));
                byte[] buffer = new byte[1024];
                int len = 0;
                // The stream is copied in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte image takes reads of 1024, 1024 and 452 bytes.
                while( (len=inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                // The bytes are stored only after the whole stream has been copied. If opening or
                // reading throws, the stack trace is printed and filename is left out of the file
                // parameters.
                fileParams.put("filename", outputStream.toByteArray());

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing one does not skip the
                // other. Errors on close are ignored.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return fileParams;
    }

    @Override
    public HashMap<String, String> getStringParams() {
        if (bitmap != null && (filePath == null || filePath.startsWith("content://"))) {
            return super.getStringParams();
        }
        HashMap<String, String> fileName = super.getStringParams();
        fileName.put("filename", filePath);
        return fileName;
    }

    @Override
    public List<String> parseData(String data) {
        // Both values are cast to String. A missing key puts a null in the list, while a
        // non-string value throws ClassCastException.
        Map<String, Object> map = jsonToMap(data);

        String path = (String) map.get("path");
        String rpath = (String) map.get("rpath");

        List<String> list = new ArrayList<>();

        list.add(path);
        list.add(rpath);

        return list;
    }
}
