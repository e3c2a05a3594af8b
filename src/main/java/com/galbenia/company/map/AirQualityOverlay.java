/*
 * Map layer that fetches air-quality readings for monitoring points and shows each one as a
 * coloured marker whose info window leads to a city detail screen. Loads start from showArea or
 * updateSpace and go through AirQualityApi, AirPointApi or MapApi.getAirPoints. Their callbacks
 * pass the point list to a background HandlerThread after 200 ms. There drawMarkers builds the
 * marker icons and posts one message per point to messageHandler, which adds the marker to the map
 * and records it in pointMarkers or cityMarkerList. The shared flags attached2 and requestIdle
 * gate both stages, so hiding the layer or starting a new request stops markers that are still
 * queued.
 */
package com.galbenia.company.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.galbenia.company.R;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.map.bean.AirPointBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.view.ImagePopupWindow;

import app.api.AirPointApi;
import app.api.AirQualityApi;
import app.util.AirUtils;
import app.util.AppUtils;

import java.math.BigDecimal;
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

public class AirQualityOverlay extends MapLayer implements View.OnClickListener {
    private final LayoutInflater inflater;
    /**
     * Id of the current space, set by updateSpace; loadCityData copies it into areaId and
     * updateSpace compares it with areaId to decide whether to reload.
     */
    private String spaceId = "33";
    /**
     * Current level, 1, 2 or 3. loadPointData turns it into the request's direction type, and
     * loadVisibleRegion sends 1 at level 3 and 2 otherwise.
     */
    private int mode;
    /**
     * Set by onMarkerClick so that the onMapClick arriving for the same tap does not hide the info
     * window it just opened.
     */
    private boolean infoWindowPinned;
    private Marker selectedMarker;
    private ImageView locateButton;
    /**
     * drawMarkers runs on this thread, so inflating icons and building messages happens away from
     * messageHandler's thread.
     */
    private final HandlerThread workerThread;
    private final Handler workerHandler;
    private final MapActivity mapActivity;
    private MapActivity.AirPointCallback callback;
    /**
     * True between show2 and hide; drawMarkers and messageHandler both check it so that no marker
     * is added while the layer is hidden.
     */
    private boolean attached2;
    private String indexType;
    /**
     * Maps an index name to the field name loadVisibleRegion requests; only "AQI" is registered,
     * so other names map to null.
     */
    private final Map<String, String> indexFieldMap;
    private String cityCode = "";
    private String areaId = "";
    private String areaName = "";
    /**
     * Key under which loadCityData records its result in loadedKeys and loadedMessages.
     */
    private String defaultId = "0";
    /**
     * Area keys already fetched; loadPointData skips any key found here. showArea and updateSpace
     * empty it.
     */
    private final Set<String> loadedKeys;
    private final Map<String, String> loadedMessages;
    /**
     * All points loaded by loadCityData and loadPointData. clearOverlays keeps it, so show2 can
     * redraw it after the layer is shown again.
     */
    private final List<AirPointBean.PointAQIBean> pointsAqi;
    /**
     * Points returned by visible-region queries; their ids are sent back on the next query.
     */
    private final List<AirPointBean.PointAQIBean> visiblePoints;
    /**
     * Markers added by message 3; cityMarkerList holds those added by message 4.
     */
    private final List<Marker> pointMarkers;
    private final List<Marker> cityMarkers, cityMarkerList;
    /**
     * False while a request is in flight. Queued markers are then dropped and drawMarkers stops
     * queuing more, so stale results do not mix with new ones.
     */
    private boolean requestIdle = true;


    /**
     * Starts the worker thread at once, so workerHandler can take posts as soon as the constructor
     * returns.
     */
    public AirQualityOverlay(Context context, MapActivity activity) {
        super(context);
        this.mapActivity = activity;
        map = map;
        inflater = LayoutInflater.from(context);
        workerThread = new HandlerThread("HandlerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        loadedKeys = new HashSet<>();
        loadedMessages = new HashMap<>();
        pointsAqi = new ArrayList<>();
        visiblePoints = new ArrayList<>();
        pointMarkers = new ArrayList<>();
        cityMarkers = new ArrayList<>();
        cityMarkerList = new ArrayList<>();
        indexType = "AQI";
        indexFieldMap = new HashMap<>();
        indexFieldMap.put("AQI", "aqi");
    }

    private final String placeholderText = "";
    private final String placeholderCode = "";

    private void drawPoints(List<AirPointBean.PointAQIBean> points) {
        drawMarkers(points, 3);
    }

    /**
     * Posts one message with what = msg for each point that has coordinates. Each message carries
     * the point as obj and the prepared MarkerOptions in its bundle.
     */
    private void drawMarkers(List<AirPointBean.PointAQIBean> points, int msg) {
        if (!attached2) {
            return;
        }

        List<AirPointBean.PointAQIBean> reversedPoints = points;
        // Reverses the passed list in place, so the caller's list (bean.list or pointsAqi) is
        // reordered as well, and its last point is queued first.
        Collections.reverse(reversedPoints);
        for (int i = 0; i < reversedPoints.size(); i++) {
            // Checked on every pass because hide may run on another thread while this loop is
            // going.
            if (!attached2) {
                return;
            }
            AirPointBean.PointAQIBean point = reversedPoints.get(i);
            // A latitude or longitude of exactly 0 is treated as a missing location, and the point
            // is skipped.
            if ((point.getLatitude() == 0) || (point.getLongitude() == 0)) {
                continue;
            }

            MarkerOptions options;
            options = new MarkerOptions();
            options.position(new LatLng(point.getLatitude(), point.getLongitude()));
            options.icon(BitmapDescriptorFactory.fromView(createMarkerIcon(point, options, false)));
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("markeroptions", options);
            message.what = msg;
            message.obj = point;
            message.setData(bundle);
            // Every message gets the same 10 ms delay from the moment it is sent. Once a new
            // request clears requestIdle, the remaining points are not queued.
            if (requestIdle) {
                messageHandler.sendMessageDelayed(message, 10);// 延迟10毫秒
            } else{
                return;
            }
        }
    }

    /**
     * Loads the full point set used at level 3. "PM2.5" is sent as "PM2_5" and any other index
     * name is sent unchanged.
     */
    private void loadCityData(String param) {
        String id;
        if (param.equals("PM2.5")){
            id = "PM2_5";
        }else{
            id = param;
        }

        requestIdle = false;
        BaseApi<AirPointBean> api = new AirQualityApi(id);
        api.setCallback(new BaseApi.Callback<AirPointBean>() {
            @Override
            public void onSuccess(String message, final AirPointBean bean) {
                areaId = spaceId;
                areaName = context.getString(R.string.na);
                selectedMarker = null;
                requestIdle = true;
                // Pending point markers from an earlier load are cancelled before the new list is
                // queued.
                messageHandler.removeMessages(3);
                // The list is added to the cache and drawn on the worker thread after 200 ms.
                workerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pointsAqi.addAll(bean.list);
                        drawPoints(bean.list);
                    }
                }, 200);

                loadedKeys.add(defaultId);
                loadedMessages.put(defaultId, bean.message);
            }

            @Override
            public void onError(String code, String message) {
                requestIdle = true;
                mapActivity.cancelProgress();
            }
        });
        api.send();
    }

    /**
     * Loads the points for one area, keyed by cityParam; a key that has already loaded returns at
     * once without a request.
     */
    private void loadPointData(String id, final String cityParam, final String cityName) {
        if (loadedKeys.contains(cityParam)) {
            return;
        }
        requestIdle = false;

        // Renames the index for the request: "AQI" becomes "aqi" and "PM2.5" becomes "PM2_5".
        if("AQI".equals(id)){
            id = "aqi";
        } else if (id.equals("PM2.5")) {
            id = "PM2_5";
        }
        // Mode 1 gives 1, mode 2 gives 2, and any other mode, for example 3 as set by showArea,
        // gives 3.
        int directionType = 2;
        if (mode == 1) {
            directionType = 1;
        } else if (mode != 2) {
            directionType = 3;
        }
        BaseApi<AirPointBean> api = new AirPointApi(id, cityParam, cityName, directionType);
        api.setCallback(new BaseApi.Callback<AirPointBean>() {
            @Override
            public void onSuccess(String message, final AirPointBean bean) {
                areaId = cityParam;
                selectedMarker = null;
                requestIdle = true;
                messageHandler.removeMessages(3);
                // Shows the empty-result toast only when a city name was passed and the server
                // returned no points.
                if (!TextUtils.isEmpty(cityName)){
                    if (bean.list.size() == 0){
                        Toast.makeText(context,context.getString(R.string.air_quality_msg), Toast.LENGTH_LONG).show();
                    }
                }
                // Checked again because a response for the same key may have been recorded while
                // this request was in flight.
                if (!loadedKeys.contains(cityParam)) {
                    workerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pointsAqi.addAll(bean.list);
                            drawPoints(bean.list);
                        }
                    }, 200);

                    loadedKeys.add(areaId);
                    loadedMessages.put(areaId, bean.message);
                }
                // The callback hears every success, even when the key had already been loaded and
                // nothing new is drawn.
                if (callback != null) {
                    callback.onSuccess(message, bean);
                }
            }

            @Override
            public void onError(String message, String error) {
                requestIdle = true;
                mapActivity.cancelProgress();
                if (callback != null) {
                    callback.onError(message, error);
                }
            }
        });
        api.send();
    }

    /**
     * Queries the points inside the current camera bounds and adds them as message-4 markers.
     */
    private void loadVisibleRegion(boolean isCityLevel) {
        VisibleRegion region;
        region = map.getProjection().getVisibleRegion();
        StringBuilder ids;
        ids = new StringBuilder();
        double left;
        double top;
        double right;
        double bottom;
        // The bounds are sent as southwest latitude, southwest longitude, northeast latitude and
        // northeast longitude, in that order.
        left = region.latLngBounds.southwest.latitude;
        bottom = region.latLngBounds.southwest.longitude;
        top = region.latLngBounds.northeast.latitude;
        right = region.latLngBounds.northeast.longitude;
        // Lists known points inside the bounds by negated id; ids 12 and 7 give "-12,-7".
        for (AirPointBean.PointAQIBean point : visiblePoints) {
            if (!region.latLngBounds.contains(new LatLng(point.getLatitude(), point.getLongitude()))) {
                continue;
            }
            ids.append(-point.getPointId()).append(",");
        }
        // Drops the trailing comma; with no matching points the list stays empty.
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }

        // The fifth argument is 1 at mode 3 and 2 otherwise.
        MapApi.getAirPoints(indexFieldMap.get(indexType), "", 0, 0, (mode == 3) ? 1 : 2, left, bottom, top, right, 1, ids.toString(), new BaseApi.Callback<AirPointBean>() {
            @Override
            public void onSuccess(String message, final AirPointBean bean) {
                // The new points join visiblePoints, so the next query lists them too.
                visiblePoints.addAll(bean.list);
                requestIdle = true;
                workerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawMarkers(bean.list, 4);
                    }
                }, 200);
            }

            @Override
            public void onError(String message, String error) {
                requestIdle = true;
            }
        });
    }

    /**
     * Resets the layer for a new index and area. A non-empty city code loads that city's points at
     * once; otherwise only the camera moves.
     */
    public void showArea(String indexName, String cityName, String cityCode, LatLng position, MapActivity.AirPointCallback listener) {
        map.setOnCameraChangeListener(null);
        map.setOnMapLoadedListener(null);
        indexType = indexName;
        areaId = cityName;
        this.cityCode = cityCode;
        callback = listener;
        // Cancels queued markers and empties markers, cache and loaded keys, so the load below is
        // not skipped as a duplicate.
        messageHandler.removeMessages(3);
        clearOverlays();
        synchronized (pointsAqi) { pointsAqi.clear(); }
        loadedKeys.clear();
        loadedMessages.clear();
        // With a city code: mode 3, zoom 5, camera listeners removed. Without one: mode 1, zoom
        // 10, and camera and load events are routed to mapActivity.
        if (!TextUtils.isEmpty(this.cityCode)) {
            map.setOnCameraChangeListener(null);
            map.setOnMapLoadedListener(null);
            mode = 3;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 5f));
            // The city name is passed as the cache key and the city code as the third argument.
            loadPointData(indexType, areaId, this.cityCode);
        } else {
            map.setOnCameraChangeListener(mapActivity);
            map.setOnMapLoadedListener(mapActivity);
            mode = 1;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f));
        }
    }

    private final boolean enabledFlag = false;

    /**
     * Inflates the small marker view, showing the reading and a background chosen by the point's
     * level.
     */
    private View createMarkerIcon(AirPointBean.PointAQIBean point, MarkerOptions options, boolean selected) {
        View view = inflater.inflate(R.layout.marker_air_small, null);
        TextView textView = view.findViewById(R.id.air_text);
        ImageView imageView = view.findViewById(R.id.air_img);
        // A null or empty value shows as 0.
        double air = AppUtils.isNullOrEmptyText(point.getValue()) ? 0 : Double.valueOf(point.getValue());
        int int_air = (int) air;
        // Whole values lose the decimal, so "85.0" shows 85. Others are rounded half-up to one
        // place, so 85.46 shows 85.5.
        if (air - int_air == 0) {
            textView.setText(int_air + "");
        } else {
            BigDecimal bd = BigDecimal.valueOf(air);
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            textView.setText(bd.doubleValue() + "");
        }
        // Level 0 keeps the layout's own background and levels 1 to 6 get their own drawables. Any
        // other level gets the "good" background, with bold text when the value is 500 or more.
        if (point.getLevel() != 0) {
            switch (point.getLevel()) {
                case 1:
                    textView.setBackgroundResource(R.drawable.map_air_toxic_text);
                    break;
                case 2:
                    textView.setBackgroundResource(R.drawable.map_air_bad_text);
                    break;
                case 3:
                    textView.setBackgroundResource(R.drawable.map_air_light_text);
                    break;
                case 4:
                    textView.setBackgroundResource(R.drawable.map_air_middle_text);
                    break;
                case 5:
                    textView.setBackgroundResource(R.drawable.map_air_high_text);
                    break;
                case 6:
                    textView.setBackgroundResource(R.drawable.map_air_heavy_text);
                    break;
                default:
                    if (air >= 500) {
                        textView.getPaint().setFakeBoldText(true);
                    } else {
                        textView.getPaint().setFakeBoldText(false);
                    }
                    textView.setBackgroundResource(R.drawable.map_air_good_text);
                    break;
            }
        }

        return view;
    }

    /**
     * Fills the info-window layout from the point attached to the marker; without a point the view
     * is left as inflated.
     */
    private void fillInfoWindow(final Marker marker, View view) {
        TextView nameText = view.findViewById(R.id.marker_name);
        TextView subText = view.findViewById(R.id.marker_sub);
        TextView explanation = view.findViewById(R.id.marker_info1);
        TextView unitView = view.findViewById(R.id.marker_info2);
        TextView levelText = view.findViewById(R.id.marker_info3);
        ImageButton closeButton = view.findViewById(R.id.marker_close);
        AirPointBean.PointAQIBean point = (AirPointBean.PointAQIBean) marker.getObject();
        if (point == null) {
            return;
        }
        nameText.setText(point.getName());
        // Converts the server time pattern to the display pattern from resources. On a parse
        // failure the subtitle keeps its layout text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf_last = new SimpleDateFormat(context.getResources().getString(R.string.monitoring_update_date));
        try {
            Date date = sdf.parse(point.getTime());
            subText.setText(sdf_last.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        });
        // Tapping the window body opens the city detail through PointClickListener.
        view.setOnClickListener(new PointClickListener(this, point));
        String index = AirUtils.getIndexLabel(getContext(), point.getIndexName());
        String aqi = point.getValue();
        explanation.setText(new StringBuilder().append(index).append(": ").append(aqi).toString());
        unitView.setText(AirUtils.getAirIndexUnit(point.getIndexName()));
        // The level label is styled with the flag true and the value and unit views with false.
        AirUtils.applyLevelStyle(String.valueOf(point.getLevel()), levelText, context, true);
        AirUtils.applyLevelStyle(String.valueOf(point.getLevel()), explanation, context, false);
        AirUtils.applyLevelStyle(String.valueOf(point.getLevel()), unitView, context, false);
    }

    /**
     * Shows an image popup below the locate button, shifted by the negative of the unit_dp_2
     * dimension.
     */
    private void showLocatePopup() {
        int pt = getDimension(R.dimen.unit_dp_2);
        ImagePopupWindow popup = new ImagePopupWindow(context);
        popup.setImage(R.mipmap.ic_launcher);
        popup.showAtBottom(locateButton, -pt);
    }

    /**
     * Writes the point's coordinates and id into the city, then opens AirDetailActivity with the
     * city as the "city" extra.
     */
    public final void openCityDetail(CityBean city, AirPointBean.PointAQIBean point) {
        city.setLatitude(point.getLatitude());
        city.setLongitude(point.getLongitude());
        city.monitoringPointId = point.getPointId();
        Intent intent = new Intent(context, AirDetailActivity.class);
        intent.putExtra("city", city);
        context.startActivity(intent);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        if (rootView != null) {
            return rootView;
        }
        if (inflater == null) {
            return null;
        }
        rootView = inflater.inflate(R.layout.layer_aqi, null);
        locateButton = rootView.findViewById(R.id.layer_locate);
        locateButton.setImageResource(R.mipmap.ic_icon_location);
        locateButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void clearOverlays() {
        for (Marker marker : pointMarkers) {
            marker.remove();
        }
        pointMarkers.clear();

        for (Marker marker : cityMarkerList) {
            marker.remove();
        }
        cityMarkerList.clear();

        visiblePoints.clear();
    }

    @Override
    public View getInfoContents(final Marker marker) {
        if (marker.getObject() instanceof AirPointBean.PointAQIBean) {
            View tooltip = inflater.inflate(R.layout.marker_aqi, null);
            fillInfoWindow(marker, tooltip);
            return tooltip;
        }
        return null;
    }

    @Override
    public void hide() {
        super.hide();
        attached2 = false;
        messageHandler.removeMessages(3);
        clearOverlays();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (!infoWindowPinned && selectedMarker != null) {
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
        }
        infoWindowPinned = false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof AirPointBean.PointAQIBean) {
            MarkerOptions options = new MarkerOptions();
            options.position(marker.getPosition());
            // Rebuilds the tapped marker's icon from its attached point.
            marker.setIcon(BitmapDescriptorFactory.fromView(createMarkerIcon((AirPointBean.PointAQIBean) marker.getObject(), options, true)));
            selectedMarker = marker;
            infoWindowPinned = true;
        }
        // Returning false lets the map's default marker handling, such as opening the info window,
        // go on.
        return false;
    }

    @Override
    public void setKeyword(String keyword) {
        // The stored code is passed by updateSpace to loadPointData.
        cityCode = keyword;
    }

    @Override
    public void updateSpace(Space space, int level, boolean reload, boolean showLevel) {
        super.updateSpace(space, level, reload, showLevel);
        if (space != null) {
            spaceId = space.getId();
        }
        // A level change or forced reload drops the point markers, cache and loaded keys, and
        // marks a request as in progress.
        if (mode != level || reload) {
            requestIdle = false;
            for (Marker marker : pointMarkers) {
                marker.remove();
            }
            pointMarkers.clear();
            synchronized (pointsAqi) { pointsAqi.clear(); }
            areaId = placeholderText;
            loadedKeys.clear();
            loadedMessages.clear();
        }
        // City markers are cleared only when moving into or out of level 3, for example from 2 to
        // 3.
        if ((mode != level && (mode == 3 || level == 3))) {
            for (Marker marker : cityMarkerList) {
                marker.remove();
            }
            cityMarkerList.clear();
            visiblePoints.clear();
        }
        mode = level;
        // Since mode equals level from here on, only a change of area id triggers the reload.
        // Level 3 loads the full set, other levels load per area.
        if (showLevel && (!areaId.equals(spaceId) || mode != level)) {
            areaName = (space != null) ? space.getName() : areaName;
            areaId = spaceId;
            if (level == 3) {
                loadCityData(indexType);
            } else {
                loadPointData(indexType, areaId, cityCode);
            }
        }
        // Without showLevel, the visible-region query runs instead.
        if (!showLevel) {
            loadVisibleRegion(level == 3);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layer_locate) {
            showLocatePopup();
        }
    }

    @Override
    public void show2(ViewGroup parent) {
        super.show2(parent);
        attached2 = true;
        workerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageHandler.removeMessages(3);
                synchronized (pointsAqi) { drawPoints(pointsAqi); }
            }
        }, 200);
    }

    // 3: 监测点标记, 4: 可见区域补充的标记
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        // Bound to the looper of the thread that built the overlay, so addMarker runs on that
        // thread. Each message adds one marker holding its point.
        public void handleMessage(Message msg) {
            Marker marker;
            switch (msg.what) {
                case 3:
                    // Drops the marker when the layer is hidden or a newer request is in flight.
                    if (!attached2 || !requestIdle) {
                        return;
                    }
                    if (msg.obj instanceof AirPointBean.PointAQIBean) {
                        AirPointBean.PointAQIBean point = (AirPointBean.PointAQIBean) msg.obj;
                        Bundle bundle = msg.getData();
                        marker = map.addMarker((MarkerOptions) bundle.getParcelable("markeroptions"));
                        marker.setObject(point);
                        marker.setTitle("a");
                        pointMarkers.add(marker);
                    }
                    break;
                case 4:
                    if (!attached2 || !requestIdle) {
                        return;
                    }
                    AirPointBean.PointAQIBean point1 = (AirPointBean.PointAQIBean) msg.obj;
                    Bundle bundle1 = msg.getData();
                    marker = map.addMarker((MarkerOptions) bundle1.getParcelable("markeroptions"));
                    marker.setObject(point1);
                    marker.setTitle("a");
                    cityMarkerList.add(marker);
                    break;
            }
        }

        ;
    };
}
