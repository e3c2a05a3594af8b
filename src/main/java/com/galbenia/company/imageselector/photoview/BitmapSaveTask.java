/*
 * Saves a Bitmap as an 80-quality JPEG and reports the resulting path back on the main thread. The
 * caller builds a task with a callback and a page position, then calls save, which stores the file
 * name and starts the task on a shared thread pool. doInBackground builds the target path and
 * hands it to the static saveBitmap. onPostExecute passes that path, or null if saving threw, to
 * the callback along with the position.
 */
package com.galbenia.company.imageselector.photoview;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.FileUtils;
import app.util.StoragePaths;

public class BitmapSaveTask extends AsyncTask<Bitmap, Void, String> {
    /**
     * Shared by every task, so up to nine saves can run at the same time instead of queuing on
     * AsyncTask's default serial executor.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(9);
    public final int position;
    public String fileName;
    public SaveCallback callback;

    public BitmapSaveTask(SaveCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * When dir is true, path names a folder and the file inside it gets a timestamp name such as
     * 20240101120000.jpg; otherwise path is the full file name and only its parent folder is
     * created when missing.
     */
    public static String saveBitmap(String path, boolean dir, Bitmap bitmap) throws IOException {
        File file;
        if (dir) {
            File file1 = new File(path);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = new Date();
            String fileName = formatter.format(date) + ".jpg";
            if (!file1.exists())
                file1.mkdir();
            file = new File(file1, fileName);
        } else {
            file = new File(path);
            if (!file.getParentFile().exists())
                FileUtils.createDirectory(file.getParentFile());
        }

        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
        } finally {
            // Closed in finally so the stream is released even when compress throws; the exception
            // still reaches the caller.
            fileOutputStream.close();
        }
        return file.getPath();
    }

    /**
     * An AsyncTask can run only once, so each save needs a new BitmapSaveTask.
     */
    public void save(Bitmap bitmap, String fileName) {
        this.fileName = fileName;
        this.executeOnExecutor(EXECUTOR, bitmap);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Bitmap... bitmaps) {
        String filePath = null;
        try {
            Bitmap bitmap = bitmaps[0];
            // A null or empty name falls back to a second-resolution timestamp name.
            if (TextUtils.isEmpty(fileName)) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date date = new Date();
                fileName = formatter.format(date) + ".jpg";
            }
            // Folder and name are joined by plain string concatenation, so any separator has to be
            // part of imgDirPath already.
            filePath = saveBitmap(StoragePaths.imgDirPath + fileName, false, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    @Override
    public void onPostExecute(String filePath) {
        super.onPostExecute(filePath);
        if (callback != null) {
            callback.onSaved(filePath, position);
        }
        if (!TextUtils.isEmpty(filePath)) {

        }
    }

    public interface SaveCallback {
        void onSaved(String filePath, int position);
    }
}
