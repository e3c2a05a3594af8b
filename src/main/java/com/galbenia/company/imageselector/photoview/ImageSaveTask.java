/*
 * Saves a Bitmap as a JPEG on a background thread and passes the resulting path, with an adapter
 * position, to a listener. startRunnable stores the file name and runs the task on a pool of nine
 * threads that all instances share. doInBackground picks a timestamp name when none was given and
 * writes under Constant.IMAGE_PATH through saveToFile. onPostExecute then hands the path to the
 * listener on the UI thread, and the path is null if saving threw.
 */
package com.galbenia.company.imageselector.photoview;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.galbenia.company.util.Constant;
import app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageSaveTask extends AsyncTask<Bitmap, Void, String> {
    SaveCompeteListener listener;
    private static final int TASK_COUNT=9;
    private final int position;//adapter的位置Position

    public ImageSaveTask(SaveCompeteListener listener,int position) {
        super();
        this.listener = listener;
        this.position=position;
    }
    /**
     * Static, so every task started through startRunnable shares these nine threads, and at most
     * nine saves run at once.
     */
    private final static ExecutorService LIMITED_TASK_EXECUTOR = Executors.newFixedThreadPool(TASK_COUNT);

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Sets fileName before execution so that doInBackground can read it. Calling execute directly
     * would use AsyncTask's default executor and a timestamp name instead. A task instance can run
     * only once, so each save needs a new task.
     */
    public void startRunnable(Bitmap bitmap,String fileName){
        this.fileName=fileName;
        executeOnExecutor(LIMITED_TASK_EXECUTOR,bitmap);
    }
    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);
        // The listener is optional. When set, it receives a null path whenever saving failed.
        if (listener!=null){
            listener.onSaveCompete(path,position);
        }
        if (!TextUtils.isEmpty(path)){
        }
    }
    private String fileName;
    @Override
    protected String doInBackground(Bitmap... params) {
        // Stays null if any exception is thrown below.
        String path=null;
        try {
            Bitmap bitmap = params[0];
            if (TextUtils.isEmpty(fileName)) {
                // The timestamp has one-second resolution, so two unnamed saves in the same second
                // get the same file name.
                SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                fileName = timeStampFormat.format(new Date()) + ".jpg";
            }
            // isSal is false, so the concatenated string is used as the full file path.
            path=saveToFile(Constant.IMAGE_PATH+fileName,false,bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }
    public interface SaveCompeteListener{
        void onSaveCompete(String result,int position);
    }


    /**
     * With isSal true, fileFolderStr is a folder: a single-level mkdir creates it if needed and a
     * timestamp file name is generated. With false, fileFolderStr is the full file path and
     * missing parent directories are created. The image is written as a JPEG at quality 80.
     */
    public static String saveToFile(String fileFolderStr,boolean isSal, Bitmap croppedImage) throws IOException {
                File jpgFile;
        if (isSal) {
            File fileFolder = new File(fileFolderStr);

            // 获取系统时间
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String filename = format.format(date);

            // 如果不存在系统保存图片的文件夹就新建一个文件夹
            if (!fileFolder.exists()) {
                fileFolder.mkdir();
            }
            jpgFile = new File(fileFolder, filename + ".jpg");
        } else {
            jpgFile = new File(fileFolderStr);
            File parentFile = jpgFile.getParentFile();
            if (!parentFile.exists()){
                FileUtils.createDirectory(parentFile);
            }
        }
        // The stream is closed in the finally block even if compress throws, and only after that
        // is a false result turned into an IOException.
        FileOutputStream outputStream = new FileOutputStream(jpgFile);
        boolean saved;
        try {
            saved = croppedImage.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        } finally {
            outputStream.close();
        }
        if (!saved) {
            throw new IOException("JPEG compression failed");
        }
        return jpgFile.getPath();
    }

}
