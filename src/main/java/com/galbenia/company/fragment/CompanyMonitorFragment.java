/*
 * Shows one company's online monitoring data as a list of charts, one per row returned by
 * CompanyApi.getOnlineData. Two check boxes act as an exclusive day/hour switch, and a
 * three-button radio group picks the range. loadData turns the current choice into a start and end
 * time, requests the data and lets DataAdapter2 render it. The company id comes from the "id"
 * argument, and the type field and dataList are shared with the adapter.
 */
package com.galbenia.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseFragment;
import com.galbenia.company.bean.CompanyOnlineDataBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.http.CompanyApi;
import com.galbenia.company.view.company.CompanyOnlineLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.galbenia.company.util.DateUtils;

/**
 * Handles both the day/hour check boxes and the range radio group; each real change reloads the
 * data.
 */
public class CompanyMonitorFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Type codes sent to getOnlineData and to each chart; TYPE_DAY is the default.
     */
    private static final int TYPE_DAY = 2;
    private static final int TYPE_HOUR = 1;

    private RadioGroup timeGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private CheckBox dayCheck;
    private CheckBox hourCheck;
    private ListView listView;

    private int type = TYPE_DAY;
    private String mCompanyId;
    private DataAdapter2 dataAdater;
    /**
     * Replaced whole by each successful reply and read directly by DataAdapter2.
     */
    private List<CompanyOnlineDataBean> dataList;

    /**
     * Formatted bounds of the time window, set by calculateDate just before each request.
     */
    private String startTime;
    private String endTime;

    public CompanyMonitorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCompanyId = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_moniton, container, false);
        dayCheck = (CheckBox) view.findViewById(R.id.day_cb);
        hourCheck = (CheckBox) view.findViewById(R.id.hour_cb);
        timeGroup = (RadioGroup) view.findViewById(R.id.time_rg);
        listView = (ListView) view.findViewById(R.id.listview);
        dataAdater = new DataAdapter2();
        listView.setAdapter(dataAdater);

        // Day mode and the first range are set before any listener is attached, so they start no
        // load; onViewCreated makes the first one.
        dayCheck.setChecked(true);
        timeGroup.check(R.id.one_month_rb);
        radioButton1 = (RadioButton) view.findViewById(R.id.one_month_rb);
        radioButton2 = (RadioButton) view.findViewById(R.id.three_month_rb);
        radioButton3 = (RadioButton) view.findViewById(R.id.six_month_rb);

        dayCheck.setOnCheckedChangeListener(this);
        hourCheck.setOnCheckedChangeListener(this);
        timeGroup.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Checking one box unchecks the other. That box comes back through this method with isChecked
     * false and returns, because one box is still checked. Then type and the range labels switch
     * and the data reloads.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            // A box cannot be cleared directly; one of the pair always stays checked.
            if (!dayCheck.isChecked() && !hourCheck.isChecked()) {
                buttonView.setChecked(true);
            }
            return;
        }
        if (buttonView == dayCheck) {
            hourCheck.setChecked(false);
            type = TYPE_DAY;
        } else if (buttonView == hourCheck) {
            dayCheck.setChecked(false);
            type = TYPE_HOUR;
        }
        setTimeGroupText(type);
        loadData();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id of 0 is ignored; any other selection reloads with the new range.
        if (checkedId == 0) {
            return;
        }
        loadData();
    }

    /**
     * endTime is taken from the current time first, then the calendar is moved back. Day mode
     * moves MONTH back 1, 3 or 6; hour mode moves HOUR back 24, 48 or 72 for the same three
     * buttons. The lenient Calendar normalises the negative field, so HOUR 10 set to -14 lands 24
     * hours earlier.
     */
    private void calculateDate() {
        Calendar instance = Calendar.getInstance();
        Date endTime = instance.getTime();
        Date startTime = new Date();
        if (dayCheck.isChecked()) {
            switch (timeGroup.getCheckedRadioButtonId()) {
                case R.id.one_month_rb:
                    instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 1);
                    break;
                case R.id.three_month_rb:
                    instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 3);
                    break;
                case R.id.six_month_rb:
                    instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 6);
                    break;
            }
        } else {
            switch (timeGroup.getCheckedRadioButtonId()) {
                case R.id.one_month_rb:
                    instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) - 24);
                    break;
                case R.id.three_month_rb:
                    instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) - 48);
                    break;
                case R.id.six_month_rb:
                    instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) - 72);
                    break;
            }
        }
        // startTime reuses the Date made above and takes the shifted time. Both bounds are
        // formatted with DateUtils.formatSimpleDate into the fields, which the local variables
        // shadow.
        startTime.setTime(instance.getTimeInMillis());
        this.startTime = DateUtils.formatSimpleDate.format(startTime);
        this.endTime = DateUtils.formatSimpleDate.format(endTime);
    }

    /**
     * The window is recomputed before every request, so each load uses the current time and
     * selection.
     */
    private void loadData() {
        calculateDate();
        showProgress();
        CompanyApi.getOnlineData(mCompanyId, type, startTime, endTime,
                new BaseApi.Callback<List<CompanyOnlineDataBean>>() {
            @Override
            public void onError(String errCode, String errMsg) {
                // A failure after the fragment was detached is dropped; otherwise the old rows are
                // cleared so they no longer show.
                if (!isAdded()) {
                    return;
                }
                cancelProgress();
                if (dataList != null) {
                    dataList.clear();
                    dataAdater.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(String method, List<CompanyOnlineDataBean> obj) {
                dataList = obj;
                dataAdater.notifyDataSetChanged();
                cancelProgress();
            }
        });
    }


    /**
     * Relabels the same three radio buttons. Their ids stay the month ones, and calculateDate
     * reads the mode from dayCheck rather than from type.
     */
    private void setTimeGroupText(int type) {
        if (type == TYPE_HOUR) {
            radioButton1.setText(R.string.one_day);
            radioButton2.setText(R.string.two_day);
            radioButton3.setText(R.string.three_day);
        } else if (type == TYPE_DAY) {
            radioButton1.setText(R.string.one_month);
            radioButton2.setText(R.string.three_month);
            radioButton3.setText(R.string.six_month);
        }
    }

    /**
     * Adapter over the outer dataList. It reads dataList and type on every call, so
     * notifyDataSetChanged is enough after either changes. Its inflater comes from getContext()
     * when onCreateView builds the adapter.
     */
    public class DataAdapter2 extends BaseAdapter {
        public LayoutInflater inflater = LayoutInflater.from(getContext());

        @Override
        public int getCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // New rows are inflated and their child views cached in a ViewHolder tag; recycled
            // rows reuse that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.list_item_company_online, null);
                holder.titleView = (TextView) view.findViewById(R.id.title_tv);
                holder.indexNameView = (TextView) view.findViewById(R.id.index_name_txt);
                holder.unitView = (TextView) view.findViewById(R.id.unit_tv);
                holder.chartView = (CompanyOnlineLayout) view.findViewById(R.id.online_data_chart);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            CompanyOnlineDataBean bean = dataList.get(position);
            holder.titleView.setText(bean.pointName);
            holder.indexNameView.setText("(" + bean.indexName + ")");
            holder.unitView.setText(getString(R.string.sewage_unit) + bean.indexUnit);
            // Any type other than TYPE_DAY is drawn as hourly.
            holder.chartView.bindData(bean, type != TYPE_DAY ? TYPE_HOUR : TYPE_DAY);
            return view;
        }
    }

    /**
     * Child views of one list row, cached so getView need not look them up again.
     */
    public class ViewHolder {
        public TextView titleView;
        public TextView indexNameView;
        public TextView unitView;
        public CompanyOnlineLayout chartView;
    }
}
