/*
 * Draws air-quality station markers on an AMap map as one switchable map layer. Station lists come
 * from CityLevelListApi and are appended to stations. A background HandlerThread then turns each
 * station into MarkerOptions, with an icon inflated from a layout. Each set of options is sent as
 * a what=3 message to markerHandler, which adds the marker to the map on the thread that built the
 * layer. The active and markersEnabled flags gate both stages, and loadedIds stops a zone from
 * being fetched twice. updateSpace and changeCity reset this state and start a reload, and tapping
 * a marker opens a warning dialog for the station's first item.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.api.CityLevelListApi;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.Space;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.AqiStation;
import com.galbenia.company.map.bean.WeaningInfoWindowBean;

public class AqiMarkerLayer extends MapLayer {

    public final MapActivity activity;
    public final boolean showAll = false;
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    /**
     * Zone ids whose stations have already been requested successfully; the city-wide load records
     * "0". It is cleared whenever the layer's scope is reset, so the next load fetches again.
     */
    public final Set<String> loadedIds;
    public final Map<String, String> pendingKeys;
    /**
     * Synchronized because the worker thread appends to it while the main-side reset paths clear
     * it, and refreshMarkers copies it.
     */
    public final List<AqiStation> stations;
    public final List<AqiStation> hiddenStations;
    public final List<Marker> markers;
    public final List<Marker> warningMarkers;
    public final String indicatorKey = "aqi";
    public final Map<String, String> indicatorKeys;
    public String indicator;
    /**
     * Set by show2 and cleared by hide; both the worker loop and markerHandler check it, so
     * markers stop being built and added once the layer is hidden.
     */
    public boolean active;
    public int queryType;
    public String spaceId = "33";
    public String currentId = spaceId;
    public String currentName = "";
    public String cityName = "";
    public String areaName;
    public WeaningDialogFragment warningDialog;
    /**
     * Set to false while a request is in flight; the worker loop stops entirely, and markerHandler
     * drops messages, until a callback sets it back to true.
     */
    public boolean markersEnabled = true;
    // Adds the markers prepared on the worker thread to the map
    public Handler markerHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only what=3 is produced by this class. Stale messages are also removed with
            // removeMessages(3) before each reload and on hide, so markers from an earlier load
            // are not added after a reset.
            if (message.what == 3) {
                if (active && markersEnabled && message.obj instanceof AqiStation) {
                    AqiStation cityLevelList = (AqiStation) message.obj;
                    Bundle data = message.getData();
                    MarkerOptions markeroptions = data.getParcelable("markeroptions");
                    Marker marker = map.addMarker(markeroptions);
                    marker.setObject(cityLevelList);
                    markers.add(marker);
                }
            }

        }
    };

    public AqiMarkerLayer(Context context, MapActivity activity) {
        super(context);
        this.activity = activity;
        workerThread = new HandlerThread("HandlerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        loadedIds = new HashSet<>();
        pendingKeys = new HashMap<>();
        stations = Collections.synchronizedList(new ArrayList<>());
        hiddenStations = new ArrayList<>();
        markers = new ArrayList<>();
        warningMarkers = new ArrayList<>();
        indicator = "AQI";
        indicatorKeys = new HashMap<>();
        indicatorKeys.put("AQI", indicatorKey);
    }

    /**
     * Runs on the worker thread (posted by the load callbacks and show2), because inflating and
     * rasterising one view per station is the slow part.
     */
    public final void addMarkers(List<AqiStation> stations) {
        sendMarkerMessages(stations, 3);
    }


    /**
     * Stations with a null or empty latitude or longitude are skipped, as are stations for which
     * buildMarkerView yields no icon. The rest are each posted to markerHandler with a 10 ms
     * delay. Both checks of active let a hide() stop the loop midway through a long list.
     */
    public final void sendMarkerMessages(List<AqiStation> stations, int type) {
        if (!active) {
            return;
        }
        for (int i = 0; i < stations.size(); i++) {
            if (!active) {
                return;
            }
            AqiStation station = stations.get(i);
            if (station.getLatitude() == null || station.getLongitude() == null) {
                continue;
            }
            if (TextUtils.isEmpty(station.getLatitude()) || TextUtils.isEmpty(station.getLongitude())) {
                continue;
            }
            MarkerOptions options = new MarkerOptions();
            // Double.parseDouble throws on non-numeric text; only null and empty are filtered
            // above.
            double latitude = Double.parseDouble(station.getLatitude());
            double longitude = Double.parseDouble(station.getLongitude());
            options.position(new LatLng(latitude, longitude));
            if (buildMarkerView(station) != null) {
                options.icon(BitmapDescriptorFactory.fromView(buildMarkerView(station)));
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putParcelable("markeroptions", options);
                message.what = type;
                message.obj = station;
                message.setData(bundle);
                // Returns rather than continues, so a reload that starts mid-loop abandons all
                // remaining stations of this batch.
                if (!markersEnabled) {
                    return;
                }
                markerHandler.sendMessageDelayed(message, 10);
            }
        }
    }

    /**
     * Loads stations for the whole area using the fixed query ("0", "", 1) and marks "0" as
     * loaded. Marker creation is disabled until a callback re-enables it.
     */
    public final void loadCityStations(String indicator) {
        markersEnabled = false;
        // 网络请求
        CityLevelListApi cityLevelListApi = new CityLevelListApi("0", "", 1);
        cityLevelListApi.setCallback(new BaseApi.Callback<List<AqiStation>>() {
            @Override
            public void onSuccess(String msg, List<AqiStation> o) {
                // An empty or null result returns here without re-enabling markers or cancelling
                // the progress indicator.
                if (o == null || o.size() == 0) {
                    return;
                }
                currentId = spaceId;
                currentName = context.getString(R.string.aqi_global);
                markerHandler.removeMessages(3);
                markersEnabled = true;
                // The 200 ms delay on the worker thread lets the removeMessages above take effect
                // before new messages are queued.
                workerHandler.postDelayed(() -> addStations(o), 200);
                loadedIds.add("0");
                activity.cancelProgress();
            }

            private void addStations(List<AqiStation> qualities) {
                stations.addAll(qualities);
                addMarkers(qualities);
            }

            @Override
            public void onError(String code, String msg) {
                markerHandler.removeMessages(3);
                markersEnabled = true;
            }
        });
        cityLevelListApi.send();
    }

    /**
     * Fetches stations for one zone unless that zone id is already in loadedIds, then shows a
     * progress indicator while the request runs.
     */
    public final void loadAreaStations(String indicator, String zoneId, String city_code) {

        if (loadedIds.contains(zoneId)) {
            return;
        }
        markersEnabled = false;
        activity.showProgress();
        String parm;
        int queryType;
        if ("AQI".equals(indicator)) {
            parm = "AQI";
        } else if (indicator.equals("PM2.5")) {
            parm = "PM2.5";
        } else {
            parm = "AQI";
        }
        // The request type is derived from the layer's current queryType: 1 becomes 0 and anything
        // else becomes 1. For example, after changeCity sets queryType to 3, the request uses 1.
        if (this.queryType == 1) {
            queryType = 0;
        } else {
            queryType = 1;
        }
        // 网络请求
        CityLevelListApi cityLevelListApi = new CityLevelListApi(zoneId, city_code, queryType);
        cityLevelListApi.setCallback(new BaseApi.Callback<List<AqiStation>>() {
            @Override
            public void onSuccess(String msg, List<AqiStation> o) {
                currentId = zoneId;
                markersEnabled = true;
                markerHandler.removeMessages(3);
                // Checked again because two requests for the same zone can be in flight; only the
                // first successful reply adds stations and cancels progress.
                if (!loadedIds.contains(zoneId)) {
                    workerHandler.postDelayed(() -> addStations(o), 200);
                    loadedIds.add(currentId);
                    activity.cancelProgress();
                }
            }

            private void addStations(List<AqiStation> qualities) {
                stations.addAll(qualities);
                addMarkers(qualities);
            }

            @Override
            public void onError(String code, String msg) {
                activity.cancelProgress();
            }
        });
        cityLevelListApi.send();
    }

    /**
     * Lazily creates one dialog and reuses it for every marker tap, so later taps update the same
     * fragment instead of stacking new ones.
     */
    public final WeaningDialogFragment getOrCreateWarningDialog() {
        if (warningDialog == null) {
            warningDialog = (WeaningDialogFragment) Fragment.instantiate(getContext(),
                    WeaningDialogFragment.class.getName());
        }
        return warningDialog;
    }

    /**
     * Maps type codes that share an icon to the code of that icon.
     */
    public String toIconKey(String code) {
        // For example, "7_11" and "31_162" both map to "9_13", so buildMarkerView looks up the
        // mipmap named "m9_13". An unlisted code is returned unchanged.
        if (TextUtils.equals(code, "4_6")) {
            return "8_30";
        } else if (TextUtils.equals(code, "4_116")) {
            return "8_127";
        } else if (TextUtils.equals(code, "4_117")) {
            return "8_51";
        } else if (TextUtils.equals(code, "4_135")) {
            return "8_12";
        } else if (TextUtils.equals(code, "4_143")) {
            return "8_147";
        } else if (TextUtils.equals(code, "7_11") || TextUtils.equals(code, "31_162")) {
            return "9_13";
        } else if (TextUtils.equals(code, "7_24") || TextUtils.equals(code, "31_164")) {
            return "9_14";
        } else if (TextUtils.equals(code, "7_25") || TextUtils.equals(code, "31_163")) {
            return "9_137";
        } else if (TextUtils.equals(code, "7_126") || TextUtils.equals(code, "31_165")) {
            return "9_28";
        } else if (TextUtils.equals(code, "7_146") || TextUtils.equals(code, "31_166")) {
            return "9_148";
        } else if (TextUtils.equals(code, "360_668")) {
            return "30_119";
        } else if (TextUtils.equals(code, "360_669")) {
            return "30_120";
        } else {
            return code;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() == null) {
            return false;
        }
        if (marker.getObject() instanceof AqiStation) {
            AqiStation station = (AqiStation) marker.getObject();
            if (station.getItems().size() > 0 && (station.getItems().get(0) != null)) {
                MapApi.getCompanyProfile(station.getItems().get(0).getCompanyId(), new BaseApi.Callback<WeaningInfoWindowBean>() {
                    @Override
                    public void onSuccess(String msg, WeaningInfoWindowBean o) {
                        if (o == null) {
                            return;
                        }
                        WeaningDialogFragment fragment = getOrCreateWarningDialog();
                        fragment.setWeaningInfoWindowBean(o);
                        fragment.setWeaningWeatherBean(station);
                        // The fragment is reused, so showing it again while it is already added
                        // would fail; in that case only its data is replaced.
                        if (!fragment.isAdded()) {
                            fragment.show(activity.getSupportFragmentManager(), "dialogwarn");
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {

                    }
                });
            }
        }

        return false;
    }

    /**
     * Switches the layer to one city. It detaches camera and load listeners, resets the indicator,
     * clears all markers and caches, and moves the camera to the given center at zoom 5. If the
     * city code matches a known CityBean, that bean's id replaces the passed id for the request,
     * while currentId keeps the passed id.
     */
    public void changeCity(String id, String city_code, LatLng center) {
        map.setOnCameraChangeListener(null);
        map.setOnMapLoadedListener(null);
        indicator = indicatorKey;
        currentId = id;
        queryType = 3;
        cityName = city_code;
        markerHandler.removeMessages(3);
        clearOverlays();
        stations.clear();
        loadedIds.clear();
        pendingKeys.clear();
        CityBean bean = App.getInstance().findCityByCode(cityName);
        if (bean != null) {
            id = bean.getId();
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 5));
        loadAreaStations(indicator, id, cityName);
    }

    /**
     * Returns null when the station has no items, when the first item's code is null, or when no
     * mipmap named "m" plus its icon key exists (getIdentifier returns 0). In each case the
     * station gets no marker.
     */
    public final View buildMarkerView(AqiStation cityLevelList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View markerView = inflater.inflate(R.layout.map_markerview, null);
        ImageView imageView = markerView.findViewById(R.id.tv_level);
        int id = 0;
        String name;
        if (cityLevelList != null && (cityLevelList.getItems().size() > 0 && cityLevelList.getItems().get(0).getCode() != null)) {
            name = "m" + toIconKey(cityLevelList.getItems().get(0).getCode());
            id = getResources().getIdentifier(name, "mipmap", getContext().getPackageName());
            imageView.setImageResource(id);
        }
        if (id == 0) {
            return null;
        }
        return markerView;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Returns the cached rootView, or null when none exists or inflater is null.
        if (rootView != null) {
            return rootView;
        }

        if (inflater == null) {
            return null;
        }

        return rootView;
    }

    /**
     * 清除地图上的原来的图标
     */
    @Override
    public void clearOverlays() {
        // Removes every marker from the map before dropping the references; clearing the lists
        // alone would leave them drawn.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        for (Marker marker : warningMarkers) {
            marker.remove();
        }
        warningMarkers.clear();
    }


    @Override
    public void hide() {
        super.hide();
        active = false;
        markerHandler.removeMessages(3);
        clearOverlays();
    }


    @Override
    public void updateSpace(Space space, int queryType, boolean isAqi, boolean isPm25) {
        super.updateSpace(space, queryType, isAqi, isPm25);
        if (space != null) {
            spaceId = space.getId();
        }
        if (this.queryType != queryType || isAqi) {
            markersEnabled = false;
            clearOverlays();
            stations.clear();
            currentId = "";
            loadedIds.clear();
            pendingKeys.clear();
        }
        int previousType = this.queryType;
        this.queryType = queryType;
        boolean changed = false;
        if (isPm25) {
            if (!currentId.equals(spaceId) || previousType != queryType) {
                if (space != null) {
                    currentName = space.getName();
                }
                currentId = spaceId;
                // Query type 3 means the whole area, loaded through loadCityStations; any other
                // type loads the current space through loadAreaStations.
                if (queryType == 3) {
                    loadCityStations(indicator);
                } else {
                    loadAreaStations(indicator, currentId, cityName);
                }
            }
            if (queryType == 3) {
                areaName = getString2(R.string.aqi_global);
            } else {
                if (space != null) {
                    areaName = space.getName();
                }
            }
            // Warning markers and hidden stations are discarded only when switching into or out of
            // type 3; for example, 1 to 2 keeps them, while 1 to 3 clears them.
            if (previousType != queryType) {
                if (previousType == 3 || queryType == 3) {
                    changed = true;
                }
            }
            if (changed) {
                for (Marker marker : warningMarkers) {
                    marker.remove();
                }
                warningMarkers.clear();
                hiddenStations.clear();
            }
        } else {
            areaName = getString2(R.string.aqi_global);
            if (previousType != queryType) {
                if (previousType == 3 || queryType == 3) {
                    changed = true;
                }
            }
            if (changed) {
                for (Marker marker : warningMarkers) {
                    marker.remove();
                }
                warningMarkers.clear();
                hiddenStations.clear();
            }
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void show2(ViewGroup view) {
        super.show2(view);
        active = true;
        workerHandler.postDelayed(() -> refreshMarkers(), 200);
    }

    private void refreshMarkers() {
        markerHandler.removeMessages(3);
        // Works on a copy so the worker can iterate while other code adds to or clears the
        // synchronized list.
        addMarkers(new ArrayList<>(stations));
    }

}
