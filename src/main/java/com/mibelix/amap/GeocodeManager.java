/*
 * Wraps AMap's GeocodeSearch so callers can turn an address into coordinates or coordinates into
 * an address, each with its own listener interface. The manager registers itself as the search
 * callback, remembers the latest listener of each kind, and passes AMap's result or error code on
 * to it. If the search object could not be created, each start method reports the stored init
 * error at once instead of searching. Only the latest listener of each kind is kept, so a result
 * arriving after a newer request of the same kind goes to the newer listener.
 */
package com.mibelix.amap;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class GeocodeManager implements GeocodeSearch.OnGeocodeSearchListener {

    private final Context mContext;
    private GeocodeSearch mGeocodeSearch;
    /**
     * Stays 0 unless the GeocodeSearch constructor threw.
     */
    private int mInitErrorCode;
    private OnGeocodeSearchListener geocodeSearchListener;
    private OnReGeocodeSearchListener reGeocodeSearchListener;

    public GeocodeManager(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // If the constructor throws AMapException, the search stays null and no callback is
        // attached; the onStart methods then report the stored error code to the listener.
        try {
            mGeocodeSearch = new GeocodeSearch(mContext);
        } catch (AMapException e) {
            e.printStackTrace();
            mInitErrorCode = e.getErrorCode();
        }
        if (mGeocodeSearch != null) {
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        }
    }

    /**
     * 通过名字获取经纬度
     *
     * @param locationAddress 地址
     * @param cityCode        城市编码
     */
    public void onStartGeocoding(String locationAddress, String cityCode, OnGeocodeSearchListener listener) {
        // With a null listener the failure is not reported anywhere.
        if (mGeocodeSearch == null) {
            if (listener != null) {
                listener.onError(mInitErrorCode);
            }
            return;
        }
        GeocodeQuery query = new GeocodeQuery(locationAddress, cityCode);
        mGeocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
        // The listener is stored after the async request is issued; the result arrives later
        // through onGeocodeSearched.
        this.geocodeSearchListener = listener;
    }

    /**
     * 通过经纬度获取地址
     *
     * @param latLonPoint         经纬度
     * @param radius              范围
     * @param latlonType          LatLonType
     * @param reGeocodeSearchListener OnReGeocodeSearchListener
     */
    public void onStartRegeocoding(LatLonPoint latLonPoint, int radius, String latlonType, OnReGeocodeSearchListener reGeocodeSearchListener) {
        if (mGeocodeSearch == null) {
            if (reGeocodeSearchListener != null) {
                reGeocodeSearchListener.onError(mInitErrorCode);
            }
            return;
        }
        // Radius and coordinate type are passed to AMap's RegeocodeQuery unchanged.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, radius, latlonType);
        mGeocodeSearch.getFromLocationAsyn(query);// 异步逆地理编码请求
        this.reGeocodeSearchListener = reGeocodeSearchListener;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        // Any code other than CODE_AMAP_SUCCESS goes to onError; if no listener is set the result
        // is dropped.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (reGeocodeSearchListener != null) {
                reGeocodeSearchListener.onRegeocodeSearched(regeocodeResult);
            }
        } else {
            if (reGeocodeSearchListener != null) {
                reGeocodeSearchListener.onError(errorCode);
            }
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int errorCode) {
        // Same routing as reverse geocoding, using the forward-search listener.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeSearchListener != null) {
                geocodeSearchListener.onGeocodeSearched(geocodeResult);
            }
        } else {
            if (geocodeSearchListener != null) {
                geocodeSearchListener.onError(errorCode);
            }
        }
    }


    /**
     * 正向解析
     */
    public interface OnGeocodeSearchListener {
        /**
         * 回调
         * @param result result
         */
        void onGeocodeSearched(GeocodeResult result);

        /**
         * 回调
         * @param error  error
         */
        void onError(int error);
    }

    /**
     * 逆向解析
     */
    public interface OnReGeocodeSearchListener {
        /**
         * 结果
         * @param result result
         */
        void onRegeocodeSearched(RegeocodeResult result);

        /**
         * 错误
         * @param error  error
         */
        void onError(int error);
    }

    /**
     * Replaces the listener without starting a search; the next onStartGeocoding call overwrites
     * it again.
     */
    public void setGeocodeSearchListener(OnGeocodeSearchListener geocodeSearchListener) {
        this.geocodeSearchListener = geocodeSearchListener;
    }

    public void setReGeocodeSearchListener(OnReGeocodeSearchListener reGeocodeSearchListener) {
        this.reGeocodeSearchListener = reGeocodeSearchListener;
    }
}
