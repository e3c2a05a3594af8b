/*
 * Keeps the app's login state, company and user fields, keys, push token, device id and a few
 * cached objects in the one SharedPreferences instance that App.getDefaultPreferences returns; the
 * Context argument the accessors take is passed along, but getPrefs does not use it. Simple values
 * are written with commit, which blocks the caller until the write finishes; setFirstLaunch is the
 * one setter that uses apply. Objects such as the city list, the local city and the industry
 * history are serialized with Java serialization, Base64-encoded and stored as strings by
 * putObject, then rebuilt by getObject or getHistoryIndustries. Each getter supplies its own
 * default for a missing key.
 */
package app.util;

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

public class AppPrefs {
    public static SharedPreferences getPrefs(Context context){
        return App.getDefaultPreferences();
    }

    public static Boolean isLogin(Context context){
        // Defaults to false, so a fresh install or cleared data counts as logged out.
        return getPrefs(context).getBoolean("isLogin",false);
    }

    public static void setLogin(Context context, Boolean isLogin){
        getPrefs(context).edit().putBoolean("isLogin",isLogin).commit();
    }


    //企业
    public static void setCompanyName(Context context, String companyName){
        getPrefs(context).edit().putString("companyname",companyName).commit();
    }

    public static String getCompanyName(Context context){
        return getPrefs(context).getString("companyname","");
    }
    public static void setCompanyId(Context context, String companyId){
        getPrefs(context).edit().putString("companyid",companyId).commit();
    }
    public static String getCompanyId(Context context){
        return getPrefs(context).getString("companyid","");
    }
    public static void setCompanySpace(Context context, String companySpace){
        getPrefs(context).edit().putString("companyspace",companySpace).commit();
    }

    public static String getCompanySpace(Context context){
        return getPrefs(context).getString("companyspace","");
    }

    public static void setCompanySpaceId(Context context, String companySpaceId){
        getPrefs(context).edit().putString("companyspaceid",companySpaceId).commit();
    }

    public static String getCompanySpaceId(Context context){
        // Unlike the company name and space getters, which default to an empty string, this one
        // returns "0" when nothing was saved, so a caller testing for an unset id must compare
        // against "0".
        return getPrefs(context).getString("companyspaceid","0");
    }

    public static void setBuyUserId(Context context, String buyUserId){
        getPrefs(context).edit().putString("buyuserid",buyUserId).commit();
    }

    public static String getBuyUserId(Context context){
        // Also defaults to "0" rather than an empty string.
        return getPrefs(context).getString("buyuserid","0");
    }


    public static void setUserLevel(Context context,String userLevel){
        getPrefs(context).edit().putString("user_level",userLevel).commit();
    }

    public static String getUserLevel(Context context){
        return getPrefs(context).getString("user_level","");
    }

    public static void setIsbuy(Context context, String isbuy) {
        getPrefs(context).edit().putString("isbuy", isbuy).commit();
    }

    public static String getIsbuy(Context context) {
        // Defaults to "0" when isbuy was never written.
        return getPrefs(context).getString("isbuy", "0");
    }

    public static void setIsCompany(Context context, boolean isCompany) {
        getPrefs(context).edit().putBoolean("is_company", isCompany).commit();
    }

    /**
     * This int lives under its own "company" key, apart from the boolean "is_company" flag written
     * by setIsCompany.
     */
    public static void setCompany(Context context, int company) {
        getPrefs(context).edit().putInt("company", company).commit();
    }

    public static void setIndustryCode(Context context, String industyCode) {
        getPrefs(context).edit().putString("industrycode", industyCode).commit();
    }
    public static String getIndustryCode(Context context) {
        return getPrefs(context).getString("industrycode", "");
    }

    public static void setDeviceBind(Context context, boolean b) {
        getPrefs(context).edit().putBoolean("device_bind", b).commit();
    }


    public static void setSd(Context context, String sd){
        getPrefs(context).edit().putString("sd",sd).commit();
    }

    public static String getSd(Context context){
        // Defaults to "0".
        return getPrefs(context).getString("sd","0");
    }

    //钥匙
    public static void setMiyao(Context context, String miyao){
        getPrefs(context).edit().putString("miyao",miyao).commit();
    }

    public static String getMiyao(Context context){
        // This is the one string getter here whose default is null, so a caller must null-check
        // before using the result.
        return getPrefs(context).getString("miyao",null);
    }

    public static void setUmiyao(Context context, String umiyao){
        getPrefs(context).edit().putString("umiyao",umiyao).commit();
    }

    public static String getUmiyao(Context context){
        return getPrefs(context).getString("umiyao","");
    }

    //用户信息
    public static void setUid(Context context, String uid){
        getPrefs(context).edit().putString("uid",uid).commit();
    }
    public static String getUid(Context context){
        // When no user has been saved this returns "-1", and getUserId returns the same value.
        return getPrefs(context).getString("uid","-1");
    }
    // setUserId/getUserId are the same "uid" value as setUid/getUid under the names the login
    // screens and the list adapter use.
    public static void setUserId(Context context, String userId){
        setUid(context, userId);
    }
    public static String getUserId(Context context){
        return getUid(context);
    }
    public static boolean isLoggedIn(Context context){
        // isLogin reads a primitive boolean with a false default, so this never returns null.
        return isLogin(context);
    }
    public static void setUserToken(Context context, String userToken){
        getPrefs(context).edit().putString("user_token",userToken).commit();
    }
    public static void setMail(Context context, String mail){
        getPrefs(context).edit().putString("mail",mail).commit();
    }

    public static String getMail(Context context){
        return getPrefs(context).getString("mail","");
    }

    public static void setMk(Context context, String mk){
        getPrefs(context).edit().putString("mk",mk).commit();
    }

    public static String getMk(Context context){
        // Defaults to "0".
        return getPrefs(context).getString("mk","0");
    }

    public static void setNickname(Context context, String nickname){
        getPrefs(context).edit().putString("nickname",nickname).commit();
    }

    public static String getNickname(Context context){
        return getPrefs(context).getString("nickname","");
    }

    public static void setYouxiang(Context context, String youxiang){
        getPrefs(context).edit().putString("youxiang",youxiang).commit();
    }

    public static String getYouxiang(Context context){
        return getPrefs(context).getString("youxiang","");
    }

    public static void setMthing(Context context, String mthing) {
        getPrefs(context).edit().putString("mthing", mthing).commit();
    }

    public static void setQxtz(Context context, int qxtz) {
        getPrefs(context).edit().putInt("qxtz", qxtz).commit();
    }

    public static int getQxtz(Context context) {
        // The -1 default tells an unset qxtz apart from a stored 0 or any other stored value.
        return getPrefs(context).getInt("qxtz", -1);
    }

    public static void setIsNeedBind(Context context, int isNeedBind) {
        getPrefs(context).edit().putInt("is_need_bind", isNeedBind).commit();
    }

    public static void setJpushToken(Context context, String token) {
        getPrefs(context).edit().putString("jpush_token", token).commit();
    }

    public static String getJpushToken(Context context) {
        return getPrefs(context).getString("jpush_token", "");
    }

    public static String getLanguage2(Context context) {
        String defaultLanguage = Locale.getDefault().getLanguage();
        // Without a saved "language" entry this falls back to the device locale's language code,
        // for example "zh" or "en".
        return getPrefs(context).getString("language", defaultLanguage);
    }


    public static void setDevice(Context context, String device) {
        getPrefs(context).edit().putString("device", device).commit();
    }

    public static String getDevice(Context context) {
        return getPrefs(context).getString("device", "");
    }

    public static void setFirstLaunch(Context context, boolean isFirst) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read in the same process sees the new flag immediately.
        getPrefs(context).edit().putBoolean("isFirst", isFirst).apply();
    }


    public static boolean isFirstLaunch(Context context) {
        // Defaults to true, so every launch counts as the first until setFirstLaunch(context,
        // false) has been stored.
        return getPrefs(context).getBoolean("isFirst", true);
    }

    public static List<CityBean> getCityList(Context context){
        // Returns null, not an empty list, when nothing was saved, when a null list was saved as
        // an empty string, or when the stored bytes cannot be deserialized.
        return getObject(getPrefs(context), "key_city_important_120", null);
    }

    public static void saveCityList(Context context ,List<CityBean> liste){
        // The list and every CityBean in it must be serializable; otherwise writeObject throws,
        // putObject returns false, and the stored value stays as it was.
        putObject(getPrefs(context), "key_city_important_120", liste);

    }
    /**
     * Shared precondition for putObject, getObject and the industry history methods: a null prefs,
     * or a null or empty key, throws IllegalArgumentException before anything is read or written.
     */
    public static void checkKey(SharedPreferences prefs, String key) {
        if (null == prefs) {
            throw new IllegalArgumentException();
        }

        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException();
        }
    }

    // Stores the object as a Base64-encoded Java serialization
    public static boolean putObject(SharedPreferences prefs, String key, Object value) {
        checkKey(prefs, key);

        // A null value is stored as an empty string instead of removing the key; getObject treats
        // that as absent and returns its default.
        if (value == null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, "");
            return editor.commit();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        ObjectOutputStream oos;
        // Serialization runs entirely in memory, so a failure, for example a non-serializable
        // field in the object graph, returns false before the editor is touched.
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
        } catch (IOException e) {
            return false;
        }

        // Base64.DEFAULT breaks the output into lines, and the DEFAULT decode in getObject accepts
        // those line breaks, so the stored string decodes back to the same bytes.
        String preToStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, preToStr);
        // The result is commit's, so true means the string has been written to storage.
        return editor.commit();
    }

    /**
     * Returns defValue when the key is missing or empty, and when deserialization fails with any
     * IOException or an unknown class. The cast to T is unchecked, so a stored object of a
     * different type shows up as a ClassCastException only where the caller uses the result.
     */
    public static <T> T getObject(SharedPreferences prefs, String key, T defValue) {

        checkKey(prefs, key);

        T t;

        String obj64 = prefs.getString(key, "");

        if (TextUtils.isEmpty(obj64)) {
            return defValue;
        }

        byte[] buffer = Base64.decode(obj64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = null;

        try {
            ois = new ObjectInputStream(bais);
            @SuppressWarnings("unchecked")
            T readObject = (T) ois.readObject();
            t = readObject;
        } catch (StreamCorruptedException e1) {
            t = defValue;
        } catch (IOException e) {
            t = defValue;
        } catch (ClassNotFoundException e) {
            t = defValue;
        } finally {
            // ois stays null when the ObjectInputStream constructor throws, so only an opened
            // stream is closed; an error while closing is logged and does not change t.
            if (null != ois) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return t;
    }

    public static void setLocalCity(Context context,CityBean city){
        // Stored under "city_local"; a null city is saved as an empty string, so getLocalCity then
        // returns null.
        putObject(getPrefs(context), "city_local", city);
    }

    public static void saveLocalCity(Context context,CityBean city){
        // Another name for setLocalCity that writes the same key.
        setLocalCity(context, city);
    }

    public static CityBean getLocalCity(Context context){
        return getObject(getPrefs(context), "city_local", null);
    }

    /**
     * Follows the same steps as putObject for a fixed key: a null list is saved as an empty
     * string, a serialization failure returns false, and otherwise commit's result is returned.
     * The key text must stay identical to the one getHistoryIndustries reads.
     */
    public static boolean saveHistoryIndustries(Context context,
                                                List<CompanyListBean.CompanyItem> list) {
        SharedPreferences prefs = getPrefs(context);
        // The key is a non-empty literal, so this check can only fail when prefs is null.
        checkKey(prefs, "history_indutry");

        if (list == null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("history_indutry", "");
            return editor.commit();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(list);
        } catch (IOException e) {
            return false;
        }

        String preToStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("history_indutry", preToStr);
        return editor.commit();
    }

    public static List<CompanyListBean.CompanyItem> getHistoryIndustries(Context context) {
        SharedPreferences prefs = getPrefs(context);
        checkKey(prefs, "history_indutry");

        String obj64 = prefs.getString("history_indutry", "");
        // With nothing saved, obj64 is an empty string, which decodes to zero bytes; the
        // ObjectInputStream constructor then hits end of stream while reading its header and
        // throws an IOException, so the method falls through to an empty list.
        byte[] buffer = Base64.decode(obj64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            // Only deserialization is guarded here; the cast does not check the element type.
            List<CompanyListBean.CompanyItem> indutries = (List<CompanyListBean.CompanyItem>) ois.readObject();
            return indutries;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Unlike getCityList, every failure here gives a new empty ArrayList rather than null, so
        // callers can iterate the result without a null check.
        return new ArrayList<>();
    }

    // The server address ("http://host:port", no trailing slash): when set, it stands in for the
    // app's own server in every request (BaseApi.enqueue); empty leaves the app's own address.
    public static String getServerUrl(Context context) {
        return getPrefs(context).getString("server_url", "");
    }

    public static void setServerUrl(Context context, String serverUrl) {
        getPrefs(context).edit().putString("server_url", serverUrl).commit();
    }
}
