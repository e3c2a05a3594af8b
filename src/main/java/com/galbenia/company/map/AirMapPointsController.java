/*
 * Shows air-quality monitoring points as value bubbles on an AMap map and keeps them in step with
 * the area, map level and pollutant index that the host activity selects. setSpace, filter and
 * search decide what to fetch. Fetch callbacks cache the points and post marker building to a
 * background HandlerThread, which turns each point into MarkerOptions and passes it by delayed
 * Message to the handler that adds it to the map. The addMarker and isShowing flags gate each of
 * these steps, so batches queued before a hide or a newer request are dropped. idsList and
 * messagesCache record which areas are already loaded, and the handler thread runs until
 * onDestroy.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.ApiAirUtils;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetAirPointApi_V2;
import com.galbenia.company.http.GetAllAirPointApi;
import com.galbenia.company.map.bean.AirPointBean;
import com.galbenia.company.map.bean.Space;
import app.util.AppUtils;
import app.util.DateFormatter;
import com.galbenia.company.util.UIUtils;
import com.galbenia.company.view.SamplePopup;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Also serves as the click listener for the legend button inflated in getView.
 */
public class AirMapPointsController extends MapAreaController implements View.OnClickListener {

    private final MapActivity activity;

    private static final int CODE_BOBAO_COMMENT = 1;

    private static final int CODE_ADD_MAP_MARKER = 3;
    private static final int CODE_ADD_MAP_MARKER_WORLD = 4;//世界地图气泡
    /**
     * Cleared when a fetch starts or the level changes and set again in the success callbacks;
     * both addMarkersToMap and the handler check it, so markers queued for replaced data are not
     * added.
     */
    private boolean addMarker = true;//控制是否渲染回掉函数中的气泡
    private boolean search;//搜索状态
    private int currentBoBaoLevel;
    //报告气泡
    private ImageView bobao_map_icon;
    private String currentBoBaoCId = "";
    private boolean path;
    private LinearLayout pop_bobao_aqi_linear;
    protected String replyCommentId = "0";

    @Override
    public void onDestroy() {
        // quitSafely lets messages that are already due finish but drops delayed marker tasks
        // still pending; nothing restarts the thread, so the controller cannot redraw after this.
        super.onDestroy();
        markerList.clear();
        markerWorldList.clear();
        allWorldPointList.clear();
        allPointList.clear();
        handlerThread.quitSafely();
    }

    private LayoutInflater mInflater;
    private int currentLevel;
    private Handler threadHandler;
    private HandlerThread handlerThread;
    private String currentCId = "33";
    private String lastCityId = "";
    private String lastCityName = "";
    private Marker mPreMarker;
    private Marker mPreBobaoMarker;

    //报告小气泡
    private String lastBoBaoCityId = "";
    private boolean isBobao;
    /**
     * Set by show and cleared by hide; while it is false, addMarkersToMap stops building and the
     * handler drops pending marker messages.
     */
    private boolean isShowing;//是否刚切回到这个页面
    /**
     * Set when a point marker is clicked, so that the next onMapClick leaves the info window open
     * once.
     */
    private boolean isShow;

    /**
     * Area ids whose points are already in allPointList. getCurrentCityPoints returns early for
     * these ids, and getAllPoints records "0".
     */
    private Set<String> idsList;
    /**
     * Server message for each loaded area id, read back through getPointsMessage.
     */
    private Map<String, String> messagesCache;
    private List<AirPointBean.PointAQIBean> allPointList;//缓存本页面所有气泡数据
    private List<AirPointBean.PointAQIBean> allWorldPointList;//缓存世界地图所有气泡数据
    /**
     * Holds markers added under CODE_ADD_MAP_MARKER; markerWorldList holds those added under
     * CODE_ADD_MAP_MARKER_WORLD, so the two sets can be cleared separately.
     */
    private List<Marker> markerList;
    private List<Marker> bobaoMarkerList;
    private List<Marker> markerWorldList;
    private MapActivity.SearchCallback searchCallback;
    private String searchKey = "";
    /**
     * Index name as the UI passes it, such as "AQI"; indexMap turns it into the form used in
     * requests.
     */
    private String zhishu = "AQI";

    /**
     * Only maps "AQI" to "aqi"; other names reach the APIs unchanged, apart from the PM2.5 rewrite
     * in the fetch methods.
     */
    private Map<String, String> indexMap;
    private ImageView sampleBtn;

    public AirMapPointsController(Context context, MapActivity activity) {
        super(context);
        this.activity = activity;
        this.aMap = aMap;
        mInflater = LayoutInflater.from(context);
        // threadHandler runs the icon inflation and MarkerOptions building off the thread that
        // created the controller.
        handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
        idsList = new HashSet<>();
        messagesCache = new HashMap<>();
        allPointList = new ArrayList<>();
        allWorldPointList = new ArrayList<>();
        markerList = new ArrayList<>();
        bobaoMarkerList = new ArrayList<>();
        markerWorldList = new ArrayList<>();
        zhishu = "AQI";
        indexMap = new HashMap<>();
        indexMap.put("AQI", "aqi");
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The view is inflated once and then reused; a null inflater returns null only when
        // nothing is cached yet.
        if (null != rootView) {
            return rootView;
        }
        if (inflater == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.layout_air_map_point_bobao_controller, null);
        sampleBtn = (ImageView) rootView.findViewById(R.id.ibtn_description);
        sampleBtn.setImageResource(R.drawable.water_tuli);
        sampleBtn.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view) {
    }

    @Override
    public void show(ViewGroup container) {
        super.show(container);
        isShowing = true;
        // The copy is taken now because addMarkersToMap reverses its list in place, and the cache
        // may change before the delayed task runs.
        final List<AirPointBean.PointAQIBean> cached = new ArrayList<>(allPointList);
        threadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Queued markers from an earlier batch are dropped first, so they are not added on
                // top of this full redraw.
                handler.removeMessages(CODE_ADD_MAP_MARKER);
                addMarkersToMap(cached);
            }
        }, 200);
    }

    /**
     * 显示指定污染物
     */
    @Override
    public void filter(String index) {
        int level = mapLevel;
        // For example "AQI" becomes "aqi", while any other name passes through as it is.
        String indexReq = indexMap.containsKey(index) ? indexMap.get(index) : index;
        // Choosing the index that is already shown fetches nothing, but the callback below is
        // still notified.
        if (!index.equals(zhishu)) {
            clearMap();
            idsList.clear();
            messagesCache.clear();
            // Levels 1 and 2 load the current city; any other level loads every point for the
            // index.
            if (level == 1 || level == 2) {
                getCurrentCityPoints(indexReq, lastCityId, searchKey);
            } else {
                getAllPoints(indexReq);
            }
        }
        if (searchCallback != null) {
            searchCallback.onIndexChanged(indexReq);
        }
        zhishu = index;
    }

    /**
     * 添加气泡
     */
    private void addMarkersToMap(List<AirPointBean.PointAQIBean> list) {
        // Uses the city marker code, so these markers end up in markerList.
        addMarkersToMap(list, CODE_ADD_MAP_MARKER);
    }

    /**
     * 添加气泡
     */
    private void addMarkersToMap(List<AirPointBean.PointAQIBean> list, int what) {
        if (!isShowing) {
            return;
        }
        // This reverses the caller's list in place. show() passes a copy of allPointList, so the
        // cached order does not flip. The fetch callbacks copy the response into allPointList first
        // and then pass the response list, so the cache keeps server order.
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            if (!isShowing) {
                return;
            }
            final AirPointBean.PointAQIBean bean = list.get(i);
            // Points with a zero latitude or longitude are skipped instead of being drawn at the
            // origin.
            if (bean.getLatitude() == 0 || bean.getLongitude() == 0) {
                continue;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(bean.getLatitude(), bean.getLongitude()));
            // The icon view is built here, on the handler thread; only the finished MarkerOptions
            // travel to the handler, inside the Bundle.
            View view = setIcon(bean, markerOptions, false);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            Message msg = Message.obtain();
            Bundle b = new Bundle();
            b.putParcelable("markeroptions", markerOptions);
            msg.what = what;
            msg.obj = bean;
            msg.setData(b);
            // Once addMarker drops, the rest of the batch is abandoned, not just this point,
            // because a newer request or level change has replaced the data.
            if (!addMarker) {
                return;
            }
            // Each message reaches handler after 10 ms; the map itself is only changed in
            // handleMessage.
            handler.sendMessageDelayed(msg, 10);
        }
    }

    /**
     * Created without a looper argument, so it runs on the looper of the thread that constructs
     * the controller. It is the only place where markers are added to the map.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_ADD_MAP_MARKER:
                    // The flags are checked again because the message may have been queued before
                    // a hide or a new fetch.
                    if (!isShowing || !addMarker) {
                        return;
                    }
                    if (msg.obj instanceof AirPointBean.PointAQIBean) {
                        final AirPointBean.PointAQIBean bean = (AirPointBean.PointAQIBean) msg.obj;
                        Bundle b = msg.getData();
                        Marker marker = aMap.addMarker((MarkerOptions) b.getParcelable("markeroptions"));
                        marker.setObject(bean);
                        // Each point marker gets the title "a" and carries its bean as its object,
                        // which onMarkerClick and getInfoWindow read back.
                        marker.setTitle("a");
                        markerList.add(marker);
                    }
                    break;
                case CODE_ADD_MAP_MARKER_WORLD:
                    if (!isShowing || !addMarker) {
                        return;
                    }
                    // Only addMarkersToMap sends this code, and it always attaches a PointAQIBean.
                    final AirPointBean.PointAQIBean bean = (AirPointBean.PointAQIBean) msg.obj;
                    Bundle b = msg.getData();
                    Marker marker = aMap.addMarker((MarkerOptions) b.getParcelable("markeroptions"));
                    marker.setObject(bean);
                    marker.setTitle("a");
                    markerWorldList.add(marker);
                    break;
                case CODE_BOBAO_COMMENT:
                    break;
            }
        }
    };

    @Override
    public void hide() {
        super.hide();
        isShowing = false;
        // Only city-marker messages are removed here; world messages still queued are dropped by
        // the isShowing check in the handler.
        handler.removeMessages(CODE_ADD_MAP_MARKER);
        clearMap();
    }

    /**
     * 清空地图
     */
    @Override
    public void clearMap() {
        // Removes both marker sets and the world cache but keeps allPointList, so a later show can
        // redraw the city points from it.
        for (final Marker m : markerList) {
            m.remove();
        }
        markerList.clear();
        for (final Marker m : markerWorldList) {
            m.remove();
        }
        markerWorldList.clear();
        allWorldPointList.clear();
    }

    @Override
    public void setSpace(Space space, int mapLevel, boolean isQU, boolean isChina) {
        super.setSpace(space, mapLevel, isQU, isChina);
        // A null space keeps the previous currentCId.
        if (space != null) {
            currentCId = space.getId();
        }
        // A new map level or district mode discards the city markers and forgets every loaded
        // area, so idsList does not skip the fetch below; addMarker stays false until a fetch
        // succeeds.
        if (currentLevel != mapLevel || isQU) {
            addMarker = false;
            for (final Marker m : markerList) {
                m.remove();
            }
            markerList.clear();
            allPointList.clear();
            lastCityId = "";
            idsList.clear();
            messagesCache.clear();
        }
        // World markers are cleared only when moving into or out of level 3, for example 2 to 3 or
        // 3 to 1, but not 1 to 2.
        boolean changeLevel = (currentLevel != mapLevel) && (currentLevel == 3 || mapLevel == 3);
        if (changeLevel) {
            for (final Marker m : markerWorldList) {
                m.remove();
            }
            markerWorldList.clear();
            allWorldPointList.clear();
        }
        currentLevel = mapLevel;
        //等级相同 但是切换了城市
        if (isChina && (!lastCityId.equals(currentCId) || currentLevel != mapLevel)) {
            lastCityName = space.getName(); //记录下所选城市名称
            lastCityId = currentCId;
            // Level 3 fetches every point for the index; other levels fetch the city points, which
            // are skipped if the city is already in idsList.
            if (currentLevel == 3) {
                getAllPoints(zhishu);
            } else {
                getCurrentCityPoints(zhishu, lastCityId, searchKey);
            }
        } else if (!isChina) {
            // Outside China the points are loaded by visible region instead of by city.
            loadScreenPoint(currentLevel == 3);
        }
    }

    /**
     * 清空世界地图
     */
    public void clearWorldMap() {
        // Does the same as the world half of clearMap and leaves the city markers in place.
        for (final Marker m : markerWorldList) {
            m.remove();
        }
        markerWorldList.clear();
        allWorldPointList.clear();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A map click right after a marker click keeps the info window open; the flag is then
        // reset, so the following click closes it.
        if (!isShow) {
            if (mPreMarker != null) {
                Log.e("kjk", "哎哎啊===onMapClick");
                mPreMarker.hideInfoWindow();
                mPreMarker = null;
            }
        }
        isShow = false;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Object o = marker.getObject();
        if (o instanceof AirPointBean.PointAQIBean) {
            // The icon of a point marker is rebuilt through setIcon and the marker becomes
            // mPreMarker; returning false leaves the click to the map's default handling.
            MarkerOptions markerOptions = new MarkerOptions();
            final AirPointBean.PointAQIBean bean = (AirPointBean.PointAQIBean) marker.getObject();
            if (marker.getObject() == null) {
                mPreMarker.hideInfoWindow();
                mPreMarker = null;
                return true;
            }

            markerOptions.position(marker.getPosition());
            View view = setIcon(bean, markerOptions, true);
            marker.setIcon(BitmapDescriptorFactory.fromView(view));
            mPreMarker = marker;
            isShow = true;
        }
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        Object o = marker.getObject();
        // Only point markers get the custom pop_air view; null is returned for any other marker.
        if (o instanceof AirPointBean.PointAQIBean) {
            View v = mInflater.inflate(R.layout.pop_air, null);
            setView(marker, v);
            return v;
        } else {
            return null;
        }
    }

    /**
     * 设置气泡气泡内容
     */
    private void setView(final Marker marker, View v) {
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        TextView tv_time = (TextView) v.findViewById(R.id.tv_time);
        TextView tv_num = (TextView) v.findViewById(R.id.tv_index);
        TextView tv_unit = (TextView) v.findViewById(R.id.tv_index_unit);
        TextView tv_chengdu = (TextView) v.findViewById(R.id.tv_level);
        ImageButton btnClose = (ImageButton) v.findViewById(R.id.ibtn_close);// 关闭按钮,添加点击事件
        // The views are looked up before the null check, so a marker without a bean leaves the
        // inflated layout unfilled.
        AirPointBean.PointAQIBean bean = (AirPointBean.PointAQIBean) marker.getObject();
        if (bean == null) {
            return;
        }
        tv_name.setText(bean.getPointName());
        // The server time is parsed as "yyyy-MM-dd HH:mm:ss" and shown with the format_day_hour
        // pattern; if parsing fails, the time view keeps its layout text.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat format = new SimpleDateFormat(context.getResources().getString(R.string.format_day_hour));
        try {
            Date date = df.parse(bean.getTime());
            tv_time.setText(format.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //关闭按钮点击事件
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });

        // Tapping the window opens the detail screen. The city is found by id first, then by name,
        // then by asking the server which city code the monitoring point belongs to; a failed
        // lookup does nothing.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getCityId())) {
                    CityBean cityBean = new CityBean();
                    cityBean.setId(bean.getCityId());
                    cityBean.setCityName(bean.getCityName());
                    cityBean.setName(bean.getCityName());
                    startAirDetailFragment(cityBean, bean);
                } else if (!TextUtils.isEmpty(bean.getCityName())) {
                    CityBean cityBean = App.getInstance().findCityByName(bean.getCityName());
                    startAirDetailFragment(cityBean, bean);
                } else {
                    ApiAirUtils.getCityIdByMonitorId(String.valueOf(bean.getPointId()), new BaseApi.INetCallback<String>() {
                        @Override
                        public void onSuccess(String sign, String s) {
                            CityBean cityBean = App.getInstance().findCityByCode(s);
                            startAirDetailFragment(cityBean, bean);
                        }

                        @Override
                        public void onFail(String sign, String msg) {

                        }
                    });
                }
            }
        });

        // The value line joins the display name of the index with the raw value string. The level
        // number picks the colours of the level label, the value and the unit views.
        tv_num.setText(UIUtils.getAirIndexShowName(getContext(), bean.getIndexName()) + ": " + bean.getValue());
        tv_unit.setText((UIUtils.getAirIndexUnit(bean.getIndexName())));
        UIUtils.setBgColorAndLevel(String.valueOf(bean.getLevel()), tv_chengdu, context, true);
        UIUtils.setBgColorAndLevel(String.valueOf(bean.getLevel()), tv_num, context, false);
        UIUtils.setBgColorAndLevel(String.valueOf(bean.getLevel()), tv_unit, context, false);
    }

    /**
     * Opens AirDetailActivity with the city in the "city" extra, after copying in the point's
     * coordinates and monitoring point id.
     */
    private void startAirDetailFragment(CityBean cityBean, AirPointBean.PointAQIBean bean) {
        cityBean.setLatitude(bean.getLatitude());
        cityBean.setLongitude(bean.getLongitude());
        cityBean.monitoringPointId = bean.getPointId();
        Intent intent = new Intent(context, AirDetailActivity.class);
        intent.putExtra("city", cityBean);
        context.startActivity(intent);
    }

    //加载当前屏幕的气泡
    private void loadScreenPoint(boolean isAll) {
        // The request covers the current visible bounds of the map.
        VisibleRegion region = aMap.getProjection().getVisibleRegion();
        final StringBuilder ids = new StringBuilder();
        double southwestLat = region.latLngBounds.southwest.latitude;
        double southwestLng = region.latLngBounds.southwest.longitude;
        double northeastLat = region.latLngBounds.northeast.latitude;
        double northeastLng = region.latLngBounds.northeast.longitude;
        // 已加载且在可见范围内的点以负号标记传给接口
        for (AirPointBean.PointAQIBean pointAQIBean : allWorldPointList) {
            if (region.latLngBounds.contains(new LatLng(pointAQIBean.getLatitude(), pointAQIBean.getLongitude()))) {
                // For example, loaded points 12 and 40 inside the view give "-12,-40" once the
                // trailing comma is removed below.
                ids.append(-pointAQIBean.getPointId());
                ids.append(",");
            }
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        String indexName = indexMap.get(zhishu);
        // The route type is 1 at map level 3 and 2 otherwise; isHomePage is 1 in both cases.
        int routeType = 2;
        int isHomePage = 1;
        if (mapLevel == 3) {
            routeType = 1;
            isHomePage = 1;
        }
        ApiAirUtils.GetWorldAirMonitorPoints(indexName, "", 0, 0, routeType, southwestLat, southwestLng, northeastLat, northeastLng, isHomePage, ids.toString(), new BaseApi.INetCallback<AirPointBean>() {
            @Override
            public void onSuccess(String sign, final AirPointBean airPointBean) {
                // New points are appended to the world cache, which the next call uses to build
                // its id list. They are drawn as world markers after 200 ms.
                allWorldPointList.addAll(airPointBean.list);
                addMarker = true;
                threadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMarkersToMap(airPointBean.list, CODE_ADD_MAP_MARKER_WORLD);
                    }
                }, 200);
            }

            @Override
            public void onFail(String sign, String msg) {

            }
        });
    }

    /**
     * Returns null for an area that was never loaded or was cleared by a level change, filter or
     * search.
     */
    public String getPointsMessage(String cityId) {
        return messagesCache.get(cityId);
    }

    /**
     * 切换指数时 获取所有气泡
     */
    private void getAllPoints(String Index) {
        // PM2.5 is rewritten to PM2_5 for the request.
        if (Index.equals("PM2.5")) {
            Index = "PM2_5";
        }
        addMarker = false;
        GetAllAirPointApi api = new GetAllAirPointApi(Index);
        api.setCallback(new BaseApi.INetCallback<AirPointBean>() {
            @Override
            public void onSuccess(String sign, final AirPointBean t) {
                // All-country results are stored under area id "0" with the all_country name,
                // which mapAreaShare puts into the share text.
                lastCityId = "0";
                lastCityName = context.getString(R.string.all_country);
                mPreMarker = null;
                addMarker = true;
                // Queued markers from a previous batch are dropped before the new batch is posted.
                handler.removeMessages(CODE_ADD_MAP_MARKER);
                allPointList.addAll(t.list);
                threadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addMarkersToMap(t.list);
                    }
                }, 200);
                idsList.add(lastCityId);
                messagesCache.put(lastCityId, t.message);
            }

            @Override
            public void onFail(String sign, String msg) {
                // On failure only the progress indicator is cancelled; addMarker stays false from
                // the start of the request.
                activity.cancelProgress();
            }
        });
        api.execute();
    }


    /**
     * 获取当前城市指定指数的气泡
     *
     * @param indexname 污染指数
     */
    private void getCurrentCityPoints(String indexname, final String cityId, final String searchKey) {
        // An area already in idsList is not requested again, so callers must clear idsList to
        // force a reload.
        if (idsList.contains(cityId)) {
            return;
        }
        addMarker = false;
        // For example "AQI" becomes "aqi" and "PM2.5" becomes "PM2_5"; other names are sent as
        // given.
        if ("AQI".equals(indexname)) {
            indexname = "aqi";
        } else if (indexname.equals("PM2.5")) {
            indexname = "PM2_5";
        }

        // The request level follows currentLevel: 1 and 2 pass through, and anything else becomes
        // 3.
        int level = 3;
        if (currentLevel == 1) {
            level = 1;
        } else if (currentLevel == 2) {
            level = 2;
        } else {
            level = 3;
        }
        GetAirPointApi_V2 api = new GetAirPointApi_V2(indexname, cityId, searchKey, level);
        api.setCallback(new BaseApi.INetCallback<AirPointBean>() {
            @Override
            public void onSuccess(String sign, final AirPointBean t) {
                lastCityId = cityId;
                mPreMarker = null;
                addMarker = true;
                handler.removeMessages(CODE_ADD_MAP_MARKER);
                // An empty result shows a toast only when a search key was given.
                if (!TextUtils.isEmpty(searchKey)) {
                    if (t.list.size() == 0) {
                        Toast.makeText(context, context.getString(R.string.no_search_result), Toast.LENGTH_LONG).show();
                    }
                }
                // The id is checked again because another response for the same area may have
                // arrived while this one was pending, so the points are not cached or drawn twice.
                if (!idsList.contains(cityId)) {
                    allPointList.addAll(t.list);
                    threadHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addMarkersToMap(t.list);
                        }
                    }, 200);
                    idsList.add(lastCityId);
                    messagesCache.put(lastCityId, t.message);
                }
                // The search callback is notified on every success, even when the area was already
                // loaded.
                if (searchCallback != null) {
                    searchCallback.onSuccess(sign, t);
                }
            }

            @Override
            public void onFail(String sign, String msg) {
                activity.cancelProgress();
                if (searchCallback != null) {
                    searchCallback.onFail(sign, msg);
                }
            }
        });
        api.execute();
    }

    /**
     * 填充View
     */
    private View setIcon(AirPointBean.PointAQIBean aqiSeries, MarkerOptions markerOptions, boolean isClick) {
        View view = mInflater.inflate(R.layout.tv_qi, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_num);
        ImageView img = (ImageView) view.findViewById(R.id.iv_image);
        // The value is shown as a whole number when it has no fraction, otherwise rounded half-up
        // to one decimal. For example, 57.0 shows "57" and 57.25 shows "57.3". A value
        // AppUtils.isNullOrEmptyText flags counts as 0.
        double value = AppUtils.isNullOrEmptyText(aqiSeries.getValue()) ? 0 : Double.valueOf(aqiSeries.getValue());
        int m = (int) value;
        if (value - m == 0) {
            textView.setText(m + "");

        } else {
            BigDecimal bigDecimal = BigDecimal.valueOf(value);
            textView.setText(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
        }
        // Level 0 keeps the background from the layout. Levels 1 to 6 each get their own bubble,
        // and any other level gets the remaining bubble, with bold text once the value reaches
        // 500.
        if (aqiSeries.getLevel() != 0) {
            switch (aqiSeries.getLevel()) {
                case 1:
                    textView.setBackgroundResource(R.drawable.icon_map_air_you);
                    break;
                case 2:
                    textView.setBackgroundResource(R.drawable.icon_map_air_liang);
                    break;
                case 3:
                    textView.setBackgroundResource(R.drawable.icon_map_air_qingdu);
                    break;
                case 4:
                    textView.setBackgroundResource(R.drawable.icon_map_air_middle);
                    break;
                case 5:
                    textView.setBackgroundResource(R.drawable.icon_map_air_zhongdu);
                    break;
                case 6:
                    textView.setBackgroundResource(R.drawable.icon_map_air_yanzhong);
                    break;
                default:
                    TextPaint tp = textView.getPaint();
                    tp.setFakeBoldText(value >= 500);
                    textView.setBackgroundResource(R.drawable.icon_map_air_baobiao);
            }
        }
        return view;
    }

    public void searchFilter(String index) {
        // Repeats search for the current area and key, centred on the camera's present target.
        search(index, lastCityId, searchKey, aMap.getCameraPosition().target, searchCallback);
    }

    @Override
    public void setSearchKey(String key) {
        searchKey = key;
    }

    //搜索状态
    public void search(String index, String cityId, final String Key, LatLng cityLagLng, final MapActivity.SearchCallback callback) {
        // The listeners are detached first, so camera changes and map-loaded events do not reach
        // the activity while the state is reset.
        aMap.setOnCameraChangeListener(null);
        aMap.setOnMapLoadedListener(null);
        zhishu = index;
        lastCityId = cityId;
        searchKey = Key;
        searchCallback = callback;
        handler.removeMessages(CODE_ADD_MAP_MARKER);
        // Clears the markers, the cached points and the loaded-area records, so the next fetch is
        // not skipped.
        clearMap();
        allPointList.clear();
        idsList.clear();
        messagesCache.clear();
        // With no key, the listeners are reattached and the camera moves to zoom 10 on the given
        // point at level 1; no fetch starts here.
        if (TextUtils.isEmpty(searchKey)) {
            aMap.setOnCameraChangeListener(activity);
            aMap.setOnMapLoadedListener(activity);
            currentLevel = 1;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cityLagLng, 10));
        } else {
            // With a key, the listeners stay detached, the camera zooms out to 5, and the city
            // points are fetched with the key at request level 3.
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMapLoadedListener(null);
            currentLevel = 3;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cityLagLng, 5));
            getCurrentCityPoints(zhishu, lastCityId, searchKey);
        }
    }


    @Override
    public void mapAreaShare(IMapTarget.OnMapShareContentAddedListener listener) {
        // Builds text from the formatted hour and a Chinese comma, then "区域" at level 2 or the
        // last city name plus "各地", then the index name, and finally "指数图示。" for AQI or "浓度图示。"
        // for any other index.
        String AQI = "yyyy年MM月dd日HH点";
        String currentDate = DateFormatter.formatDateWithPattern(System.currentTimeMillis(), AQI) + "，";
        StringBuilder content = new StringBuilder();
        content.append(currentDate);
        if (currentLevel == 2) {
            content.append("区域");
        } else {
            content.append(lastCityName);
            content.append("各地");
        }
        content.append(zhishu);
        if (zhishu.equalsIgnoreCase("aqi")) {
            content.append("指数图示。");
        } else {
            content.append("浓度图示。");
        }
        if (listener != null) {
            listener.onContentComplete(content.toString());
        }
    }

    private void showSampleView() {
        // Shows the air legend image in a popup aligned to the bottom of the legend button,
        // passing the negated dp_30 dimension as the offset.
        int dp = getDimen(R.dimen.dp_30);
        SamplePopup sample = new SamplePopup(context);
        sample.setSampleImageResource(R.drawable.map_air_c_tuli);
        sample.showAlignBottom(sampleBtn, -dp);
    }

    @Override
    public void onClick(View v) {
        // Only the legend button is handled.
        switch (v.getId()) {
            case R.id.ibtn_description:
                showSampleView();
                break;
            default:
                break;
        }
    }
}
