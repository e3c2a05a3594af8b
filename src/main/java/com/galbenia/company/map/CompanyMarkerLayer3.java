/*
 * Draws company data on an AMap map as a layer that switches mode by zoomLevelType: area count
 * bubbles at level 3, and company points or clusters fetched for a space or the visible region at
 * other levels. Network callbacks post results to workerThread, which inflates each marker view
 * and converts it to a bitmap, then sends the MarkerOptions to messageHandler; messageHandler adds
 * the marker to the map and records it in markers. layerCounts and pendingPoints cache fetched
 * data under their own locks so show2 can rebuild markers after hide, and loadedKeys stops
 * updateSpace from fetching a key twice. clearOverlays resets markers, both caches and loadedKeys
 * together. Station markers open an info window that InfoWindowDataCallback fills asynchronously,
 * and its navigate button leads back to fetchCompanyDetail.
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
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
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
import com.galbenia.company.view.MapJuheView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.api.CompanyDetailApi;

import app.util.AppPrefs;

public class CompanyMarkerLayer3 extends MapLayer implements View.OnClickListener {
   public final boolean enabled = false;
   public String spaceId = "33";
   public String lastSpaceId = "";
   public String spaceName = "";
   public String keyword = "";
   /**
    * Set true by show2 and false by hide.
    */
   public boolean shown = false;
   public boolean refreshNeeded = true;
   public Marker selectedMarker = null;
   /**
    * Set by a station marker click so the next onMapClick leaves the newly opened info window up;
    * onMapClick resets it after one use.
    */
   public boolean skipHideInfoWindow = false;
   public ImageView helpButton;
   /**
    * Selects which data updateSpace loads: 3 loads area counts, 2 loads points for spaceId, and
    * any other value loads points for the visible region. moveToSpace sets 1 or 3.
    */
   public int zoomLevelType;
   /**
    * Every marker messageHandler has added; clearOverlays removes them from the map and empties
    * this list.
    */
   public final List<Marker> markers;
   /**
    * Station points from the last station result, kept so show2 can redraw them; guarded by its
    * own monitor because the worker thread reads it.
    */
   public final List<MapApi.MonitorPoint> pendingPoints;
   /**
    * Area counts from loadLayerCounts, kept so show2 can redraw them at level 3; guarded by its
    * own monitor.
    */
   public final List<LayerCountBean.CountBean> layerCounts;
   public final MapActivity activity;
   /**
    * The thread on which marker views are inflated and turned into bitmaps before being handed to
    * messageHandler.
    */
   public final HandlerThread workerThread;
   public final Handler workerHandler;
   public CommitDialog loginDialog;
   /**
    * Bound to the Looper of the thread that constructs the layer, since it uses the no-argument
    * Handler constructor. Message 1 adds a count or cluster marker titled "juhe", message 2 a
    * company point titled "point"; each attaches msg.obj to the marker so click and info window
    * handlers can read it back. Any exception is printed and the message dropped.
    */
   @SuppressLint("HandlerLeak")
   public final Handler messageHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         switch (msg.what) {
            case 1:
               try {
                  Bundle data = msg.getData();
                  Marker marker = map.addMarker((MarkerOptions) data.getParcelable("marker_options"));
                  marker.setObject(msg.obj);
                  marker.setTitle("juhe");
                  markers.add(marker);
                  break;
               } catch (Exception e) {
                  e.printStackTrace();
                  break;
               }
            case 2:
               try {
                  Bundle data = msg.getData();
                  Marker marker = map.addMarker((MarkerOptions) data.getParcelable("marker_options"));
                  marker.setObject(msg.obj);
                  marker.setTitle("point");
                  markers.add(marker);
               } catch (Exception e) {
                  e.printStackTrace();
               }
         }

         super.handleMessage(msg);
      }
   };
   /**
    * Keys whose data has already been fetched: "0" after area counts, or a space key above 1 after
    * a points load. updateSpace consults it before fetching again.
    */
   public final Set<String> loadedKeys = new HashSet();

   public CompanyMarkerLayer3(Context context, MapActivity activity) {
      super(context);
      this.activity = activity;
      this.markers = new ArrayList<>();
      this.pendingPoints = new ArrayList<>();
      this.layerCounts = new ArrayList<>();
      // start() must run before getLooper(), which returns null for a thread that has not been
      // started.
      this.workerThread = new HandlerThread("HandlerThread");
      this.workerThread.start();
      this.workerHandler = new Handler(this.workerThread.getLooper());
   }

   /**
    * Runs on workerThread; queues one count bubble per entry as message 1. Entries with a zero
    * latitude or a zero longitude are skipped.
    */
   public final void addLayerCountMarkers(List<LayerCountBean.CountBean> counts) {
      for (int i = 0; i < counts.size(); i++) {
         LayerCountBean.CountBean count = counts.get(i);
         if (count.getLat() != 0.0D && count.getLng() != 0.0D) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(count.getLat(), count.getLng()));
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.map_marker_2, null);
            ((TextView) view.findViewById(R.id.text)).setText(Html.fromHtml(count.getName() + "<br>" + "<font color=#ffffff><b><big>" + count.getCount() + "</big></b></font>"));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
            options.icon(icon);
            options.anchor(0.5F, 0.5F);
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", options);
            message.what = 1;
            message.obj = count;
            message.setData(bundle);
            this.messageHandler.sendMessage(message);
         }
      }
   }

   /**
    * Runs on workerThread; builds one icon marker per point and queues it as message 2.
    */
   public final void addPointMarkers(List<MapApi.MonitorPoint> points) {
      // The on-screen markers are read once, before the loop, and used to skip points already
      // drawn at the same coordinates.
      List screenMarkers = this.map.getMapScreenMarkers();
      this.getDimension(R.dimen.marker_width);
      LayoutInflater inflater = LayoutInflater.from(this.context);

      for (int i = 0; i < points.size(); i++) {
         MapApi.MonitorPoint point = points.get(i);
         if (point.lat != 0.0D && point.lng != 0.0D) {
            // skip points that already have a marker on screen
            boolean isNew = true;
            Iterator iterator = screenMarkers.iterator();

            while (iterator.hasNext()) {
               LatLng position = ((Marker) iterator.next()).getPosition();
               // Uses exact double equality, so a point counts as drawn only when both coordinates
               // match a marker position exactly.
               if (position != null && position.latitude == point.lat && position.longitude == point.lng) {
                  isNew = false;
                  break;
               }
            }

            if (isNew) {
               // point.value must parse as an integer, otherwise NumberFormatException is thrown;
               // values outside 1..11 use 9, so "14" becomes 9.
               int industry = Integer.parseInt(point.value);
               if (industry > 11 || industry < 1) {
                  industry = 9;
               }

               int level;
               // An empty extra uses level 6. Level 2 is mapped to 1 and 4 to 3, so extra "4"
               // picks the same icon as "3".
               if (TextUtils.isEmpty(point.extra)) {
                  level = 6;
               } else {
                  level = Integer.parseInt(point.extra);
               }

               if (level == 2) {
                  level = 1;
               } else if (level == 4) {
                  level = 3;
               }

               // For example value "3" with extra "4" gives icon_blueindex_industry_3_3.
               String iconName = "icon_blueindex_industry_" + industry + "_" + level;
               int iconId = this.getResources().getIdentifier(iconName, "drawable", this.getContext().getPackageName());
               View view = inflater.inflate(R.layout.map_marker_node, null);
               ImageView shapeView = (ImageView) view.findViewById(R.id.shape);
               TextView scoreView = (TextView) view.findViewById(R.id.score);
               // getIdentifier returns 0 when no drawable has that name, in which case the
               // layout's default image is kept.
               if (iconId != 0) {
                  shapeView.setImageResource(iconId);
               }

               // 8 is View.GONE and 0 is View.VISIBLE, so the score view shows only when sortIndex
               // is non-zero.
               if (point.sortIndex == 0) {
                  scoreView.setVisibility(8);
               } else {
                  scoreView.setVisibility(0);
               }

               MarkerOptions options = (new MarkerOptions()).position(new LatLng(point.lat, point.lng)).icon(BitmapDescriptorFactory.fromView(view)).setInfoWindowOffset(0, 20).anchor(0.5F, 0.5F);
               Message message = Message.obtain();
               Bundle bundle = new Bundle();
               bundle.putParcelable("marker_options", options);
               message.what = 2;
               message.obj = point;
               message.setData(bundle);
               this.messageHandler.sendMessage(message);
            }
         }
      }

   }

   /**
    * Runs on workerThread for results that are not stations; each point becomes a round
    * MapJuheView labelled with its typeId and is queued as message 1, the same as count bubbles.
    */
   public final void addJuheMarkers(List<MapApi.MonitorPoint> points) {
      for (int i = 0; i < points.size(); i++) {
         MapApi.MonitorPoint point = points.get(i);
         if (point.lat != 0.0D && point.lng != 0.0D) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(point.lat, point.lng));
            TextView view = new MapJuheView(this.getContext());
            view.setMinWidth(this.getDimension(R.dimen.map_juhe2_marker_width));
            view.setMinHeight(this.getDimension(R.dimen.map_juhe2_marker_width));
            view.setText(point.typeId + "");
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
            options.icon(icon);
            options.anchor(0.5F, 0.5F);
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putParcelable("marker_options", options);
            message.what = 1;
            message.obj = point;
            message.setData(bundle);
            this.messageHandler.sendMessage(message);
         }
      }

   }

   /**
    * key must be a numeric string because it is parsed with Integer.parseInt before the request is
    * sent.
    */
   public final void loadLayerCounts(final int type, final String key) {
      this.activity.showProgress();
      MapApi.getLayerCountsV2(type, Integer.parseInt(key), new BaseApi.Callback<LayerCountBean>() {
         @Override
         public void onError(String code, String message) {
            CompanyMarkerLayer3.this.activity.cancelProgress();
         }

         @Override
         public void onSuccess(String code, final LayerCountBean bean) {
            CompanyMarkerLayer3.this.activity.cancelProgress();
            // key is recorded only on success, so a failed request is retried the next time
            // updateSpace runs for level 3.
            CompanyMarkerLayer3.this.loadedKeys.add(key);
            synchronized (CompanyMarkerLayer3.this.layerCounts) {
               CompanyMarkerLayer3.this.layerCounts.addAll(bean.list);
            }
            CompanyMarkerLayer3.this.workerHandler.post(new Runnable() {
               public void run() {
                  addLayerCountMarkers(bean.list);
               }
            });
         }
      });
   }

   /**
    * Requests points inside the current visible region, given by its south-west and north-east
    * corners, for the current keyword and key.
    */
   public final void loadCompanyPoints(float zoom, final String key) {
      AppPrefs.getUid(this.activity);
      VisibleRegion visibleRegion = this.map.getProjection().getVisibleRegion();
      LatLngBounds bounds = visibleRegion.latLngBounds;
      LatLng southwest = bounds.southwest;
      LatLng northeast = bounds.northeast;
      this.activity.showProgress();
      // The zoom is truncated to an int, so 10.7 is sent as 10.
      MapApi.getPointsInArea(southwest.latitude, southwest.longitude, northeast.latitude, northeast.longitude, (int) zoom, this.keyword, key, new BaseApi.Callback<List<MapApi.MonitorPoint>>() {
         @Override
         public void onError(String code, String message) {
            CompanyMarkerLayer3.this.activity.cancelProgress();
         }

         @Override
         public void onSuccess(String code, final List<MapApi.MonitorPoint> points) {
            CompanyMarkerLayer3.this.activity.cancelProgress();
            // A keyword search with no results shows the login prompt and draws nothing.
            if (!TextUtils.isEmpty(CompanyMarkerLayer3.this.keyword) && points.size() == 0) {
               showLoginPrompt();
            } else {
               // Only the first point decides the marker style for the whole list; an empty list
               // takes the cluster path and adds nothing.
               boolean isStationList = points.size() > 0 && points.get(0).isStation;
               // Keys "-1", "0" and "1" are never recorded here, so loads with them are repeated
               // on every call.
               if (Integer.parseInt(key) > 1) {
                  CompanyMarkerLayer3.this.loadedKeys.add(key);
               }

               final boolean showPoints = isStationList;
               CompanyMarkerLayer3.this.workerHandler.post(new Runnable() {
                  public void run() {
                     if (showPoints) {
                        CompanyMarkerLayer3.this.messageHandler.sendEmptyMessage(4354);
                        // Only station results are cached, so show2 can redraw point markers but
                        // not cluster markers.
                        synchronized (CompanyMarkerLayer3.this.pendingPoints) {
                           CompanyMarkerLayer3.this.pendingPoints.addAll(points);
                        }
                        addPointMarkers(points);
                     } else {
                        addJuheMarkers(points);
                     }

                  }
               });
            }
         }
      });
   }

   /**
    * Requests the company record and, on success, opens CompanyDetailActivity with its id and the
    * map coordinates; errors are ignored.
    */
   public final void fetchCompanyDetail(String companyId, final double lat, final double lon) {
      BaseApi<CompanyDetailBean> request = new CompanyDetailApi(AppPrefs.getUid(this.context), companyId, "0", "0", "");
      request.setCallback(new BaseApi.Callback<CompanyDetailBean>() {
         @Override
         public void onError(String code, String message) {
         }

         @Override
         public void onSuccess(String code, CompanyDetailBean bean) {
            if (bean != null) {
               Intent intent = new Intent(CompanyMarkerLayer3.this.context, CompanyDetailActivity.class);
               Bundle bundle = new Bundle();
               bundle.putString("id", bean.getId());
               bundle.putString("ise", "1");
               bundle.putString("hc", "");
               bundle.putBoolean("ismessage", false);
               intent.putExtra("bundle", bundle);
               intent.putExtra("ismessage", false);
               intent.putExtra("lat", lat);
               intent.putExtra("lon", lon);
               // The activity result arrives with request code 4354.
               CompanyMarkerLayer3.this.activity.startActivityForResult(intent, 4354);
            }

         }
      });
      request.send();
   }

   /**
    * Clears the layer and moves the camera to target. Without a keyword, loading is left to the
    * activity's camera and map-loaded callbacks at zoom 10; with a keyword, those callbacks are
    * detached and the search result is loaded directly at zoom 5.
    */
   public void moveToSpace(String spaceId, String keyword, LatLng target) {
      this.spaceId = spaceId;
      this.keyword = keyword;
      this.clearOverlays();
      // Resetting lastSpaceId means the next updateSpace treats its space as new.
      this.lastSpaceId = "";
      this.messageHandler.sendEmptyMessageDelayed(1, 200L);
      if (TextUtils.isEmpty(this.keyword)) {
         this.zoomLevelType = 1;
         this.map.setOnCameraChangeListener(this.activity);
         this.map.setOnMapLoadedListener(this.activity);
         this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 10.0F));
      } else {
         this.zoomLevelType = 3;
         // Detaching the activity's listeners stops camera moves from being reported to it while a
         // keyword result is on the map.
         this.map.setOnCameraChangeListener(null);
         this.map.setOnMapLoadedListener(null);
         this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 5.0F));
         this.loadCompanyPoints(this.activity.currZoom, "0");
      }

   }

   /**
    * Creates the dialog once and reuses it; confirming opens the company search when logged in and
    * the login screen otherwise.
    */
   public final void showLoginPrompt() {
      if (this.loginDialog == null) {
         this.loginDialog = new CommitDialog(this.context);
      }

      this.loginDialog.setMessage(this.getString2(R.string.map_message_login_prompt));
      this.loginDialog.setCommitText(this.getString2(R.string.index_login));
      this.loginDialog.setListener(new CommitDialog.CommitListener() {
         @Override
         public void commit() {
            CompanyMarkerLayer3.this.loginDialog.dismiss();
            if (AppPrefs.isLogin(CompanyMarkerLayer3.this.context)) {
               CompanyMarkerLayer3.this.context.startActivity(new Intent(CompanyMarkerLayer3.this.context, CompanySearchActivity.class));
            } else {
               CompanyMarkerLayer3.this.context.startActivity(new Intent(CompanyMarkerLayer3.this.context, LoginActivity.class));
            }

         }

         @Override
         public void dismiss() {
            CompanyMarkerLayer3.this.loginDialog.dismiss();
         }
      });
      this.loginDialog.show();
   }

   @Override
   public View createView(LayoutInflater inflater) {
      // Returns the cached view when it exists; without a cached view and without an inflater
      // there is nothing to build, so null is returned.
      if (this.rootView != null) {
         return this.rootView;
      } else if (inflater == null) {
         return null;
      } else {
         this.rootView = inflater.inflate(R.layout.sublayer_station_layout, null);
         this.helpButton = (ImageView) this.rootView.findViewById(R.id.help_button);
         this.helpButton.setImageResource(R.drawable.v_icon_information_nor);
         this.helpButton.setOnClickListener(this);
         return this.rootView;
      }
   }

   @Override
   public void clearOverlays() {
      super.clearOverlays();
      Iterator iterator = this.markers.iterator();

      while (iterator.hasNext()) {
         ((Marker) iterator.next()).remove();
      }

      this.markers.clear();
      synchronized (this.pendingPoints) {
         this.pendingPoints.clear();
      }
      synchronized (this.layerCounts) {
         this.layerCounts.clear();
      }
      this.loadedKeys.clear();
   }

   @Override
   public View getInfoContents(final Marker marker) {
      if (marker.getObject() instanceof MapApi.MonitorPoint) {
         MapApi.MonitorPoint point = (MapApi.MonitorPoint) marker.getObject();
         if (!point.isStation) {
            return null;
         } else {
            View view = LayoutInflater.from(this.context).inflate(R.layout.infowindow_station, null);
            TextView nameView = (TextView) view.findViewById(R.id.name);
            TextView codeView = (TextView) view.findViewById(R.id.code);
            TextView yearView = (TextView) view.findViewById(R.id.lastyear);
            TextView navigateView = (TextView) view.findViewById(R.id.navigate);
            ImageView colorIcon = (ImageView) view.findViewById(R.id.icon_color);
            View closeButton = view.findViewById(R.id.close);
            closeButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // Closing also clears selectedMarker so a later map click does not try to hide
                  // the window again.
                  marker.hideInfoWindow();
                  selectedMarker = null;
               }
            });
            MapApi.getCompanyDetail(point.name, new InfoWindowDataCallback(this, nameView, colorIcon, yearView, codeView, navigateView, point));
            return view;
         }
      } else {
         return null;
      }
   }

   @Override
   public void hide() {
      super.hide();
      this.shown = false;
      this.messageHandler.removeMessages(1);
      this.messageHandler.removeMessages(2);
      this.clearOverlays();
   }

   @Override
   public void onMapClick(LatLng position) {
      super.onMapClick(position);
      if (!this.skipHideInfoWindow && this.selectedMarker != null) {
         this.selectedMarker.hideInfoWindow();
         this.selectedMarker = null;
      }

      this.skipHideInfoWindow = false;
   }

   @Override
   public boolean onMarkerClick(Marker marker) {
      LatLng position = marker.getPosition();
      Object object = marker.getObject();
      if (object == null) {
         return false;
      } else {
         float zoom;
         if (object instanceof LayerCountBean.CountBean) {
            // The zoom target depends on the current mode: the province start at level 3, the city
            // start at level 2, and 10.5 otherwise.
            if (this.zoomLevelType == 3) {
               zoom = ZoomLevelRound.PROVINCE.start;
            } else if (this.zoomLevelType == 2) {
               zoom = ZoomLevelRound.CITY.start;
            } else {
               zoom = 10.5F;
            }

            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
         } else if (object instanceof MapApi.MonitorPoint) {
            MapApi.MonitorPoint point = (MapApi.MonitorPoint) object;
            if (point.isStation) {
               this.selectedMarker = marker;
               marker.showInfoWindow();
               this.skipHideInfoWindow = true;
               return false;
            }

            // Zooms one and a half steps past the current zoom, e.g. zoom 8 goes to 9.5.
            zoom = this.activity.currZoom + 1.5F;
            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
         }

         return true;
      }
   }

   @Override
   public void setKeyword(String keyword) {
      this.keyword = keyword;
   }

   @Override
   public void updateSpace(Space space, int level, boolean forceClear, boolean changed) {
      super.updateSpace(space, level, forceClear, changed);
      if (space != null) {
         this.spaceId = space.getId();
         this.spaceName = space.getName();
      }

      // For example, going from level 3 to level 2 clears the count bubbles before points for the
      // space are fetched.
      if (this.zoomLevelType != level || forceClear) {
         this.refreshNeeded = false;
         this.clearOverlays();
      }

      this.zoomLevelType = level;
      this.lastSpaceId = this.spaceId;
      // Level 3 loads only when "0" isn't in loadedKeys, level 2 only when spaceId isn't. Any other level reloads with
      // "-1" every time and keeps the markers while one is selected, so its info window stays
      // open.
      if (level == 3) {
         if (!this.loadedKeys.contains("0")) {
            this.loadLayerCounts(1, "0");
         }
      } else if (level == 2) {
         if (!this.loadedKeys.contains(this.spaceId)) {
            this.loadCompanyPoints(this.activity.currZoom, this.spaceId);
         }
      } else {
         if (this.selectedMarker == null) {
            this.clearOverlays();
         }

         this.loadCompanyPoints(this.activity.currZoom, "-1");
      }

   }

   @Override
   public void onClick(View view) {
      // Opens the help page in English when the app runs in a non-Chinese language and in Chinese
      // otherwise.
      if (view.getId() == R.id.help_button) {
         Intent intent = new Intent(this.context, BrowserActivity.class);
         if (App.getInstance().isNonChineseLanguage()) {
            intent.putExtra("url", "https://help.example/apphelp/explain/explain.html?type=1&language=en");
         } else {
            intent.putExtra("url", "https://help.example/apphelp/explain/explain.html?type=1&language=ch");
         }
         intent.putExtra("title", this.context.getString(R.string.company_map_title));
         this.context.startActivity(intent);
      }

   }

   @Override
   public void show2(ViewGroup container) {
      super.show2(container);
      this.shown = true;
      if (this.zoomLevelType == 3) {
         this.workerHandler.postDelayed(new Runnable() {
            public void run() {
               CompanyMarkerLayer3.this.messageHandler.removeMessages(1);
               List<LayerCountBean.CountBean> counts;
               synchronized (layerCounts) {
                  counts = new ArrayList<>(layerCounts);
               }
               addLayerCountMarkers(counts);
            }
         }, 200L);
      } else {
         this.workerHandler.postDelayed(new Runnable() {
            public void run() {
               CompanyMarkerLayer3.this.messageHandler.removeMessages(2);
               List<MapApi.MonitorPoint> points;
               synchronized (pendingPoints) {
                  points = new ArrayList<>(pendingPoints);
               }
               addPointMarkers(points);
            }
         }, 200L);
      }

   }
}
