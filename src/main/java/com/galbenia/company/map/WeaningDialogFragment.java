/*
 * Shows a frameless dialog for one station: a centred row of icons, one per station item, above a
 * city name, a warning title and its text. onCreateView binds the views. onActivityCreated then
 * builds the icon row from the station set beforehand and fills the text through setView from any
 * warning set beforehand. Tapping an icon enlarges it, shrinks the rest and fetches that item's
 * warning through MapApi, whose success callback also ends in setView. Each icon's id is its list
 * index, which ties the view to its item and to its slot in imgList.
 */
package com.galbenia.company.map;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.MapApi;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.model.AqiStation;
import com.galbenia.company.map.bean.WeaningInfoWindowBean;

/**
 * Dialog for a station's warnings. Call setWeaningWeatherBean before showing; a dialog that the
 * system restores has no station and closes.
 */
public class WeaningDialogFragment extends DialogFragment implements View.OnClickListener {
    private AqiStation weaningWeatherBean;
    private WeaningInfoWindowBean weaningInfoWindowBean;
    private static final int REQUEST_CODE_DETAIL = 0;
    private LinearLayout weaning_img_linear;
    /**
     * Icons in item order; position z holds the view whose id is z.
     */
    private final List<ImageView> imgList = new ArrayList<>();
    /**
     * Dialog height in dp, applied when the warning text is long and converted to pixels in
     * onActivityCreated.
     */
    private static final int TEMP_HEIGHT = 411;
    /**
     * TEMP_HEIGHT in pixels for this screen's density.
     */
    private int dialog_height;
    private TextView city, title, content;
    /**
     * Requests one warning by id; only a success that carries data while the dialog is attached
     * reaches setView, and errors are ignored.
     */
    private void getData(String id) {

        MapApi.getCompanyProfile(id, new BaseApi.Callback<WeaningInfoWindowBean>() {
            @Override
            public void onSuccess(String url, WeaningInfoWindowBean data) {
                // A reply that arrives after the dialog has closed has no screen to fill.
                if (data == null || !isAdded()) {
                    return;
                }
                setView(data);
            }
            @Override
            public void onError(String url, String errorTip) {

            }
        });
    }
    /**
     * Fills the three text views from a warning, using the station only for the city name; it does
     * nothing until both are present.
     */
    private void setView(WeaningInfoWindowBean data) {
        if (data == null || weaningWeatherBean == null) {
            return;
        }
        city.setText(weaningWeatherBean.getCityName());
        // The title joins the warning's city and level with a fixed suffix, and the level names
        // below pick its colour; any other level keeps the colour from the layout.
        title.setText(data.getCity()+data.getL()+"预警");
        if(TextUtils.equals("蓝色",data.getL())){
            title.setTextColor(getResources().getColor(R.color.blue));
        }
        else if(TextUtils.equals("黄色",data.getL())){
            title.setTextColor(getResources().getColor(R.color.yellow));
        }else if(TextUtils.equals("橙色",data.getL())){
            title.setTextColor(getResources().getColor(R.color.orange));
        }else if(TextUtils.equals("红色",data.getL())){
            title.setTextColor(getResources().getColor(R.color.red));
        }else if(TextUtils.equals("黑色",data.getL())){
            title.setTextColor(getResources().getColor(R.color.black));
        }else if(TextUtils.equals("白色台风",data.getL())){
            title.setTextColor(getResources().getColor(R.color.white_color));
        }
        // Text longer than 175 characters gets a fixed-size window: screen width minus
        // dialog_margin by dialog_height, e.g. a 1080 px screen with a 60 px margin gives 1020 px.
        if (data.getI().length() > 175) {
            if (this.getDialog()==null){
                return;
            }
            this.getDialog().getWindow().setLayout(AppUtils.getAppScreenWidth(getActivity()) - (int) getResources().getDimension(R.dimen.dialog_margin),dialog_height);
        }
        content.setText(data.getI());
    }

    public WeaningInfoWindowBean getWeaningInfoWindowBean() {
        return weaningInfoWindowBean;
    }

    public AqiStation getWeaningWeatherBean() {
        return weaningWeatherBean;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (weaningWeatherBean == null) {
            dismiss();
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Set here, before any warning can be shown; at density 2.0 this is 411 × 2.0 = 822 px.
        dialog_height = (int) (dm.density * TEMP_HEIGHT);
        // Emptying the list keeps its positions equal to the ids given below.
        if (imgList.size() > 0) {
            imgList.clear();
        }
        for (int z = 0; z < weaningWeatherBean.getItems().size(); z++) {
            final ImageView imageView = new ImageView(App.getInstance());
            // Each icon comes from a mipmap resource named "m" plus the item's code; getIdentifier
            // yields 0 when no such resource exists.
            String name = "m" + weaningWeatherBean.getItems().get(z).getCode();
            int resource = getResources().getIdentifier(name, "mipmap", getContext().getPackageName());
            imageView.setImageResource(resource);
            // The first icon starts out selected at its natural size.
            if (z == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
            } else {
                // The other icons are shrunk only after layout, because width and height read 0
                // before then; 80% of a 100 px icon is 80 px.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        layoutParams.height = (int) (imageView.getHeight() * 0.8);
                        layoutParams.width = (int) (imageView.getWidth() * 0.8);
                        imageView.setLayoutParams(layoutParams);
                    }
                });
            }
            // The id doubles as the item index that onClick reads.
            imageView.setId(z);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(this);
            weaning_img_linear.addView(imageView);
            weaning_img_linear.setGravity(Gravity.CENTER);
            weaning_img_linear.setPadding(0, (int) getResources().getDimension(R.dimen.main_images_padding_bottom), 0, 0);
            imgList.add(imageView);
        }
        // Shows the warning passed in before display, if any; with none the text views stay as
        // inflated until an icon is tapped.
        setView(weaningInfoWindowBean);
    }

    @Override
    public void onClick(View v) {
        // Loads the clicked item's warning, which replaces the title and content on success. The
        // request takes the warning's id, as the marker's tap sends it; getCode is its icon.
        getData(weaningWeatherBean.getItems().get(v.getId()).getCompanyId());
        for (int z = 0; z < imgList.size(); z++) {
            ImageView imageView = imgList.get(z);
            if (z == v.getId()) {
                // The tapped icon returns to its natural size.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
            } else {
                // Other icons are reset to wrap-content before shrinking so the posted step
                // measures their natural size; without the reset each tap would shrink an already
                // shrunk icon again, 100 to 80 to 64 px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                imageView.post(() -> {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams1.height = (int) (imageView.getHeight() * 0.8);
                    layoutParams1.width = (int) (imageView.getWidth() * 0.8);
                    imageView.setLayoutParams(layoutParams1);
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.NoFrameDialog);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title bar is removed before the dialog receives this view as its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_weaning_window, container, false);
        weaning_img_linear = v.findViewById(R.id.weaning_img_linear);
        city = v.findViewById(R.id.weaning_weather_city_name);
        title =v.findViewById(R.id.weaning_weather_title);
        content =v.findViewById(R.id.weaning_weather_content);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Optional warning shown when the dialog opens; it is read once in onActivityCreated.
     */
    public void setWeaningInfoWindowBean(WeaningInfoWindowBean weaningInfoWindowBean) {
        this.weaningInfoWindowBean = weaningInfoWindowBean;
    }

    /**
     * Read in onActivityCreated and again on every tap.
     */
    public void setWeaningWeatherBean(AqiStation weaningWeatherBean) {
        this.weaningWeatherBean = weaningWeatherBean;
    }
}
