/*
 * Builds a popup for a drinking-water point from the pop_drink_water layout and fills it when a
 * network reply arrives. setWaterBlackPoint stores the point and requests its details by point id.
 * The success callback writes the name from "N", collects the "WT" problem codes into proList and
 * calls setProblem. setProblem turns each nonzero code into an icon, with the first three in one
 * row and any others in a second row. The close button forwards to the CloseInfoWindow set through
 * setCloseInfoWindow, and the detail button opens WaterDetailActivity2 for drinking points using
 * the stored point.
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
import com.galbenia.company.http.GetWaterInfoWindowApi;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaterDrinkingView implements View.OnClickListener {

    View rootView;
    Context context;

    TextView name;                  //名称
    private final LinearLayout drink_linear;
    private final TextView pro_tv;

    private final TextView detail;
    private final ImageView btn_close;
    Date deadlineDate;
    /**
     * Rebuilt from the "WT" array on every successful reply, then filtered in place by setProblem,
     * so it holds only the nonzero codes once the icons are drawn.
     */
    private ArrayList<Integer> proList;//问题列表

    /**
     * Icon rows are created anew on each setProblem call; linear_two stays null unless there are
     * more than three codes.
     */
    private LinearLayout linear_one;
    private LinearLayout linear_two;

    WaterPointBean.PointWaterBean water;
    /**
     * onClick dereferences this directly, so the host must set it before the close button can be
     * tapped.
     */
    public CloseInfoWindow closeInfoWindow;

    public WaterDrinkingView(Context context) {
        this.context = context;
        // Inflated with no parent, so the view is unattached until a caller places the view
        // returned by getView().
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_drink_water, null);

        name = (TextView) rootView.findViewById(R.id.id_drink_name);

        drink_linear = (LinearLayout) rootView.findViewById(R.id.id_drink_linear);
        pro_tv = (TextView) rootView.findViewById(R.id.id_pro_tv);

        detail = (TextView) rootView.findViewById(R.id.btn_xiangqing);
        detail.setOnClickListener(this);
        btn_close = (ImageView) rootView.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
    }

    public View getView() {
        return rootView;
    }

    /**
     * The point must be non-null, because its id is read at once; it is also kept for the detail
     * button. The name and icons change only after the reply arrives.
     */
    public void setWaterBlackPoint(WaterPointBean.PointWaterBean water) {
        this.water = water;
        getWaterInfo(water.getPointId());
    }

    private void getWaterInfo(final int pointId) {
        GetWaterInfoWindowApi api = new GetWaterInfoWindowApi(String.valueOf(pointId));
        api.setCallback(new BaseApi.INetCallback<String>() {
            @Override
            public void onSuccess(String sign, String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    //采样名称
                    name.setText(jsonObject.getString("N"));
                    String l = jsonObject.optString("L");
                    String time = jsonObject.optString("T");
                    if (!TextUtils.isEmpty(time)) {
                        time = time.replace("/", "-");
                        time = time.substring(0, Math.min(9, time.length()));
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("WT");
                   // A fresh list per reply keeps codes from an earlier point from carrying over
                   // into this one.
                   proList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                       proList.add(jsonArray.getInt(i));
                    }
                    setProblem();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String sign, String message) {

            }
        });
        api.execute();
    }

    private void setProblem() {
        // Nothing happens until a reply has filled proList.
        if (proList != null) {
            for (int j = 0; j < proList.size(); j++) {
                if (proList.get(j) == 0) {
                    // Because j is an int, this calls remove(int) and removes by position, not by
                    // value.
                    proList.remove(j);
                    // Stepping back rechecks the element that shifted into slot j. For [0,0,5]:
                    // remove at 0 gives [0,5], j returns to 0, remove gives [5], and 5 is kept.
                    j--;
                }
            }
            // When every code was zero or the array was empty, the label and the container are
            // both hidden.
            if (proList.size() > 0) {
                pro_tv.setVisibility(View.VISIBLE);
                drink_linear.setVisibility(View.VISIBLE);

                linear_one = new LinearLayout(context);
                linear_one.setOrientation(LinearLayout.HORIZONTAL);
                linear_two = null;
                // A second row is made only when needed. For five codes, indices 0–2 go to
                // linear_one and 3–4 to linear_two; the second row has no size limit.
                if (proList.size() > 3) {
                    linear_two = new LinearLayout(context);
                    linear_two.setOrientation(LinearLayout.HORIZONTAL);
                }
                for (int i = 0; i < proList.size(); i++) {
                    if (i < 3) {
                        ImageView imageView = setImageView(proList.get(i));
                        linear_one.addView(imageView);
                    } else {
                        ImageView imageView = setImageView(proList.get(i));
                        linear_two.addView(imageView);
                    }
                }
                // Clearing first makes repeated replies replace the rows instead of stacking new
                // rows under old ones.
                drink_linear.removeAllViews();
                drink_linear.addView(linear_one);
                if (linear_two != null) {
                    drink_linear.addView(linear_two);
                }
            } else {
                pro_tv.setVisibility(View.GONE);
                drink_linear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps a problem code to a drawable named "drinkk_" plus the code. Codes 23, 24 and 25 are
     * first folded onto 10 and 12, so 24 becomes "drinkk_12". getIdentifier returns 0 when no
     * drawable has that name.
     */
    private ImageView setImageView(int problem) {
        if (problem == 23) {
            problem = 10;
        } else if (problem == 24 || problem == 25) {
            problem = 12;
        }
        ImageView imageView = new ImageView(App.getInstance());
        String imgString = "drinkk_" + problem;
        int resId = context.getResources().getIdentifier(imgString, "drawable", context.getPackageName());
        imageView.setImageResource(resId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension gives pixels as a float, and the cast truncates them; icons get a top
        // margin of dp_10 and a right margin of dp_5.
        params.setMargins(0, (int) context.getResources().getDimension(R.dimen.dp_10),
                (int) context.getResources().getDimension(R.dimen.dp_5), 0);
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                closeInfoWindow.close();
                break;
            case R.id.btn_xiangqing:
                // Only points of the DRINKING type open details; for other types the tap does
                // nothing. The id is sent as a String under "Mid", and the enum type goes through
                // the Serializable putExtra overload.
                if (water.getWaterType() == WaterTypeBean.WaterType.DRINKING) {
                    Intent intent = new Intent(context, WaterDetailActivity2.class);
                    intent.putExtra("Mid",
                            String.valueOf(water.getPointId()));
                    intent.putExtra("name",
                            water.getPointName());
                    intent.putExtra("type",
                            water.getWaterType());
                    context.startActivity(intent);
                }

                break;
        }
    }

    public void setCloseInfoWindow(CloseInfoWindow closeInfoWindow) {
        this.closeInfoWindow = closeInfoWindow;
    }

    /**
     * Implemented by the host so that the popup can ask to be dismissed without knowing how it is
     * shown.
     */
    public interface CloseInfoWindow {
        void close();
    }
}
