/*
 * Fragment base that forwards progress-dialog calls to its host activity, which must be a
 * BaseActivity, and adds dimension, font and keyboard helpers. The progress calls do nothing while
 * the fragment is detached, but the keyboard helpers need an attached activity.
 */
package com.galbenia.company.application;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /**
     * 显示进度条
     */
    public void showProgress(String message) {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgress(message);
        }
    }

    /**
     * 显示进度条
     */
    public void showProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    /**
     * 隐藏进度条
     */
    public void cancelProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).cancelProgress();
        }
    }

    /**
     * 获取固定大小
     */
    public int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public Typeface getTypeface(int type) {
        // A type of 0 loads the bold DIN font, and any other value loads the regular one. A new
        // Typeface is read from the application's assets on every call.
        if (type == 0) {
            return Typeface.createFromAsset(App.getInstance().getAssets(), "font/DIN-Bold.otf");
        } else {
            return Typeface.createFromAsset(App.getInstance().getAssets(), "font/DIN-Regular.otf");
        }
    }

    /**
     * 显示键盘
     */
    public void showSoftInputMethod(View view) {
        if (view != null) {
            // getActivity() is not null-checked here, so calling this while detached throws
            // NullPointerException.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInputMethod(View etComment) {
        if (etComment != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
        }
    }
}
