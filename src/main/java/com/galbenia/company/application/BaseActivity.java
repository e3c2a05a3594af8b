/*
 * Abstract base for activities: it wraps the context for locale, applies a status bar style,
 * reports resume and pause to Umeng analytics, and gives subclasses a request-callback channel
 * plus a delayed progress dialog. Worker code posts a Message to handler_request. A what of 1
 * sends the text of msg.obj to requestSuccess, and any other value sends it to requestFail; both
 * paths close the dialog. showProgress schedules the dialog 400 ms ahead and cancelProgress
 * withdraws that schedule, so short requests never show it. initView, setListener, loadData and
 * initData are empty and are not called from this class.
 */
package com.galbenia.company.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galbenia.company.R;
import com.galbenia.company.map.BaseLayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.StatusBarUtils;

import language.LocaleUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The add methods keep this list free of null and duplicate controllers. Order is insertion
     * order, or the index given to the two-argument add.
     */
    private final List<BaseLayer> mControllerList = new ArrayList<>();
    private ProgressDialog progressDialog;
    public Context mContext;
    public Activity mActivity;

    /**
     * 请求返回
     */
    @SuppressLint("HandlerLeak")
    public Handler handler_request = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The dialog closes after the success callback but before the failure callback.
                requestSuccess(msg.obj.toString(), msg.getData());
                cancelProgress();
            } else {
                cancelProgress();
                requestFail(msg.obj.toString(), msg.getData());
            }
        }
    };

    public Runnable showDialogRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs 400 ms after showProgress, which always creates the dialog before posting.
                // The isShowing check stops repeated posts from showing it twice, and any
                // exception from show() is swallowed.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * 解析省的名称缩写
     */
    public String parseProvinceName(String provinceName) {
        // A name containing either listed three-character name keeps its first three characters,
        // and any other non-empty name keeps its first two. Null or empty input is returned
        // unchanged. A non-empty name must be at least that long, because substring does not pad.
        if (!TextUtils.isEmpty(provinceName) && (provinceName.contains("内蒙古") || provinceName.contains("黑龙江"))) {
            return provinceName.substring(0, 3);
        } else if (!TextUtils.isEmpty(provinceName)) {
            return provinceName.substring(0, 2);
        }

        return provinceName;
    }

    /**
     * 编码大于1000000时去掉后六位
     */
    public String parseCityId(String adcode) {
        // Long.parseLong throws on null or non-numeric text. Values above 1000000 lose their last
        // six digits: "110100000000" becomes "110100", while "110100" and exactly "1000000" come
        // back as given.
        long cityId = Long.parseLong(adcode);
        if (cityId > 1000000) {
            cityId /= 1000000;
        }

        return String.valueOf(cityId);
    }

    /**
     * 显示toast
     */
    public void showToast(String text) {
        AppUtils.showToast(this, text);
    }

    /**
     * 获取固定大小
     */
    public int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        showProgress(getString(R.string.loading));
    }

    /**
     * 延迟显示进度条
     *
     * @param message 显示文字
     */
    public void showProgress(String message) {
        if (progressDialog == null) {
            // The dialog is created once and reused. A null message keeps whatever text the dialog
            // already had.
            progressDialog = new ProgressDialog(this);
        }
        if (message != null) {
            progressDialog.setMessage(message);
        }
        // Each call posts another copy of the runnable, and cancelProgress removes all of them at
        // once.
        handler_request.postDelayed(showDialogRunnable, 400);
    }

    /**
     * 关闭进度条
     */
    public void cancelProgress() {
        // Removing the pending post first means a request that finishes within 400 ms never shows
        // the dialog.
        handler_request.removeCallbacks(showDialogRunnable);
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 初始化控件
     */
    public void initView() {
    }

    /**
     * 监听事件
     */
    public void setListener() {
    }

    /**
     * 加载数据
     */
    public void loadData() {
    }

    /**
     * 请求成功
     */
    public void requestSuccess(String dataOrMsg, Bundle param) {
    }

    /**
     * 请求失败
     */
    public void requestFail(String dataOrMsg, Bundle param) {
    }

    /**
     * 初始化数据
     */
    public void initData(Intent params) {
    }

    /**
     * 显示键盘
     */
    public void showSoftInputMethod(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInputMethod(View etComment) {
        if (etComment != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
        }
    }

    /**
     * Sets a listener to control this area
     *
     * @param listener {@link BaseLayer}
     */
    public void addAreaController(BaseLayer listener) {
        // Null and already-present controllers are ignored, so adding twice has no effect.
        if (listener != null && !mControllerList.contains(listener)) {
            mControllerList.add(listener);
        }
    }

    /**
     * Sets a listener to control this area
     *
     * @param position index in the list
     * @param listener {@link BaseLayer}
     */
    public void addAreaController(int position, BaseLayer listener) {
        if (listener != null && !mControllerList.contains(listener)) {
            // The position must be between 0 and the current size; otherwise List.add throws
            // IndexOutOfBoundsException.
            mControllerList.add(position, listener);
        }
    }

    /**
     * Remove a listener
     *
     * @param listener {@link BaseLayer}
     */
    public void removeAreaController(BaseLayer listener) {
        if (listener != null) {
            mControllerList.remove(listener);
        }
    }

    /**
     * This persistable overload does nothing and does not call super. The single-bundle
     * onSaveInstanceState is not overridden and keeps its default behaviour.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtil.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarStyle(this, false, true);
        mContext = this;
        mActivity = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng's onResume and onPause are called as a pair, once in each lifecycle callback.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
