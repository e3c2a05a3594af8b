/*
 * Draws company points and per-region count bubbles on an AMap map, loaded through MapApi for the
 * current space, level and keyword. updateSpace and showSpace choose what to load from the layer
 * level: levels 3 and 2 load count bubbles, and other levels load company points for the visible
 * region or for a keyword. Network callbacks hand their results to a background HandlerThread,
 * which inflates the marker views and posts each MarkerOptions to markerHandler, and markerHandler
 * adds the marker on the thread that built the layer. The active flag, set in show2 and cleared in
 * hide, controls whether markers are added at all, and clearOverlays removes every added marker
 * and empties the cached lists and the set of fetched pages. Marker clicks either zoom in or open
 * an info window whose fields are filled asynchronously.
 */
package com.galbenia.company.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.dialog.CommitDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import app.api.CompanyDetailApi;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CompanyMarkerLayer extends MapLayer implements View.OnClickListener {
    /**
     * Holds every marker this layer added, count and company alike, so that clearOverlays can
     * remove them all.
     */
    private final List<Marker> clusterMarkers;
    /**
     * Station points collected from loadCompanies results; show2 redraws them when the layer is
     * shown again at a level other than 3.
     */
    private final List<MapApi.MonitorPoint> companies;
    /**
     * Count entries collected from loadLayerCounts results; show2 redraws them when the level is
     * 3.
     */
    private final List<LayerCountBean.CountBean> countBeans;
    /**
     * Background thread on which workerHandler runs marker view inflation, so that this work stays
     * off the thread that owns markerHandler.
     */
    private final HandlerThread workerThread;
    private final Handler workerHandler;
    private boolean canLoad = true;
    private String spaceId = "33";
    /**
     * Space whose counts were last requested; updateSpace sets it to spaceId and, at level 2, uses
     * it as the page key.
     */
    private String currentSpaceId = "";
    private String spaceName = "";
    private String regionCode;
    /**
     * True between show2 and hide, and checked before each marker is built or added, so a hidden
     * layer gets no markers from work that is still queued.
     */
    private boolean active;
    private int layerLevel; // 当前显示的图层等级 base 0, 行政区1, 城市2, 省份3
    private String keyword = "";
    private final MapActivity activity;
    /**
     * Station marker whose info window is open; while it is set, updateSpace skips its extra
     * clearOverlays at levels other than 2 and 3.
     */
    private Marker selectedMarker = null;
    /**
     * Set by a station marker click so that the next map click leaves the window open; onMapClick
     * resets it.
     */
    private boolean infoWindowShown = false;
    private ImageView helpButton;
    private CommitDialog dialog;
    /**
     * Bound to the Looper of the thread that constructs the layer. A message with what 1 adds a
     * count marker and one with what 2 adds a company marker; each carries its MarkerOptions under
     * marker_options and its data bean in obj.
     */
    @SuppressLint("HandlerLeak")
    private final Handler markerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 聚合点分布
                    // Messages can still be in the queue after hide, and dropping them here keeps
                    // a hidden layer empty.
                    if (!active) {
                        return;
                    }
                    try {
                        Bundle data = msg.getData();
                        MarkerOptions options = data.getParcelable("marker_options");
                        Marker marker = map.addMarker(options);
                        // onMarkerClick and getInfoContents read this bean back from the marker to
                        // decide what a click does.
                        marker.setObject(msg.obj);
                        marker.setTitle("juhe");
                        clusterMarkers.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2: // 企业点分布
                    if (!active) {
                        return;
                    }
                    try {
                        Bundle data = msg.getData();
                        MarkerOptions options = data.getParcelable("marker_options");
                        Marker marker = map.addMarker(options);
                        marker.setObject(msg.obj);
                        marker.setTitle("point");
                        clusterMarkers.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Page keys already fetched: "0" for the level-3 counts, a space id for level-2 counts, and
     * company pages above 1. clearOverlays empties it, so a level change fetches again.
     */
    private final Set<String> loadedIds = new HashSet<>();

    public CompanyMarkerLayer(Context context, MapActivity activity) {
        super(context);
        this.activity = activity;
        clusterMarkers = new ArrayList<>();
        companies = new ArrayList<>();
        countBeans = new ArrayList<>();
        // The thread is started here so that getLooper has a Looper to return for workerHandler.
        workerThread = new HandlerThread("HandlerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Runs on the worker thread and builds one icon view for each new point, then posts it to
     * markerHandler instead of adding the marker itself. The on-screen marker list is read once at
     * the start, so markers posted during this loop are not seen by the duplicate check.
     */
    private void addCompanyMarkers(final List<MapApi.MonitorPoint> companies) {
        List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
        getDimension(R.dimen.map_station_width);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (!active) {
            return;
        }
        for (int i = 0; i < companies.size(); i++) {
            // Checked again for each point, so a hide stops a long list partway through.
            if (!active) {
                return;
            }
            MapApi.MonitorPoint point = companies.get(i);
            // A point with a zero latitude or a zero longitude has no usable position and is
            // skipped.
            if (point.lat == 0 || point.lng == 0) {
                continue;
            }
            boolean markerExists = false;
            // A point counts as a duplicate when some on-screen marker has exactly the same
            // latitude and longitude, compared as doubles.
            Iterator<Marker> iterator = mapScreenMarkers.iterator();
            while (iterator.hasNext()) {
                LatLng latLng = iterator.next().getPosition();
                if (latLng != null && latLng.latitude == point.lat && latLng.longitude == point.lng) {
                    markerExists = true;
                    break;
                }
            }
            if (markerExists) {
                continue;
            }
            // A non-numeric value throws NumberFormatException. Values outside 1 to 11 fall back
            // to 9, so "15" draws the same icon as "9".
            int value = Integer.parseInt(point.value);
            if (value > 11 || value < 1) {
                value = 9;
            }
            // leixing
            int type = TextUtils.isEmpty(point.extra) ? 6 : Integer.parseInt(point.extra);
            // An empty extra gives type 6, and types 2 and 4 reuse the icons of types 1 and 3.
            if (type == 2) {
                type = 1;
            } else if (type == 4) {
                type = 3;
            }
            // For example, value "3" with extra "4" gives icon_blueindex_industry_3_3. If no
            // drawable has that name, getIdentifier returns 0 and the layout's own image stays.
            String drawableName = "icon_blueindex_industry_" + value + "_" + type;
            int id = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
            View view = inflater.inflate(R.layout.view_company_station, null);
            ImageView img = (ImageView) view.findViewById(R.id.com_img);
            TextView tv = (TextView) view.findViewById(R.id.value_tv);
            if (id != 0) {
                img.setImageResource(id);
            }
            // The value label is hidden when sortIndex is 0.
            tv.setVisibility(point.sortIndex == 0 ? View.GONE : View.VISIBLE);
            MarkerOptions stationOptions = new MarkerOptions().position(new LatLng(point.lat, point.lng));
            stationOptions.icon(BitmapDescriptorFactory.fromView(view));
            stationOptions.setInfoWindowOffset(0, 20);
            // An anchor of 0.5, 0.5 centres the icon on the point.
            stationOptions.anchor(0.5f, 0.5f);
            // Passing the options through markerHandler moves the map.addMarker call onto that
            // handler's thread.
            Message stationMsg = Message.obtain();
            Bundle data = new Bundle();
            data.putParcelable("marker_options", stationOptions);
            stationMsg.what = 2;
            stationMsg.obj = point;
            stationMsg.setData(data);
            markerHandler.sendMessage(stationMsg);
        }
    }

    /**
     * Runs on the worker thread, called from loadLayerCounts or show2. Each entry with a non-zero
     * position becomes one bubble marker, and the active check for these happens only in
     * markerHandler.
     */
    private void addCountMarkers(final List<LayerCountBean.CountBean> countBeans) {
        for (int i = 0; i < countBeans.size(); i++) {
            LayerCountBean.CountBean point = countBeans.get(i);
            if (point.getLat() == 0 || point.getLng() == 0) {
                continue;
            }
            MarkerOptions countOptions = new MarkerOptions();
            countOptions.position(new LatLng(point.getLat(), point.getLng()));
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.map_point_count_view, null);
            TextView name = (TextView) view.findViewById(R.id.com_name);
            // The label shows the name, then a line break, then the count in bold, large white text.
            name.setText(Html.fromHtml(point.getName() + "<br><font color=#ffffff><b><big>" + point.getCount() + "</big></b></font>"));
            countOptions.icon(BitmapDescriptorFactory.fromView(view));
            countOptions.anchor(0.5f, 0.5f);
            Message countMsg = Message.obtain();
            Bundle data = new Bundle();
            data.putParcelable("marker_options", countOptions);
            countMsg.what = 1;
            countMsg.obj = point;
            countMsg.setData(data);
            markerHandler.sendMessage(countMsg);
        }
    }

    /**
     * Fetches count entries for a level and a page key. The page must parse as an integer, so a
     * non-numeric space id throws before the request is sent. On success the key is recorded in
     * loadedIds, the entries are appended to countBeans for later redraws, and markers are built
     * on the worker thread from this batch alone.
     */
    private void loadLayerCounts(int level, final String page) {
        canLoad = false;
        activity.showProgress();
        MapApi.getLayerCounts(level, Integer.parseInt(page),
                new BaseApi.Callback<LayerCountBean>() {

                    @Override
                    public void onError(String errorCode, String msg) {
                        activity.cancelProgress();
                    }

                    @Override
                    public void onSuccess(String msg, final LayerCountBean data) {
                        // canLoad is cleared when the request starts and set again only here, so
                        // an error leaves it false.
                        canLoad = true;
                        activity.cancelProgress();
                        loadedIds.add(page);
                        countBeans.addAll(data.list);
                        workerHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                addCountMarkers(data.list);
                            }
                        });
                    }
                });
    }

    /**
     * Requests monitor points and builds station markers on the worker thread. The layer's own
     * keyword field is sent as the keyword argument and also decides the bounds, while the keyword
     * parameter goes separately further down the argument list; callers pass spaceName there.
     */
    private void loadCompanies(float zoom, final String page, int typeInt, int sortInt, int downRush, int station, String keyword) {
        AppPrefs.getUid(activity);
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        LatLng southwest = bounds.southwest;
        LatLng northeast = bounds.northeast;
        double lowerLeftLatitude = southwest.latitude;
        double lowerLeftLongitude = southwest.longitude;
        double upperRightLatitude = northeast.latitude;
        double upperRightLongitude = northeast.longitude;
        // When a keyword is set, the bounds are sent as four zeros instead of the visible region.
        if (!TextUtils.isEmpty(this.keyword)) {
            lowerLeftLatitude = 0;
            lowerLeftLongitude = 0;
            upperRightLatitude = 0;
            upperRightLongitude = 0;

        }
        activity.showProgress();
        MapApi.getMonitorPoints(lowerLeftLatitude, lowerLeftLongitude,
                upperRightLatitude, upperRightLongitude, (int) zoom, this.keyword, page,
                typeInt, sortInt, downRush, station, keyword, "0", regionCode, new BaseApi.Callback<List<MapApi.MonitorPoint>>() {

                    @Override
                    public void onError(String errorCode, String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
                        activity.cancelProgress();
                    }

                    @Override
                    public void onSuccess(String msg, final List<MapApi.MonitorPoint> list) {
                        activity.cancelProgress();
                        // A batch counts as stations only when its first item is a station. An
                        // empty list does not count, and a batch that does not count is neither
                        // cached nor drawn.
                        boolean visible = list.size() > 0 && list.get(0).isStation;
                        // Page "-1", which both callers here use, is never recorded, while pages
                        // above 1 are.
                        if (Integer.parseInt(page) > 1) {
                            loadedIds.add(page);
                        }
                        if (visible) {
                            companies.addAll(list);
                        }
                        // The worker thread draws from this copy, taken on the callback's thread,
                        // so this draw does not walk companies while it changes.
                        final List<MapApi.MonitorPoint> shown = new ArrayList<>(companies);
                        workerHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                if (visible) {
                                    markerHandler.sendEmptyMessage(4354);
                                    // For a keyword search with exactly one result, the camera
                                    // moves there before the markers are built.
                                    moveToSingleCompany(list);
                                    // add station markers
                                    addCompanyMarkers(shown);
                                } else {
                                    // A keyword search that returns no stations ends with the
                                    // login dialog.
                                    if (!TextUtils.isEmpty(CompanyMarkerLayer.this.keyword)) {
                                        showLoginDialog();
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the full record for a company id and, when it arrives, opens CompanyDetailActivity
     * with the coordinates of the clicked point. The result comes back to MapActivity under
     * request code 4354, and an error does nothing.
     */
    private void requestCompanyDetail(String id, final double lat, final double lon) {
        String auth = AppPrefs.getUid(context);
        BaseApi<CompanyDetailBean> detailApi = new CompanyDetailApi(auth, id, "0", "0", "");
        detailApi.setCallback(new BaseApi.Callback<CompanyDetailBean>() {
            @Override
            public void onSuccess(String msg, CompanyDetailBean data) {
                if (data != null) {
                    Intent intent = new Intent(getContext(), CompanyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getId());
                    bundle.putString("ise", "1");
                    bundle.putString("hc", "");
                    boolean ismessage = bundle.getBoolean("ismessage", false);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("ismessage", ismessage);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                    activity.startActivityForResult(intent, 4354);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });
        detailApi.send();
    }

    /**
     * Switches to a space after clearing every marker. Without a keyword it shows level 1 at zoom
     * 10 and sends camera and map-loaded events to the activity. With a keyword it shows level 3
     * at zoom 5, removes those listeners and loads the matching companies at once.
     */
    public void showSpace(String spaceId, String keyword, LatLng latLng, String regionCode) {
        this.spaceId = spaceId;
        this.keyword = keyword;
        clearOverlays();
        this.currentSpaceId = "";
        this.regionCode = regionCode;
        markerHandler.sendEmptyMessageDelayed(1, 200);
        if (TextUtils.isEmpty(this.keyword)) {
            layerLevel = 1;
            map.setOnCameraChangeListener(activity);
            map.setOnMapLoadedListener(activity);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0f));
        } else {
            layerLevel = 3;
            map.setOnCameraChangeListener(null);
            map.setOnMapLoadedListener(null);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5.0f));
            loadCompanies(activity.currZoom, "-1", 0, 0, 0, 0, spaceName);
        }
    }

    /**
     * Acts only for a keyword search with exactly one result, and the point must have a positive
     * latitude and longitude. A point at latitude 30, longitude 120 moves the camera there at zoom
     * 10, while one with a negative coordinate does not.
     */
    private void moveToSingleCompany(List<MapApi.MonitorPoint> list) {
        if (!TextUtils.isEmpty(this.keyword) && list != null && list.size() == 1) {
            final double lat = list.get(0).lat;
            final double lon = list.get(0).lng;
            if (lat > 0 && lon > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 10.0f));
            }
        }
    }

    /**
     * One CommitDialog is reused across calls, and its texts and listener are set again each time.
     * Confirming opens the company search when the user is logged in and the login screen
     * otherwise.
     */
    private void showLoginDialog() {
        if (dialog == null) {
            dialog = new CommitDialog(context);
        }
        dialog.setMessage(getString2(R.string.com_h24));
        dialog.setCommitText(getString2(R.string.ok));
        dialog.setListener(new CommitDialog.CommitListener() {
            @Override
            public void commit() {
                dialog.dismiss();
                if (AppPrefs.isLogin(context)) {
                    Intent intent = new Intent(context, CompanySearchActivity.class);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }

            @Override
            public void dismiss() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The view is inflated once and then cached. A null inflater returns only a view that was
     * already built, which is how MapLayer.hide gets the view without inflating one.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        if (rootView != null) {
            return rootView;
        }
        if (inflater == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.layer_compayn_station, null);
        helpButton = (ImageView) rootView.findViewById(R.id.layer_help_iv1);
        helpButton.setImageResource(R.drawable.icon_blueindex_changename);
        helpButton.setOnClickListener(this);
        return rootView;
    }

    /**
     * Removes every marker this layer added and forgets all cached data and fetched pages, so the
     * next updateSpace or show2 starts from nothing.
     */
    @Override
    public void clearOverlays() {
        super.clearOverlays();
        Iterator<Marker> iterator = clusterMarkers.iterator();
        while (iterator.hasNext()) {
            iterator.next().remove();
        }
        clusterMarkers.clear();
        companies.clear();
        countBeans.clear();
        loadedIds.clear();
    }

    /**
     * Only markers holding a MonitorPoint get an info window, and other markers such as count
     * bubbles get null. The window is returned at once with empty fields, and InfoWindowCallback
     * fills them when the detail request for point.name answers.
     */
    @Override
    public View getInfoContents(Marker marker) {

        if (marker.getObject() instanceof MapApi.MonitorPoint) {
            final MapApi.MonitorPoint point = (MapApi.MonitorPoint) marker.getObject();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_mapinfo_layout, null);
            TextView nameTv = (TextView) view.findViewById(R.id.coa_name);
            TextView nameEn = (TextView) view.findViewById(R.id.coa_nameEn);
            TextView pubTv = (TextView) view.findViewById(R.id.com_pub);
            TextView detail = (TextView) view.findViewById(R.id.com_detail);
            ImageView imgLevel = (ImageView) view.findViewById(R.id.com_level);
            // The close icon hides the window and clears selectedMarker, so onMapClick has nothing
            // left to hide.
            view.findViewById(R.id.info_wimdow_close_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    marker.hideInfoWindow();
                    selectedMarker = null;
                }
            });
            MapApi.getCompanyDetail(point.name, new InfoWindowCallback(this, nameTv, imgLevel, pubTv, nameEn, detail, point));
            return view;
        }

        return null;
    }

    /**
     * active goes false before the queued add messages are removed, so markerHandler also drops
     * any message the worker thread posts later; then all markers are cleared.
     */
    @Override
    public void hide() {
        super.hide();
        this.active = false;
        markerHandler.removeMessages(1);
        markerHandler.removeMessages(2);
        clearOverlays();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
        // A map click that comes right after a station marker click keeps the window open and only
        // resets the flag, and a later map click hides the window.
        if (!infoWindowShown && selectedMarker != null) {
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
        }
        infoWindowShown = false;
    }

    /**
     * Returns false only for a marker with no attached object; every other click is consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng position = marker.getPosition();
        Object object = marker.getObject();
        if (object == null) {
            return false;
        }

        if (object instanceof MapApi.MonitorPoint) {
            // A station point opens its info window instead of zooming.
            if (((MapApi.MonitorPoint) object).isStation) {
                selectedMarker = marker;
                marker.showInfoWindow();
                infoWindowShown = true;
                return true;
            }
            // Zooms one and a half steps past the current zoom. For example, zoom 10 goes to zoom
            // 11.5.
            float nextLevel = activity.currZoom + 1.5f;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, nextLevel));
        } else if (object instanceof LayerCountBean.CountBean) {
            // For count bubbles the camera goes to ZoomLevelRound.PROVINCE.start at level 3, to
            // CITY.start at level 2, and to 10.5 at any other level.
            float nextLevel = 10.5f;
            if (layerLevel == 3) {
                nextLevel = ZoomLevelRound.PROVINCE.start;
            } else if (layerLevel == 2) {
                nextLevel = ZoomLevelRound.CITY.start;
            }
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, nextLevel));
        }

        return true;
    }

    /**
     * Only stores the keyword; nothing reloads until showSpace or updateSpace runs.
     */
    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Chooses what data to load for a level. A level change or a refresh clears the markers and
     * loadedIds, so a move from level 2 to 3 fetches the "0" counts again, while staying on the
     * same level without a refresh skips keys already fetched. Levels other than 2 and 3 reload
     * company points every time.
     */
    @Override
    public void updateSpace(Space space, int level, boolean isRefresh, boolean showMessage) {
        super.updateSpace(space, level, isRefresh, showMessage);
        // A null space keeps the previous id and name.
        if (space != null) {
            spaceId = space.getId();
            spaceName = space.getName();
        }
        if (layerLevel != level || isRefresh) {
            canLoad = false;
            clearOverlays();
            currentSpaceId = "";
        }
        this.layerLevel = level;
        currentSpaceId = spaceId;
        if (level == 3) {
            // Level 3 asks for level-1 counts under key "0", and level 2 asks for level-2 counts
            // keyed by the space id.
            if (!loadedIds.contains("0")) {
                loadLayerCounts(1, "0");
            }
        } else if (level == 2) {
            if (!loadedIds.contains(currentSpaceId)) {
                loadLayerCounts(2, currentSpaceId);
            }
        } else {
            // While an info window is open the existing markers stay, so the marker showing the
            // window is not removed.
            if (selectedMarker == null) {
                clearOverlays();
            }
            loadCompanies(activity.currZoom, "-1", 0, 0, 0, 0, spaceName);
        }
    }

    /**
     * Opens the help page in BrowserActivity, choosing the English or the Chinese page from the
     * app language, with a title from resources.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layer_help_iv1:
                Intent intent = new Intent(context, BrowserActivity.class);
                if (App.getInstance().isNonChineseLanguage()) {
                    intent.putExtra("url", "https://help.mapapp.example/apphelp/explain/explain.html?type=1&language=en");
                } else {
                    intent.putExtra("url", "https://help.mapapp.example/apphelp/explain/explain.html?type=1&language=ch");
                }
                intent.putExtra("title", context.getString(R.string.com_17));
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Attaches the view and marks the layer active, then after 200 ms redraws cached data on the
     * worker thread: count bubbles at level 3 and company points otherwise. Queued add messages of
     * that kind are removed first so they are not added on top of the redraw.
     */
    @Override
    public void show2(ViewGroup rootView) {
        super.show2(rootView);
        active = true;
        if (layerLevel == 3) {
            workerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    markerHandler.removeMessages(1);
                    if (countBeans.size() > 0) {
                        addCountMarkers(countBeans);
                    }
                }
            }, 200);
        } else {
            workerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    markerHandler.removeMessages(2);
                    if (companies.size() > 0) {
                        addCompanyMarkers(companies);
                    }
                }
            }, 200);
        }
    }

    /**
     * Fills an info window once the company detail arrives, holding the window's views and the
     * clicked point; an error leaves the fields as they were inflated.
     */
    static class InfoWindowCallback implements BaseApi.Callback<MapApi.CompanyDetail> {
        final TextView nameView;
        final ImageView colorIcon;
        private final CompanyMarkerLayer layer;
        private final TextView lastYearView;
        private final TextView codeView;
        private final TextView detailButton;
        private final MapApi.MonitorPoint point;

        public InfoWindowCallback(CompanyMarkerLayer layer, TextView nameTv, ImageView imgLevel, TextView pubTv, TextView nameEn, TextView detail, MapApi.MonitorPoint point) {
            this.layer = layer;
            this.nameView = nameTv;
            this.colorIcon = imgLevel;
            this.lastYearView = pubTv;
            this.codeView = nameEn;
            this.detailButton = detail;
            this.point = point;
        }

        @Override
        public void onError(String errorCode, String msg) {

        }

        @Override
        public void onSuccess(String msg, MapApi.CompanyDetail data) {
            nameView.setText(data.name);
            String colorName = data.colorName;
            // An empty name or "-" hides the color icon. Any other name is compared with three
            // localized strings, and a name that matches none of them shows the green icon.
            if (TextUtils.isEmpty(colorName) || TextUtils.equals(colorName, "-")) {
                colorIcon.setVisibility(View.GONE);
            } else {
                colorIcon.setVisibility(View.VISIBLE);
                if (TextUtils.equals(colorName, layer.context.getString(R.string.com_50))) {
                    colorIcon.setImageResource(R.drawable.icon_black);
                } else if (TextUtils.equals(colorName, layer.context.getString(R.string.com_51))) {
                    colorIcon.setImageResource(R.drawable.icon_red);
                } else if (TextUtils.equals(colorName, layer.context.getString(R.string.env_53))) {
                    colorIcon.setImageResource(R.drawable.icon_orange);
                } else {
                    colorIcon.setImageResource(R.drawable.icon_green);
                }
            }
            lastYearView.setText(data.lastYear);
            codeView.setText(data.code);
            // The detail button gets its listener only once the detail has arrived.
            detailButton.setOnClickListener(new InfoWindowClickListener(data, this));
        }

        /**
         * Opens the detail screen for the fetched id, using the coordinates of the clicked point
         * rather than any from the detail.
         */
        static class InfoWindowClickListener implements View.OnClickListener {
            private final CompanyMarkerLayer.InfoWindowCallback callback;
            private final MapApi.CompanyDetail data;

            public InfoWindowClickListener(MapApi.CompanyDetail data, CompanyMarkerLayer.InfoWindowCallback infoWindowCallback) {
                this.data = data;
                callback = infoWindowCallback;
            }

            @Override
            public void onClick(View view) {
                callback.layer.requestCompanyDetail(data.id, callback.point.lat, callback.point.lng);
            }
        }
    }
}
