/*
 * Draws company pollution points and regional count clusters as markers on the AMap map for one
 * layer. Network callbacks cache each result and pass it to a background HandlerThread. That
 * thread inflates each marker's view and packs its MarkerOptions into a Message. The handler, on
 * the constructing thread's looper, then adds the marker, tags it with its bean and title, and
 * records it in markerList. Both threads check isShowing, so hide stops pending work, and clearMap
 * removes all recorded markers and cached lists. Marker clicks either zoom in or open an info
 * window whose details load asynchronously and lead to a company detail screen.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.dialog.BaseYuanDialog;
import com.galbenia.company.http.ApiAirUtils;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.Get_IndustryDetailApi;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyCompanyPointController extends MapAreaController {

    /**
     * Both codes carry the MarkerOptions in the data bundle under "marker_options" and the bean in
     * obj. They differ only in the title the handler gives the marker.
     */
    private static final int MSG_ADD_JUHE = 0x01;
    private static final int MSG_ADD_POINT = 0x02;
    /**
     * Zoom used when a cluster is clicked while currentLevel is anything but 2 or 3.
     */
    private static final float MIN_ZOOM = 10.5f;

    private final MapActivity activity;
    /**
     * Every marker this layer added; clearMap removes each from the map and empties the list.
     */
    private final List<Marker> markerList;
    /**
     * Cached point results, replayed by show and emptied by clearMap.
     */
    private final List<ApiAirUtils.PollutionPoint> pollutionPoints;
    /**
     * Cached cluster counts, replayed by show when currentLevel is 3.
     */
    private final List<LayerCountBean.CountBean> countBeanList;
    /**
     * Background thread that builds marker views and options away from the handler's thread; it is
     * quit in onDestroy.
     */
    private final HandlerThread handlerThread;
    private final Handler threadHandler;
    private Marker roundMarker;
    /**
     * Chooses what show replays and how far a cluster click zooms; search sets it to 1 or 3.
     */
    private int currentLevel;
    private BaseYuanDialog baseYuanDialog;
    private final boolean addMarker = true;
    private String currentCId = "33";
    private String lastCityId = "";
    private String lastCityName = "";
    private String searchKey = "";

    /**
     * Marker whose info window is open, if any; the close button and onMapClick clear it.
     */
    private Marker preMarker = null;
    /**
     * Kept apart from the base class's private flag; both threads read it to abandon marker work
     * after hide.
     */
    private boolean isShowing;// 标记是否显示着
    /**
     * Set by a point click so that the next map click leaves the window open once.
     */
    private boolean isShow = false;//标记是否显示气泡

    /**
     * The thread is started here so its looper exists before any post. The handler field is built
     * during construction on the caller's thread.
     */
    public MyCompanyPointController(Context context, MapActivity activity) {
        super(context);
        this.activity = activity;
        markerList = new ArrayList<>();
        pollutionPoints = new ArrayList<>();
        countBeanList = new ArrayList<>();
        handlerThread = new android.os.HandlerThread("HandlerThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public void onViewCreated(View view) {

    }

    /**
     * Re-adds cached markers after 200 ms on the background thread. Queued add messages of that
     * kind are removed first, so stale ones do not add duplicates next to the replay.
     */
    @Override
    public void show(ViewGroup parentView) {
        super.show(parentView);
        isShowing = true;
        if (currentLevel == 3) {
            threadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeMessages(MSG_ADD_JUHE);
                    addMarkersJuHeToMap(countBeanList);
                }
            }, 200);
        } else {
            // Copied now on the caller's thread, so the background loop walks a snapshot that
            // later addAll or clear calls cannot change.
            final List<ApiAirUtils.PollutionPoint> points = new ArrayList<>(pollutionPoints);
            threadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeMessages(MSG_ADD_POINT);
                    addMarkerPointsToMap(points);
                }
            }, 200);
        }
    }

    /**
     * The flag drops before the queued messages are removed, so the loops and the handler stop.
     * clearMap then empties the caches, so a later show has nothing to replay until new data
     * loads.
     */
    @Override
    public void hide() {
        super.hide();
        isShowing = false;
        handler.removeMessages(MSG_ADD_JUHE);
        handler.removeMessages(MSG_ADD_POINT);
        clearMap();
    }

    @Override
    public void setSpace(Space space, int level, boolean isQU, boolean isChina) {
        super.setSpace(space, level, isQU, isChina);
        // Refetches points for the new space over the whole visible region: pid "-1", every filter
        // 0 and an empty city.
        getBlueIndexPollutionPoint(activity.currZoom, "-1", 0, 0, 0, 0, "");
    }

    /**
     * Province ids whose data has loaded. Point requests add pids above 1, cluster requests add
     * every pid, and clearMap and onDestroy empty the set.
     */
    private final Set<String> loadedProvinceIds = new HashSet<>();

    /**
     * Requests points inside the map's current visible bounds. The zoom is truncated to int, so
     * 12.9 is sent as 12. Progress shows until either callback fires.
     */
    private void getBlueIndexPollutionPoint(float zoom, final String pid, int type, int color,
                                            int DangerousType, int isfollow, String city) {
        String uid = PreferenceUtil.getUserId(activity);
        VisibleRegion mapCurrentRegion = aMap.getProjection().getVisibleRegion();
        LatLng southwest = mapCurrentRegion.latLngBounds.southwest;
        LatLng northeast = mapCurrentRegion.latLngBounds.northeast;
        activity.showProgress();
        ApiAirUtils.GetBlueIndexPollutionPoint_V3(southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude, (int) zoom, searchKey
                , pid, type, color, DangerousType, isfollow, city, uid, null, new BaseApi.INetCallback<List<ApiAirUtils.PollutionPoint>>() {
                    @Override
                    public void onSuccess(String s, final List<ApiAirUtils.PollutionPoint> ts) {
                        activity.cancelProgress();
                        // A search with no hits shows the empty-result dialog and draws nothing.
                        if (!TextUtils.isEmpty(searchKey) && ts.size() == 0) {
                            setDialog();
                            return;
                        }
                        // The first element's isPoint decides for the whole batch; a batch of
                        // non-points is neither cached nor drawn.
                        final boolean point = ts.size() > 0 && ts.get(0).isPoint;
                        // parseInt needs a numeric pid; the default "-1" is not recorded.
                        if (Integer.parseInt(pid) > 1) {
                            loadedProvinceIds.add(pid);
                        }
                        if (point) {
                            pollutionPoints.addAll(ts);
                        }
                        // Markers are built on the background thread, not in the network callback.
                        threadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (point) {
                                    handler.sendEmptyMessage(4354);
                                    addMarkerPointsToMap(ts);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String s, String s1) {
                        activity.cancelProgress();
                    }
                });
    }

    /**
     * Reuses one dialog. Confirming opens company search when logged in, otherwise the login
     * screen.
     */
    private void setDialog() {
        if (baseYuanDialog == null) {
            baseYuanDialog = new BaseYuanDialog(context);
        }
        baseYuanDialog.setContent(getString(R.string.map_industry_emply_tip));
        baseYuanDialog.setSubmit(getString(R.string.go_search));
        baseYuanDialog.setOnClick(new BaseYuanDialog.OnClick() {
            @Override
            public void dismiss() {
                baseYuanDialog.dismiss();
            }

            @Override
            public void commit() {
                baseYuanDialog.dismiss();
                if (PreferenceUtil.getLoginStatus(context)) {
                    context.startActivity(new Intent(context, CompanySearchActivity.class));
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        baseYuanDialog.show();
    }

    /**
     * Runs on the background thread and sends one marker per point to the handler. It returns as
     * soon as isShowing goes false, and the remaining points are never sent.
     */
    private void addMarkerPointsToMap(List<ApiAirUtils.PollutionPoint> pollutionPoints) {
        if (!isShowing) {
            return;
        }
        // Snapshot of on-screen markers taken once. Markers sent during this loop are not in it,
        // so two points with identical coordinates in one batch are both sent.
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        getDimen(R.dimen.dp_5);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < pollutionPoints.size(); i++) {
            if (!isShowing) {
                return;
            }
            //逐个对象添加点，
            ApiAirUtils.PollutionPoint pointBean = pollutionPoints.get(i);
            // A zero latitude or longitude means the point has no position, so it is skipped.
            if (pointBean.latitude == 0 || pointBean.longitude == 0) {
                continue;
            }
            boolean hasAdd = true;
            for (Marker mapScreenMarker : mapScreenMarkers) {
                LatLng position = mapScreenMarker.getPosition();
                if (position == null) {
                    continue;
                }
                // Exact double equality: a point at the position of a visible marker is skipped.
                if (position.latitude == pointBean.latitude && position.longitude == pointBean.longitude) {
                    hasAdd = false;
                    break;
                }
            }
            if (!hasAdd) {
                continue;
            }
            //企业类型，超出1-11时取9
            int type = Integer.parseInt(pointBean.icon);
            // Example: icon "14" becomes 9; a non-numeric icon makes parseInt throw.
            if (!(type <= 11 && type >= 1)) {
                type = 9;
            }

            //预警等级
            int level;
            // Without a color the level is 6.
            if (TextUtils.isEmpty(pointBean.color)) {
                level = 6;
            } else {
                level = Integer.parseInt(pointBean.color);
            }

            // Levels 2 and 4 reuse the drawables of 1 and 3, so icon "3" with color "4" loads
            // icon_blueindex_industry_3_3.
            if (level == 2) {
                level = 1;
            } else if (level == 4) {
                level = 3;
            }
            String drawableName = "icon_blueindex_industry_" + type + "_" + level;
            // getIdentifier returns 0 when no such drawable exists, and then the layout's own
            // image stays.
            int drawableId = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
            View view = inflater.inflate(R.layout.tv_pollution_round_point, null);
            ImageView imageView = view.findViewById(R.id.point_image);
            TextView pointRisk = view.findViewById(R.id.point_text);
            if (drawableId != 0) {
                imageView.setImageResource(drawableId);
            }
            // The risk text shows only when warningNumber is non-zero.
            pointRisk.setVisibility(pointBean.warningNumber == 0 ? View.GONE : View.VISIBLE);
            MarkerOptions markerOption = new MarkerOptions().position(new LatLng(pointBean.latitude, pointBean.longitude))
                    .icon(BitmapDescriptorFactory.fromView(view)).anchor(0.5f, 0.5f);
            // The handler attaches obj to the marker, which is what the click and info-window code
            // inspect.
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", markerOption);
            message.what = MSG_ADD_POINT;
            message.obj = pointBean;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Requests per-region counts for a province. The pid is parsed to int, the counts are cached
     * like points, and the markers are built on the background thread.
     */
    private void getBlueIndexPollutionJuHe(int type, final String pid) {
        activity.showProgress();
        ApiAirUtils.GetBlueIndexPollutionJuHe(type, Integer.parseInt(pid), new BaseApi.INetCallback<LayerCountBean>() {
            @Override
            public void onSuccess(String s, final LayerCountBean t) {
                activity.cancelProgress();
                loadedProvinceIds.add(pid);
                countBeanList.addAll(t.list);
                threadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addMarkersJuHeToMap(t.list);
                    }
                });
            }

            @Override
            public void onFail(String s, String s1) {
                activity.cancelProgress();
            }
        });
    }

    /**
     * Builds one cluster marker per count, skipping zero coordinates. Unlike the point loop it
     * does not check isShowing, so only the handler's check stops these markers after hide.
     */
    private void addMarkersJuHeToMap(List<LayerCountBean.CountBean> list) {
        for (int i = 0; i < list.size(); i++) {
            LayerCountBean.CountBean bean = list.get(i);
            if (bean.getLat() == 0 || bean.getLng() == 0) {
                continue;
            }
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(bean.getLat(), bean.getLng()));
            View view = LayoutInflater.from(context).inflate(R.layout.layout_map_round_jvhe, null);
            TextView city_tv = view.findViewById(R.id.id_round_city);
            // The label is the name, then a line break, then the count in bold, large, white text.
            // Name A with count 12 shows A above a white 12.
            String data = bean.getName() + "<br><font color=#ffffff><b><big>" + bean.getCount() + "</big></b></font>";
            city_tv.setText(Html.fromHtml(data));
            markerOption.icon(BitmapDescriptorFactory.fromView(view));
            markerOption.anchor(0.5f, 0.5f);
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", markerOption);
            message.what = MSG_ADD_JUHE;
            message.obj = bean;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng position = marker.getPosition();
        Object object = marker.getObject();
        // A marker with no object returns false and is left to the SDK's default handling.
        if (object == null) {
            return false;
        }
        // A cluster click zooms to the next tier around the marker: level 3 to PROVINCE.start,
        // level 2 to CITY.start, anything else to MIN_ZOOM 10.5.
        if (object instanceof LayerCountBean.CountBean) {
            //放大到下一级别
            float zoom;
            if (currentLevel == 3) {
                zoom = ZoomLevelRound.PROVINCE.start;
            } else if (currentLevel == 2) {
                zoom = ZoomLevelRound.CITY.start;
            } else {
                zoom = MIN_ZOOM;
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        } else if (object instanceof ApiAirUtils.PollutionPoint) {
            final ApiAirUtils.PollutionPoint bean = (ApiAirUtils.PollutionPoint) object;
            // Returns false, so the SDK's default handling runs too. isShow makes the next
            // onMapClick keep the window.
            if (bean.isPoint) {//如果是点
                preMarker = marker;
                marker.showInfoWindow();
                isShow = true;
                return false;
            } else {
                //放大级别
                float zoom = aMap.getCameraPosition().zoom;
                zoom += 1.5f;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
            }
        }
        // Returning true consumes the click.
        return true;
    }

    /**
     * Returns the popup at once with empty fields; the detail request fills them in later. The
     * details button gets its listener only after that request succeeds, and on failure the popup
     * stays empty.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        if (marker.getObject() instanceof ApiAirUtils.PollutionPoint) {
            final ApiAirUtils.PollutionPoint bean = (ApiAirUtils.PollutionPoint) marker.getObject();
            if (!bean.isPoint) {//不是点，直接返回
                return null;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.pop_blue_index_industry, null);
            final TextView title = view.findViewById(R.id.tv_title);
            final TextView newRecord = view.findViewById(R.id.tv_new_record);
            final TextView totalRecord = view.findViewById(R.id.tv_record_count);
            TextView btn = view.findViewById(R.id.btn_xiangqing);
            final ImageView level_img = view.findViewById(R.id.id_level_img);
            View closeView = view.findViewById(R.id.ibtn_close);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    marker.hideInfoWindow();
                    preMarker = null;
                }
            });
            ApiAirUtils.GetBlueIndexPollutionPointInfo(bean.id, new BaseApi.INetCallback<ApiAirUtils.PollutionInfo>() {
                @Override
                public void onSuccess(String s, final ApiAirUtils.PollutionInfo pollutionInfo) {
                    title.setText(pollutionInfo.name);
                    String level = pollutionInfo.level;
                    // An empty or "-" level hides the badge. Text matching the localized red,
                    // yellow and blue strings picks drawables d, c and b, and any other text picks
                    // a.
                    if (TextUtils.isEmpty(level) || TextUtils.equals(level, "-")) {
                        level_img.setVisibility(View.GONE);
                    } else {
                        level_img.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(level, context.getString(R.string.red_sign))) {
                            level_img.setImageResource(R.drawable.d);
                        } else if (TextUtils.equals(level, context.getString(R.string.yellow_sign))) {
                            level_img.setImageResource(R.drawable.c);
                        } else if (TextUtils.equals(level, context.getString(R.string.blue_sign))) {
                            level_img.setImageResource(R.drawable.b);
                        } else {
                            level_img.setImageResource(R.drawable.a);
                        }
                    }
                    totalRecord.setText(pollutionInfo.recordYear);
                    newRecord.setText(String.valueOf(pollutionInfo.recordCount));
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData(pollutionInfo.id, bean.latitude, bean.longitude);
                        }
                    });
                }

                @Override
                public void onFail(String s, String s1) {

                }
            });
            return view;
        }
        return null;
    }

    /**
     * Fetches company detail and opens the detail screen for a result. The id goes in a nested
     * bundle and the point's coordinates as extras; a null result or a failure opens nothing.
     */
    private void getData(final String id, final double lat, final double lon) {
        Get_IndustryDetailApi api = new Get_IndustryDetailApi(PreferenceUtil.getUserId(context), id, "0", "0", "");
        api.setCallback(new BaseApi.INetCallback<CompanyDetailBean>() {
            @Override
            public void onSuccess(String sign, CompanyDetailBean companyDetailBean) {
                if (companyDetailBean != null) {
                    Intent intent = new Intent(context, CompanyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", companyDetailBean.getId());
                    bundle.putString("ise", "1");
                    bundle.putString("hc", "");
                    boolean ismessage = bundle.getBoolean("ismessage", false);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("ismessage", false);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    activity.startActivityForResult(intent, 4354);
                }
            }

            @Override
            public void onFail(String s, String s1) {

            }
        });
        api.execute();
    }

    /**
     * A point click sets isShow, so the first map click after it only resets the flag. A later map
     * click with no point click in between hides the open window.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
        if (!isShow && preMarker != null) {
            preMarker.hideInfoWindow();
            preMarker = null;
        }
        isShow = false;
    }

    /**
     * Also clears loadedProvinceIds, so every province counts as unloaded again.
     */
    @Override
    public void clearMap() {
        super.clearMap();
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        pollutionPoints.clear();
        countBeanList.clear();
        loadedProvinceIds.clear();
    }

    /**
     * quitSafely, available from API 18, lets messages already due run before the looper stops. On
     * older versions quit drops every pending message.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        loadedProvinceIds.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            handlerThread.quitSafely();
        } else {
            handlerThread.quit();
        }
    }

    @Override
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Clears markers and caches, then picks a mode by key. An empty key sets level 1, reconnects
     * the activity's camera and map-loaded listeners and moves to latLng at zoom 5. A key sets
     * level 3, detaches those listeners so camera moves no longer reach the activity, moves the
     * camera and fetches matching points directly.
     */
    public void search(String cid, String key, LatLng latLng) {
        currentCId = cid;
        searchKey = key;
        clearMap();
        lastCityId = "";
        handler.sendEmptyMessageDelayed(MSG_ADD_JUHE, 200);
        if (TextUtils.isEmpty(searchKey)) {
            currentLevel = 1;
            //将地图相机切换至全国
            aMap.setOnCameraChangeListener(activity);
            aMap.setOnMapLoadedListener(activity);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5.0f));
        } else {
            currentLevel = 3;
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMapLoadedListener(null);
            //定位到指定位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5.0f));
            getBlueIndexPollutionPoint(activity.currZoom, "-1", 0, 0, 0, 0, "");
        }
    }

    /**
     * Built with the no-argument constructor during construction, so it runs on the constructing
     * thread's looper, where the map is changed. Each add is dropped once isShowing is false, and
     * an exception from addMarker is printed and that message skipped.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ADD_JUHE:
                    if (!isShowing) {
                        return;
                    }
                    try {
                        Bundle data = msg.getData();
                        Marker marker = aMap.addMarker(data.getParcelable("marker_options"));
                        marker.setObject(msg.obj);
                        // The titles juhe and point tag the marker kind. The object set with
                        // setObject is what onMarkerClick and getInfoWindow inspect.
                        marker.setTitle("juhe");
                        markerList.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_ADD_POINT:
                    if (!isShowing) {
                        return;
                    }
                    try {
                        Bundle data = msg.getData();
                        Marker marker = aMap.addMarker(data.getParcelable("marker_options"));
                        marker.setObject(msg.obj);
                        marker.setTitle("point");
                        markerList.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
