/*
 * A bottom-anchored picker that fetches a company list from a registration industries API and
 * shows it on a single wheel. setCompanyList starts the request. On success it appends an extra
 * entry with id "0", labelled from a string resource, fills the wheel and only then shows the
 * dialog. The caller therefore never shows the dialog itself, and both callbacks cancel the
 * activity's progress indicator. Commit dismisses the dialog and passes the selected bean to the
 * OnSpaceChangedListener. Cancel asks that listener to dismiss the dialog.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.AuthenIndustryBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.User_Register_Industry_GetIndustries_V1Api;
import app.util.CharacterParser;
import com.galbenia.company.view.wheel.ArrayWheelAdapter;
import com.galbenia.company.view.wheel.OnWheelScrollListener;
import com.galbenia.company.view.wheel.WheelView;

import java.util.List;

/**
 * 单位名称选择弹框
 */

public class DialogCompanyNamePicker extends Dialog implements
        View.OnClickListener, OnWheelScrollListener {

    private final WheelView mProvinceView;
    private WheelView mCityView;
    private ArrayWheelAdapter<AuthenIndustryBean> mProvinceAdapter;

    private OnSpaceChangedListener listener;
    private final TextView tv_title;
    /**
     * Starts at 0 and no shown code changes it, so every branch gated on type == 0 is the one
     * taken.
     */
    private int type = 0;
    private CharacterParser characterParser;

    public DialogCompanyNamePicker(Context context) {
        super(context, R.style.DialogBottom);
        setContentView(R.layout.dialog_space_picker);

        Window dialogWindow = getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog sit along the bottom
        // edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mProvinceView = findViewById(R.id.province_picker_view);
        // Not cyclic, so scrolling stops at the first and last entries.
        mProvinceView.setCyclic(false);
        mProvinceView.addScrollingListener(this);
        Button cancel = findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(this);
        Button commit = (Button) findViewById(R.id.btn_commit);
        commit.setOnClickListener(this);
        tv_title = findViewById(R.id.title);

    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setCompanyList(final BaseActivity activity, String cityid, String userid, String name, String editable) {
        type = this.type;
        if(type == 0) {
            // The request receives the arguments in a different order (user, name, editable, city)
            // from the order this method takes them.
            User_Register_Industry_GetIndustries_V1Api request = new User_Register_Industry_GetIndustries_V1Api(userid, name, editable, cityid);
            request.setCallback(new BaseApi.INetCallback<List<AuthenIndustryBean>>() {
                @Override
                public void onSuccess(String url, List<AuthenIndustryBean> object) {
                    activity.cancelProgress();
                    // An empty result only shows a toast and then continues, so the wheel ends up
                    // holding just the appended entry.
                    if (object.size() == 0) {

                        final Toast mToast = Toast.makeText(getContext(), getContext().getString(R.string.no_search_data), Toast.LENGTH_SHORT);
                        mToast.show();
                    }
                    AuthenIndustryBean companyBeanName = new AuthenIndustryBean();
                    companyBeanName.setName(getContext().getString(R.string.above_enterprises_are_not_me));
                    companyBeanName.setId("0");

                    // add changes the list the API returned, so that list must be modifiable.
                    object.add(companyBeanName);
                    mProvinceView.setCurrentItemColor(0xFF437EDE);
                    mProvinceAdapter = new SpaceAdapter<AuthenIndustryBean>(getContext(), object.toArray(new AuthenIndustryBean[object.size()]));
                    mProvinceView.setViewAdapter(mProvinceAdapter);
                    // The dialog appears only once data has arrived; on failure, progress is
                    // cancelled and nothing is shown.
                    show();
                }

                @Override
                public void onFail(String url, String message) {
                    activity.cancelProgress();
                }
            });
            request.execute();
        }
    }
    public interface OnSpaceChangedListener {
        void onDismiss(DialogCompanyNamePicker dialog);

        void onChanged(AuthenIndustryBean bean);
    }

    public void setOnSpaceChangeListener(OnSpaceChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if(type == 0) {
                    // Dismissal is left to the listener here; the dialog does not close itself
                    // when type is 0.
                    listener.onDismiss(this);
                }else{
                    dismiss();
                }
                break;
            case R.id.btn_commit:
                // The dialog is dismissed before the listener is notified. The chosen bean is read
                // from the adapter at the wheel's current index.
                dismiss();
                if (listener != null && type == 0) {
                    listener.onChanged(mProvinceAdapter.getItem(mProvinceView.getCurrentItem()));
                }
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {

    }

    class SpaceAdapter<T> extends ArrayWheelAdapter<T> {

        public SpaceAdapter(Context context, T[] items) {
            super(context, items);
        }

        @Override
        protected void configureTextView(TextView view) {
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            view.setLines(1);
            view.setMinimumHeight(DialogCompanyNamePicker.this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_30));
            view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }
}
