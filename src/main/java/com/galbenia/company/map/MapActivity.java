/*
 * An Android screen that shows an AMap map with six switchable overlay layers (all companies, my
 * companies, air, water, soil, warnings), one of which at a time is held in mapAreaController.
 * onCreate reads the intent extras, binds the views, configures the map, and then runs location
 * tracking, a permission dialog or a fallback to a default city. The first fix or the fallback
 * calls getCityData, which picks the starting layer from the "mode" extra and may search for a
 * passed name. Each finished camera move either pushes a user-picked region to the active layer or
 * reverse-geocodes the map centre. onRegeocodeSearched turns that address into a region id and
 * passes it to the layer with updateSpace. Marker clicks, map clicks and info windows are handed
 * to the active layer, and the MapView follows the activity lifecycle.
 */
package com.galbenia.company.map;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.mibelix.amap.location.LocationManager;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.db.entity.ProvinceBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.map.bean.AirPointBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.view.RetractMenuView;
import com.galbenia.company.view.dialog.base.BaseDialog;

import java.util.List;

import app.util.AirUtils;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.MmkvStore;
import app.util.StatusBarUtils;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import dialog.DialogBuilder;
import dialog.DialogListener;

/**
 * Implements the map, marker, camera, info-window and geocode listener interfaces itself, so
 * initMap and the camera-finish handler can register this activity directly on AMap and on each
 * GeocodeSearch.
 */
public class MapActivity extends BaseActivity
        implements View.OnClickListener, AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Zoom bands returned by getZoomLevel: a larger value means the camera is farther out. The
     * active layer receives one of these with every updateSpace call.
     */
    public static final int LEVEL_CITY = 1;
    public static final int LEVEL_PRVIENCE = 2;
    public static final int LEVEL_ALL = 3;

    // 当前地图显示模式
    private ShowMode showMode;
    // 地图视图
    public MapView mMapView = null;
    // 地图对象
    private AMap aMap;

    // 定位当前显示标记
    private Marker myMarker;
    private ShowMode sh;
    private EditText edit;
    /**
     * Trimmed search text read by goSearch. setMapListener clears it, and so does the text watcher
     * once the field becomes empty.
     */
    public String keyWord;

    // 当前空间数据
    private Space mSpace;

    /**
     * Set by mapChangeSpace so that the next onCameraChangeFinish sends the picked region straight
     * to the layer instead of reverse geocoding. That handler clears it after one use.
     */
    private boolean isUserSelectCity = false;
    /**
     * Zoom used for the camera on each location fix. onCameraChangeFinish overwrites it with the
     * zoom the user actually ends on.
     */
    public float currZoom = 13.5f;

    /**
     * Id of the region now shown, passed as "id" to the air and water list screens. "0" is the
     * value set for the whole-country case.
     */
    private String currentCId = "33";
    /**
     * Region name passed as "name" to the list screens next to currentCId.
     */
    private String lastCityName = "";
    private String lastCityId = "33";

    // 地图区域信息控制器
    private AqiMarkerLayer airMapTemparetureController;
    /**
     * Each layer field below starts null and is created once, the first time its mode is chosen.
     * It is then reused on later switches.
     */
    private WaterPointsController waterPointsController;
    // 大气地图状态区域
    private AirQualityOverlay mapPointsController;
    // 污染源地图状态
    private CompanyMarkerLayer companyPointController;
    private CompanyMarkerLayer2 myCompanyPointController;
    private CompanyMarkerLayer3 soilPointController;

    private final boolean search = false;

    // 地图模式横向切换控件
    private TextView ibtn_mode_all, ibtn_mode_monitor, ibtn_mode_air, ibtn_mode_water, ibtn_mode_soil, map_air_wearn;
    // 地图主面板界面
    public FrameLayout frameLayout;
    //地图按钮 切换地图类型 定位当前
    private ImageButton ibtn_location, ibtn_mode_change;
    private View close_img;
    /**
     * The layer now on screen. goSearch casts it according to showMode, so every mode method
     * assigns both together; changing one without the other would make the cast fail.
     */
    private MapLayer mapAreaController;
    /**
     * Mode tab now highlighted, deselected on the next switch before the new tab is selected.
     */
    private TextView preSelectedBtn;
    private TextView city_title;
    /**
     * Region bean built by setSyncCity or mapChangeSpace and returned by getSyncCity. It is null
     * until one of them runs.
     */
    public CityBean cityBean;
    private View go_list;
    private RetractMenuView map_indutry, map_environment;

    /**
     * 当前地图缩放层级类型
     */
    private int currentLevel;

    /**
     * Company name from the "name" extra. When it is non-empty, getCityData writes it into the
     * search box and runs a search. The company layer also detaches the camera listeners, and
     * setMapListener clears it.
     */
    private String conpamy_detail_name;
    /**
     * Camera centre saved by onCameraChangeFinish and copied into each setSyncCity bean. These
     * fields are separate from the lower-case lat/lon, which hold the location fix.
     */
    private double Lat;
    private double Lon;
    private String industryid;
    private String city;

    /**
     * Each value matches one tab, one mapShow method and one layer class used in goSearch.
     */
    public enum ShowMode {
        // 污染源
        COMPANY,
        // 企业
        MONITOR,
        // 大气
        AIR,
        // 水
        WATER,
        // 土质
        SOIL,
        // 预警
        WEARN
    }

    /**
     * Adds no members; it only fixes the callback's result type to AirPointBean.
     */
    public interface AirPointCallback extends BaseApi.Callback<AirPointBean> {
    }

    /**
     * The order matters: initView must bind mMapView before initMap calls getMap, and
     * checkPermission runs last because each of its paths moves the camera through aMap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        StatusBarUtils.applyStatusBarStyle(this, false, true);
        initData(getIntent());
        initView(savedInstanceState);

        initMap();
        checkPermission();
    }

    /**
     * Three paths: with the fine-location permission it starts tracking. Without it, a stored
     * "dialog_tips" flag goes straight to the default city, and with no flag the explanation
     * dialog opens. The dialog's confirm button stores that flag, so the dialog appears at most
     * until it is confirmed.
     */
    private void checkPermission() {
        if (XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 当前定位
            initLacation();
        } else {
            boolean dialog_tips = MmkvStore.getInstance().getBoolean("dialog_tips");
            if (!dialog_tips) {
                showLocationDialog();
            } else {
                locationDefaultCity();
            }
        }
    }

    /**
     * Chooses the starting layer from the "mode" extra, COMPANY when absent. Only AIR, MONITOR and
     * COMPANY are handled; WATER, SOIL and WEARN start no layer here.
     */
    private void getCityData() {
        // 检查是否有模式传递
        Intent intent = getIntent();
        ShowMode mode = (ShowMode) intent.getSerializableExtra("mode");
        if (mode == null) {
            mode = ShowMode.COMPANY;
        }
        switch (mode) {
            case AIR:
                mapShowPoint();
                break;
            case MONITOR:
                this.currentLevel = LEVEL_ALL;
                // MONITOR starts zoomed out to 5, which getZoomLevel also maps to LEVEL_ALL, so
                // the forced level and the camera agree.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 5f));
                mapShowMyCompanyPoint();
                break;
            case COMPANY:
                mapShowCompanyPoint();
                break;
        }
        // Runs 200 ms later on handler_request. The switch above has already set
        // mapAreaController, so goSearch has a layer to send the passed name to.
        handler_request.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(conpamy_detail_name)) {
                    edit.setText(conpamy_detail_name);
                    setCityTitle(city);
                    goSearch();
                }
            }
        }, 200);
    }

    /**
     * Zooms from 10 upwards map to LEVEL_CITY. Zooms from 6.5 up to 10 map to LEVEL_PRVIENCE, and
     * everything else maps to LEVEL_ALL. For example, 13.5 gives LEVEL_CITY, 8 gives
     * LEVEL_PRVIENCE and 5 gives LEVEL_ALL.
     */
    public int getZoomLevel(float cameraZoom) {
        int zoomLevel;
        if (cameraZoom >= 10f)
            zoomLevel = LEVEL_CITY;
        else if (cameraZoom >= 6.5)
            zoomLevel = LEVEL_PRVIENCE;
        else
            zoomLevel = LEVEL_ALL;
        return zoomLevel;
    }

    /**
     * The "lat"/"lon" extras default to 0 and go into latt/lonn, not into the lat/lon used for the
     * camera and searches.
     */
    @Override
    public void initData(Intent intent) {
        if (intent != null) {
            latt = intent.getDoubleExtra("lat", 0);
            lonn = intent.getDoubleExtra("lon", 0);
            conpamy_detail_name = intent.getStringExtra("name");
            industryid = intent.getStringExtra("industryid");
            city = intent.getStringExtra("city");
        }

    }

    /**
     * Returns the CityBean as a Space; null before setSyncCity or mapChangeSpace has run.
     */
    public Space getSyncCity() {
        return cityBean;
    }

    /**
     * Hides the keyboard, then sends the trimmed text to the active layer's own search method with
     * id "0" and the current location. An empty keyword is still sent, which is how clearing the
     * field restores the unfiltered layer. Nothing happens while no layer is active.
     */
    private void goSearch() {
        hideSoftInputMethod(edit);
        keyWord = edit.getText().toString().trim();
        if (mapAreaController != null) {
            if (showMode == ShowMode.AIR) {
                ((AirQualityOverlay) mapAreaController).showArea("aqi", "0", keyWord, new LatLng(lat, lon), null);
            } else if (showMode == ShowMode.WATER) {
                ((WaterPointsController) mapAreaController).search(0, 0, "0", keyWord, new LatLng(lat, lon), null);
            } else if (showMode == ShowMode.SOIL) {
                ((CompanyMarkerLayer3) mapAreaController).moveToSpace("0", keyWord, new LatLng(lat, lon));
            } else if (showMode == ShowMode.WEARN) {
                ((AqiMarkerLayer) mapAreaController).changeCity("0", keyWord, new LatLng(lat, lon));
            } else if (showMode == ShowMode.COMPANY) {
                ((CompanyMarkerLayer) mapAreaController).showSpace("0", keyWord, new LatLng(lat, lon), industryid);
            } else if (showMode == ShowMode.MONITOR) {
                ((CompanyMarkerLayer2) mapAreaController).applySearch("0", keyWord, new LatLng(lat, lon));
            }
        }
    }

    /**
     * 用于多点显示地图缩放
     */
    private LatLngBounds getLatLngBounds(List<LatLng> listPos) {
        // Every point widens the bounds. The caller has already rejected empty lists, so the
        // builder always has at least one point.
        final LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (int i = 0; i < listPos.size(); i++) {
            boundsBuilder.include(listPos.get(i));
        }
        return boundsBuilder.build();
    }

    /**
     * Returns without moving on a null or empty list or before the map exists. Otherwise it fits
     * all points with 50 px of padding.
     */
    public void zoomToSpan(List<LatLng> points) {
        if (points == null || points.size() <= 0 || null == aMap) {
            return;
        }
        LatLngBounds bounds = getLatLngBounds(points);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    /**
     * 转换地区 (通过区域id)
     */
    public void mapChangeSpace(CityBean space) {
        isUserSelectCity = true;
        CityBean cityBean = App.getInstance().findCityByCode(space.getCityName());
        ProvinceBean provinceBean = App.getInstance().findProvinceByCode(space.getCityName());

        int zoom = 8;
        if (cityBean == null && provinceBean == null) {
            // 不是城市不是省份，为全国
            if (space.getId().equals("0")) {
                // Example: a whole-country entry with id "0" gives zoom 4, which getZoomLevel then
                // maps to LEVEL_ALL.
                zoom = 4;
            } else {
                // 地区不需要全局
                isQU = true;
            }
        }

        // The picked region becomes the current id and name, and a new bean replaces cityBean and
        // mSpace before the camera moves.
        currentCId = space.getId();
        lastCityName = space.getCityName();
        CityBean s = this.cityBean = new CityBean();
        s.setId(space.getId());
        s.setName(space.getCityName());
        s.setLatitude(space.getLongitude());
        s.setLongitude(space.getLatitude());
        mSpace = s;
        setCityTitle(space.getCityName());

        // This move ends in onCameraChangeFinish, which sees isUserSelectCity and re-sends
        // cityBean with isQU at the zoom actually reached instead of reverse geocoding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(space.getLongitude(), space.getLatitude()), zoom));
        // The level is forced to province for the immediate update below. The camera-finish
        // handler recomputes it from the real zoom.
        currentLevel = LEVEL_PRVIENCE;
        if (mapAreaController != null) {
            mapAreaController.updateSpace(space, LEVEL_PRVIENCE, true, true);
        }

    }

    /**
     * 重置搜索框并恢复地图监听
     */
    private void setMapListener(View view) {
        keyWord = "";
        edit.setText("");
        conpamy_detail_name = "";
        if (mapAreaController != null) {
            mapAreaController.setKeyword(keyWord);
        }
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
    }

    /**
     * 逆地理编码结果回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 with an address is used. Any other result leaves the region, title
        // and layer unchanged.
        if (rCode == 1000 && result != null) {
            if (result.getRegeocodeAddress() == null) {
                return;
            }
            // The address part used depends on the level the camera-finish handler computed.
            if (currentLevel == LEVEL_CITY) {
                String ad_city = result.getRegeocodeAddress().getCity();
                if (TextUtils.isEmpty(ad_city)) {
                    ad_city = result.getRegeocodeAddress().getProvince();
                }
                // Removes every 市, 区 and 县 character, not just a trailing one. For example "杭州市"
                // becomes "杭州" before the table lookup.
                ad_city = ad_city
                        .replace("市", "")
                        .replace("区", "")
                        .replace("县", "");
                // A name missing from the city table is retried as a province and wrapped in a
                // CityBean carrying the province id and name.
                CityBean cityBean = App.getInstance().findCityByCode(ad_city);
                if (cityBean == null) {
                    ProvinceBean provinceBean = App.getInstance().findProvinceByCode(ad_city);
                    if (provinceBean != null) {
                        cityBean = new CityBean();
                        cityBean.setId(provinceBean.getId());
                        cityBean.setName(provinceBean.getProvinceName());
                        cityBean.setLatitude(provinceBean.getLongitude());
                        cityBean.setLongitude(provinceBean.getLatitude());
                    }
                }
                if (cityBean != null) {
                    currentCId = cityBean.getId();
                    lastCityName = ad_city;
                    setSyncCity(currentCId, ad_city);
                } else {
                    // A name containing 香港 with no table match is given id "29" and its first two
                    // characters as the name.
                    if (ad_city.contains("香港")) {
                        currentCId = "29";
                        lastCityName = ad_city.substring(0, 2);
                        setSyncCity(currentCId, lastCityName);
                    }
                }
            } else if (currentLevel == LEVEL_PRVIENCE) {
                String ad_provience = result.getRegeocodeAddress().getProvince();
                // 市 and 省 are removed first, so "浙江省" reaches parseProvinceName as "浙江".
                ad_provience = parseProvinceName(
                        ad_provience.replace("市", "")
                                .replace("省", ""));
                ProvinceBean provinceBean = App.getInstance().findProvinceByCode(ad_provience);
                if (provinceBean != null) {
                    currentCId = provinceBean.getId();
                    lastCityName = provinceBean.getProvinceName();
                    setSyncCity(currentCId, lastCityName);
                } else {
                    if (ad_provience.contains("香港")) {
                        currentCId = "29";
                        lastCityName = ad_provience;
                        setSyncCity(currentCId, ad_provience);
                    }
                }
            } else {
                // LEVEL_ALL, and also the initial level 0, which matches no constant, reports the
                // whole country with id "0".
                currentCId = "0";
                lastCityName = getString(R.string.all_country);
                setSyncCity(currentCId, lastCityName);
            }
            // 赋值空间数据
            mSpace = getSyncCity();
            // Whichever branch runs, the active layer gets getSyncCity(), which may be null, with
            // false where the user-pick path passes isQU.
            if (mapAreaController != null && getSyncCity() != null) {
                mapAreaController.updateSpace(getSyncCity(), currentLevel, false, true);
            } else if (mapAreaController != null) {
                mapAreaController.updateSpace(getSyncCity(), currentLevel, false, true);
            }
            // Any pending isQU is dropped after a geocoded update, and the resolved id is
            // remembered as lastCityId.
            isQU = false;
            lastCityId = currentCId;
        }
    }

    /**
     * Only reverse geocoding is requested in this class, so forward results need no handling.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * 切换地图类型
     */
    public void changeMapMode(View view, AMap aMap) {
        if (aMap.getMapType() == AMap.MAP_TYPE_NORMAL) {
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            //地图模式可选类型：MAP_TYPE_NORMAL 普通地图 MAP_TYPE_SATELLITE 卫星地图
            ((ImageButton) view).setImageResource(R.drawable.map_mode_satellite);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            //地图模式可选类型：MAP_TYPE_NORMAL 普通地图 MAP_TYPE_SATELLITE 卫星地图
            ((ImageButton) view).setImageResource(R.drawable.map_mode_normal);
        }
    }

    /**
     * isLoad stays true until the first location fix has called getCityData. isClear is set before
     * a deliberate clear of the search box so the text watcher reruns the search once.
     */
    private boolean isLoad = true, isClear = false;

    /**
     * Fallback used when permission is denied, location fails or the dialog is confirmed. It sets
     * lat/lon to the 北京 bean, saves that bean as the local city and opens at zoom 10 (LEVEL_CITY).
     * getCityData follows 400 ms later, without checking isLoad.
     */
    private void locationDefaultCity() {
        CityBean bean = new CityBean();
        bean.setId("33");
        bean.setProvince("北京");
        bean.setCityName("北京");
        bean.setLongitude(116.407525);
        bean.setLatitude(39.9040300);
        lat = bean.getLatitude();
        lon = bean.getLongitude();
        // 存储定位数据
        AppPrefs.saveLocalCity(mContext, bean);
        setSyncCity(bean.getId(), bean.getCityName());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 10));
        handler_request.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取城市信息
                getCityData();
            }
        }, 400);
    }

    private boolean isFirstLoc = true;

    /**
     * Registers a lifecycle-bound LocationManager. Each fix updates lat/lon, resolves the city by
     * name, redraws the position marker and moves the camera. Only the first fix runs getCityData.
     */
    private void initLacation() {
        LocationManager manager = new LocationManager(mContext);
        manager.setOnLocationListener(new LocationManager.OnLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                CityBean cityBean;
                String city = location.getCity();
                lat = location.getLatitude();
                lon = location.getLongitude();
                // Same suffix stripping as in the reverse-geocode handler, so a fix in "杭州市" is
                // looked up as "杭州".
                city = city.replace("市", "").replace("区", "").replace("县", "");
                cityBean = App.getInstance().findCityByCode(city);
                if (cityBean != null) {
                    setCityTitle(cityBean.getCityName());
                    // 存储定位数据
                    AppPrefs.saveLocalCity(MapActivity.this, cityBean);
                } else {
                    // An unknown city falls back to the last saved local city, which can still be
                    // null, in which case setSyncCity is skipped.
                    cityBean = AppPrefs.getLocalCity(MapActivity.this);
                }

                if (cityBean != null) {
                    setSyncCity(cityBean.getId(), cityBean.getCityName());
                }
                initMyMark(lat, lon);
                // Every fix, not only the first, recentres the camera at currZoom, which is the
                // zoom the user last left.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), currZoom));
                if (isLoad) {
                    // 获取城市信息
                    getCityData();
                }
                isLoad = false;
                isFirstLoc = false;

            }

            @Override
            public void onLocationFailed() {
                // A failure goes to the default city, and that path calls getCityData again even
                // if a fix already did.
                locationDefaultCity();
            }
        });
        // 将定位回调生命周期托管
        getLifecycle().addObserver(manager);
    }

    /**
     * 设置跟Activity有关的空间点
     */
    private void setSyncCity(String code, String city) {
        // A fresh bean replaces cityBean and mSpace on each call. Its coordinates come from the
        // camera centre (Lat/Lon), which stays 0.0 until the first camera move has finished.
        cityBean = new CityBean();
        cityBean.setId(code);
        cityBean.setCityName(city);
        cityBean.setName(city);
        cityBean.setLatitude(Lat);
        cityBean.setLongitude(Lon);
        mSpace = cityBean;
        setCityTitle(city);
    }

    /**
     * Drops 市 only when the name ends with it. For example "苏州市" becomes "苏州". Non-Chinese UIs
     * show the name as capitalised pinyin.
     */
    private void setCityTitle(String city) {
        if (city.endsWith("市")) {
            city = city.replace("市", "");
        }
        String str = App.getInstance().isNonChineseLanguage() ? AirUtils.toCapitalizedPinyin(city) : city;
        city_title.setText(str);
    }

    /**
     * 当前位置标记点
     */
    private void initMyMark(double lat, double lon) {
        // The old marker is removed first, so each fix leaves exactly one position marker.
        if (myMarker != null) {
            myMarker.remove();
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(lat, lon));
        markerOption.draggable(true);//设置Marker可拖动

        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_my_location_marker));
        myMarker = aMap.addMarker(markerOption);
    }

    /**
     * The null guard limits setup to one run. Rotation, the built-in location button and the zoom
     * controls are turned off, this activity is registered for every map event, and the map
     * language follows the app language.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
            //点击Marker监听器
            aMap.setOnMarkerClickListener(this);
            //设置屏幕中心改变监听，在方法onCameraChangeFinish可以获取到屏幕中心点经纬度坐标
            aMap.setOnCameraChangeListener(this);
            //地图加载监听
            aMap.setOnMapLoadedListener(this);
            //对amap添加单击地图事件监听器
            aMap.setOnMapClickListener(this);

            if (App.getInstance().isNonChineseLanguage()) {
                aMap.setMapLanguage("en");
            } else {
                aMap.setMapLanguage("zh_cn");
            }

        }
    }

    /**
     * Last known position: the initial value is replaced by a location fix or the default city. It
     * is used by goSearch, the locate button and the zoomed-out modes.
     */
    private double lat = 33.760882;
    private double lon = 112.8515625;
    /**
     * Set by mapChangeSpace for a picked region found in neither table and not "0". The next
     * camera-finish or geocode result consumes it.
     */
    private boolean isQU = false;

    @Override
    public void onMapLoaded() {
        // 地图加载完毕后调用
    }

    /**
     * 地图地点改变后
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 获取当前地图中心点位置经纬度
        LatLng latLng = cameraPosition.target;
        Lat = latLng.latitude;
        Lon = latLng.longitude;
        float cameraZoom = cameraPosition.zoom;
        // 当前地图缩放值
        currZoom = cameraZoom;
        // For example, ending at zoom 8 gives LEVEL_PRVIENCE, which then selects the province
        // branch of the geocode handler.
        currentLevel = getZoomLevel(currZoom);
        // 根据当前地图位置滑动地图，调用地图位置改变接口，根据中心点位置数据逆编码数据
        if (isUserSelectCity) {
            if (mapAreaController != null) {
                mapAreaController.updateSpace(getSyncCity(), currentLevel, isQU, true);
            }
            isUserSelectCity = false;
            isQU = false;
        } else {
            // 逆编码数据
            LatLng latLng1 = cameraPosition.target;
            double logi = latLng1.longitude, lati = latLng1.latitude;
            GeocodeSearch geocoderSearch = null;
            try {
                // A new search object is made for every finished move. If its construction throws,
                // the trace is printed and nothing is updated for that move.
                geocoderSearch = new GeocodeSearch(BitmapDescriptorFactory.getContext());
            } catch (AMapException e) {
                e.printStackTrace();
            }
            if (geocoderSearch != null) {
                geocoderSearch.setOnGeocodeSearchListener(this);
                // 根据坐标获取地址描述
                LatLonPoint latLonPoint = new LatLonPoint(lati, logi);
                // Looks up the address within 1000 m of the centre. The third argument gives the
                // coordinate type of the point, and the result arrives in onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000f, "autonavi");
                geocoderSearch.getFromLocationAsyn(query);
            }
        }
    }

    /**
     * 初始化view()
     */
    private void initView(Bundle savedInstanceState) {
        // 获取地图控件引用
        mMapView = this.findViewById(R.id.map);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        close_img = findViewById(R.id.close_img);
        close_img.setOnClickListener(this);

        // 搜索框
        edit = findViewById(R.id.search_edit);
        // The keyboard's search action runs goSearch and consumes the event; other actions fall
        // through.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                    return true;
                }
                return false;
            }
        });
        edit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Delete on an already-empty box sets isClear and resets the text, so the watcher
                // sees an empty change and reruns the unfiltered search. Returning false lets the
                // key be handled normally.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (edit.getText().toString().isEmpty()) {
                        isClear = true;
                        edit.setText("");
                    }
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text. An empty box resets keyWord and
                // searches again only when isClear was set, then clears the flag.
                if (s.toString().length() == 0) {
                    close_img.setVisibility(View.GONE);
                    keyWord = "";
                    if (isClear) {
                        goSearch();
                        isClear = false;
                    }
                } else {
                    close_img.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });

        findViewById(R.id.tv_change_city).setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        go_list = findViewById(R.id.go_list);
        go_list.setOnClickListener(this);
        // 右下角定位
        ibtn_location = findViewById(R.id.ibtn_location);
        ibtn_location.setOnClickListener(this);
        ibtn_mode_change = findViewById(R.id.ibtn_mode_change);
        ibtn_mode_change.setOnClickListener(this);

        // The title is the same view wired above as the city-picker button, so tapping the shown
        // city opens the picker.
        city_title = findViewById(R.id.tv_change_city);
        frameLayout = findViewById(R.id.map_panel);

        ibtn_mode_all = findViewById(R.id.ibtn_mode_all);
        ibtn_mode_all.setOnClickListener(this);
        ibtn_mode_air = findViewById(R.id.ibtn_mode_air);
        ibtn_mode_air.setOnClickListener(this);
        ibtn_mode_monitor = findViewById(R.id.ibtn_mode_monitor);
        ibtn_mode_monitor.setOnClickListener(this);
        ibtn_mode_water = findViewById(R.id.ibtn_mode_water);
        ibtn_mode_water.setOnClickListener(this);
        ibtn_mode_soil = findViewById(R.id.ibtn_mode_soil);
        ibtn_mode_soil.setOnClickListener(this);
        map_air_wearn = findViewById(R.id.map_air_wearn);
        map_air_wearn.setOnClickListener(this);

        map_indutry = findViewById(R.id.map_industry);
        map_environment = findViewById(R.id.map_environment);

        //根据语言调整地图左上角布局
        if (App.getInstance().isNonChineseLanguage()) {
            // One parameter object is reused for the first child of both side menus.
            LinearLayout.LayoutParams ipearms = new LinearLayout.LayoutParams(getDimen(R.dimen.map_icon_size_en), getDimen(R.dimen.map_icon_height_en));
            map_indutry.getChildAt(0).setLayoutParams(ipearms);
            ((TextView) (map_indutry.getChildAt(0))).setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_industry_text_size_en));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    getDimen(R.dimen.map_environment_height_en));
            layoutParams.setMargins(0, getDimen(R.dimen.map_panel_margin_en), getDimen(R.dimen.map_panel_margin_en), 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.map_industry);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            map_environment.setLayoutParams(layoutParams);
            map_environment.getChildAt(0).setLayoutParams(ipearms);
            ((TextView) (map_environment.getChildAt(0))).setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_environment_text_size_en));
            ibtn_mode_all.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_mode_text_size_en));
            ibtn_mode_monitor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_mode_text_size_en));
            ibtn_mode_air.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_mode_text_size_en));
            ibtn_mode_water.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_mode_text_size_en));
            ibtn_mode_soil.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_mode_text_size_en));
            map_air_wearn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.map_panel_margin_en));
        }
    }

    /**
     * 全部污染源 【模式切换】【主动切换】
     */
    private void mapShowCompanyPoint() {
        if (showMode == ShowMode.COMPANY) {
            return;
        }
        if (mapAreaController != null) {
            mapAreaController.hide();
        }
        if (companyPointController == null) {
            companyPointController = new CompanyMarkerLayer(this, this);
            companyPointController.setMap(aMap);
            addAreaController(companyPointController);
        }
        companyPointController.show2(frameLayout);
        // With a company name passed in, the layer is not refreshed here and both camera listeners
        // are detached, so camera moves do not trigger geocoding while the name search is shown.
        // setMapListener reattaches them.
        if (TextUtils.isEmpty(conpamy_detail_name)) {
            companyPointController.updateSpace(mSpace, currentLevel, false, true);
        } else {
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMapLoadedListener(null);
        }
        if (preSelectedBtn != null) {
            preSelectedBtn.setSelected(false);
        }
        showMode = ShowMode.COMPANY;
        ibtn_mode_all.setSelected(true);
        preSelectedBtn = ibtn_mode_all;
        mapAreaController = companyPointController;
    }

    /**
     * 我的污染源 【模式切换】【主动切换】
     */
    private void mapShowMyCompanyPoint() {
        if (showMode == ShowMode.MONITOR) {
            return;
        }
        if (mapAreaController != null) {
            mapAreaController.hide();
        }
        if (myCompanyPointController == null) {
            myCompanyPointController = new CompanyMarkerLayer2(this, this);
            myCompanyPointController.setMap(aMap);
            addAreaController(myCompanyPointController);
        }
        myCompanyPointController.show2(frameLayout);
        myCompanyPointController.updateSpace(mSpace, currentLevel, false, true);
        if (preSelectedBtn != null) {
            preSelectedBtn.setSelected(false);
        }
        showMode = ShowMode.MONITOR;
        ibtn_mode_monitor.setSelected(true);
        preSelectedBtn = ibtn_mode_monitor;
        mapAreaController = myCompanyPointController;
    }

    /**
     * Warning layer; its tab zooms the camera out to 5 before this runs.
     */
    private void mapShowWearnPoint() {
        if (showMode == ShowMode.WEARN) {
            return;
        }
        if (mapAreaController != null) {
            mapAreaController.hide();
        }
        if (airMapTemparetureController == null) {
            airMapTemparetureController = new AqiMarkerLayer(this, this);
            airMapTemparetureController.setMap(aMap);
            addAreaController(airMapTemparetureController);
        }
        airMapTemparetureController.show2(frameLayout);
        airMapTemparetureController.updateSpace(mSpace, currentLevel, false, true);
        if (preSelectedBtn != null) {
            preSelectedBtn.setSelected(false);
        }
        showMode = ShowMode.WEARN;
        map_air_wearn.setSelected(true);
        preSelectedBtn = map_air_wearn;
        mapAreaController = airMapTemparetureController;
    }

    /**
     * 水质地图状态
     */
    private void mapShowWaterPoint() {
        if (showMode == ShowMode.WATER) {
            return;
        }
        if (mapAreaController != null) {
            mapAreaController.hide();
        }
        if (waterPointsController == null) {
            waterPointsController = new WaterPointsController(this, this);
            waterPointsController.setMap(aMap);
            waterPointsController.setMapView(mMapView);
            addAreaController(waterPointsController);
        }
        waterPointsController.show2(frameLayout);
        waterPointsController.updateSpace(mSpace, currentLevel, false, true);
        if (preSelectedBtn != null) {
            preSelectedBtn.setSelected(false);
        }
        showMode = ShowMode.WATER;
        ibtn_mode_water.setSelected(true);
        preSelectedBtn = ibtn_mode_water;
        mapAreaController = waterPointsController;
    }

    /**
     * 空气地图状态
     */
    private void mapShowPoint() {
        if (showMode == ShowMode.AIR) {
            return;
        }
        if (mapAreaController != null) {
            mapAreaController.hide();
        }
        if (mapPointsController == null) {
            mapPointsController = new AirQualityOverlay(this, this);
            mapPointsController.setMap(aMap);
            addAreaController(mapPointsController);
        }
        mapPointsController.show2(frameLayout);
        mapPointsController.updateSpace(mSpace, currentLevel, false, true);
        if (preSelectedBtn != null) {
            preSelectedBtn.setSelected(false);
        }
        showMode = ShowMode.AIR;
        ibtn_mode_air.setSelected(true);
        preSelectedBtn = ibtn_mode_air;
        mapAreaController = mapPointsController;
    }

    /**
     * 土质地图状态
     */
    private void mapShowSoilPoint() {
        if (showMode == ShowMode.SOIL) {
            return;
        }
        if (mapAreaController != null) {
            mapAreaController.hide();
        }
        if (soilPointController == null) {
            soilPointController = new CompanyMarkerLayer3(this, this);
            soilPointController.setMap(aMap);
            addAreaController(soilPointController);
        }
        soilPointController.show2(frameLayout);
        soilPointController.updateSpace(mSpace, currentLevel, false, true);
        if (preSelectedBtn != null) {
            preSelectedBtn.setSelected(false);
        }
        showMode = ShowMode.SOIL;
        ibtn_mode_soil.setSelected(true);
        preSelectedBtn = ibtn_mode_soil;
        mapAreaController = soilPointController;
    }

    /**
     * Map taps go to the active layer only and are ignored while none is active.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (mapAreaController != null) {
            mapAreaController.onMapClick(latLng);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (mapAreaController != null) {
            return mapAreaController.getInfoContents(marker);
        }
        return LayoutInflater.from(mContext).inflate(R.layout.view_map_info_window, null);
    }

    /**
     * Returning null is fine here because getInfoWindow always supplies a view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * The layer's return value tells the map whether the click was consumed. false, with no layer,
     * leaves the map's default marker behaviour.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mapAreaController != null) {
            return mapAreaController.onMarkerClick(marker);
        }
        return false;
    }

    /**
     * Coordinates from the launching intent's "lat"/"lon" extras, defaulting to 0.
     */
    private double latt, lonn;

    // 动态权限
    private void requestPermission(String... permissions) {
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                        initLacation();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                        Toast.makeText(mContext, "请开启定位权限", Toast.LENGTH_LONG).show();
                        locationDefaultCity();
                    }
                });
    }

    // 动态权限弹窗
    private void showLocationDialog() {
        int width = (int) (AppUtils.getScreenWidth(mContext) * 0.8);
        new DialogBuilder(this)
                .width(width)
                .layout(R.mipmap.icon_location_dialog)
                .message(getString(R.string.location_permission_message))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .listener(new DialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        MmkvStore.getInstance().putValue("dialog_tips", Boolean.TRUE);
                        // 直接定位到默认城市
                        locationDefaultCity();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                })
                .show();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Mode tabs set the search hint and list-button visibility, reset the search through
     * setMapListener, then switch layers. The list button is shown only for air and water, the two
     * modes the go_list branch handles.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                goSearch();
                break;
            case R.id.close_img:
                // Setting isClear before emptying the box makes the text watcher rerun the search
                // with an empty keyword.
                isClear = true;
                edit.setText("");
                break;
            case R.id.ibtn_mode_change:
                changeMapMode(v, aMap);
                break;
            case R.id.ibtn_mode_all:
                edit.setHint(getString(R.string.map_search_hint_company));
                go_list.setVisibility(View.GONE);
                setMapListener(v);
                // 地图显示空间点
                mapShowCompanyPoint();
                break;
            case R.id.ibtn_location:
                // 地图跳转到当前定位
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                break;
            case R.id.ibtn_mode_monitor:
                edit.setHint(getString(R.string.map_search_hint_company));
                go_list.setVisibility(View.GONE);
                setMapListener(v);
                // 地图显示空间点
                mapShowMyCompanyPoint();
                break;
            case R.id.ibtn_mode_air:
                go_list.setVisibility(View.VISIBLE);
                edit.setHint(getString(R.string.map_search_hint_air));
                setMapListener(v);
                mapShowPoint();
                break;
            case R.id.ibtn_mode_soil:
                edit.setHint(getString(R.string.map_search_hint_company));
                go_list.setVisibility(View.GONE);
                setMapListener(v);
                // 地图显示空间点
                mapShowSoilPoint();
                break;
            case R.id.ibtn_mode_water:
                edit.setHint(getString(R.string.map_search_hint_water));
                go_list.setVisibility(View.VISIBLE);
                setMapListener(v);
                mapShowWaterPoint();
                break;
            case R.id.map_air_wearn:
                edit.setHint(getString(R.string.map_search_hint_warning));
                go_list.setVisibility(View.GONE);
                // The warning view starts at zoom 5, inside LEVEL_ALL, centred on the last known
                // position.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 5f));
                setMapListener(v);
                mapShowWearnPoint();
                break;
            case R.id.tv_change_city:
                Intent mapSpace = new Intent(this, SelectSpaceActivity.class);
                // Before setSyncCity has set cityBean (no location fix yet, or an unknown city),
                // the picker opens with an empty current city.
                mapSpace.putExtra("city", cityBean == null ? "" : cityBean.getCityName());
                // The request code matches the picker branch in onActivityResult, which reads the
                // chosen region from the "space" extra.
                startActivityForResult(mapSpace, 4353);
                break;
            case R.id.go_list:
                if (showMode == ShowMode.AIR) {
                    Intent intent = new Intent(MapActivity.this, AirListActivity.class);
                    intent.putExtra("id", currentCId);
                    intent.putExtra("name", lastCityName);
                    startActivity(intent);
                } else if (showMode == ShowMode.WATER) {
                    Intent intent = new Intent(MapActivity.this, WaterListActivity.class);
                    intent.putExtra("id", currentCId);
                    intent.putExtra("name", lastCityName);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is handled. A picked region goes to mapChangeSpace, and the coordinate result
     * pans the camera while keeping the zoom.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4353) {
                CityBean bean = (CityBean) data.getSerializableExtra("space");
                if (bean != null) {
                    mapChangeSpace(bean);
                }
            } else if (requestCode == 4354) {
                double x = data.getDoubleExtra("lat", 0);
                double y = data.getDoubleExtra("lon", 0);
                // Both values must be positive, so the 0 defaults of missing extras leave the
                // camera where it is.
                if (x > 0 && y > 0) {
                    //相机路线方式至相应点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(x, y)));
                }
            }
        }
    }

    /**
     * 地图生命周期管理
     */
    @Override
    public void onResume() {
        // The MapView needs each lifecycle callback forwarded to it. The same applies to pause,
        // save-state and destroy below.
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 地图生命周期管理
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 地图生命周期管理
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 地图生命周期管理
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
