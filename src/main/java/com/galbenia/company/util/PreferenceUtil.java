/*
 * Stores the app's settings and session values as key/value pairs in the single SharedPreferences
 * store that App provides. Plain strings, ints and booleans go straight in, each with its own
 * default when the key is unset. Objects and lists are turned into Java-serialized bytes and then
 * into Base64 text, so they fit in a string entry; putObject and getObject reverse each other.
 * Every setter except isFirst uses commit(), which writes to disk before returning, while isFirst
 * uses apply(), which writes in the background.
 */
package com.galbenia.company.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.galbenia.company.application.App;
import com.galbenia.company.bean.CompanyListBean;
import com.galbenia.company.db.entity.CityBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 偏好设置不是文件，仅是用于保存密钥值
 */

public class PreferenceUtil {

    private static final String IS_LOGIN = "isLogin";

    /**
     * The string values of these constants are the keys actually saved on disk, and several are
     * public so other code can read the same entries directly.
     */
    public static final String DEVICE_ID = "device";
    public static final String MIYAO = "miyao";
    public static final String HISTORY_INDUTRY = "history_indutry";
    public final static String KEY_LANGUAGE ="language";
    private static final String UID = "uid";
    private static final String COMPANYID = "companyid";
    private static final String COMPANYNAME = "companyname";
    private static final String MAIL="mail";
    private static final String INDUSTRYCODE="industrycode";
    private static final String COMPANYSPACE="companyspace";
    private static final String COMPANYSPACEID="companyspaceid";
    public static final String NICKNAME="nickname";
    public static final String YOUXIANG="youxiang";
    public static final String ISBUY="isbuy";
    public static final String BUYUSERID="buyuserid";
    private static final String DEVICE_BIND = "device_bind";
    private static final String QXTZ="qxtz";
    private static final String MTHING = "mthing";
    public static final String USER_LEVEL = "user_level";
    public static final String JPUSHTOKEN="jpush_token";
    private static final String U_MIYAO = "umiyao";
    private static final String KEY_CITY_LOCAL ="city_local";
    private static final String KEY_IS_COMPANY ="is_company";
    private static final String KEY_COMPANY ="company";
    private static final String KEY_IS_NEED_BIND = "is_need_bind";
    private static final String KEY_IS_FEED_BACKFIRST = "is_first_feedback";
    public static final String SD = "sd";
    public static final String MK = "mk";
    private final static String KEY_CITY_IMPORT_120="key_city_important_120"; //120个重点城市

    public static void setJPUSHTOKEN(Context context, String sd) {
        SharedPreferences sp=getSharedPreferences(context);
        // commit() writes synchronously and returns whether the write succeeded; this setter, like
        // most below, discards that boolean, so a failed write goes unnoticed by the caller.
        sp.edit().putString(JPUSHTOKEN, sd).commit();
    }

    public static String getJPUSHTOKEN(Context context) {
        return getSharedPreferences(context).getString(JPUSHTOKEN, "");
    }

    public static void setYouxiang(Context context, String sd) {
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(YOUXIANG, sd).commit();
    }

    /**
     * Reads the YOUXIANG key, so it returns whatever setYouxiang last saved, or "" if nothing was
     * saved.
     */
    public static String getTouxiang(Context context) {
        return getSharedPreferences(context).getString(YOUXIANG, "");
    }

    public static void setNickName(Context context, String sd) {
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(NICKNAME, sd).commit();
    }

    /**
     * Returns the value stored by setNickName, or "" when unset.
     */
    public static String getNicName(Context context) {
        return getSharedPreferences(context).getString(NICKNAME, "");
    }

    public static void setUserLevel(Context context, String userLevel) {
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(USER_LEVEL, userLevel).commit();
    }

    public static String getUserLevel(Context context) {
        return getSharedPreferences(context).getString(USER_LEVEL, "");
    }

    public static void setIsbuy(Context context,String isbuy){
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(ISBUY,isbuy).commit();
    }

    public static String getIsbuy(Context context){
        // The purchase flag is kept as a String, and an unset key reads as "0" rather than "", so
        // callers compare text values.
        return getSharedPreferences(context).getString(ISBUY,"0");
    }

    public static void setBuyuserid(Context context,String isbuy){
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(BUYUSERID,isbuy).commit();
    }

    public static String getBuyuserid(Context context){
        return getSharedPreferences(context).getString(BUYUSERID,"0");
    }

    public static void saveMiYao(Context mContext, String miyao) {
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(MIYAO, miyao).commit();
    }

    public static String getMiyao(Context mContext) {
        // Unlike most string getters here, this one returns null when nothing was saved, so
        // callers must check for null before using the value.
        return getSharedPreferences(mContext).getString(MIYAO, null);
    }

    public static void saveDeviceId(Context mContext, String deviceId) {
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(DEVICE_ID, deviceId).commit();
    }

    public static String getDeviceId(Context mContext) {
        return getSharedPreferences(mContext).getString(DEVICE_ID, "");
    }

    public static void saveCompanyId(Context mContext,String companyId){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(COMPANYID, companyId).commit();
    }

    public static String getCompanyId(Context mContext){
        return getSharedPreferences(mContext).getString(COMPANYID,"");
    }

    public static void saveCompanyName(Context mContext,String companyId){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(COMPANYNAME, companyId).commit();
    }

    public static String getCompanyName(Context mContext){
        return getSharedPreferences(mContext).getString(COMPANYNAME,"");
    }

    public static void saveIndustryCode(Context mContext,String companyId){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(INDUSTRYCODE, companyId).commit();
    }

    public static String getIndustryCode(Context mContext){
        return getSharedPreferences(mContext).getString(INDUSTRYCODE,"");
    }

    public static void saveCompanySpace(Context mContext,String companyId){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(COMPANYSPACE, companyId).commit();
    }

    public static String getCompanySpace(Context mContext){
        return getSharedPreferences(mContext).getString(COMPANYSPACE,"");
    }

    public static void saveCompanySpaceId(Context mContext,String companyId){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(COMPANYSPACEID, companyId).commit();
    }

    public static String getCompanySpaceId(Context mContext){
        // Defaults to "0" while the other company fields default to "".
        return getSharedPreferences(mContext).getString(COMPANYSPACEID,"0");
    }

    public static void saveMail(Context mContext,String companyId){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(MAIL, companyId).commit();
    }

    public static String getMail(Context mContext){
        return getSharedPreferences(mContext).getString(MAIL,"");
    }

    public static void saveQXTZ(Context mContext,int qxtz){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putInt(QXTZ, qxtz).commit();
    }

    public static int getQXTZ(Context mContext){
        // Returns -1 until saveQXTZ runs; the key holds an int, so reading it with getString would
        // throw ClassCastException.
        return getSharedPreferences(mContext).getInt(QXTZ,-1);
    }

    /**
     * Every accessor goes through here, and the context is ignored: all values share the single
     * store from App.getDefaultPreferences(). Key strings must therefore stay unique across this class.
     * Renaming a key orphans values already saved under the old name.
     */
    public static SharedPreferences getSharedPreferences(Context mContext){
        return App.getDefaultPreferences();
    }



    public static void setLanguage(final Context context, final String language){
        SharedPreferences sharedPre = getSharedPreferences(context);
        sharedPre.edit().putString(KEY_LANGUAGE, language).commit();
    }

    public static String getLanguage(Context context){
        SharedPreferences sharedPre = getSharedPreferences(context);
        // Before any language is saved, this falls back to the device locale's language code, for
        // example "zh" on a Chinese-locale device, so the result is never empty.
        return sharedPre.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static void saveLoginStatus(Context mContext, Boolean islogin) {
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putBoolean(IS_LOGIN, islogin).commit();
    }

    public static Boolean getLoginStatus(Context mContext) {
        // Reports false until saveLoginStatus(ctx, true) has been committed.
        return getSharedPreferences(mContext).getBoolean(IS_LOGIN, false);
    }

    public static void saveUserId(Context mContext, String uid) {
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(UID, uid).commit();
    }

    public static String getUserId(Context mContext) {
        // An unset user id reads as "-1", which callers can use to mean no user.
        return getSharedPreferences(mContext).getString(UID, "-1");
    }

    public static void saveUserMiYAO(Context mContext, String uid) {
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putString(U_MIYAO, uid).commit();
    }

    public static String getUserMiYAO(Context mContext) {
        return getSharedPreferences(mContext).getString(U_MIYAO, "");
    }

    public static void setSd(Context context, String sd) {
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(SD, sd).commit();
    }

    public static String getSd(Context context) {
        // Both SD and MK read as "0" when unset.
        return getSharedPreferences(context).getString(SD, "0");
    }

    public static void setMk(Context context, String sd) {
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putString(MK, sd).commit();
    }

    public static String getMk(Context context) {
        return getSharedPreferences(context).getString(MK, "0");
    }

    public static boolean isCompanyUser(Context mContext){
        return getSharedPreferences(mContext).getBoolean(KEY_IS_COMPANY,false);
    }

    public static void setCompanyUser(Context mContext, boolean isCompanyUser){
        SharedPreferences sp=getSharedPreferences(mContext);
        sp.edit().putBoolean(KEY_IS_COMPANY,isCompanyUser).commit();
    }

    public static int getCompanyType(Context mContext){
        // An unset company type reads as 0.
        int anInt = getSharedPreferences(mContext).getInt(KEY_COMPANY,0);
        return anInt;
    }

    /**
     * 设置企业类型
     */
    public static void setCompanyType(Context mContext, int value){
        SharedPreferences sp=getSharedPreferences(mContext);
        sp.edit().putInt(KEY_COMPANY,value).commit();
    }
    /**
     * 标识是否需要绑定设备，默认为1
     */
    public static void setNeedBind(Context context, int value){
        SharedPreferences sp=getSharedPreferences(context);
        sp.edit().putInt(KEY_IS_NEED_BIND,value).commit();
    }

    public static int getNeedBind(Context context){
        return getSharedPreferences(context).getInt(KEY_IS_NEED_BIND,1);
    }

    public static void saveDeviceBind(Context mContext, boolean bind) {
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        sharedPre.edit().putBoolean(DEVICE_BIND, bind).commit();
    }

    public static boolean isDeviceBind(Context mContext) {
        return getSharedPreferences(mContext).getBoolean(DEVICE_BIND, false);
    }

    public static boolean isFeedBack_First(Context mContext) {
        // Reads true until setIsFeedBack_First(ctx, false) is saved, which makes it a one-time
        // first-run flag.
        return getSharedPreferences(mContext).getBoolean(KEY_IS_FEED_BACKFIRST,true);
    }

    public static void setIsFeedBack_First(Context mContext, boolean isCompanyUser){
        SharedPreferences sp=getSharedPreferences(mContext);
        sp.edit().putBoolean(KEY_IS_FEED_BACKFIRST,isCompanyUser).commit();
    }

    /**
     * 设置默认的城市
     * */
    public static void setLocalCity(Context mContext, CityBean city){
        // The CityBean is serialized through putObject, so it must be Serializable; passing null
        // stores "" and later reads return null.
        PreferenceUtil.putObject(PreferenceUtil.getSharedPreferences(mContext),KEY_CITY_LOCAL,city);
    }

    public static CityBean getLocalCity(Context mContext){
        // Returns null both when no city was saved and when the stored bytes cannot be decoded,
        // since getObject falls back to its default in both cases.
        return PreferenceUtil.getObject(PreferenceUtil.getSharedPreferences(mContext),KEY_CITY_LOCAL,null);
    }

    /**
     * 存储对象
     * @param key
     * @param obj
     * @return
     */
    public static boolean putObject(SharedPreferences sp,String key, Object obj) {
        // Throws IllegalArgumentException for a null store or an empty key before anything is
        // written.
        paraCheck(sp, key);
        // A null object is saved as "", which getObject treats the same as a missing key and
        // answers with its default.
        if (obj == null) {
            SharedPreferences.Editor e = sp.edit();
            e.putString(key, "");
            return e.commit();
        }
        String objectBase64 = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Java serialization walks the whole object graph; if any part is not Serializable,
            // NotSerializableException (an IOException) makes the method return false, and nothing
            // is written.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
        } catch (IOException e) {
            return false;
        }

        // Base64.DEFAULT inserts line breaks into long output, and the matching Base64.decode in
        // the readers accepts them.
        objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        SharedPreferences.Editor e = sp.edit();
        e.putString(key, objectBase64);
        // Returns the commit result, so a caller can tell whether the value reached disk.
        return e.commit();
    }

    /**
     * 保存城市搜索，曾访问过的城市
     * @param obj
     * @return
     */
    public static boolean putShareCityHistory(Context context, List<CompanyListBean.CompanyItem> obj) {
        // Same encoding as putObject, with the key fixed to HISTORY_INDUTRY, so getObject on that
        // key can also read what this method writes.
        SharedPreferences sp = getSharedPreferences(context);
        String key= HISTORY_INDUTRY;
        paraCheck(sp, key);
        if (obj == null) {
            SharedPreferences.Editor e = sp.edit();
            e.putString(key, "");
            return e.commit();
        }
        String objectBase64 = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
        } catch (IOException e) {
            return false;
        }

        objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        SharedPreferences.Editor e = sp.edit();
        e.putString(key, objectBase64);
        return e.commit();
    }
    /**
     * 取出城市搜索，曾访问过的城市
     * @return
     */
    public static List<CompanyListBean.CompanyItem> getShareCityHistory(Context context) {
        SharedPreferences sp = getSharedPreferences(context);

        String key= HISTORY_INDUTRY;

        paraCheck(sp, key);
        // When nothing is stored, "" decodes to zero bytes, the ObjectInputStream constructor hits
        // end of stream and throws EOFException (an IOException), and the method returns a new
        // empty list, so it never returns null.
        String objectBase64 = sp.getString(key, "");

        byte[] base64Bytes = Base64.decode(objectBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            // The cast is unchecked, so the element types are checked only when a caller reads an
            // item.
            return  (List<CompanyListBean.CompanyItem>) ois.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Each failure path gets a fresh ArrayList, so callers may modify the result.
        return new ArrayList<>();
    }

    /**
     * 取出对象
     * @param <T>
     * @param key
     * @param defaultObj
     * @return
     */
    public static <T> T getObject(SharedPreferences sp,String key, T defaultObj) {
        paraCheck(sp, key);
        String objectBase64 = sp.getString(key, "");
        // This check covers both a missing key and the "" that putObject writes for null.
        if (TextUtils.isEmpty(objectBase64)) {
            return defaultObj;
        }

        byte[] base64Bytes = Base64.decode(objectBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = null;
        T obj = null;
        try {
            ois = new ObjectInputStream(bais);
            // Generic casts are erased at runtime, so a stored value of the wrong type fails with
            // ClassCastException in the caller, not here.
            obj = (T) ois.readObject();
        } catch (StreamCorruptedException e) {
            // Corrupt data, or a stored class that no longer exists (ClassNotFoundException),
            // returns the caller's default instead of throwing.
            return defaultObj;
        } catch (IOException e) {
            return defaultObj;
        } catch (ClassNotFoundException e) {
            return defaultObj;
        } finally {
            // The return statements inside the catch blocks still pass through this finally block,
            // so the stream is closed on every path once it has been opened.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return obj;
    }

    /**
     * 数据检查
     * @param sp
     * @param key
     */
    private static void paraCheck(SharedPreferences sp, String key) {
        // Shared guard for the object helpers: a null store or a null or empty key is rejected
        // with IllegalArgumentException.
        if (sp == null) {
            throw new IllegalArgumentException();
        }
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException();
        }
    }


    /**
     * 存储当前模型设置
     * @param mContext
     */
    public static void saveIndexType(Context mContext,String aqi){
        SharedPreferences sharedPre = getSharedPreferences(mContext);
        // The value is stored under the MTHING key.
        sharedPre.edit().putString(MTHING, aqi).commit();
    }

    /**
     * 获取当前模型设置
     * @param mContext
     * @return
     */
    public static String getIndexType(Context mContext){
        // Returns "AQI" until saveIndexType has stored another value.
        return getSharedPreferences(mContext).getString(MTHING,"AQI");
    }

    /**
     * 获取120个重要城市
     * */
    public static List<CityBean> getCity120Import(Context context){
        // Returns null when the list was never stored or cannot be decoded; T is inferred as
        // List<CityBean>.
        return getObject(getSharedPreferences(context),KEY_CITY_IMPORT_120,null);
    }

    /**
     * 更新120个重要城市,
     * */
    public static void setCity120Import(Context context,List<CityBean> list){
        // Passing null stores "", so a later getCity120Import returns null.
        putObject(getSharedPreferences(context),KEY_CITY_IMPORT_120,list);
    }


    public static void isFirst(Context context, boolean first) {
        SharedPreferences sp = getSharedPreferences(context);
        // Unlike the other setters, this uses apply(), which updates memory at once and writes to
        // disk in the background without reporting success; the literal key "isFirst" must not
        // collide with the constants above.
        sp.edit().putBoolean("isFirst",first).apply();
    }
    public static boolean getFirst(Context context){
        // Reads true until isFirst(ctx, false) has been saved.
        return  getSharedPreferences(context).getBoolean("isFirst",true);
    }
}
