/*
 * Shows a summary panel for one water point. bindPoint stores the point, sets its name, reveals
 * the rows that match its type and then requests the point's detail by id. The success callback
 * fills four text views from the response and colours the category by its level. The detail button
 * is handled here and opens the detail screen for any type, while the navigate button is left to
 * the caller.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.http.BaseApi;

import app.api.MemberIdApi;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AirUtils;

public class WaterPointSummaryView implements View.OnClickListener {
  public Context context;
  public View rootView;
  public LinearLayout surfaceRow;
  public LinearLayout offshoreRow;
  public LinearLayout drinkingRowA;
  public LinearLayout drinkingRowB;
  public ImageButton actionButton;
  public TextView detailButton;
  public TextView nameText;
  public TextView typeText;
  public TextView categoryText;
  public TextView timeText;
  public TextView levelText;

  /**
   * The navigate button gets its listener from setActionListener.
   */
  public WaterPointSummaryView(Context context) {
    this.context = context;
    // Inflated without a parent, so callers place it through getView.
    rootView = LayoutInflater.from(context).inflate(R.layout.water_point_summary, null);
    actionButton = (ImageButton) rootView.findViewById(R.id.imgBtn_navigate);
    detailButton = (TextView) rootView.findViewById(R.id.tv_water_details);
    nameText = (TextView) rootView.findViewById(R.id.tv_name);
    typeText = (TextView) rootView.findViewById(R.id.tv_type);
    categoryText = (TextView) rootView.findViewById(R.id.tv_catagory);
    timeText = (TextView) rootView.findViewById(R.id.tv_renew_info);
    levelText = (TextView) rootView.findViewById(R.id.tv_level);
    surfaceRow = (LinearLayout) rootView.findViewById(R.id.ll_surface_row);
    offshoreRow = (LinearLayout) rootView.findViewById(R.id.ll_offshore_row);
    drinkingRowA = (LinearLayout) rootView.findViewById(R.id.ll_drinking_row_a);
    drinkingRowB = (LinearLayout) rootView.findViewById(R.id.ll_drinking_row_b);
    detailButton.setOnClickListener(this);
  }

  public View getView() {
    return rootView;
  }

  /**
   * Stays null after bindPoint(null); onClick reads it when the detail button is tapped.
   */
  public WaterPointBean.PointWaterBean waterPoint;

  public final void loadPointDetail(int pointId) {
    BaseApi<String> bean = new MemberIdApi(String.valueOf(pointId));
    bean.setCallback(new BaseApi.AbstractCallback<String>() {
      @Override
      public void onSuccess(String tag, String response) {
        try {
          // Only a malformed response reaches the catch, since every field below is read with
          // optString.
          JSONObject object = new JSONObject(response);
          levelText.setText(object.optString("LX"));
          typeText.setText(object.optString("V"));
          String level = object.optString("L");
          if (!TextUtils.isEmpty(level)) {
            // The 类 suffix is stripped before colouring. For example, II类 becomes II, is coloured
            // by AirUtils.getLevelColor("II") and is shown as II followed by the level_water
            // string.
            level = level.replace("类", "");
          }
          categoryText.setBackgroundColor(AirUtils.getLevelColor(level));
          categoryText.setText(level + context.getResources().getString(R.string.level_water));
          timeText.setText(object.optString("T"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(String tag, String message) {
      }
    });
    bean.send();
  }

  public void setActionListener(View.OnClickListener listener) {
    actionButton.setOnClickListener(listener);
  }

  public void bindPoint(WaterPointBean.PointWaterBean waterPoint) {
    this.waterPoint = waterPoint;
    // A null point is still stored, but no text, rows or request are touched.
    if (waterPoint == null) {
      return;
    }
    nameText.setText(waterPoint.getPointName());
    // Rows are only ever made visible here and none is hidden, so a view rebound to a point of
    // another type keeps the rows shown before.
    switch (waterPoint.getWaterType()) {
      case SURFACE:
        surfaceRow.setVisibility(View.VISIBLE);
        break;
      case OFFSHARE:
        offshoreRow.setVisibility(View.VISIBLE);
        break;
      case DRINKING:
        drinkingRowA.setVisibility(View.VISIBLE);
        drinkingRowB.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
    // The request is sent for every type, including those the switch ignores.
    loadPointDetail(waterPoint.getPointId());
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_water_details:
        // Unlike the pop-up card, this opens WaterDetailActivity for every water type; the id goes
        // as a string extra under Mid.
        Intent intent = new Intent(context, WaterDetailActivity.class);
        intent.putExtra("Mid", String.valueOf(waterPoint.getPointId()));
        intent.putExtra("name", waterPoint.getPointName());
        intent.putExtra("type", waterPoint.getWaterType());
        context.startActivity(intent);
        break;
      default:
        break;
    }
  }
}
