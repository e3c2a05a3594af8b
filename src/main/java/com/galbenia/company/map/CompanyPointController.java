/*
 * Shows company pollution data on the AMap map as a layer controller, with count bubbles at levels
 * 3 and 2 and individual company markers at other levels. setSpace and search decide which request
 * to send. Each network callback hands its result to a background HandlerThread, which builds
 * MarkerOptions from inflated views. It then posts each one as a message to handler, which adds
 * the marker, tags it with its data object and records it in markerList. The points and
 * countBeanList caches are shared between threads under their own locks, and show redraws from
 * them. Tapping a company marker opens an info window that loads its details and can open the
 * company detail screen.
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
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.CompanyDetailBean;
import app.bean.RecordItem;
import com.galbenia.company.dialog.BaseYuanDialog;
import com.galbenia.company.http.ApiAirUtils;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.GetIndustry_RecordYearsApi;
import com.galbenia.company.http.Get_IndustryDetailApi;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.ui.activity.monitor.Record_Online_FeedbackActivity;
import com.galbenia.company.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A map layer controller that also handles clicks on its own floating description button.
 */
public class CompanyPointController extends MapAreaController implements View.OnClickListener {
    private ImageView ibtn_description;
    /**
     * Markers this controller has put on the map; hide and clearMap remove them from the map and
     * empty the list.
     */
    private final List<Marker> markerList;
    /**
     * Company points gathered from every point request since the last clearMap, so show can redraw
     * them; it is guarded by its own monitor because a background thread reads it.
     */
    private final List<ApiAirUtils.PollutionPoint> points;
    /**
     * Count bubbles gathered from aggregate requests since the last clearMap, guarded the same way
     * as points.
     */
    private final List<LayerCountBean.CountBean> countBeanList;

    private final MapActivity activity;
    private boolean addMarker = true;
    /**
     * Level 3 and level 2 draw count bubbles; any other value draws individual company points.
     */
    private int currentLevel;

    /**
     * Background thread on which marker views are inflated and turned into MarkerOptions, so the
     * map is only touched from handler.
     */
    private final HandlerThread handlerThread;
    private final Handler threadHandler;
    private static final int MSG_ADD_JUHE = 1;
    private static final int MSG_ADD_POINT = 2;
    /**
     * Id of the current area, taken from the last Space and sent as the province for level 2
     * requests.
     */
    private String currentCId = "33";
    private String lastCityId = "";
    private String lastCityName = "";
    private String searchKey = "";
    /**
     * Marker whose info window is open; setSpace only clears the map at point level while this is
     * null.
     */
    private Marker preMarker = null;
    /**
     * Set by a tap on a company marker so that the next onMapClick keeps the info window open and
     * only resets this flag.
     */
    private boolean isShow = false;

    /**
     * The HandlerThread is started here because threadHandler needs its looper before any request
     * can post work to it.
     */
    public CompanyPointController(Context context, MapActivity activity) {
        super(context);
        this.activity = activity;
        markerList = new ArrayList<>();
        points = new ArrayList<>();
        countBeanList = new ArrayList<>();
        handlerThread = new HandlerThread("HandlerThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Inflates the layout once and returns the cached rootView after that; before the first
     * inflation a null inflater gives null.
     */
    @Override
    public View getView(LayoutInflater inflater) {
        if (rootView != null) return rootView;
        if (inflater == null) return null;
        rootView = inflater.inflate(R.layout.layout_air_map_point_bobao_controller, null);

        ibtn_description = (ImageView) rootView.findViewById(R.id.ibtn_description);
        ibtn_description.setImageResource(R.drawable.icon_map_description);
        ibtn_description.setOnClickListener(this);
        return rootView;
    }

    /**
     * The description button opens a help page in BrowserActivity, with the language parameter
     * chosen from the app's language setting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_description: {
                Intent intent = new Intent(context, BrowserActivity.class);
                if (App.getInstance().isNonChineseLanguage()) {
                    intent.putExtra("url", "https://www.app-host.example/apphelp/explain/explain.html?type=1&language=en");
                } else {
                    intent.putExtra("url", "https://www.app-host.example/apphelp/explain/explain.html?type=1&language=ch");
                }
                intent.putExtra("title", context.getString(R.string.environmental_credit_description));
                context.startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void onViewCreated(View view) {
    }

    private boolean isShowing;

    /**
     * The markers were removed by hide, so after 200 ms this redraws from the cache for the
     * current level on the background thread. It first drops add-messages of that kind that are
     * still queued, so markers are not added twice.
     */
    @Override
    public void show(ViewGroup parent) {
        super.show(parent);
        isShowing = true;
        if (currentLevel == 3 || currentLevel == 2) {
            threadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeMessages(MSG_ADD_JUHE);
                    if (countBeanList.size() > 0) {
                        addMarkersJuHeToMap(countBeanList);
                    }
                }
            }, 200);
        } else {
            threadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeMessages(MSG_ADD_POINT);
                    if (points.size() > 0) {
                        addMarkerPointsToMap(points);
                    }
                }
            }, 200);
        }
    }

    /**
     * This calls the base clearMap, not this class's clearMap, so cached points, counts and loaded
     * ids survive and show can redraw them. The isShowing flag is cleared first, so marker
     * messages still in flight are dropped by handler.
     */
    @Override
    public void hide() {
        super.hide();
        isShowing = false;
        handler.removeMessages(MSG_ADD_JUHE);
        handler.removeMessages(MSG_ADD_POINT);
        super.clearMap();
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();

    }

    /**
     * Picks which data to load for a new visible area. A level change or first zoom wipes markers,
     * caches and loaded ids, so the data is fetched again. Example: going from level 3 to level 2
     * clears the national counts, then requests type 2 counts for the new area id.
     */
    @Override
    public void setSpace(Space space, int level, boolean isFirstZoom, boolean isChina) {
        super.setSpace(space, level, isFirstZoom, isChina);
        if (space != null) {
            currentCId = space.getId();
            lastCityName = space.getName();
        }
        if (currentLevel != level || isFirstZoom) {
            addMarker = false;
            clearMap();
            lastCityId = "";
        }
        currentLevel = level;
        lastCityId = currentCId;
        if (currentLevel == 3) {
            // Level 3 requests national counts (type 1, province "0") only once until the next
            // clearMap.
            if (!loadedProvinceIds.contains("0")) {
                getBlueIndexPollutionJuHe(1, "0");
            }

        } else if (currentLevel == 2) {
            // Level 2 requests counts for the current area unless that id was already loaded.
            if (!loadedProvinceIds.contains(currentCId)) {
                getBlueIndexPollutionJuHe(2, lastCityId);
            }

        } else {
            if (preMarker == null) {
                clearMap();
            }
            // Every other level asks for individual points in the visible region; province "-1" is
            // never recorded as loaded, so each call sends a new request.
            getBlueIndexPollutionPoint(activity.currZoom, "-1", 0, 0, 0, 0, lastCityName);
        }
    }

    /**
     * Ids whose data has arrived; setSpace checks them to skip repeat requests, and clearMap and
     * onDestroy empty them.
     */
    private final Set<String> loadedProvinceIds = new HashSet<>();

    /**
     * Sends the south-west and north-east corners of the visible region as the query box, along
     * with the zoom, search key, city and industry filter. While a search key is set, all four
     * coordinates are sent as 0 instead.
     */
    private void getBlueIndexPollutionPoint(float zoom, final String province, int type, int ise, int hcxf, int isOnline,
            String city) {
        PreferenceUtil.getUserId(activity);
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        LatLng southwest = visibleRegion.latLngBounds.southwest;// 可视区域的西南角
        LatLng northeast = visibleRegion.latLngBounds.northeast;// 可视区域的东北角
        double lat1 = southwest.latitude;
        double lon1 = southwest.longitude;
        double lat2 = northeast.latitude;
        double lon2 = northeast.longitude;
        if (!TextUtils.isEmpty(searchKey)) {
            lat1 = 0;
            lon1 = 0;
            lat2 = 0;
            lon2 = 0;
        }
        activity.showProgress();
        ApiAirUtils.GetBlueIndexPollutionPoint_V3(lat1, lon1, lat2, lon2, (int) zoom, searchKey, province, type, ise,
                hcxf, isOnline, city, "0", industryId, new BaseApi.INetCallback<List<ApiAirUtils.PollutionPoint>>() {
                    @Override
                    public void onSuccess(String sign, final List<ApiAirUtils.PollutionPoint> list) {
                        activity.cancelProgress();
                        boolean isPoint = false;
                        // The first item's isPoint decides how the whole reply is treated; an
                        // empty reply counts as not points.
                        if (list.size() > 0) {
                            ApiAirUtils.PollutionPoint pollutionPoint = list.get(0);
                            if (pollutionPoint.isPoint) {
                                isPoint = true;
                            }
                        }
                        // Only ids above 1 are recorded, so "-1" and "0" are never added by this
                        // request; a province that is not an integer throws here.
                        if (Integer.parseInt(province) > 1) {
                            loadedProvinceIds.add(province);
                        }
                        final boolean finalIsPoint = isPoint;
                        threadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Point replies are appended to the cache and redrawn;
                                // addMarkerPointsToMap skips points already on screen. A non-point
                                // reply during a search shows the empty-result dialog instead.
                                if (finalIsPoint) {
                                    handler.sendEmptyMessage(4354);
                                    synchronized (points) {
                                        points.addAll(list);
                                    }
                                    setCentet(list);
                                    addMarkerPointsToMap(points);
                                } else {
                                    if (!TextUtils.isEmpty(searchKey)) {
                                        setDialog();
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void onFail(String sign, String error_msg) {
                        Toast.makeText(getContext(), error_msg, Toast.LENGTH_LONG).show();
                        activity.cancelProgress();
                    }
                });
    }

    /**
     * Only during a search with exactly one result does the camera jump to that company at zoom
     * 10. Both coordinates must be above 0, so a result at 0 or in the southern or western
     * hemisphere leaves the camera where it is.
     */
    private void setCentet(List<ApiAirUtils.PollutionPoint> list) {
        if (!TextUtils.isEmpty(searchKey)) {
            if (list != null && list.size() == 1) {
                ApiAirUtils.PollutionPoint pollutionPoint = list.get(0);
                double lat = pollutionPoint.latitude;
                double lon = pollutionPoint.longitude;
                if (lat > 0 && lon > 0) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 10f));
                }
            }
        }
    }

    private BaseYuanDialog baseYuanDialog;
    private String industryId;
    private static final float MIN_ZOOM = 10.5f;

    /**
     * Reuses one dialog and rebinds its texts and listener each time. Confirming opens the company
     * search screen if the user is logged in, or the login screen if not.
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
     * Runs on the background thread and works on a copy taken under the points lock, so the copy
     * is safe from appends made by later replies. The loop stops as soon as the layer is hidden.
     */
    private void addMarkerPointsToMap(List<ApiAirUtils.PollutionPoint> pollutionPoints) {
        // 获取当前屏幕上可见的Marker
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        getDimen(R.dimen.dp_5);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (!isShowing) return;
        synchronized (points) {
            pollutionPoints = new ArrayList<>(pollutionPoints);
        }
        for (int i = 0; i < pollutionPoints.size(); i++) {
            if (!isShowing) return;
            ApiAirUtils.PollutionPoint pollutionPoint = pollutionPoints.get(i);
            // Points with a zero latitude or longitude are skipped as having no position.
            if (pollutionPoint.latitude == 0. || pollutionPoint.longitude == 0.) {
                continue;
            }
            boolean isAdd = true;
            // 判断新增的点是否已经在当前屏幕上显示
            for (Marker marker : mapScreenMarkers) {
                LatLng compare = marker.getPosition();
                if (compare != null) {
                    if (compare.latitude == pollutionPoint.latitude && compare.longitude == pollutionPoint.longitude) {
                        isAdd = false;
                        break;
                    }
                }
            }
            if (isAdd) {
                // The icon must be an integer string. Values outside 1 to 11 fall back to shape 9.
                int sign = Integer.parseInt(pollutionPoint.icon);// 图形
                if (sign > 11 || sign < 1) {
                    sign = 9;
                }
                int state;
                // An empty color means state 6. Color 2 is drawn as 1 and 4 as 3, so for example
                // icon "3" with color "4" looks up icon_blueindex_industry_3_3.
                if (TextUtils.isEmpty(pollutionPoint.color)) {
                    state = 6;
                } else {
                    state = Integer.parseInt(pollutionPoint.color);// 颜色
                }
                if (state == 2) {
                    state = 1;
                } else if (state == 4) {
                    state = 3;
                }
                String resourceName = "icon_blueindex_industry_" + sign + "_" + state;
                int resourceId =
                        getResources().getIdentifier(resourceName, "drawable", getContext().getPackageName());
                View markerView = inflater.inflate(R.layout.tv_pollution_round_point, null);
                ImageView ivPointImage = markerView.findViewById(R.id.point_image);
                TextView pointText = markerView.findViewById(R.id.point_text);
                // If no drawable has that name the id is 0, and the image keeps its layout
                // default.
                if (resourceId != 0) {
                    ivPointImage.setImageResource(resourceId);
                }
                // The text in the marker view is shown only when the point has a non-zero warning
                // count.
                pointText.setVisibility(pollutionPoint.warningNumber == 0 ? View.GONE : View.VISIBLE);
                MarkerOptions markerOption =
                        new MarkerOptions().position(new LatLng(pollutionPoint.latitude, pollutionPoint.longitude))
                                .icon(BitmapDescriptorFactory.fromView(markerView))
                                .anchor(0.5f, 0.5f);
                // The options travel in the message bundle and the point in obj, so handler can
                // add the marker and tag it with its data.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putParcelable("marker_options", markerOption);
                message.what = MSG_ADD_POINT;
                message.obj = pollutionPoint;
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Requests count bubbles of the given type for one area id, which must be an integer string.
     * The id is recorded as loaded only on success, so after a failure the next setSpace asks
     * again.
     */
    private void getBlueIndexPollutionJuHe(int type, final String province) {
        addMarker = false;
        activity.showProgress();
        ApiAirUtils.GetBlueIndexPollutionJuHe(type, Integer.parseInt(province), new BaseApi.INetCallback<LayerCountBean>() {
            @Override
            public void onSuccess(String sign, final LayerCountBean list) {
                addMarker = true;
                activity.cancelProgress();
                loadedProvinceIds.add(province);
                synchronized (countBeanList) {
                    // Counts are added to the cache under its lock, but only this reply's list is
                    // drawn, so bubbles already on the map are not added again.
                    countBeanList.addAll(list.list);
                }
                threadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        addMarkersJuHeToMap(list.list);
                    }
                });


            }

            @Override
            public void onFail(String sign, String error_msg) {
                activity.cancelProgress();
            }
        });
    }

    /**
     * Runs on the background thread with a snapshot taken under the countBeanList lock. Each
     * bubble shows the name, then the count on a new line in large bold white text.
     */
    private void addMarkersJuHeToMap(List<LayerCountBean.CountBean> list) {
        synchronized (countBeanList) {
            list = new ArrayList<>(list);
        }
        for (int i = 0; i < list.size(); i++) {
            LayerCountBean.CountBean countBean = list.get(i);
            // Entries with a zero latitude or longitude are skipped.
            if (countBean.getLat() == 0. || countBean.getLng() == 0.) {
                continue;
            }
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(countBean.getLat(), countBean.getLng()));
            View view = LayoutInflater.from(context).inflate(R.layout.layout_map_round_jvhe, null);
            TextView city_tv = (TextView) view.findViewById(R.id.id_round_city);
            String url = countBean.getName() + "<br><font color=#ffffff><b><big>" + countBean.getCount() + "</big></b></font>";
            city_tv.setText(Html.fromHtml(url));
            markerOption.icon(BitmapDescriptorFactory.fromView(view));
            markerOption.anchor(0.5f, 0.5f);
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", markerOption);
            message.what = MSG_ADD_JUHE;
            message.obj = countBean;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Markers with no data object are left to the map's default handling. Tapping a count bubble
     * zooms in to the start zoom of the next level: province at level 3, city at level 2,
     * otherwise 10.5.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng latLng = marker.getPosition();
        Object obj = marker.getObject();
        if (obj == null) {
            return false;
        }
        float zoom;
        if (obj instanceof LayerCountBean.CountBean) {
            if (currentLevel == 3) {
                zoom = ZoomLevelRound.PROVINCE.start;
            } else if (currentLevel == 2) {
                zoom = ZoomLevelRound.CITY.start;
            } else {
                zoom = MIN_ZOOM;
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } else if (obj instanceof ApiAirUtils.PollutionPoint) {
            ApiAirUtils.PollutionPoint obj2 = (ApiAirUtils.PollutionPoint) obj;
            // A single company remembers its marker and opens the info window, and it returns
            // false so the map's own click handling still runs. Every other handled tap returns
            // true.
            if (obj2.isPoint) {
                preMarker = marker;
                marker.showInfoWindow();
                isShow = true;
                return false;
            }
            // A point entry that is not a single point zooms in past the current zoom, e.g. zoom 8
            // goes to 9.5.
            zoom = activity.currZoom + 1.5f;
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
        return true;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        if (marker.getObject() instanceof ApiAirUtils.PollutionPoint) {
            final ApiAirUtils.PollutionPoint point = (ApiAirUtils.PollutionPoint) marker.getObject();
            View view = LayoutInflater.from(context).inflate(R.layout.pop_blue_index_industry, null);
            final TextView title = (TextView) view.findViewById(R.id.tv_title);
            final TextView newRecord = (TextView) view.findViewById(R.id.tv_new_record);
            final TextView totalRecord = (TextView) view.findViewById(R.id.tv_record_count);
            final TextView btn = (TextView) view.findViewById(R.id.btn_xiangqing);
            final ImageView level_img = (ImageView) view.findViewById(R.id.id_level_img);
            // The close button hides the window and forgets preMarker, so setSpace may clear the
            // map again.
            view.findViewById(R.id.ibtn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    marker.hideInfoWindow();
                    preMarker = null;
                }
            });
            BaseApi.INetCallback callback;
            ApiAirUtils.GetBlueIndexPollutionPointInfo(point.id,
                    callback = new BaseApi.INetCallback<ApiAirUtils.PollutionInfo>() {
                        @Override
                        public void onSuccess(String sign, final ApiAirUtils.PollutionInfo t) {
                            title.setText(t.name);
                            String level = t.level;
                            // An empty or "-" level hides the badge. The red, yellow and blue
                            // labels map to drawables d, c and b, and any other text maps to a.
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
                            totalRecord.setText(t.recordYear);
                            newRecord.setText(String.valueOf(t.recordCount));
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getData(t.id, point.latitude, point.longitude);
                                }
                            });
                        }

                        @Override
                        public void onFail(String sign, String error_msg) {

                        }
                    });
            return view;
        }
        return null;
    }

    /**
     * Fetches the company's details and, if the reply is not null, opens CompanyDetailActivity for
     * result with request code 4354. It passes the company id in a bundle along with the marker's
     * coordinates. A failure does nothing.
     */
    private void getData(final String id, final double lat, final double lon) {
        Get_IndustryDetailApi api =
                new Get_IndustryDetailApi(PreferenceUtil.getUserId(context), id, "0", "0", "");
        api.setCallback(new BaseApi.INetCallback<CompanyDetailBean>() {
            @Override
            public void onSuccess(String sign, CompanyDetailBean companyDetailBean) {
                if (companyDetailBean != null) {
                    Intent intent = new Intent(context, CompanyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", companyDetailBean.getId());//企业ID
                    bundle.putString("ise", "1");
                    bundle.putString("hc", "");
                    bundle.getBoolean("ismessage", false);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("ismessage", false);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    activity.startActivityForResult(intent, 4354);
                }
            }

            @Override
            public void onFail(String sign, String error_msg) {
            }
        });
        api.execute();
    }

    /**
     * Fetches the first page of up to 10 record years for the company and opens the online
     * feedback screen for the first record. It passes along the company's name, db id, focus and
     * feedback flags. An empty list or a failure does nothing.
     */
    private void getRecordId(final String cid, final CompanyDetailBean companyDetailBean) {
        String id = PreferenceUtil.getUserId(context);
        GetIndustry_RecordYearsApi api = new GetIndustry_RecordYearsApi(id, cid, 1, "10");
        api.setCallback(new BaseApi.INetCallback<List<RecordItem>>() {
            @Override
            public void onSuccess(String sign, List<RecordItem> recordYearBeanList) {
                if (recordYearBeanList.size() > 0) {
                    RecordItem recordYearBean = recordYearBeanList.get(0);
                    String id = recordYearBean.getId();
                    Intent intent = new Intent(context, Record_Online_FeedbackActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("cid", cid);
                    intent.putExtra("name", companyDetailBean.getName());
                    intent.putExtra("db_id", companyDetailBean.getDbId());
                    intent.putExtra("type", 0);
                    intent.putExtra("isFocus", companyDetailBean.isFocus());
                    intent.putExtra("hc", "");
                    intent.putExtra("isonline", companyDetailBean.isFeedBack());
                    intent.putExtra("pos", "0");
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFail(String sign, String error_msg) {
            }
        });
        api.execute();
    }

    /**
     * Receives marker messages on the looper of the thread that built this controller, and adds
     * each marker there. Each marker gets its data object and the title "juhe" or "point", which
     * is how onMarkerClick and getInfoWindow tell the kinds apart later.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ADD_JUHE:
                    // Messages that arrive after hide are dropped, so no markers reappear on a
                    // hidden layer.
                    if (!isShowing) return;
                    try {
                        Bundle bundle = msg.getData();
                        MarkerOptions obj = bundle.getParcelable("marker_options");
                        Marker marker = aMap.addMarker(obj);
                        marker.setObject(msg.obj);
                        marker.setTitle("juhe");
                        markerList.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_ADD_POINT:
                    if (!isShowing) return;
                    try {
                        Bundle bundle = msg.getData();
                        MarkerOptions obj = bundle.getParcelable("marker_options");
                        Marker marker = aMap.addMarker(obj);
                        marker.setObject(msg.obj);
                        marker.setTitle("point");
                        markerList.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * A map tap closes the open info window, unless a company marker was tapped just before. In
     * that case the flag is reset and the window stays open.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
        if (!isShow) {
            if (preMarker != null) {
                preMarker.hideInfoWindow();
                preMarker = null;
            }
        }
        isShow = false;
    }

    /**
     * Unlike hide, this also empties both caches and the loaded ids, so the next setSpace or
     * search starts from nothing.
     */
    @Override
    public void clearMap() {
        super.clearMap();
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        synchronized (points) {
            points.clear();
        }
        synchronized (countBeanList) {
            countBeanList.clear();
        }
        loadedProvinceIds.clear();
    }

    /**
     * On API 18 and up quitSafely lets tasks already due on the background thread finish; older
     * versions quit at once and drop what is queued.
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
    public void setSearchKey(String search) {
        this.searchKey = search;
    }

    /**
     * Starts a fresh search by clearing everything and storing the area and industry filter. With
     * an empty key it goes back to level 1, restores the activity's camera and load listeners, and
     * moves to the place at zoom 10. With a key it switches to level 3, detaches those listeners,
     * zooms out to 5 and requests matching points directly.
     */
    public void search(String id, String search, LatLng latLng, String industryid) {
        this.currentCId = id;
        this.searchKey = search;
        clearMap();
        lastCityId = "";
        this.industryId = industryid;
        handler.sendEmptyMessageDelayed(1, 200);
        if (TextUtils.isEmpty(searchKey)) {
            currentLevel = 1;
            aMap.setOnCameraChangeListener(activity);
            aMap.setOnMapLoadedListener(activity);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f));
        } else {
            currentLevel = 3;
            aMap.setOnCameraChangeListener(null);
            aMap.setOnMapLoadedListener(null);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5f));
            getBlueIndexPollutionPoint(activity.currZoom, "-1", 0, 0, 0, 0, lastCityName);

        }
    }


}
