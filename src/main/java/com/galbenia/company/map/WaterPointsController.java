/*
 * Draws water-quality monitoring points on the map for a MapActivity and opens a detail window
 * when a point is tapped. At level 3 it fetches per-area counts and shows each one as a pie-style
 * marker. At other levels it fetches point lists per city and groups them by a type level into
 * multi-point overlays. The delayed runnables that build markers and overlays run on a background
 * HandlerThread (threadHandler); count markers are handed to the main-thread handler. Overlay
 * state shared by both threads is guarded by synchronized(this). setSpace and search reset the
 * caches before fetching, and show replays the cached data after hide has cleared the map.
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
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.galbenia.company.R;
import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetWaterCountApi;
import com.galbenia.company.map.bean.GetWaterPointApi;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.map.bean.WaterCountList;
import com.galbenia.company.view.MapWaterPieView;
import com.galbenia.company.view.SamplePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WaterPointsController extends MapAreaController implements View.OnClickListener {

    /**
     * Built from the activity; setIcon uses it to inflate every point icon, both for overlays and
     * for the highlighted marker.
     */
    private final LayoutInflater mInflater;
    /**
     * Started in the constructor and quit in onDestroy; its looper backs threadHandler, which runs
     * the 200 ms delayed marker and overlay building off the main thread.
     */
    private final HandlerThread handlerThread;
    private final Handler threadHandler;
    /**
     * search reads this: when it is empty the camera is reset and nothing is fetched, and
     * otherwise the key is sent with the point request.
     */
    String searchKey;
    private final MapActivity activity;
    /**
     * Every area count received since the last reset; show replays it at level 3 because hide
     * removes the markers but keeps this list.
     */
    private final List<WaterCountList.WaterCount> allCountList;
    /**
     * Every point received since the last reset, appended on the background thread; show replays
     * it at levels other than 3.
     */
    private final List<WaterPointBean.PointWaterBean> allWaterPoint;
    /**
     * Overlays added by addMarkersToMap, removed and emptied by clearMap while holding the
     * controller's lock.
     */
    private final List<MultiPointOverlay> multiPointOverlayList;
    private final Map<WaterTypeBean.WaterTypeLevel, List<MultiPointItem>> multiPointListMap;
    /**
     * 区级水点统计——消息
     */
    public static final int MESSAGE_COUNT = 2;
    /**
     * Count markers added by handler, kept so that clearMap can remove them from the map.
     */
    private final List<Marker> jvheList;
    private Marker marker;
    /**
     * The single highlighted marker for the last tapped point; onPointClick replaces it, and a tap
     * that hits no point or clearMap removes it.
     */
    private Marker mPreMarker;
    /**
     * Area id from the last setSpace or search, starting at "33"; setSpace compares it with
     * lastCityId to decide whether to fetch.
     */
    private String currentCId = "33";
    /**
     * Reset to "" on a level change, refresh or search, so the next setSpace always differs from
     * currentCId and fetches again.
     */
    private String lastCityId = "", lastCityName = "";
    /**
     * While false, getCityWaterCount and getCityWater return at once, so no request is sent while
     * the controller is hidden.
     */
    private boolean isShowing;
    /**
     * Level from the last setSpace; 3 selects count markers, and any other value selects point
     * overlays.
     */
    private int currentLevel;
    /**
     * Message text of each point response, keyed by the city id that was requested.
     */
    private final Map<String, String> messagesCache = new HashMap<>();
    /**
     * City ids whose points have already arrived; getCityWater skips these ids until a reset
     * clears the set.
     */
    private final Set<String> idsSet;
    private int qingdanId;
    private final String ValleyId = "0";
    private final List<WaterPointBean.PointWaterBean> pointList = new ArrayList<>();
    private SearchCallback searchCallback;
    private ImageView sampleBtn;
    private Marker clickMarker;

    // 在主线程把统计点标记加到地图上
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A MESSAGE_COUNT message carries the MarkerOptions in its Bundle under
            // "markeroptions" and the WaterCount in obj. The marker gets the title "count" and
            // goes into jvheList so clearMap can find it.
            switch (msg.what) {
                case MESSAGE_COUNT:
                    Bundle bundle = msg.getData();
                    Marker marker = aMap.addMarker((MarkerOptions) bundle.getParcelable("markeroptions"));
                    marker.setObject(msg.obj);
                    marker.setTitle("count");
                    jvheList.add(marker);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The HandlerThread is started here, so threadHandler has a looper from construction until
     * onDestroy quits the thread.
     */
    public WaterPointsController(Context context, MapActivity activity) {
        super(context);
        this.activity = activity;
        idsSet = new HashSet<>();
        jvheList = new ArrayList<>();
        allCountList = new ArrayList<>();
        allWaterPoint = new ArrayList<>();
        mInflater = LayoutInflater.from(activity);
        handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
        multiPointListMap = new HashMap<>();
        multiPointOverlayList = new ArrayList<>();
    }

    /**
     * Shows the legend image in a popup aligned to the bottom of sampleBtn with an offset of minus
     * dp_20, so getView must already have set sampleBtn.
     */
    private void showSampleView() {
        int dp = getDimen(R.dimen.dp_20);
        SamplePopup popup = new SamplePopup(context);
        popup.setSampleImageResource(R.mipmap.map_water_tuli);
        popup.showAlignBottom(sampleBtn, -dp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_description:
                showSampleView();
                break;
            default:
                break;
        }
    }

    @Override
    public void show(ViewGroup parent) {
        super.show(parent);
        isShowing = true;
        if (currentLevel == 3) {
            threadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeMessages(MESSAGE_COUNT);
                    addMarkerCountsToMap(allCountList);
                }
            }, 200);
        } else {
            threadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addMarkersToMap(allWaterPoint);
                }
            }, 200);
        }
    }

    @Override
    public void hide() {
        super.hide();
        isShowing = false;
        clearMap();
    }

    @Override
    public void clearMap() {
        super.clearMap();
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (WaterPointsController.this) {
                    for (MultiPointOverlay multiPointOverlay : multiPointOverlayList) {
                        multiPointOverlay.remove();
                    }
                    multiPointOverlayList.clear();
                }
                for (Marker marker : jvheList) {
                    marker.remove();
                }
                jvheList.clear();
                if (mPreMarker != null) {
                    mPreMarker.hideInfoWindow();
                    mPreMarker.remove();

                    mPreMarker = null;
                }
            }
        });
    }

    @Override
    public View getView(LayoutInflater inflater) {
        if (rootView != null) {
            return rootView;
        }
        if (inflater == null) {
            return null;
        }

        rootView = inflater.inflate(R.layout.layout_air_map_point_bobao_controller, null);
        sampleBtn = (ImageView) rootView.findViewById(R.id.ibtn_description);
        sampleBtn.setOnClickListener(this);
        return rootView;
    }


    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void setSpace(Space space, int level, boolean refreshControllerView, boolean isChina) {
        super.setSpace(space, level, refreshControllerView);
        if (space != null) {
            currentCId = space.getId();
        }
        if (currentLevel != level || refreshControllerView) {
            clearMap();
            allCountList.clear();
            allWaterPoint.clear();
            lastCityId = "";
            handler.sendEmptyMessageDelayed(1, 200);
            idsSet.clear();
            messagesCache.clear();
            // Taken on the same monitor as addMarkersToMap and onMapClick, which may be reading or
            // appending to the map on other threads.
            synchronized (this) {
                multiPointListMap.clear();
            }
        }
        currentLevel = level;
        // currentLevel has just been set to level, so in this condition only a change of area id
        // since the last fetch leads to a request. For example, level 3 calls
        // getCityWaterCount("0", ""), and any other level asks for points with type 1111, level 0
        // and history "0".
        if (isChina && (!lastCityId.equals(currentCId) || currentLevel != level)) {
            lastCityName = space.getName();
            lastCityId = currentCId;
            if (level == 3) {
                getCityWaterCount("0", "");
            } else {
                getCityWater("0", lastCityId, "", 1111, 0, 0, "0");
            }
        }

    }

    /**
     * Fetches area counts unless hidden; a failed request is ignored and leaves the map as it is.
     */
    private void getCityWaterCount(String ValleyId, String kay) {
        if (!isShowing)
            return;
        GetWaterCountApi countApi = new GetWaterCountApi(ValleyId, kay);
        countApi.setCallback(new BaseApi.INetCallback<WaterCountList>() {
            @Override
            public void onSuccess(String sign, final WaterCountList countList) {
                handler.removeMessages(3);
                // clearMap posts its removal at once, while the new markers are queued at least
                // 200 ms later, so the old ones are gone before the new ones arrive.
                clearMap();
                threadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allCountList.addAll(countList.list);
                        addMarkerCountsToMap(countList.list);
                    }
                }, 200);

            }

            @Override
            public void onFail(String sign, String result) {

            }

        });
        countApi.execute();
    }

    /**
     * Runs on the background thread. Points whose latitude or longitude is exactly 0 are skipped.
     * Each area becomes a MapWaterPieView whose text is the name and total on two lines, for
     * example "A\n12" for an area A with 12 points. The view is turned into a centred marker icon
     * and passed to handler to be added on the main thread.
     */
    private void addMarkerCountsToMap(List<WaterCountList.WaterCount> list) {
        for (int i = 0; i < list.size(); i++) {
            WaterCountList.WaterCount bean = list.get(i);
            if (bean.getLatitude() == 0 || bean.getLongitude() == 0)
                continue;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(bean.getLatitude(), bean.getLongitude()));
            MapWaterPieView tv_city = (MapWaterPieView) LayoutInflater.from(context).inflate(R.layout.tv_water, null);
            tv_city.setText(bean.getCityName() + "\n" + bean.getTotalCount());
            tv_city.setCountBean(bean);
            markerOptions.icon(BitmapDescriptorFactory.fromView(tv_city));
            markerOptions.anchor(0.5f, 0.5f);
            Message msg = Message.obtain();
            Bundle b = new Bundle();// 存放数据
            b.putParcelable("markeroptions", markerOptions);
            msg.what = MESSAGE_COUNT;
            msg.obj = bean;
            msg.setData(b);
            handler.sendMessage(msg);
        }

    }

    /**
     * 获取城市水质点位信息
     */
    private void getCityWater(final String ValleyId, final String cityId, final String key, final int type, final int level, final int qingdanId, String history) {
        // Returns without a request when hidden or when cityId is already in idsSet, so each city
        // is fetched at most once between resets.
        if (!isShowing)
            return;
        if (idsSet.contains(cityId))
            return;
        pointList.clear();
        getWaterPoint(ValleyId, cityId, key, type, level, qingdanId, history);
    }

    /**
     * On success lastCityId and idsSet are updated straight away in the callback, while drawing is
     * scheduled 200 ms later on the background thread. A repeat call for the same city is
     * therefore skipped even before its points appear.
     */
    private void getWaterPoint(final String ValleyId, final String cityId, final String key, int type, int level, int qingdanId, String history) {
        GetWaterPointApi getWaterPointApi = new GetWaterPointApi(ValleyId, cityId, key, type, level, qingdanId, history);
        getWaterPointApi.setCallback(new BaseApi.INetCallback<WaterPointBean>() {

            @Override
            public void onSuccess(String sign, final WaterPointBean t) {
                lastCityId = cityId;
                MarkerOptions markerOptions = new MarkerOptions();
                threadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allWaterPoint.addAll(t.list);
                        addMarkersToMap(t.list);
                    }
                }, 200);
                idsSet.add(cityId);
                messagesCache.put(cityId, t.message);
            }

            @Override
            public void onFail(String sign, String result) {

            }
        });
        getWaterPointApi.execute();
    }

    /**
     * Synchronized so that onMapClick and clearMap never see multiPointListMap or
     * multiPointOverlayList halfway through an update. Points whose latitude or longitude is
     * exactly 0 are skipped. The rest are grouped by getMultiTypeLevel; for example, three surface
     * points at SURFACE_2 with problem flags 0, 1 and 0 form one group and later two overlays.
     */
    private synchronized void addMarkersToMap(List<WaterPointBean.PointWaterBean> list) {
        Map<WaterTypeBean.WaterTypeLevel, List<MultiPointItem>> listMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            WaterPointBean.PointWaterBean bean = list.get(i);
            if (bean.getLatitude() == 0 || bean.getLongitude() == 0)
                continue;
            WaterTypeBean.WaterTypeLevel mTypeLevel = getMultiTypeLevel(bean);
            List<MultiPointItem> multiPointItems = listMap.get(mTypeLevel);
            if (multiPointItems == null) {
                multiPointItems = new ArrayList<>();
                listMap.put(mTypeLevel, multiPointItems);
            }
            final MultiPointItem multiPointItem = new MultiPointItem(new LatLng(bean.getLatitude(),
                    bean.getLongitude()));
            multiPointItem.setObject(bean);
            multiPointItems.add(multiPointItem);
        }
        // values() returns a new array on each call, so the shuffle only changes the order in
        // which this call adds its overlays and leaves the enum untouched.
        WaterTypeBean.WaterTypeLevel[] waterTypeLevels = WaterTypeBean.WaterTypeLevel.values();
        List<WaterTypeBean.WaterTypeLevel> waterTypeLevelList = Arrays.asList(waterTypeLevels);
        Collections.shuffle(waterTypeLevelList);
        for (WaterTypeBean.WaterTypeLevel mTypeLevel : waterTypeLevelList) {
            if (listMap.containsKey(mTypeLevel)) {
                List<MultiPointItem> multiPointItems = listMap.get(mTypeLevel);
                // multiPointListMap collects every point drawn since the last search, level change,
                // refresh or destroy.
                // onMapClick hit-tests against it, so new items are appended to an existing
                // level's list rather than replacing it.
                if (multiPointListMap.containsKey(mTypeLevel)) {
                    multiPointListMap.get(mTypeLevel).addAll(multiPointItems);
                } else {
                    multiPointListMap.put(mTypeLevel, multiPointItems);
                }
                // Every item of an overlay shares one icon, drawn from its first bean. setIcon also
                // draws the problem flag's dot, which a surface level does not tell apart, so the
                // level's items get one overlay per flag.
                Map<Integer, List<MultiPointItem>> byProblem = new HashMap<>();
                for (MultiPointItem item : multiPointItems) {
                    int problem = ((WaterPointBean.PointWaterBean) item.getObject()).getHasProblem();
                    if (!byProblem.containsKey(problem)) {
                        byProblem.put(problem, new ArrayList<>());
                    }
                    byProblem.get(problem).add(item);
                }
                for (List<MultiPointItem> items : byProblem.values()) {
                    WaterPointBean.PointWaterBean object = (WaterPointBean.PointWaterBean) items.get(0).getObject();
                    MultiPointOverlay multiPointOverlay = getMapOverlay(object);
                    multiPointOverlay.setItems(items);
                    multiPointOverlay.setEnable(true);
                    multiPointOverlayList.add(multiPointOverlay);
                }
            }
        }
    }

    /**
     * The icon is drawn from the given point in its unpressed state and centred. The overlay is
     * added to the map here, before setItems is called on it.
     */
    private MultiPointOverlay getMapOverlay(WaterPointBean.PointWaterBean point) {
        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromView(setIcon(point, false));
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.icon(bitmapDescriptor);
        multiPointOverlayOptions.anchor(0.5f, 0.5f);
        MultiPointOverlay multiPointOverlay = aMap.addMultiPointOverlay(multiPointOverlayOptions);
        return multiPointOverlay;
    }

    /**
     * A null bean gives the bare layout. Flag 1 shows a red dot, flag 2 a blue dot, and any other
     * value hides the dot. isPress true draws the highlighted version used by onPointClick. Water
     * types other than drinking and surface only get the dot.
     */
    private View setIcon(WaterPointBean.PointWaterBean bean, boolean isPress) {
        View view = mInflater.inflate(R.layout.tv_maker, null);
        if (bean == null)
            return view;
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        View pointText = view.findViewById(R.id.point_text);
        if (bean.getHasProblem() == 1) {
            pointText.setVisibility(View.VISIBLE);
            pointText.setBackground(getResources().getDrawable(R.drawable.shape_rect_circle_red));
        } else if (bean.getHasProblem() == 2) {
            pointText.setVisibility(View.VISIBLE);
            pointText.setBackground(getResources().getDrawable(R.drawable.shape_rect_circle_blue));
        } else {
            pointText.setVisibility(View.GONE);
        }
        switch (bean.getWaterType()) {
            case DRINKING:
                setDrinkingIcon(bean, isPress, tv_num, iv_image);
                break;
            case SURFACE:
                setSurfaceIcon(bean, isPress, tv_num, iv_image);
            default:
                break;
        }
        return view;
    }

    /**
     * Picks the background for SURFACE_1 to SURFACE_6 and leaves it unchanged for any other level.
     */
    private void setSurfaceIcon(WaterPointBean.PointWaterBean bean, boolean isPress, TextView tv_num, ImageView iv_image) {
        switch (bean.getWaterTypeLevel()) {
            case SURFACE_1:
                tv_num.setBackgroundResource(R.drawable.icon_map_water_1);
                break;
            case SURFACE_2:
                tv_num.setBackgroundResource(R.drawable.icon_map_water_2);
                break;
            case SURFACE_3:
                tv_num.setBackgroundResource(R.drawable.icon_map_water_3);
                break;
            case SURFACE_4:
                tv_num.setBackgroundResource(R.drawable.icon_map_water_4);
                break;
            case SURFACE_5:
                tv_num.setBackgroundResource(R.drawable.icon_map_water_5);
                break;
            case SURFACE_6:
                tv_num.setBackgroundResource(R.drawable.icon_map_water_6);
                break;
            default:
                break;
        }

        // Only levels with values 1 to 6 get a label: the level name with "类" and "Class" removed
        // and trimmed, so a name "Class 3" would show "3".
        if (bean.getWaterTypeLevel().getValue() > 0 && bean.getWaterTypeLevel().getValue() < 7) {
            tv_num.setText(bean.getWaterTypeLevel().getName().replace("类", "").replace("Class", "").trim());
        } else {
            tv_num.setText("");
        }

        // A pressed icon shows iv_image in place of the number.
        if (isPress) {
            iv_image.setVisibility(View.VISIBLE);
            tv_num.setText("");
        } else {
            iv_image.setVisibility(View.GONE);
        }
    }

    /**
     * The background goes on tv_num's parent and is chosen by comparing the bean's numeric level,
     * in order, with DRINKING_1 to DRINKING_6 and DRINKING_100. If none of them match, a
     * DRINKING_OK level gets the third drink icon and any other level the fourth.
     */
    private void setDrinkingIcon(WaterPointBean.PointWaterBean bean, boolean isPress, TextView tv_num, ImageView iv_image) {
        ViewGroup.LayoutParams layoutParams;
        ViewGroup parent = (ViewGroup) tv_num.getParent();
        int level = bean.getLevel();
        if (level == WaterTypeBean.WaterTypeLevel.DRINKING_1.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_water);
        } else if (level == WaterTypeBean.WaterTypeLevel.DRINKING_2.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_two);
        } else if (level == WaterTypeBean.WaterTypeLevel.DRINKING_3.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_three);
        } else if (level == WaterTypeBean.WaterTypeLevel.DRINKING_4.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_four);
        } else if (level == WaterTypeBean.WaterTypeLevel.DRINKING_5.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_five);
        } else if (level == WaterTypeBean.WaterTypeLevel.DRINKING_6.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_six);
        } else if (level == WaterTypeBean.WaterTypeLevel.DRINKING_100.getValue()) {
            parent.setBackgroundResource(R.drawable.icon_drink_eight_marker);
        } else if (bean.getWaterTypeLevel() == WaterTypeBean.WaterTypeLevel.DRINKING_OK) {
            parent.setBackgroundResource(R.drawable.icon_drink_three);
        } else {
            parent.setBackgroundResource(R.drawable.icon_drink_four);
        }
        // The parent is always resized to a dp_35 square, whichever background was chosen.
        layoutParams = new ViewGroup.LayoutParams(getDimen(R.dimen.dp_35), getDimen(R.dimen.dp_35));
        parent.setLayoutParams(layoutParams);
        if (isPress) {
            iv_image.setVisibility(View.VISIBLE);
        } else {
            iv_image.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        LatLngBounds bounds = aMap.getProjection().getMapBounds(latLng, aMap.getCameraPosition().zoom);
        double latSpan = (bounds.northeast.latitude - bounds.southwest.latitude);
        double langSpan = (bounds.northeast.longitude - bounds.southwest.longitude);
        // This converts half of a 30dp touch target from pixels to degrees. For example, a span of
        // 0.1°, a height of 1000 px and a dp_30 of 90 px give 0.1 / 1000 * 90 / 2 = 0.0045°. The
        // result only builds a cheap rectangle prefilter.
        double latOffSet = latSpan / mapView.getHeight() * getDimen(R.dimen.dp_30) / 2;
        double langOffSet = langSpan / mapView.getWidth() * getDimen(R.dimen.dp_30) / 2;
        LatLngBounds clickBounds = new LatLngBounds(new LatLng(latLng.latitude - latOffSet, latLng.longitude - langOffSet),
                new LatLng(latLng.latitude + latOffSet, latLng.longitude + langOffSet));
        List<MultiPointItem> clickWaterList = new ArrayList<>();
        synchronized (this) {
            for (List<MultiPointItem> wws : multiPointListMap.values()) {
                for (MultiPointItem multiPointItem : wws) {
                    if (clickBounds.contains(multiPointItem.getLatLng())) {
                        clickWaterList.add(multiPointItem);
                    }
                }
            }
        }
        // After reversing, items that come later in the collected order are tested first, and the
        // first one within range wins.
        Collections.reverse(clickWaterList);
        // Half of dp_30 in whole pixels, because getDimen returns an int, times metres per pixel.
        // For example, 90 px and 10 m per pixel give 45 × 10 = 450 m.
        float hit_range_in_meters = getDimen(R.dimen.dp_30) / 2 * aMap.getScalePerPixel();
        for (MultiPointItem point : clickWaterList) {
            if (AMapUtils.calculateLineDistance(point.getLatLng(), latLng) < hit_range_in_meters) {
                onPointClick(point);
                return;
            }
        }

        // A tap that hits no point removes the highlighted marker and its window.
        if (mPreMarker != null) {
            mPreMarker.hideInfoWindow();
            mPreMarker.remove();

            mPreMarker = null;
        }


    }

    /**
     * Only points that carry a PointWaterBean are handled, and false is returned for anything
     * else. The previous highlight is removed and a marker with the pressed icon is put at the
     * point's position.
     */
    public boolean onPointClick(MultiPointItem multiPointItem) {
        if (multiPointItem.getObject() instanceof WaterPointBean.PointWaterBean) {
            if (mPreMarker != null) {
                mPreMarker.remove();
            }
            View view = setIcon((WaterPointBean.PointWaterBean) multiPointItem.getObject(), true);
            mPreMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.
                            fromView(view))
                    .position(multiPointItem.getLatLng()));
            mPreMarker.setObject(multiPointItem.getObject());
            // changeLatLng centres the camera on the point without changing the zoom.
            // showInfoWindow then makes the map call getInfoWindow for this marker.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(mPreMarker.getPosition()));
            mPreMarker.setToTop();
            mPreMarker.showInfoWindow();
            return true;
        }
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        if (marker.getObject() instanceof WaterPointBean.PointWaterBean) {
            View view;
            WaterPointBean.PointWaterBean bean = (WaterPointBean.PointWaterBean) marker.getObject();
            if (bean.getWaterType() == WaterTypeBean.WaterType.DRINKING) {
                view = getDRINKINGView(marker);
            } else {
                view = getWaterView(marker);
            }
            return view;
        }
        return null;
    }

    /**
     * The close button hides the window only when it is actually shown, which leaves the marker in
     * place.
     */
    private View getWaterView(final Marker marker) {
        WaterInfoWindow waterPopView = new WaterInfoWindow(getContext());
        waterPopView.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });
        WaterPointBean.PointWaterBean water = (WaterPointBean.PointWaterBean) marker.getObject();
        waterPopView.setWaterBlackPoint(water);
        return waterPopView.getView();
    }

    /**
     * Like getWaterView, closing hides only the info window and keeps the highlighted marker on
     * the map.
     */
    private View getDRINKINGView(final Marker marker) {
        WaterPointBean.PointWaterBean water = (WaterPointBean.PointWaterBean) marker.getObject();
        WaterDrinkingView popView = new WaterDrinkingView(getContext());
        popView.setWaterBlackPoint(water);
        popView.setCloseInfoWindow(new WaterDrinkingView.CloseInfoWindow() {
            @Override
            public void close() {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });
        return popView.getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        multiPointListMap.clear();
        multiPointOverlayList.clear();
        jvheList.clear();
        // quitSafely, available from API 18, lets messages that are already due finish before the
        // thread stops, while quit on older versions drops the queue at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            handlerThread.quitSafely();
        } else {
            handlerThread.quit();
        }
    }

    /**
     * A network callback with three more notifications; search stores the instance in
     * searchCallback.
     */
    public interface SearchCallback extends BaseApi.INetCallback<WaterPointBean> {
        void onBlackWaterSuccess(String sign, WaterPointBean t);

        void onWaterSuccess(String sign, WaterPointBean t);

        void onLevelChanged(int oldLevel, int currentLevel);
    }


    @Override
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Resets the same caches as a level change in setSpace, then moves the camera to
     * mCenterLatLngNext. With an empty key the activity is again the camera and map-loaded
     * listener at zoom 10, and nothing is fetched here. With a key the listeners are detached, the
     * zoom is 7, and the points for code are requested with that key.
     */
    public void search(int type, int level, String code, String key, LatLng mCenterLatLngNext, SearchCallback callback) {

        currentCId = code;
        this.searchKey = key;
        searchCallback = callback;
        clearMap();
        allCountList.clear();
        allWaterPoint.clear();
        lastCityId = "";
        multiPointListMap.clear();
        jvheList.clear();
        handler.sendEmptyMessageDelayed(1, 200);
        idsSet.clear();
        messagesCache.clear();


        if (TextUtils.isEmpty(searchKey)) {
            aMap.setOnCameraChangeListener(activity);
            aMap.setOnMapLoadedListener(activity);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCenterLatLngNext, 10));
        } else {
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMapLoadedListener(null);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCenterLatLngNext, 7));
            getCityWater("0", currentCId, searchKey, type, level, qingdanId, "0");
        }


    }

    /**
     * Gives the key that addMarkersToMap groups by. A surface point uses its own level. A drinking
     * point gets a red key when its flag is 1, a blue key when it is 2, and a plain key when its
     * level matches a plain value; otherwise it gets DRINKING_OK or DRINKING_UP. For example, flag
     * 2 with DRINKING_BLUE_3's value gives DRINKING_BLUE_3. Any other water type gets ALL.
     */
    private WaterTypeBean.WaterTypeLevel getMultiTypeLevel(WaterPointBean.PointWaterBean bean) {
        switch (bean.getWaterType()) {
            case SURFACE:
                return bean.getWaterTypeLevel();
            case DRINKING:
                int level = bean.getLevel();
                int hasProblem = bean.getHasProblem();

                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_1.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_1;
                }
                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_2.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_2;
                }
                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_3.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_3;
                }
                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_4.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_4;
                }
                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_5.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_5;
                }
                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_6.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_6;
                }
                if (hasProblem == 1 && level == WaterTypeBean.WaterTypeLevel.DRINKING_RED_100.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_RED_100;
                }

                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_1.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_1;
                }
                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_2.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_2;
                }
                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_3.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_3;
                }
                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_4.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_4;
                }
                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_5.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_5;
                }
                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_6.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_6;
                }
                if (hasProblem == 2 && level == WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_100.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_BLUE_100;
                }

                // Reached when the flag is neither 1 nor 2, or when the level matched none of the
                // red or blue values for that flag.
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_1.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_1;
                }
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_2.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_2;
                }
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_3.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_3;
                }
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_4.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_4;
                }
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_5.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_5;
                }
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_6.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_6;
                }
                if (level == WaterTypeBean.WaterTypeLevel.DRINKING_100.getValue()) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_100;
                }
                if (bean.getWaterTypeLevel() == WaterTypeBean.WaterTypeLevel.DRINKING_OK) {
                    return WaterTypeBean.WaterTypeLevel.DRINKING_OK;
                }
                // A drinking level that matches no value and is not DRINKING_OK falls back to
                // DRINKING_UP.
                return WaterTypeBean.WaterTypeLevel.DRINKING_UP;
            default:
                return WaterTypeBean.WaterTypeLevel.ALL;
        }
    }
}
