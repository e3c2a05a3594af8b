/*
 * Draws company monitoring points and per-region count bubbles as markers on an AMap map, and
 * handles clicks on them. Marker views are inflated and turned into bitmap icons on a background
 * HandlerThread. They are then handed, as MarkerOptions inside Messages, to messageHandler, which
 * adds them to the map and tags each marker with its data object. Loaded points are cached in
 * synchronized lists that show2 redraws from. The active flag, set by show2 and cleared by hide,
 * stops both the worker loop and the handler from adding markers. Marker clicks either zoom in or
 * open an info window, which InfoWindowBinder fills once its detail request returns.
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

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.dialog.CommitDialog;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.CompanyDetailApi;
import app.util.AppPrefs;

@SuppressLint("HandlerLeak")
public class CompanyMarkerLayer2 extends MapLayer {
    public final boolean USE_MAP_QUERY = true;

    /**
     * Markers this layer has put on the map; messageHandler appends to it and clearOverlays
     * removes and empties it.
     */
    public final List<Marker> markers;
    public CommitDialog loginDialog;
    /**
     * Points from successful station loads. They are appended on the worker thread and copied by
     * show2 for redraws, and the synchronized wrapper lets those threads share the list.
     */
    public final List<MapApi.MonitorPoint> companyBeans;
    /**
     * Count-bubble data that show2 redraws when zoomMode is 3; it is cleared with the other caches
     * in clearOverlays.
     */
    public final List<LayerCountBean.CountBean> layerCountBeans;
    public String queryType = "33";
    /**
     * Set to 1 after a search without a keyword and 3 after a keyword search. show2 and
     * onMarkerClick branch on it, and 2 selects the city zoom level on count-bubble clicks.
     */
    public int zoomMode;
    public String pendingKeyword = "";
    public final String placeholder = "";
    public String searchName = "";
    /**
     * Station marker whose info window is open; onMapClick and the window's close button hide it
     * and reset this field.
     */
    public Marker selectedMarker = null;
    /**
     * Set by a station marker click, so the next onMapClick only resets this flag instead of
     * closing the window just opened.
     */
    public boolean infoWindowShown = false;
    public final MapActivity mapActivity;

    /**
     * Background thread for inflating marker views and building bitmaps. It is started in the
     * constructor, and its handler serves loadCompanies and show2.
     */
    public final HandlerThread workerThread;
    public final Handler workerHandler;

    public CompanyMarkerLayer2(Context context, MapActivity mapActivity) {
        super(context);
        this.mapActivity = mapActivity;
        markers = new ArrayList<Marker>();
        companyBeans = Collections.synchronizedList(new ArrayList<MapApi.MonitorPoint>());
        layerCountBeans = Collections.synchronizedList(new ArrayList<LayerCountBean.CountBean>());
        workerThread = new HandlerThread("HandlerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Runs on the worker thread. For each point it builds a marker icon and posts the
     * MarkerOptions to messageHandler with what 2. It skips points with a zero coordinate and
     * points whose exact position matches a marker already on screen.
     */
    public final void addCompanyMarkers(List<MapApi.MonitorPoint> points) {
        if (!active) return;

        List<Marker> rendered = map.getMapScreenMarkers();
        getDimension(R.dimen.markerdensity);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < points.size(); i++) {
            // Re-checked for every point, so a hide during a long batch stops further icons from
            // being built.
            if (!active) return;

            MapApi.MonitorPoint point = points.get(i);
            if (point.lat == 0 || point.lng == 0)
                continue;

            // found becomes false when an on-screen marker sits at exactly this latitude and
            // longitude; for example, a point at 30.5,114.3 is skipped if a marker already has
            // that position.
            boolean found = true;
            for (Marker marker : rendered) {
                LatLng position = marker.getPosition();
                if (position != null)
                    if (position.latitude == point.lat && position.longitude == point.lng) {
                        found = false;
                        break;
                    }
            }
            if (!found) continue;

            // value and extra select the drawable. A value of 14 becomes 9, an empty extra becomes
            // 6, and an extra of 2 or 4 maps to 1 or 3, so value 5 with extra 4 yields
            // icon_blueindex_industry_5_3.
            int zoom = Integer.parseInt(point.value);
            if (zoom > 11 || zoom < 1) zoom = 9;
            int extra = TextUtils.isEmpty(point.extra) ? 6 : Integer.parseInt(point.extra);
            if (extra == 2) {
                extra = 1;
            } else if (extra == 4) {
                extra = 3;
            }

            String resName = "icon_blueindex_industry_" + zoom + "_" + extra;
            // getIdentifier returns 0 when no drawable has that name, and in that case the
            // layout's own image stays.
            int resId = getResources().getIdentifier(resName, "drawable", getContext().getPackageName());

            View infoWindow = inflater.inflate(R.layout.company_marker_industry, null);
            ImageView imageView = (ImageView) (infoWindow).findViewById(R.id.pointIcon);
            TextView textView = (TextView) (infoWindow).findViewById(R.id.tvCount);
            if (resId != 0) {
                imageView.setImageResource(resId);
            }

            int count = point.sortIndex;
            // The count badge is shown only when sortIndex is nonzero.
            textView.setVisibility(count != 0 ? View.VISIBLE : View.GONE);

            // Anchor 0.5,0.5 centers the icon on the coordinate. Title and snippet both carry the
            // name, and appending "" turns a null name into the text null.
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(point.lat, point.lng))
                    .icon(BitmapDescriptorFactory.fromView(infoWindow))
                    .setInfoWindowOffset(0, 20)
                    .title(point.name + "")
                    .snippet(point.name + "")
                    .anchor(0.5f, 0.5f);
            // The options travel as a Parcelable in the message data, and the point travels as
            // obj. obj becomes the marker's object, which marker clicks and the info window branch
            // on.
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", options);

            msg.what = 2;
            msg.obj = point;
            msg.setData(bundle);
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Uses the same hand-off as addCompanyMarkers but with what 1, for count bubbles. It skips
     * entries with a zero coordinate but makes no active or duplicate check.
     */
    public final void addLayerCountMarkers(List<LayerCountBean.CountBean> countBeans) {
        for (int i = 0; i < countBeans.size(); i++) {
            LayerCountBean.CountBean countBean = countBeans.get(i);
            if (countBean.getLat() == 0 || countBean.getLng() == 0) continue;
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(countBean.getLat(), countBean.getLng()));

            View infoWindow = LayoutInflater.from(context).inflate(com.galbenia.company.R.layout.company_marker_layer_count, null);
            TextView textView = (TextView) (infoWindow).findViewById(R.id.tvView);

            // The bubble shows the name on one line and the count below it in white, bold,
            // enlarged type.
            textView.setText(Html.fromHtml(countBean.getName() + "<br>" +
                    "<font color=#ffffff><b><big>" + countBean.getCount() + "</big></b></font>"));
            options.icon(BitmapDescriptorFactory.fromView(infoWindow));
            options.anchor(0.5f, 0.5f);
            Message msg = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", options);

            msg.what = 1;
            msg.obj = countBean;
            msg.setData(bundle);
            messageHandler.sendMessage(msg);
        }
    }

    // Adds the prepared markers to the map on the main thread
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the looper of the thread that constructs the layer.
            // Case 1 adds a count bubble titled juhe and case 2 adds a point titled point. Both
            // return early when the layer is inactive, because messages queued before hide can
            // still arrive.
            switch (msg.what) {
                case 1:
                    if(!active){
                        return;
                    }
                    // Any exception while adding a marker is printed, and only that marker is
                    // lost.
                    try {
                        Bundle bundle = msg.getData();
                        MarkerOptions options = bundle.getParcelable("marker_options");
                        Marker marker = (Marker) map.addMarker(options);
                        marker.setObject(msg.obj);
                        marker.setTitle("juhe");
                        markers.add(marker);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    if(!active){
                        return;
                    }
                    try {
                        Bundle bundle = msg.getData();
                        MarkerOptions options = bundle.getParcelable("marker_options");
                        Marker marker = (Marker) map.addMarker(options);

                        marker.setObject(msg.obj);
                        marker.setTitle("point");
                        markers.add(marker);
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
    /**
     * Page keys above 1 recorded by successful loads; emptied by clearOverlays.
     */
    public final Set<String> loadedPageKeys = new HashSet<>();

    /**
     * Returns null because the layer supplies no view of its own and works only through map
     * markers.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        return null;
    }

    /**
     * Requests monitor points inside the current visible region. It sends the region's south-west
     * and north-east corners, the zoom truncated to an int (12.7 becomes 12), the keyword and the
     * filters, and shows progress until the reply arrives.
     */
    public final void loadCompanies(float currentZoom, String pageKey, int levelId, int stationId, int value, int isDisplay, String isType) {
        String userId = AppPrefs.getUid(mapActivity);
        LatLngBounds latLngBounds = map.getProjection().getVisibleRegion().latLngBounds;

        LatLng southWest = latLngBounds.southwest;
        LatLng northeast = latLngBounds.northeast;

        mapActivity.showProgress();
        MapApi.getMonitorPoints(southWest.latitude,
                southWest.longitude,
                northeast.latitude,
                northeast.longitude,
                (int) (currentZoom), searchName, pageKey,
                levelId, stationId, value, isDisplay, isType, userId, null, new BaseApi.Callback<List<MapApi.MonitorPoint>>() {
                    @Override
                    public void onSuccess(String api, final List<MapApi.MonitorPoint> companies) {
                        mapActivity.cancelProgress();
                        // A keyword search with no results shows the login-or-search prompt
                        // instead of drawing anything.
                        if (!TextUtils.isEmpty(searchName) && companies.size() == 0) {
                            showLoginDialog();
                            return;
                        }
                        // Only the first result's isStation decides whether the whole batch is
                        // cached and drawn.
                        final boolean stationFlag = companies.size() > 0 &&
                                companies.get(0).isStation;
                        // pageKey is parsed as an int; the -1 used for first loads is not
                        // recorded, only keys above 1 are.
                        if(Integer.parseInt(pageKey)>1) {
                            loadedPageKeys.add(pageKey);
                        }
                        // Caching and icon building run on the worker thread, which keeps
                        // inflation and bitmap creation off the thread that delivered the
                        // callback.
                        workerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (stationFlag) {
                                    messageHandler.sendEmptyMessage(4354);
                                    companyBeans.addAll(companies);
                                    addCompanyMarkers(companies);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String api, String message) {
                        mapActivity.cancelProgress();
                    }
                });
    }

    /**
     * Fetches the full company record and then starts CompanyDetailActivity for a result with
     * request code 4354, passing the id, the name and the clicked coordinates. Nothing opens on an
     * error or a null record.
     */
    public final void openCompanyDetail(String enterpriseId, final double lat, final double lng) {

        BaseApi<CompanyDetailBean> api = new CompanyDetailApi(AppPrefs.getUid(context), enterpriseId, "0",
                "0", "");
        api.setCallback(new BaseApi.Callback<CompanyDetailBean>() {

            @Override
            public void onSuccess(String api, CompanyDetailBean bean) {
                if (bean != null) {
                    Intent intent = new Intent(context, CompanyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putString("ise", "1");
                    bundle.putString("hc", "");
                    bundle.putString("name", bean.getName());
                    // The bundle was just created without this key, so isMessage is always false
                    // here.
                    boolean isMessage = bundle.getBoolean("ismessage", false);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("ismessage", isMessage);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lng);
                    mapActivity.startActivityForResult(intent, 4354);
                }
            }

            @Override
            public void onError(String api, String message) {
            }
        });
        api.send();
    }

    /**
     * Resets the layer for a new search. It stores the type and keyword, clears all markers and
     * caches, and moves the camera to the given position at zoom 5.
     */
    public void applySearch(String typeCode, String key, LatLng position) {
        queryType = typeCode;
        searchName = key;
        clearOverlays();
        pendingKeyword = "";
        messageHandler.sendEmptyMessageDelayed(1, 200);
        // Without a keyword, the camera and map-loaded listeners go back to the activity. With a
        // keyword they are detached, so this camera move does not reach the activity, and points
        // are loaded directly with page key -1.
        if (TextUtils.isEmpty(searchName)) {
            zoomMode = 1;
            map.setOnCameraChangeListener(mapActivity);
            map.setOnMapLoadedListener(mapActivity);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 5.0f));
        } else {
            zoomMode = 3;
            map.setOnCameraChangeListener(null);
            map.setOnMapLoadedListener(null);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 5.0f));
            loadCompanies(mapActivity.currZoom, "-1", 0, 0, 0, 0, "");
        }
    }

    public boolean active;

    /**
     * One dialog is created lazily and reused. Confirming opens the search screen when the user is
     * logged in and the login screen otherwise.
     */
    public final void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new CommitDialog(context);
        }
        loginDialog.setMessage(getString2(R.string.index_find_failure));
        loginDialog.setCommitText(getString2(R.string.index_login));
        loginDialog.setListener(new CommitDialog.CommitListener() {
            @Override
            public void commit() {
                loginDialog.dismiss();
                if (AppPrefs.isLogin(context)) {
                    context.startActivity(new Intent(context, CompanySearchActivity.class));
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }

            @Override
            public void dismiss() {
                loginDialog.dismiss();
            }


        });
        loginDialog.show();
    }

    /**
     * Marks the layer active. After 200 ms, on the worker thread, it drops pending messages of one
     * kind and redraws that kind from a copy of its cache: count bubbles when zoomMode is 3,
     * points otherwise. The ArrayList constructor copies the synchronized list under its lock, so
     * the loop works on a stable snapshot.
     */
    @Override
    public void show2(ViewGroup parent) {
        super.show2(parent);
        active = true;
        if (zoomMode == 3) {
            workerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageHandler.removeMessages(1);
                    addLayerCountMarkers(new ArrayList<>(layerCountBeans));
                }
            }, 200);
        } else {
            workerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageHandler.removeMessages(2);
                    addCompanyMarkers(new ArrayList<>(companyBeans));
                }
            }, 200);
        }
    }

    /**
     * Clears active before removing queued messages, so the worker loop and the handler stop
     * adding markers. It then removes everything drawn and empties the caches.
     */
    @Override
    public void hide() {
        super.hide();
        active = false;
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);
        clearOverlays();
    }

    @Override
    public void setKeyword(String key) {
        searchName = key;

    }

    /**
     * Removes every marker this layer added and empties the point, count and page-key caches, so a
     * later show2 has nothing to redraw until the next load.
     */
    @Override
    public void clearOverlays() {
        super.clearOverlays();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        companyBeans.clear();
        layerCountBeans.clear();
        loadedPageKeys.clear();
    }

    /**
     * Only station points get the custom window. It is returned with empty fields, and
     * InfoWindowBinder fills them when the detail request for the point's name returns.
     */
    @Override
    public View getInfoContents(Marker marker) {
        if (marker.getObject() instanceof MapApi.MonitorPoint) {
            MapApi.MonitorPoint mp = (MapApi.MonitorPoint) marker.getObject();
            if (!mp.isStation) {
                return null;
            }
            View infoContent = LayoutInflater.from(context).inflate(R.layout.infocompany2, null);
            final TextView nameView = (TextView) infoContent.findViewById(R.id.tvName);
            final TextView codeView = (TextView) infoContent.findViewById(R.id.tvCode);
            final TextView lastYearView = (TextView) infoContent.findViewById(R.id.tvLastYear);
            final TextView detailButton = (TextView) infoContent.findViewById(R.id.tvDetail);
            final ImageView colorIcon = (ImageView) infoContent.findViewById(R.id.ivColorIcon);
            infoContent.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    marker.hideInfoWindow();
                    selectedMarker = null;
                }
            });

            MapApi.getCompanyDetail(mp.name, new InfoWindowBinder(this,
                    nameView, colorIcon, lastYearView, codeView, detailButton, mp));

            return infoContent;

        }
        return null;

    }

    /**
     * Returns false for markers without an object, leaving the click to the map's default
     * handling; every other click is consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object obj = marker.getObject();
        if (obj == null) {
            return false;
        }
        LatLng latLng = marker.getPosition();
        if (obj instanceof LayerCountBean.CountBean) {
            // Count bubbles zoom to the province start level in mode 3, the city start level in
            // mode 2, and 10.5 otherwise.
            float zoom = zoomMode == 3 ? ZoomLevelRound.PROVINCE.start :
                    zoomMode == 2 ? ZoomLevelRound.CITY.start : 10.5f;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } else if (obj instanceof MapApi.MonitorPoint) {
            MapApi.MonitorPoint companyBean = (MapApi.MonitorPoint) obj;
            // Stations open their info window. Other points zoom in by 1.5 levels, so from zoom 8
            // the camera goes to 9.5.
            if (companyBean.isStation) {
                selectedMarker = marker;
                marker.showInfoWindow();
                infoWindowShown = true;
                return true;
            } else {
                float zoom = mapActivity.currZoom + 1.5f;
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            }
        }
        return true;
    }

    /**
     * The first map click after a station click only resets infoWindowShown and leaves the window
     * open; a later click hides the window and clears selectedMarker.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
        if (!infoWindowShown) {
            if (selectedMarker != null) {
                selectedMarker.hideInfoWindow();
                selectedMarker = null;
            }
        }
        infoWindowShown = false;
    }

    /**
     * Every space update reloads points for the new visible region with page key -1 and zero
     * level, station, value and display filters.
     */
    @Override
    public void updateSpace(Space space, int companyType, boolean showcompanybtn, boolean clickwindow) {
        super.updateSpace(space, companyType, showcompanybtn, clickwindow);
        loadCompanies(mapActivity.currZoom, "-1", 0, 0, 0, 0, "");

    }
}
