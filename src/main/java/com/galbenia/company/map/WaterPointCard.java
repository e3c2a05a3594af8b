/*
 * Builds a pop-up card for one water point. The constructor inflates the layout and wires the
 * close and detail buttons to this listener. bindPoint stores the point and requests its detail by
 * id, and the success callback sets the name and collects the type codes. showWaterTypeIcons then
 * turns those codes into icon rows. Closing is handed to the CloseListener, which setCloseListener
 * must supply before the close button is tapped.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.WaterPointBean;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;

import app.api.MemberIdApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 饮用水详情弹出框
 */
public class WaterPointCard implements View.OnClickListener {

  public View rootView;
  public Context context;
  public WaterPointBean.PointWaterBean waterPoint;
  public final TextView detailButton;
  public final ImageView closeButton;
  public final LinearLayout iconContainer;
  public final TextView typeTitle;
  public TextView nameView;

  public CloseListener closeListener;

  public interface CloseListener {
    void close();
  }

  public WaterPointCard(Context context) {
    this.context = context;
    rootView = LayoutInflater.from(context).inflate(R.layout.water_point_drinking_detail, null);
    nameView = (TextView) rootView.findViewById(R.id.drinking_title_name);
    iconContainer = (LinearLayout) rootView.findViewById(R.id.drinking_title_icons);
    typeTitle = (TextView) rootView.findViewById(R.id.tv_water_type);
    detailButton = (TextView) rootView.findViewById(R.id.tv_water_details);
    detailButton.setOnClickListener(this);
    closeButton = (ImageView) rootView.findViewById(R.id.imgBtn_close);
    closeButton.setOnClickListener(this);
  }

  public View getView() {
    return rootView;
  }

  /**
   * Type codes from the last successful response; showWaterTypeIcons removes the zeros from this
   * list in place.
   */
  public ArrayList<Integer> waterTypes;
  /**
   * Rebuilt by each showWaterTypeIcons call that has types to show; secondRow stays null when
   * there are three types or fewer.
   */
  public LinearLayout firstRow;
  public LinearLayout secondRow;

  public final void loadPointDetail(int waterId) {
    // The point id goes to the request as a string, and the views are filled only from the
    // callback below.
    BaseApi<String> bean = new MemberIdApi(String.valueOf(waterId));
    bean.setCallback(new BaseApi.AbstractCallback<String>() {
      @Override
      public void onSuccess(String tag, String response) {
        try {
          JSONObject jsonObject = new JSONObject(response);
          // getString throws when N is missing, which jumps to the catch and leaves the type list
          // and icons unchanged; L and T are read with optString, which does not throw.
          nameView.setText(jsonObject.getString("N"));
          String level = jsonObject.optString("L");
          String time = jsonObject.optString("T");
          if (!TextUtils.isEmpty(time)) {
            // Slashes become dashes and at most the first nine characters are kept.
            time = time.replace("/", "-").substring(0, Math.min(9, time.length()));
          }
          // A missing WT array also throws here, after the name is already set, so waterTypes and
          // the icons keep their earlier state.
          JSONArray array = jsonObject.getJSONArray("WT");
          waterTypes = new ArrayList<>();
          for (int i = 0; i < array.length(); i++) {
            waterTypes.add(array.getInt(i));
          }
          // For example, WT [3, 0, 24] becomes [3, 24] and shows drinkk_3 and drinkk_12 in one
          // row.
          showWaterTypeIcons();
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

  public void setCloseListener(CloseListener closeListener) {
    this.closeListener = closeListener;
  }

  public final ImageView createTypeIcon(int type) {
    // Some types share the icon of another type
    if (type == 23) {
      type = 10;
    } else if (type == 24 || type == 25) {
      type = 12;
    }
    ImageView e = new ImageView(App.getInstance());
    e.setImageResource(context.getResources().getIdentifier("drinkk_" + type, "drawable", context.getPackageName()));
    ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Top margin dimens_8 and right margin dimens_11 space the icons; getDimension returns pixels
    // as a float, which the cast truncates.
    lp.setMargins(0, (int) context.getResources().getDimension(R.dimen.dimens_8), (int) context.getResources().getDimension(R.dimen.dimens_11), 0);
    e.setLayoutParams(lp);
    return e;
  }

  /**
   * Hides the title and icons only for a list with no non-zero type; a null list changes nothing.
   * The list is edited in place, and each call replaces the earlier rows in iconContainer with new
   * ones.
   */
  public final void showWaterTypeIcons() {
    if (waterTypes != null) {
      for (int i = 0; i < waterTypes.size(); i++) {
        // Stepping i back after a removal re-checks the element that slid into this index, so a
        // run of zeros goes too: [0, 0, 5] ends as [5].
        if (waterTypes.get(i) == 0) {
          waterTypes.remove(i);
          i--;
        }
      }
      if (waterTypes.size() > 0) {
        typeTitle.setVisibility(View.VISIBLE);
        iconContainer.setVisibility(View.VISIBLE);
        iconContainer.removeAllViews();
        firstRow = new LinearLayout(context);
        firstRow.setOrientation(LinearLayout.HORIZONTAL);
        secondRow = null;
        // A second row exists only past three types; for example, five types put three icons in
        // firstRow and two in secondRow.
        if (waterTypes.size() > 3) {
          secondRow = new LinearLayout(context);
          secondRow.setOrientation(LinearLayout.HORIZONTAL);
        }
        for (int j = 0; j < waterTypes.size(); j++) {
          if (j < 3) {
            ImageView e = createTypeIcon(waterTypes.get(j));
            firstRow.addView(e);
          } else {
            ImageView e = createTypeIcon(waterTypes.get(j));
            secondRow.addView(e);
          }
        }
        iconContainer.addView(firstRow);
        if (secondRow != null) {
          iconContainer.addView(secondRow);
        }
      } else {
        typeTitle.setVisibility(View.GONE);
        iconContainer.setVisibility(View.GONE);
      }
    }
  }

  public void bindPoint(WaterPointBean.PointWaterBean waterPoint) {
    this.waterPoint = waterPoint;
    loadPointDetail(waterPoint.getPointId());
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.imgBtn_close:
        closeListener.close();
        break;
      case R.id.tv_water_details:
        // Only drinking points open the detail activity; for other types the tap does nothing, and
        // the id is sent as a string extra under Mid.
        if (waterPoint.getWaterType() == WaterTypeBean.WaterType.DRINKING) {
          Intent intent = new Intent(context, WaterDetailActivity2.class);
          intent.putExtra("Mid", String.valueOf(waterPoint.getPointId()));
          intent.putExtra("name", waterPoint.getPointName());
          intent.putExtra("type", waterPoint.getWaterType());
          context.startActivity(intent);
        }
        break;
      default:
        break;
    }
  }
}
