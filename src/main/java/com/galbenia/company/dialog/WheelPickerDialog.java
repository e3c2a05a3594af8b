/*
 * A bottom-anchored, full-width sheet that fetches industries for a company and category, appends
 * a "none" entry, and shows them on a non-cyclic wheel. loadIndustries sends the request only
 * while state is 0. After a successful response it shows the dialog itself; on error it only
 * cancels the activity's progress indicator. With state at 0, the positive button asks the
 * PickerListener to load. The negative button dismisses and reports the wheel's current item.
 */
package com.galbenia.company.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.wheel.ArrayWheelAdapter;
import com.galbenia.company.view.wheel.OnWheelScrollListener;
import com.galbenia.company.view.wheel.WheelView;

import java.util.List;

import app.api.CompanyListApi;
import model.Industry;

public class WheelPickerDialog extends Dialog implements View.OnClickListener, OnWheelScrollListener {


    public final WheelView wheelView;
    public PickerListener listener;
    public ArrayWheelAdapter<Industry> adapter;
    public final TextView titleView;
    /**
     * At 0, loading works, the positive button requests a load and the negative button reports a
     * selection. With any other value both buttons only dismiss.
     */
    public int state = 0;

    public interface PickerListener {
        void onSelected(Industry industry);

        void onRequestLoad(WheelPickerDialog dialog);
    }


    public WheelPickerDialog(@NonNull Context context) {
        super(context, R.style.actionSheetDialog);
        setContentView(R.layout.dialog_wheel_picker_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelView = findViewById(R.id.wheel_picker);
        wheelView.setCyclic(false);
        wheelView.addScrollingListener(this);
        findViewById(R.id.positive_button).setOnClickListener(this);
        findViewById(R.id.negative_button).setOnClickListener(this);
        titleView = findViewById(R.id.title);
    }


    /**
     * Both callbacks cancel the activity's progress indicator, so callers show it before calling.
     * The dialog appears only after a successful response.
     */
    public void loadIndustries(final BaseActivity activity, final String company, final String category, final String recursiveSearch, final String userId) {
        if (state == 0) {
            BaseApi<List<Industry>> api = new CompanyListApi(category, recursiveSearch, userId, company);
            api.setCallback(new BaseApi.Callback<List<Industry>>() {
                @Override
                public void onSuccess(String message, List<Industry> entity) {
                    activity.cancelProgress();
                    // An empty result only adds a toast and loading carries on, so the wheel then
                    // holds just the none entry.
                    if (entity.size() == 0) {
                        Toast.makeText(getContext(), getContext().getString(R.string.message_industry_not_found), Toast.LENGTH_SHORT).show();
                    }
                    // Always offer a "none" entry with code "0"
                    Industry none = new Industry();
                    none.setName(getContext().getString(R.string.text_none));
                    none.setCode("0");
                    entity.add(none);
                    wheelView.setCurrentItemColor(0xFF437EDE);
                    // A new adapter is built on each successful load, replacing any earlier list
                    // on the wheel.
                    adapter = new TextWheelAdapter<Industry>(getContext(), entity.toArray(new Industry[entity.size()]));
                    wheelView.setViewAdapter(adapter);
                    show();
                }

                @Override
                public void onError(String message, String code) {
                    activity.cancelProgress();
                }
            });
            api.send();
        }
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_button:
                // The listener is called here without a null check, so setListener must come
                // before the first click.
                if (state == 0) {
                    listener.onRequestLoad(this);
                }else{
                    dismiss();
                }
                break;
            case R.id.negative_button:
                dismiss();
                if (listener != null && state == 0) {
                    // Reads the wheel's current index after dismissing. adapter exists only after
                    // a successful load, so this path relies on one having completed.
                    listener.onSelected(adapter.getItem(wheelView.getCurrentItem()));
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

    public class TextWheelAdapter<T> extends ArrayWheelAdapter<T> {


        public TextWheelAdapter(Context context, T[] items) {
            super(context, items);
        }

        /**
         * Each row is centred, single-line, 20dp sans-serif text, with a minimum height taken from
         * a dimension resource.
         */
        @Override
        public void configureTextView(TextView textView) {
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setLines(1);
            textView.setMinimumHeight(WheelPickerDialog.this.getContext().getResources().getDimensionPixelSize(R.dimen.wheel_picker_line_height));
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }

}
