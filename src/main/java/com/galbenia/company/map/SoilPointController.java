/*
 * Shows soil pollution data as markers on an AMap map layer and switches between data sets by
 * level. At level 3 it fetches per-area counts and draws labelled round markers. At other levels
 * it fetches whatever lies in the visible region and draws either single-site icons or count
 * clusters, chosen by the isPoint flag of the first result. Success callbacks pass each list to a
 * background HandlerThread, which inflates views into MarkerOptions and sends each one as a
 * Message to the handler on the constructing thread; that handler adds the marker and records it
 * in markerList. The controller also caches fetched data in pollutionPoints and countBeanList so
 * that show() can replay it, and keeps loadedProvinceIds so that ids already fetched are not
 * requested again.
 */
package com.galbenia.company.map;

import android.annotation.SuppressLint;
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
import com.galbenia.company.Browser.BrowserActivity;
import com.galbenia.company.R;
import com.galbenia.company.activity.CompanySearchActivity;
import com.galbenia.company.activity.LoginActivity;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.dialog.BaseYuanDialog;
import com.galbenia.company.http.ApiAirUtils;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.Get_IndustryDetailApi;
import com.galbenia.company.map.bean.LayerCountBean;
import com.galbenia.company.map.bean.Space;
import com.galbenia.company.ui.activity.monitor.CompanyDetailActivity;
import com.galbenia.company.util.PreferenceUtil;
import com.galbenia.company.view.MapJuheView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SoilPointController extends MapAreaController implements View.OnClickListener {
  /**
   * What value for Messages that carry a count or cluster marker; search() also sends it with no
   * data.
   */
  private static final int MSG_ADD_JUHE = 1;
  /**
   * Fallback zoom for a tapped count marker when currentLevel is neither 3 nor 2.
   */
  private static final float MIN_ZOOM = 10.5f;
  private static final int MSG_ADD_POINT = 2;
  /**
   * Level last passed to setSpace or set by search; 3 selects the count layer, other values select
   * the point layer.
   */
  private int currentLevel;
  private boolean addMarker = true;
  private final boolean isUseForSearch;
  private Marker roundMarker;
  /**
   * Area id sent with level 2 point requests; setSpace and search replace it.
   */
  private String currentCId = "33";
  private ImageView ibtn_description;
  /**
   * Set true by show() and false by hide().
   */
  private boolean isShowing;

  private String lastCityId = "";
  private String lastCityName = "";
  private String searchKey = "";

  /**
   * The no-argument Handler binds to the looper of the thread that builds the controller, so
   * markers are added there while their options are built on handlerThread. The two cases differ
   * only in the title. The bean stored as the marker object is what onMarkerClick and
   * getInfoWindow dispatch on. The try block means a message whose options are missing or unusable
   * is only logged and later messages still run.
   */
  @SuppressLint("HandlerLeak")
  private final Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_ADD_JUHE:
          try {
            Bundle b = msg.getData();
            Marker marker = aMap.addMarker((MarkerOptions) b.getParcelable("marker_options"));
            marker.setObject(msg.obj);
            marker.setTitle("juhe");
            markerList.add(marker);
          } catch (Exception e) {
            e.printStackTrace();
          }

          break;
        case MSG_ADD_POINT:
          try {
            Bundle b = msg.getData();
            Marker marker = aMap.addMarker((MarkerOptions) b.getParcelable("marker_options"));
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
  private Marker preMarker = null;

  private final MapActivity activity;
  private BaseYuanDialog baseYuanDialog;

  /**
   * Starts the worker thread that builds marker options; onDestroy quits it, and a controller used
   * after that has no running worker.
   */
  public SoilPointController(final Context context, final MapActivity activity) {
    super(context);
    isUseForSearch = false;
    this.activity = activity;
    markerList = new ArrayList<>();
    pollutionPoints = new ArrayList<>();
    countBeanList = new ArrayList<>();
    handlerThread = new HandlerThread("HandlerThread");
    handlerThread.start(); // 启动新Thread
    threadHandler = new Handler(handlerThread.getLooper()); // 创建工作线程Handler，并关联HandlerThread
  }

  @Override
  public View getView(final LayoutInflater inflater) {
    // The view is inflated once and cached, so later calls ignore the inflater; with no cached
    // view, a null inflater returns null without caching anything.
    if (rootView != null) {
      return rootView;
    }
    if (inflater == null) {
      return null;
    }
    rootView = inflater.inflate(R.layout.layout_air_map_point_bobao_controller, null);
    ibtn_description = rootView.findViewById(R.id.ibtn_description);
    ibtn_description.setImageResource(R.drawable.icon_map_description);
    ibtn_description.setOnClickListener(this);
    return rootView;
  }

  @Override
  public void onViewCreated(final View view) {
  }

  @Override
  public void show(final ViewGroup panel) {
    super.show(panel);
    isShowing = true;
    // Copies are taken so that the delayed runnable iterates over a fixed list while network
    // callbacks may still be appending to the cached ones.
    final List<LayerCountBean.CountBean> beans = new ArrayList<>(countBeanList);
    final List<ApiAirUtils.PollutionPoint> points = new ArrayList<>(pollutionPoints);
    // Level 3 replays the cached counts and any other level replays the cached points. Add
    // messages of the same kind still queued are removed first, so that the replay is the only
    // pending batch.
    if (currentLevel == 3) {
      threadHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          handler.removeMessages(MSG_ADD_JUHE);
          addMarkersJuHeToMap(beans);
        }
      }, 200);
    } else {
      threadHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          handler.removeMessages(MSG_ADD_POINT);
          addMarkerPointsToMap(points);
        }
      }, 200);
    }
  }

  @Override
  public void hide() {
    super.hide();
    isShowing = false;
    // Queued add messages are dropped so that no marker appears after the layer is hidden.
    handler.removeMessages(MSG_ADD_JUHE);
    handler.removeMessages(MSG_ADD_POINT);
    // Only the markers are removed; the cached lists stay so that show() can redraw them.
    super.clearMap();
    for (Marker marker : markerList) {
      marker.remove();
    }
    markerList.clear();
  }

  @Override
  public void setSpace(final Space space, final int level, final boolean isQu, final boolean isChina) {
    super.setSpace(space, level, isQu, isChina);
    if (space != null) {
      currentCId = space.getId();
      lastCityName = space.getName();
    }
    if (currentLevel != level || isQu) {
      addMarker = false;
      clearMap();
    }
    currentLevel = level;

    lastCityId = currentCId;
    // Level 3 loads the country-wide counts under id "0" once. Level 2 loads points for the space
    // id unless that id is already recorded. Any other level always fetches with "-1", and clears
    // the map first only when no info window is open, so an open window's marker survives.
    if (level == 3) {
      if (!loadedProvinceIds.contains("0")) {
        getBlueIndexPollutionJuHe(1, "0");
      }
    } else if (level == 2) {
      if (!loadedProvinceIds.contains(currentCId)) {
        getBlueIndexPollutionPoint(activity.currZoom, currentCId);
      }
    } else {
      if (preMarker == null) {
        clearMap();
      }
      getBlueIndexPollutionPoint(activity.currZoom, "-1");
    }
  }

  /**
   * The request covers the current visible bounds and sends the zoom truncated to an int, so 11.7
   * becomes 11.
   */
  private void getBlueIndexPollutionPoint(final float level, final String id) {
    PreferenceUtil.getUserId(activity);
    VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
    //获取可视区域、
    LatLng southwest = visibleRegion.latLngBounds.southwest;
    LatLng northeast = visibleRegion.latLngBounds.northeast;
    activity.showProgress();
    ApiAirUtils.GetSoilPollutionPoint(southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude, (int) level, searchKey, id, new BaseApi.INetCallback<List<ApiAirUtils.PollutionPoint>>() {
      @Override
      public void onSuccess(final String sign, final List<ApiAirUtils.PollutionPoint> pollutionPoints) {
        activity.cancelProgress();

        // An empty result for a non-empty search key shows the go-search dialog and draws nothing.
        if (!TextUtils.isEmpty(searchKey) && pollutionPoints.size() == 0) {
          setDialog();
          return;
        }
        // The marker style for the whole list is decided by its first element; an empty list
        // counts as not points and goes to the cluster path, which then draws nothing.
        boolean isPoint = pollutionPoints.size() > 0 && pollutionPoints.get(0).isPoint;
        // Only ids above 1 are recorded, so requests with "-1", "0" or "1" are repeated on every
        // call; a non-numeric id makes parseInt throw.
        if (Integer.parseInt(id) > 1) {
          loadedProvinceIds.add(id);
        }
        // Only single-site results are cached for show(); cluster results are drawn but not kept.
        if (isPoint) {
          SoilPointController.this.pollutionPoints.addAll(pollutionPoints);
        }
        threadHandler.post(new Runnable() {
          @Override
          public void run() {
            if (isPoint) {
              handler.sendEmptyMessage(4354);
              addMarkerPointsToMap(pollutionPoints);
            } else {
              addMarkerPointsJuHeToMap(pollutionPoints);
            }
          }
        });
      }

      @Override
      public void onFail(final String sign, final String msg) {
        activity.cancelProgress();
      }
    });
  }

  /**
   * One dialog instance is reused across calls. Confirming opens the company search when the user
   * is logged in and the login screen otherwise.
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
          Intent intent = new Intent(context, CompanySearchActivity.class);
          context.startActivity(intent);
        } else {
          Intent intent = new Intent(context, LoginActivity.class);
          context.startActivity(intent);
        }
      }
    });
    baseYuanDialog.show();
  }

  /**
   * 添加数据到地图
   */
  private void addMarkerPointsToMap(final List<ApiAirUtils.PollutionPoint> pollutionPoints) {
    // Runs on the worker thread. This snapshot of on-screen markers is taken once, and a point is
    // skipped when an existing marker has exactly the same latitude and longitude.
    final List<Marker> currentMapLabels = aMap.getMapScreenMarkers();
    getDimen(R.dimen.dp_5);
    final LayoutInflater from = LayoutInflater.from(context);
    for (int i = 0; i < pollutionPoints.size(); i++) {
      final ApiAirUtils.PollutionPoint itemBean = pollutionPoints.get(i);
      // A zero latitude or longitude is treated as missing and the point is not drawn.
      if (itemBean.latitude == 0 || itemBean.longitude == 0) {
        continue;
      }
      boolean canAddToMap = true;
      for (Marker label : currentMapLabels) {
        LatLng latLng = label.getPosition();
        if (latLng != null && latLng.latitude == itemBean.latitude && latLng.longitude == itemBean.longitude) {
          canAddToMap = false;
          break;
        }
      }
      if (canAddToMap) {
        // The icon number is kept within 1 to 11, with 9 used for anything else. A blank colour
        // defaults to 6, and 2 is folded into 1 and 4 into 3. Example: icon "12" with colour "4"
        // gives icon_blueindex_industry_9_3. A non-numeric icon or colour makes parseInt throw,
        // which ends the loop for the rest of the list.
        int level = Integer.parseInt(itemBean.icon);
        if (level > 11 || level < 1) {
          level = 9;
        }
        int status = 6;
        if (!TextUtils.isEmpty(itemBean.color)) {
          status = Integer.parseInt(itemBean.color);
        }
        if (status == 2) {
          status = 1;
        } else if (status == 4) {
          status = 3;
        }
        String imageName = "icon_blueindex_industry_" + level + "_" + status;
        // The drawable is looked up by its built name; 0 means no such resource, and the layout's
        // default image is then kept.
        int resid = getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
        View tvPollution = from.inflate(R.layout.tv_pollution_round_point, null);
        ImageView textView1 = tvPollution.findViewById(R.id.point_image);
        TextView textView = tvPollution.findViewById(R.id.point_text);
        if (resid != 0) {
          textView1.setImageResource(resid);
        }
        // The badge text is shown only when the point has a nonzero warning number.
        textView.setVisibility(itemBean.warningNumber != 0 ? View.VISIBLE : View.GONE);

        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(itemBean.latitude, itemBean.longitude)).icon(BitmapDescriptorFactory.fromView(tvPollution)).anchor(0.5f, 0.5f);

        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putParcelable("marker_options", markerOptions);
        message.what = MSG_ADD_POINT;
        message.obj = itemBean;
        message.setData(data);
        handler.sendMessage(message);
      }
    }
  }

  /**
   * Draws each result as a circle at least 50dp wide and high, labelled with its count, and queues
   * it as a count marker whose object is the point bean.
   */
  private void addMarkerPointsJuHeToMap(final List<ApiAirUtils.PollutionPoint> pollutionPoints) {
    for (int i = 0; i < pollutionPoints.size(); i++) {
      final ApiAirUtils.PollutionPoint stationBean = pollutionPoints.get(i);
      if (stationBean.latitude == 0 || stationBean.longitude == 0) {
        continue;
      }
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.position(new LatLng(stationBean.latitude, stationBean.longitude));

      MapJuheView mapJuheView = new MapJuheView(getContext());
      mapJuheView.setMinWidth(getDimen(R.dimen.dp_50));
      mapJuheView.setMinHeight(getDimen(R.dimen.dp_50));

      mapJuheView.setText(stationBean.count + "");
      markerOption.icon(BitmapDescriptorFactory.fromView(mapJuheView));
      markerOption.anchor(0.5F, 0.5F);

      Message message = Message.obtain();
      Bundle data = new Bundle();
      data.putParcelable("marker_options", markerOption);
      message.what = MSG_ADD_JUHE;
      message.obj = stationBean;
      message.setData(data);
      handler.sendMessage(message);
    }
  }

  /**
   * Worker thread whose Handler builds marker options off the handler's thread.
   */
  private final HandlerThread handlerThread;

  private final Handler threadHandler;

  /**
   * On success the id is recorded before drawing, and the list is cached so that show() can redraw
   * it; a failure only hides the progress indicator.
   */
  private void getBlueIndexPollutionJuHe(int areaType, final String id) {
    activity.showProgress();
    ApiAirUtils.GetSoilPollutionJuHe(areaType, Integer.parseInt(id), new BaseApi.INetCallback<LayerCountBean>() {
      @Override
      public void onSuccess(final String sign, final LayerCountBean layerCountBean) {
        activity.cancelProgress();
        loadedProvinceIds.add(id);
        countBeanList.addAll(layerCountBean.list);
        threadHandler.post(new Runnable() {
          @Override
          public void run() {
            addMarkersJuHeToMap(layerCountBean.list);
          }
        });
      }

      @Override
      public void onFail(final String sign, final String msg) {
        activity.cancelProgress();
      }
    });
  }

  private void addMarkersJuHeToMap(final List<LayerCountBean.CountBean> list) {
    for (int i = 0; i < list.size(); i++) {
      LayerCountBean.CountBean bean = list.get(i);
      if (bean.getLat() == 0 || bean.getLng() == 0) {
        continue;
      }
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.position(new LatLng(bean.getLat(), bean.getLng()));

      //创建圆形区域标识
      View view = LayoutInflater.from(context).inflate(R.layout.layout_map_round_jvhe, null);
      TextView city_tv = view.findViewById(R.id.id_round_city);
      // The area name goes on the first line and the count on the second, in bold enlarged white
      // text rendered through Html.fromHtml.
      String content = bean.getName() + "<br><font color=#ffffff><b><big>" + bean.getCount() + "</big></b></font>";
      city_tv.setText(Html.fromHtml(content));

      markerOption.icon(BitmapDescriptorFactory.fromView(view));
      markerOption.anchor(0.5F, 0.5F);

      Message message = Message.obtain();
      Bundle data = new Bundle();
      data.putParcelable("marker_options", markerOption);
      message.what = MSG_ADD_JUHE;
      message.obj = bean;
      message.setData(data);
      handler.sendMessage(message);
    }
  }

  @Override
  public boolean onMarkerClick(final Marker marker) {
    LatLng latLng = marker.getPosition();
    Object object = marker.getObject();
    if (object == null) {
      return false;
    }
    float zoomLevel = MIN_ZOOM;
    if (object instanceof LayerCountBean.CountBean) {
      if (currentLevel == 3) {
        zoomLevel = ZoomLevelRound.PROVINCE.start;
      } else if (currentLevel == 2) {
        zoomLevel = ZoomLevelRound.CITY.start;
      }
      aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    } else if (object instanceof ApiAirUtils.PollutionPoint) {
      ApiAirUtils.PollutionPoint stationBean = (ApiAirUtils.PollutionPoint) object;
      // For a single site, the marker is remembered and isShow is set so that the next onMapClick
      // leaves the window open once.
      if (stationBean.isPoint) {
        preMarker = marker;
        marker.showInfoWindow();
        isShow = true;
        return false;
      } else {
        // The current zoom plus 1.5 is used, so the camera zooms in on the cluster.
        zoomLevel = activity.currZoom + 1.5f;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
      }
    }
    return true;
  }

  /**
   * Set by a point-marker tap and reset by every onMapClick.
   */
  private boolean isShow = false;

  /**
   * Fetches the company detail for the id and opens the detail screen with that id and the tapped
   * coordinates, using request code 4354; a null bean or a failure opens nothing.
   */
  private void getData(String id, double latitude, double longitude) {
    Get_IndustryDetailApi get_industryDetailApi = new Get_IndustryDetailApi(PreferenceUtil.getUserId(context), id, "0", "0", "");
    get_industryDetailApi.setCallback(new BaseApi.INetCallback<CompanyDetailBean>() {
      @Override
      public void onSuccess(final String sign, final CompanyDetailBean companyDetailBean) {
        if (companyDetailBean == null) {
          return;
        }
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", companyDetailBean.getId());
        bundle.putString("ise", "1");
        bundle.putString("hc", "");
        bundle.getBoolean("ismessage", false);
        intent.putExtra("bundle", bundle);
        intent.putExtra("ismessage", false);
        intent.putExtra("lat", latitude);
        intent.putExtra("lon", longitude);
        activity.startActivityForResult(intent, 4354); // 进入监控详情页面
      }

      @Override
      public void onFail(final String sign, final String msg) {
      }
    });
    get_industryDetailApi.execute();
  }

  /**
   * Ids whose data has already been fetched; clearMap and onDestroy empty it.
   */
  private final Set<String> loadedProvinceIds = new HashSet<>();

  private final List<Marker> markerList;
  private final List<ApiAirUtils.PollutionPoint> pollutionPoints;
  private final List<LayerCountBean.CountBean> countBeanList;

  @Override
  public View getInfoWindow(final Marker marker) {
    Object object = marker.getObject();
    if (object instanceof ApiAirUtils.PollutionPoint) {
      final ApiAirUtils.PollutionPoint item = (ApiAirUtils.PollutionPoint) marker.getObject();
      if (!item.isPoint) {
        return null;
      }
      final View view = LayoutInflater.from(context).inflate(R.layout.pop_blue_index_industry, null);
      final TextView title = view.findViewById(R.id.tv_title);
      final TextView newRecord = view.findViewById(R.id.tv_new_record);
      final TextView totalRecord = view.findViewById(R.id.tv_record_count);
      final TextView btn = view.findViewById(R.id.btn_xiangqing);
      final ImageView levelImg = view.findViewById(R.id.id_level_img);
      view.findViewById(R.id.ibtn_close).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          marker.hideInfoWindow();
          preMarker = null;
        }
      });
      ApiAirUtils.GetBlueIndexPollutionPointInfo(item.id, new BaseApi.INetCallback<ApiAirUtils.PollutionInfo>() {
        @Override
        public void onSuccess(final String sign, final ApiAirUtils.PollutionInfo itemBeanArrayList) {
          title.setText(itemBeanArrayList.name);
          String level = itemBeanArrayList.level;
          // An empty level or "-" hides the badge. The red, yellow and blue sign strings map to
          // the d, c and b drawables, and any other value maps to a.
          if (TextUtils.isEmpty(level) || TextUtils.equals(level, "-")) {
            levelImg.setVisibility(View.GONE);
          } else {
            levelImg.setVisibility(View.VISIBLE);
            if (TextUtils.equals(level, context.getString(R.string.red_sign))) {
              levelImg.setImageResource(R.drawable.d);
            } else if (TextUtils.equals(level, context.getString(R.string.yellow_sign))) {
              levelImg.setImageResource(R.drawable.c);
            } else if (TextUtils.equals(level, context.getString(R.string.blue_sign))) {
              levelImg.setImageResource(R.drawable.b);
            } else {
              levelImg.setImageResource(R.drawable.a);
            }

          }

          totalRecord.setText(itemBeanArrayList.recordYear);
          newRecord.setText(String.valueOf(itemBeanArrayList.recordCount));

          btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              getData(itemBeanArrayList.id, item.latitude, item.longitude);
            }
          });
        }

        @Override
        public void onFail(final String sign, final String msg) {
        }
      });
      return view;
    }
    return null;
  }

  @Override
  public void onMapClick(final LatLng latLng) {
    super.onMapClick(latLng);
    // A map click normally closes the open info window, but a click that follows a point-marker
    // tap leaves it open; isShow is cleared either way.
    if (!isShow) {
      if (preMarker != null) { // 当前有点信息窗
        preMarker.hideInfoWindow();
        preMarker = null;
      }
    }
    isShow = false;
  }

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

  @Override
  public void onDestroy() {
    super.onDestroy();
    loadedProvinceIds.clear();
    // From API 18 quitSafely still runs messages already due before stopping, while quit drops
    // every pending message.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      handlerThread.quitSafely();
    } else {
      handlerThread.quit();
    }
  }

  /**
   * 搜索小蓝点
   *
   * @param cityId     cityId
   * @param searchKey  搜索的word
   * @param cityLatLng cityLatLng
   */
  public void search(final String cityId, final String searchKey, final LatLng cityLatLng) {
    // Sets the key and area, then clears all markers, caches and loaded ids. An empty key goes
    // back to level 1, reconnects the activity's camera and load listeners and moves to zoom 10. A
    // non-empty key switches to level 3, disconnects those listeners so camera moves do not reach
    // the activity, moves to zoom 5 and requests points with id "0".
    this.currentCId = cityId;
    this.searchKey = searchKey;
    clearMap();
    lastCityId = "";
    handler.sendEmptyMessageDelayed(MSG_ADD_JUHE, 200);
    if (TextUtils.isEmpty(searchKey)) {
      currentLevel = 1;
      aMap.setOnCameraChangeListener(activity);
      aMap.setOnMapLoadedListener(activity);
      aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cityLatLng, 10));
    } else {
      currentLevel = 3;
      aMap.setOnCameraChangeListener(null);
      aMap.setOnMapLoadedListener(null);
      aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cityLatLng, 5));
      getBlueIndexPollutionPoint(activity.currZoom, "0");
    }
  }

  @Override
  public void setSearchKey(final String key) {
    this.searchKey = key;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Opens the help page in the in-app browser, choosing the English or Chinese variant from
      // the app language and taking the title from a string resource.
      case R.id.ibtn_description:
        Intent intent = new Intent(context, BrowserActivity.class);
        if (App.getInstance().isNonChineseLanguage()) {
          intent.putExtra("url", "https://app.example/apphelp/explain/explain.html?type=1&language=en");
        } else {
          intent.putExtra("url", "https://app.example/apphelp/explain/explain.html?type=1&language=ch");
        }
        intent.putExtra("title", context.getString(R.string.environmental_credit_description));
        context.startActivity(intent);
        break;
    }
  }
}
