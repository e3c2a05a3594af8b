/*
 * Shows AqiStation markers from GetAllAirWeaningApi on aMap and shows a detail dialog when a
 * marker is tapped. setSpace, filter and search choose what to request: level 3 fetches all
 * points, and other levels fetch one city id, with idsList skipping ids that are already loaded.
 * On success the stations are appended to allPointList. On a HandlerThread each station then
 * becomes MarkerOptions with an inflated icon. These go one per message to handler, which adds
 * them only while isShowing and addMarker are both true. hide and level changes clear markers, and
 * onDestroy stops the thread.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.ApiAirUtils;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetAllAirWeaningApi;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.map.bean.WeaningInfoWindowBean;
import app.model.AqiStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AirMapTemparetureController extends MapAreaController {


    /**
     * Message codes for handler: code 3 stores the new marker in markerList, code 4 in
     * markerWorldList.
     */
    private static final int CODE_ADD_MAP_MARKER = 3;
    private static final int CODE_ADD_MAP_MARKER_WORLD = 4;

    private String cityName;
    private boolean isShowing;
    /**
     * currentCId comes from the latest setSpace. lastCityId is the id last requested, and setSpace
     * compares the two to skip a repeat request for the same area.
     */
    private String currentCId="33";//当前选择的地区
    private String lastCityId="33";//当前城市的id
    private String lastCityName="";
    private int currentLevel,lastLevel;//当前地图显示的级别
    private Marker mPreMarker;
    private String searchKey="";//搜索关键字
    /**
     * Cleared when a request starts and set again on success, so markers still queued from an
     * earlier load are dropped by both addMarkersToMap and handler.
     */
    private boolean addMarker=true;//是否显示点图标


    private final LayoutInflater mInflater;
    private final HandlerThread handlerThread;
    private final Handler threadHandler;

    /**
     * Cleared together with the markers, so that a cleared id can be requested again.
     */
    private final Set<String> idsList;//所有的点所在的城市的id，防止重复
    private final Map<String,String> messagesCache;
    private final List<AqiStation> allPointList;
    private final List<AqiStation> allWorldPointList;
    private final List<Marker> markerList;
    private final List<Marker> markerWorldList;
    private GroundOverlay groundOverlay;
    private View sampleBtn;
    private final LatLngBounds latLngBounds;
    private final boolean search=false;

    private final String index="aqi";
    private String zhishu;
    /**
     * Maps the filter name to the request name. Only "AQI" is present, so any other name looks up
     * null.
     */
    private final Map<String,String> indexMap;

    private final MapActivity activity;
    private WeaningDialogFragment detailFragment ;


    public AirMapTemparetureController(Context context,MapActivity activity) {
        super(context);
        this.activity=activity;
        this.aMap=aMap;
        mInflater = LayoutInflater.from(context);
        //总图范围
        LatLng southwestLatLng = new LatLng(10.289688560000005, 73.36194508);
        LatLng northeastLatLng = new LatLng(58.2061676, 135.19842412);
        latLngBounds = new LatLngBounds.Builder().include(southwestLatLng).include(northeastLatLng).build();
        // The background thread that runs addMarkersToMap, so building options and inflating icons
        // stays off the thread that owns handler.
        handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        threadHandler = new android.os.Handler(handlerThread.getLooper());
        idsList = new HashSet<>();
        messagesCache = new HashMap<>();
        // Filled and read on handlerThread, cleared by setSpace on the main thread.
        allPointList = Collections.synchronizedList(new ArrayList<>());
        allWorldPointList=new ArrayList<>();
        markerList = new ArrayList<>();
        markerWorldList = new ArrayList<>();

        // Matches the only indexMap key, so filter("AQI") right after construction reloads
        // nothing.
        zhishu = "AQI";
        indexMap=new HashMap<>();
        indexMap.put("AQI",index);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markerList.clear();
        markerWorldList.clear();
        allWorldPointList.clear();
        allPointList.clear();
        // quitSafely, available from API 18, lets messages that are already due finish. quit drops
        // every pending message.
        if (Build.VERSION.SDK_INT>=18){
            handlerThread.quitSafely();
        }else {
            handlerThread.quit();
        }
    }

    @Override
    public View getView(LayoutInflater inflater) {
        if (rootView!=null){
            return rootView;
        }
        if (inflater==null){
            return null;
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView) {

    }

    @Override
    public void show(ViewGroup parent) {
        super.show(parent);
        isShowing = true;
        // After 200 ms on the background thread, markers are rebuilt from a copy of allPointList,
        // so appends made on that list during the loop do not affect it. Pending code-3 messages
        // are removed first so that queued markers are not added twice.
        threadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeMessages(CODE_ADD_MAP_MARKER);
                addMarkersToMap(new ArrayList<>(allPointList));
            }
        }, 200);

    }

    @Override
    public void hide() {
        super.hide();
        isShowing = false;
        // Pending adds are dropped before clearMap. With isShowing now false, a running loop in
        // addMarkersToMap also stops and later messages are ignored.
        handler.removeMessages(CODE_ADD_MAP_MARKER);
        clearMap();
    }

    @Override
    public void filter(String index) {
        int level = mapLevel;
        String indexReq = indexMap.get(index);
        // Reloads only when the index actually changes. idsList must be cleared first, because
        // getCurrentCityPoints returns at once for an id it already holds.
        if (!index.equals(this.zhishu)) {
            clearMap();
            idsList.clear();
            messagesCache.clear();
            // Level 1 reloads the last city, and any other level reloads all points.
            if (level ==1){
                getCurrentCityPoints(indexReq, lastCityId, searchKey);
            }else {
                getAllPoints(indexReq);
            }
        }
        this.zhishu = index;
    }


    /**
     * Built without a Looper, so it runs on the thread that constructed the controller, and every
     * aMap.addMarker call happens there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_ADD_MAP_MARKER://global
                    // Markers that arrive after hide or after a new request has started are
                    // dropped.
                    if (!isShowing|| !addMarker) {
                        return;
                    }
                    if (msg.obj instanceof AqiStation) {
                        AqiStation point = (AqiStation) msg.obj;
                        Bundle bundle = msg.getData();
                        MarkerOptions markerOptions = bundle.getParcelable("markeroptions");
                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setObject(point);
                        marker.setTitle("a");
                        markerList.add(marker);

                    }
                    break;
                case CODE_ADD_MAP_MARKER_WORLD://world
                    if (!isShowing || !addMarker) {
                        return;
                    }
                    AqiStation point =(AqiStation) msg.obj;
                    Bundle bundle = msg.getData();
                    MarkerOptions markerOptions = bundle.getParcelable("markeroptions");
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setObject(point);
                    marker.setTitle("a");
                    markerWorldList.add(marker);
                    break;
            }
        }
    };
    private void addMarkersToMap(List<AqiStation> list) {
        addMarkersToMap(list,CODE_ADD_MAP_MARKER);
    }
    /**
     * Runs on threadHandler. isShowing is checked before each station so that hide stops the loop
     * partway through. Stations with a null or empty latitude or longitude are skipped.
     */
    private void addMarkersToMap(List<AqiStation> list,int what) {
        if (!isShowing ) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!isShowing ) {
                return;
            }
            AqiStation point = list.get(i);
            if (point.getLatitude()==null
                    ||point.getLongitude()==null
                    ||TextUtils.isEmpty(point.getLatitude())
                    ||TextUtils.isEmpty(point.getLongitude())) {
                continue;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(point.getLatitude()),
                    Double.parseDouble(point.getLongitude())));
            // Every station gets a fresh icon view from setImg, which the factory turns into the
            // marker image.
            markerOptions.icon(BitmapDescriptorFactory.fromView(setImg(point)));
            Message msg = Message.obtain();
            Bundle b = new Bundle();
            // MarkerOptions travels to handler as a Parcelable in the Bundle, and the station
            // travels in obj so it can be attached to the marker.
            b.putParcelable("markeroptions", markerOptions);
            msg.what = what;
            msg.obj = point;
            msg.setData(b);
            // A newer request has cleared addMarker, so the rest of this list is abandoned.
            if (!addMarker){
                return;
            }
            // One message per station, each due 10 ms after it is posted, so handler adds the
            // markers one at a time.
            handler.sendMessageDelayed(msg, 10);
        }
    }

    @Override
    public void clearMap() {
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        for (Marker marker: markerWorldList){
            marker.remove();
        }
        markerWorldList.clear();
    }
    /**
     * Records the area id. A level change or forceRequest resets the markers, caches and
     * lastCityId. For example, when the level goes from 1 to 3 with showView true, lastCityId
     * becomes "" and so differs from currentCId. lastCityId then takes currentCId, and
     * getAllPoints runs with zhishu.
     */
    @Override
    public void setSpace(Space space, int mapLevel, boolean forceRequest, boolean showView) {
        super.setSpace(space, mapLevel, forceRequest, showView);
        //记录所在的地区
        if (space!=null) {
            currentCId = space.getId();
        }
        if (currentLevel!=mapLevel||forceRequest){
            addMarker=false;
            clearMap();
            allPointList.clear();
            lastCityId="";
            idsList.clear();
            messagesCache.clear();
        }
        currentLevel=mapLevel;
        if (showView&&(!lastCityId.equals(currentCId)||currentLevel!=mapLevel)){//同一城市没有重复请求
            lastCityName=space.getName();
            lastCityId=currentCId;
            // Level 3 loads all points, and any other level loads the area in currentCId.
            if (mapLevel==3){
                getAllPoints(zhishu);
            }else {
                getCurrentCityPoints(zhishu, lastCityId, searchKey);
            }
        }
        // cityName is the all-country string at level 3 or when the view is hidden. Otherwise it
        // is the space name, and it keeps its old value when space is null.
        if (mapLevel==3||!showView){
            cityName=getString(R.string.all_country);
        }else {
            if (space!=null) {
                cityName = space.getName();
            }
        }
        boolean changeLevel=currentLevel!=mapLevel&&(currentLevel==3||mapLevel==3);
        //切换地图等级时清除地图上的所有图标
      
        if (changeLevel){
            for (Marker marker: markerWorldList){
                marker.remove();
            }
            markerWorldList.clear();
            allWorldPointList.clear();
        }
    }

    @Override
    public void onMapClick(LatLng arg0) {

    }

    /**
     * Only markers holding an AqiStation with a non-null first item fetch info-window data, using
     * that item's company id. Returning false leaves the click unconsumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerOptions markerOptions = new MarkerOptions();

        if (marker.getObject() != null) {
            if (marker.getObject() instanceof AqiStation) {
                AqiStation bean = (AqiStation) marker.getObject();
                if (bean != null
                        && bean.getItems().size() > 0
                        && bean.getItems().get(0) !=null
                   ) {
                    ApiAirUtils.getWeaningInfoWindow(bean.getItems().get(0).getCompanyId(), new BaseApi.INetCallback<WeaningInfoWindowBean>() {
                        @Override
                        public void onSuccess(String tag, WeaningInfoWindowBean weaningbean) {
                            if (weaningbean == null) {
                                return;
                            }
                            // The same fragment instance is filled and shown again on each
                            // successful tap.
                            WeaningDialogFragment weaningDialogFragment = getDialogFragment();
                            weaningDialogFragment.setWeaningInfoWindowBean(weaningbean);
                            weaningDialogFragment.setWeaningWeatherBean(bean);
                            weaningDialogFragment.show(activity.getSupportFragmentManager(),"dialogwarn");
                        }

                        @Override
                        public void onFail(String tag, String msg) {

                        }
                    });
                }
                mPreMarker = marker;
            }
        }
        return false;
    }

    /**
     * Created on first use and reused for as long as the controller lives.
     */
    private WeaningDialogFragment getDialogFragment() {
        if (detailFragment==null) {
            detailFragment = (WeaningDialogFragment) Fragment.instantiate(getContext(), WeaningDialogFragment.class.getName());
        }
        return detailFragment;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }


    /**
     * Returns null for a city id that has no cached message.
     */
    public String getPointsMessage(String cityId) {
        return messagesCache.get(cityId);
    }


    /**
     * Requests with id "0", an empty search key and mode 1. addMarker stays false until a
     * non-empty reply arrives. A null or empty reply returns early and leaves it false.
     */
    private void getAllPoints(String indexName) {
        this.addMarker=false;
        int currentLevel=this.currentLevel;
        GetAllAirWeaningApi  getAllAirWeaningApi = new GetAllAirWeaningApi("0","",1);
        getAllAirWeaningApi.setCallback(new BaseApi.INetCallback<List<AqiStation>>() {
            @Override
            public void onSuccess(String tag, final List<AqiStation> t) {
                if ( t ==null ||t.size()==0) {
                    return;
                }
                // "0" is recorded both as the last id and in idsList, so a later request for "0"
                // through getCurrentCityPoints is skipped.
                lastCityId="0";
                lastCityName=context.getString(R.string.all_country);
                mPreMarker=null;
                handler.removeMessages(CODE_ADD_MAP_MARKER);
                addMarker=true;
                // The append and the marker build run together on the background thread after 200
                // ms.
                threadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allPointList.addAll(t);
                        addMarkersToMap(t);
                    }
                },200);
                idsList.add(lastCityId);
                activity.cancelProgress();
            }

            @Override
            public void onFail(String tag, String msg) {
            }
        });
        getAllAirWeaningApi.execute();
    }


    //根据城市Id 获取当前城市的点数据
    private void getCurrentCityPoints(String indexname, final String cityId, String searchKey) {
        // Returns without a request when this id is already loaded.
        if (idsList.contains(cityId)) {
            return;
        }
        this.addMarker=false;

        //请求所有的地图点数据
        activity.showProgress();
        if ("AQI".equals(indexname) || "PM2.5".equals(indexname)) {
        }
        int fromWhat ;
        // The mode sent with the request is 0 at level 1 and 1 at every other level. For example,
        // at level 2 it is 1.
        if (currentLevel==1){
            fromWhat=0;
        }else if (currentLevel==2){
            fromWhat=1;
        }else {
            fromWhat=1;
        }
        GetAllAirWeaningApi  getAllAirWeaningApi = new GetAllAirWeaningApi(cityId,searchKey,fromWhat);
        getAllAirWeaningApi.setCallback(new BaseApi.INetCallback<List<AqiStation>>() {
            @Override
            public void onSuccess(String tag, final List<AqiStation> t) {
                lastCityId = cityId;
                mPreMarker = null;
                addMarker = true;
                handler.removeMessages(CODE_ADD_MAP_MARKER);
                // Checked again because another reply for the same id may have been recorded
                // between the request and this callback.
                if (!idsList.contains(cityId)) {
                    //去重复的点
                    threadHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            allPointList.addAll(t);
                            addMarkersToMap(t);
                        }
                    }, 200);
                    idsList.add(lastCityId);
                    activity.cancelProgress();

                }

            }
            @Override
            public void onFail(String tag, String msg) {
                // A failed request only hides the progress indicator. addMarker stays false and
                // the id is not recorded.
                activity.cancelProgress();
            }
        });
        getAllAirWeaningApi.execute();
    }
    /**
     * Maps certain item codes to a different icon id, and any other code is returned unchanged.
     * For example, "7_11" and "31_162" both give "9_13", while an unlisted code such as "5_1"
     * stays "5_1".
     */
    public String getIconId(String identify){
        String iconId;
        if (TextUtils.equals(identify,"4_6")){
            iconId="8_30";
        }else if (TextUtils.equals(identify,"4_116")){
            iconId="8_127";
        }else if (TextUtils.equals(identify,"4_117")){
            iconId="8_51";
        }else if (TextUtils.equals(identify,"4_135")){
            iconId="8_12";
        }else if (TextUtils.equals(identify,"4_143")){
            iconId="8_147";
        }else if (TextUtils.equals(identify,"7_11")||TextUtils.equals(identify,"31_162")){
            iconId="9_13";
        }else if (TextUtils.equals(identify,"7_24")||TextUtils.equals(identify,"31_164")){
            iconId="9_14";
        }else if (TextUtils.equals(identify,"7_25")||TextUtils.equals(identify,"31_163")){
            iconId="9_137";
        }else if (TextUtils.equals(identify,"7_126")||TextUtils.equals(identify,"31_165")){
            iconId="9_28";
        }else if (TextUtils.equals(identify,"7_146")||TextUtils.equals(identify,"31_166")){
            iconId="9_148";
        }else if (TextUtils.equals(identify,"360_668")){
            iconId="30_119";
        }else if (TextUtils.equals(identify,"360_669")){
            iconId="30_120";
        }else {
            iconId=identify;
        }
        return iconId;
    }
    /**
     * Inflates a new icon view for each station. The mipmap name is "m" plus the icon id, so code
     * "4_6" gives "m8_30". getIdentifier returns 0 when no such resource exists. Stations with no
     * items or a null code keep the layout's default image.
     */
    private View setImg(AqiStation data) {
        //加载布局
        View view =   LayoutInflater.from(context).inflate(R.layout.layout_weaning_map_icon,null);
        ImageView img = view.findViewById(R.id.id_weaning_map_icon);
        if (data!=null&&data.getItems().size()>0) {
            if (data.getItems().get(0).getCode()!=null) {
                String identify = data.getItems().get(0).getCode();
                String iconId = getIconId(identify);

                String iconImg = "m" + iconId;
                int resourceId = this.getResources().getIdentifier(iconImg, "mipmap", getContext().getPackageName());
                img.setImageResource(resourceId);
            }
        }
        return view;
    }

    //地图搜索
    public void search(String key,String name,LatLng latLng) {
        // Detaches the camera-change and map-loaded listeners before the camera is moved below.
        this.aMap.setOnCameraChangeListener(null);
        this.aMap.setOnMapLoadedListener(null);
        this.zhishu = "aqi";
        this.lastCityId = key;
        // Forces level 3 and clears every marker and cache, so the request below is not skipped as
        // already loaded.
        this.currentLevel = 3;
        this.searchKey=name;
        handler.removeMessages(CODE_ADD_MAP_MARKER);
        clearMap();
        allPointList.clear();
        idsList.clear();
        messagesCache.clear();
        // When the searched name matches a known city, that city's id is used for the request.
        // Otherwise the passed key is used. lastCityId keeps the original key either way.
        CityBean cityBean = App.getInstance().findCityByName(searchKey);
        if (cityBean!=null){
            key=cityBean.getId();
        }
        // Centres on the given position at zoom 5, then requests that id with the name as search
        // key. searchKey stays set for later city requests.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,5));

        getCurrentCityPoints(this.zhishu,key,searchKey);
    }
}
