/*
 * Helpers for the file system and the MediaStore. They create and delete files in the app's
 * internal cache directory, check the external storage state, and return paths in the app's own
 * external directories. They also query the device's video and image collections and insert an
 * audio entry through a ContentResolver. Every method is independent, and none keeps state between
 * calls.
 */
package com.galbenia.company.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class StorageUtils {

    /**
     * Works out to 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private static final long NUM_BYTES_NEEDED_FOR_MY_APP = 1024 * 1024 * 10;

    public static int getStorageSize(Context context) {

        return 0;
    }


    public static File createTemFile(Context context, String fileName){
        File temFile = null;
        try {
            // File.createTempFile adds random characters after the prefix and uses ".tmp" when the
            // suffix is null; a prefix under three characters throws IllegalArgumentException,
            // which this catch does not handle.
            temFile =  File.createTempFile(fileName, null, context.getCacheDir());
        } catch (IOException e) {
            // Error while creating file
            e.printStackTrace();
        }

        // This is null when createTempFile threw IOException, so callers must check for it.
        return temFile;
    }

    /**
     * File.delete() returns false when the file is missing, and that result is ignored here, so
     * callers cannot tell whether anything was deleted.
     */
    public static void deleteFile(Context context, String cacheFileName){
        // Deletes the named file inside getCacheDir().
        new File(context.getCacheDir(), cacheFileName).delete();
    }

    /**
     * New cache file
     * */
    public static File createCacheFile(Context context, String fileName){

        // Only builds the path inside the cache directory; no file exists on disk until something
        // writes to it.
        File cacheFile = new File(context.getCacheDir(), fileName);
        return  cacheFile;
    }

    /**
     * Delete oldFile
     * */
    public static void deleteFile(File cacheFile){
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
    }

    /**
     * 若要读取或写入文件，请调用此方法来确定存储设备是否可用。
     * */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED allows writing, so a read-only mount returns false here.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * 若要只读取文件，请调用此方法来确定存储设备是否可用
     * */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // A read-only mount is still enough for reading, so it is accepted alongside
        // MEDIA_MOUNTED.
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    public static File createExternalFile(Context context){
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null);
        // Element 0 is the primary external volume, and that entry can be null when the volume is
        // not available.
        File primaryExternalStorage = externalFilesDirs[0];
        return  primaryExternalStorage;
    }

    public static File getExternalFile(Context context, String fileName){
        // Points into the app's external Documents directory; the file is not created here.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),  fileName );
        return file;
    }


    public void getMediaImage(Context context){
        String[] projection = new String[] {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
        };

        String selection = "";
        String[] selectionArgs = new String[0];

        String sortOrder = MediaStore.Images.Media.DISPLAY_NAME + " ASC";
        try (Cursor cursor = context.getApplicationContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,                    projection,
                selection, selectionArgs, sortOrder)) {
        }

    }

    public void getMediaVideo(Context context){
        String[] projection = new String[] {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
        };

        //display videos greater than 5 minutes long
        String selection = MediaStore.Video.Media.DURATION + ">= ?";
        // The minimum duration is 5 minutes converted to milliseconds, 5 × 60 × 1000 = 300000,
        // passed as text to fill the "?" in the selection.
        String[] selectionArgs = new String[] {
                String.valueOf(TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES))
        };

        String sortOrder = MediaStore.Video.Media.DISPLAY_NAME + " ASC";
        try (Cursor cursor = context.getApplicationContext().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
        )) {
               // Cache column indices.
           int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
           // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
           // cursor, so each column looked up here must be in the projection above.
           int nameColumn =
                   cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
           int durationColumn =
                   cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
           int sizeColumn =
                   cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);

           // Rows arrive in ascending display-name order, as set by sortOrder.
           while (cursor.moveToNext()) {
               // Get values of columns for a given video.
               long id = cursor.getLong(idColumn);
               String name = cursor.getString(nameColumn);
               int duration = cursor.getInt(durationColumn);
               long size = cursor.getLong(sizeColumn);

               // Adds the row id to the collection URI, so id 42 yields the collection URI
               // followed by "/42".
               Uri contentUri = ContentUris.withAppendedId(
                       MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
           }
           }

    }

    public static void addMedia(Context context) {
        ContentResolver resolver = context.getApplicationContext().getContentResolver();

        // Audio collection on the primary external storage device.
        Uri audioCollection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        // Publish a new song.
        ContentValues newSongDetails = new ContentValues();
        newSongDetails.put(MediaStore.Audio.Media.DISPLAY_NAME, "My Song.mp3");

        // insert adds a row holding only the display name and returns the new row's content URI.
        Uri myFavoriteSongUri = resolver.insert(audioCollection, newSongDetails);
    }

}
