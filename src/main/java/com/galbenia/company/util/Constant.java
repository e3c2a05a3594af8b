/*
 * Holds request codes for user-profile edits and the app's cache directory paths. init must run
 * with a Context before CACHE_IMAGE_PATH is read: until then that field is null and CACHE_DIR
 * holds only its relative default.
 */
package com.galbenia.company.util;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;

public class Constant {
    public final static int USER_CHANGE_SEX = 0;
    //换真实姓名
    public final static int USER_CHANGE_NAME = 1;
    //改登录密码
    public final static int USER_CHANGE_PWD = 2;
    //换地址
    public final static int USER_CHANGE_ADDRESS = 3;


    /**
     * init replaces this relative default with the absolute path of Glide's photo cache directory.
     */
    public static String CACHE_DIR = "Android/data/com.galbenia.company.activity/";
    public static String CACHE_IMAGE_PATH;
    /**
     * Computed once when the class loads from the public DCIM directory. createFiles never creates
     * it.
     */
    public static final String IMAGE_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getAbsolutePath() + "/WeilanMap/";

    public static void init(Context context) {
        File directory = Glide.getPhotoCacheDir(context);
        Constant.CACHE_DIR = directory.getAbsolutePath();
        Constant.CACHE_IMAGE_PATH = Constant.CACHE_DIR + "/image/";
        createFiles(Constant.CACHE_DIR);
        createFiles(Constant.CACHE_IMAGE_PATH);
    }

    /**
     * mkdirs also creates missing parent folders. Its boolean result is ignored, so a failed
     * creation goes unreported.
     */
    private static void createFiles(String path) {
        File imageFile = new File(path);
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
    }
}
