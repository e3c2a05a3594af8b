/*
 * Shows a ranked list of cities for one air-quality index within one city group, highlighting and
 * scrolling to the city passed in the intent. Two strings, indexType (the pollutant) and cityType
 * (group code "0", "1" or "2"), form the request. Picking from the index popup (actions) or the
 * filter popup (actionInterface) changes one of them and calls getCitySoftList, which fetches
 * AirCityApi and fills CityListAdapter. It also shows the publish time and caches group "2"
 * results in AppPrefs. The sort direction is only a view flag: the adapter reads the same list
 * backwards without another request.
 */
package com.galbenia.company.map;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galbenia.company.R;

import app.api.AirCityApi;
import app.util.AirUtils;
import app.util.AppPrefs;
import app.util.StatusBarUtils;

import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.bean.IndexBean;
import com.galbenia.company.db.entity.CityBean;
import com.galbenia.company.http.BaseApi;
import com.galbenia.company.view.IndexPopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.galbenia.company.interfaceUtil.ActionInterfaceInt;

public class AirCitySortListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the city to highlight; its value goes through parseCityId before use.
     */
    public static final String EXTRA_CITYID = "cityid";

    public ListView mListView;
    public TextView mSortText;
    public TextView mIndexText;
    public CityListAdapter mAdapter;
    public TextView mTitleText;
    public TextView mPublishTime;
    public FilterPopup popFilterIndex;
    public IndexPopupWindow mPopIndex;
    /**
     * Both lists are rebuilt in onCreate; the positions the two popups report are indexes into
     * these lists.
     */
    public ArrayList<IndexBean> mIndexList = new ArrayList<>();
    public ArrayList<IndexBean> mFilterList = new ArrayList<>();

    /**
     * Current group request code, compared by string equality against "0", "1" and "2" in several
     * places.
     */
    public String cityType;
    public String indexType;
    public String cityId;
    public String helpTitle = "";
    public int helpContentResId = 0;
    public int mIndexPosition;
    /**
     * Each city keeps rank size minus its server index in both modes. Example with 5 cities: the
     * city at server index 0 has rank 5. It is the first row when false and the last row when
     * true.
     */
    public boolean sortAsc = false;

    /**
     * Filter popup callback: it always updates the title, but refetches only when the group code
     * differs from cityType. Re-picking the current group sends no request.
     */
    public ActionInterfaceInt actionInterface = new ActionInterfaceInt() {

        @Override
        public void action(int position) {
            mTitleText.setText(mFilterList.get(position).getShowName());
            helpTitle = mFilterList.get(position).getShowName();
            String str = mFilterList.get(position).getReqestName();
            if (!str.equals(cityType)) {
                cityType = str;
                getCitySoftList(indexType,cityType);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarDarkMode(true, this);
        cityId = parseCityId(getIntent().getStringExtra(EXTRA_CITYID));
        setContentView(R.layout.activity_city_list);
        mTitleText = (TextView) findViewById(R.id.title);
        mTitleText.setText(R.string.city_index_title_0);
        mTitleText.setOnClickListener(this);
        // title2 is also the view held in mPublishTime, so tapping the publish time opens the
        // filter popup as well.
        findViewById(R.id.title2).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        mSortText = (TextView) findViewById(R.id.city_sort_text);
        mIndexText = (TextView) findViewById(R.id.city_index_text);
        mListView = (ListView) findViewById(R.id.city_list);
        mPublishTime = (TextView) findViewById(R.id.title2);
        mSortText.setOnClickListener(this);
        mIndexText.setOnClickListener(this);
        mAdapter = new CityListAdapter();
        mListView.setAdapter(mAdapter);

        mIndexList = new ArrayList<>();
        mIndexList.add(new IndexBean("AQI", "aqi"));
        mIndexList.add(new IndexBean("PM2.5", "PM2_5"));
        mIndexList.add(new IndexBean("PM10", "PM10"));
        mIndexList.add(new IndexBean("O₃", "O3"));
        mIndexList.add(new IndexBean("SO₂", "SO2"));
        mIndexList.add(new IndexBean("NO₂", "NO2"));
        mIndexList.add(new IndexBean("CO", "CO"));
        mPopIndex = new IndexPopupWindow(this, mIndexList);

        mFilterList = new ArrayList<>();
        mFilterList.add(new IndexBean(getString(R.string.city_index_title_0), "0"));
        mFilterList.add(new IndexBean(getString(R.string.city_index_title_1), "1"));
        mFilterList.add(new IndexBean(getString(R.string.city_index_title_2), "2"));

        // Starts with the first entry of each list ("aqi" and group "0") and sends the first
        // request right away.
        indexType = mIndexList.get(0).getReqestName();
        cityType = mFilterList.get(0).getReqestName();
        getCitySoftList(indexType, cityType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
            case R.id.title2:
                // The popup is built once and reused; its dismiss and item listeners are set again
                // on every open.
                if (popFilterIndex == null) {
                    popFilterIndex = new FilterPopup(this, mFilterList);
                }
                popFilterIndex.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
                    }
                });
                popFilterIndex.setItemListener(actionInterface);
                popFilterIndex.showAtAnchor((ViewGroup) mTitleText.getParent());
                // Shows the open-state arrow; the dismiss listener puts back the closed-state
                // arrow.
                mTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow2, 0);
                break;
            case R.id.city_sort_text:
                // Only flips the flag and redraws; no request is sent, and the redraw is skipped
                // until data has arrived.
                sortAsc = sortAsc ? false : true;
                if (sortAsc) {
                    mSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.city_sort_asc, 0);
                } else {
                    mSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.city_sort_desc, 0);
                }
                if (mAdapter.getCities() != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.city_index_text:
                mPopIndex.setListener(actions);
                mPopIndex.showCentered(v);
                break;

            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Chooses the starting group by looking for cityId among the cached cities: group "2" if the
     * city is found, group "0" otherwise. With no cache, it fetches the group "2" AQI ranking to
     * decide.
     */
    private void checkImportCity() {
        List<CityBean> cachedCities = AppPrefs.getCityList(this);
        if (cachedCities != null && cachedCities.size() > 0) {
            boolean found = false;
            Iterator<CityBean> iterator = cachedCities.iterator();
            while (iterator.hasNext()) {
                CityBean city = iterator.next();
                if (cityId.equals(city.getId())) {
                    found = true;
                    actionInterface.action(2);
                    break;
                }
            }
            if (!found) {
                actionInterface.action(0);
            }
            // A non-empty cache settles the choice without any request.
            return;
        }
        // Asks directly for the AQI ranking of group "2", independent of the current indexType and
        // cityType.
        BaseApi<AirCityApi.CityResult> api = new AirCityApi("aqi", "2");
        api.setCallback(new BaseApi.Callback<AirCityApi.CityResult>() {

            @Override
            public void onError(String errorCode, String errorMessage) {
                cancelProgress();
            }

            @Override
            public void onSuccess(String message, AirCityApi.CityResult results) {
                // The fetched list is cached before searching, whether or not the city is in it.
                AppPrefs.saveCityList(AirCitySortListActivity.this, results.cities);
                boolean found = false;
                for (int i = 0; i < results.cities.size(); ++i) {
                    if (results.cities.get(i).getId().equals(cityId)) {
                        mAdapter.setCities(results.cities);
                        mListView.setSelection(i);
                        mPublishTime.setText(getTimeStr(results.updateTime)+" 发布");
                        // cityType is set first so that action(2) sees no change. It then only
                        // updates the title instead of requesting data that is already shown.
                        cityType = mFilterList.get(2).getReqestName();
                        actionInterface.action(2);
                        if (popFilterIndex != null && popFilterIndex.adapter != null) {
                            popFilterIndex.adapter.setSelectedPosition(2);
                        }
                        found = true;
                        break;
                    }
                }
                // If the city is absent, action(0) switches to group "0", refetching only when the
                // current group differs.
                if (!found) {
                    actionInterface.action(0);
                }
            }
        });
        api.send();
    }

    /**
     * Requests one ranking for the given index and group; on success it replaces the adapter data,
     * scrolls to the highlighted city and shows the publish time.
     */
    private void getCitySoftList(String indexType, String cityType) {
        // The progress shown here is cancelled in both the success and the error callback.
        showProgress();
        final BaseApi<AirCityApi.CityResult> api = new AirCityApi(indexType, cityType);
        api.setCallback(new BaseApi.Callback<AirCityApi.CityResult>() {

            @Override
            public void onSuccess(String message, AirCityApi.CityResult results) {
                cancelProgress();
                // Stays 0 when the city is not in the result, so the list scrolls to the top.
                int index = 0;
                for (int i = 0; i < results.cities.size(); ++i) {
                    if (results.cities.get(i).getId().equals(cityId)) {
                        index = i;
                        break;
                    }
                }
                mAdapter.setCities(results.cities);
                mListView.setSelection(index);
                mPublishTime.setText(getTimeStr(results.updateTime)+" 发布");
                // Checks the parameter, which shadows the field; callers pass the field, so both
                // match.
                if ("2".equals(cityType)) {
                    AppPrefs.saveCityList(AirCitySortListActivity.this, results.cities);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                cancelProgress();
            }
        });
        api.send();
    }

    /**
     * Returns a city-count label for the current group: the adapter's row count for "0", fixed
     * texts for "1" and "2", and empty for anything else.
     */
    private String getShareCityCount() {
        if ("0".equals(cityType)) {
            return String.valueOf(mAdapter.getCount());
        }
        if ("1".equals(cityType)) {
            return "74个主要";
        }
        if ("2".equals(cityType)) {
            return "120个重点";
        }
        return "";
    }

    /**
     * Shortens a server timestamp by comparing it with the current time. A different year gives
     * date plus minutes, the same year with a different month or day gives month-day plus time,
     * and the same day gives hours and minutes only. Empty input gives "", and an unparsable
     * string is returned unchanged.
     */
    private String getTimeStr(String updateTime) {
        if (TextUtils.isEmpty(updateTime)) return "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dfDMYHM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat dfMDHM = new SimpleDateFormat("MM月dd日 HH:mm");
        SimpleDateFormat dfHM = new SimpleDateFormat("HH:mm");
        Date currentDate = new Date();
        try {
            Date updateDate = df.parse(updateTime);
            if(currentDate.getYear() != updateDate.getYear()) {
                return dfDMYHM.format(updateDate);
            }else if (currentDate.getMonth() != updateDate.getMonth() || currentDate.getDate() != updateDate.getDate()) {
                return dfMDHM.format(updateDate);
            } else {
                return dfHM.format(updateDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return updateTime;
        }
    }
    private final RoundRectShape shape = new RoundRectShape(
            new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null);

    /**
     * Index popup callback: position indexes mIndexList. It refetches every time, even when the
     * same index is picked again.
     */
    private final ActionInterfaceInt actions = new ActionInterfaceInt() {

        @Override
        public void action(int position) {
            mIndexPosition = position;
            mIndexText.setText(mIndexList.get(position).getShowName());
            indexType = mIndexList.get(position).getReqestName();
            getCitySoftList(indexType, cityType);
        }
    };

    /**
     * Binds city rows, reversing the row order when sortAsc is set and styling the intent's city
     * differently from the others.
     */
    public class CityListAdapter extends BaseAdapter {
        public List<CityBean> cities;
        /**
         * Colors and sizes are read once when the adapter is built.
         */
        public int selectedTextColor = AirCitySortListActivity.this.getResources().getColor(R.color.amber);
        public int selectedTextSize = AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_selected_text_size);
        public int normalTextColor = AirCitySortListActivity.this.getResources().getColor(R.color.text_primary);
        public int normalTextSize = AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_normal_text_size);

        public List<CityBean> getCities() {
            return cities;
        }

        public void setCities(List<CityBean> cities) {
            this.cities = cities;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Null before the first response, so the list shows no rows until then.
            return cities == null ? 0 : cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CityViewHolder holder;
            if (convertView == null) {
                holder = new CityViewHolder();
                convertView = LayoutInflater.from(AirCitySortListActivity.this).inflate(R.layout.item_city, null);
                holder.rankText = (TextView) convertView.findViewById(R.id.city_sort_text);
                holder.nameText = (TextView) convertView.findViewById(R.id.city_name_text);
                holder.provinceText = (TextView) convertView.findViewById(R.id.province_text);
                holder.aqiText = (TextView) convertView.findViewById(R.id.aqi_value_text);
                convertView.setTag(holder);
            } else {
                holder = (CityViewHolder)convertView.getTag();
            }

            // Example with 5 cities and sortAsc: row 0 shows server index 4, and row 4 shows
            // server index 0.
            CityBean city = cities.get(sortAsc ? cities.size() - 1 - position : position);


            holder.rankText.setText(sortAsc ? String.valueOf(position + 1) : String.valueOf(cities.size() - position));
            holder.nameText.setText(city.getCityName());

            holder.provinceText.setText(city.getProvince());
            try {
                // The AQI string is parsed as a double and truncated toward zero, e.g. "57.8"
                // shows 57; an unparsable value shows "0".
                holder.aqiText.setText(""+(int)Double.parseDouble(city.aqi.getAQI()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.aqiText.setText("0");
            }
            final int rowVerticalPadding = AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_row_padding_vertical);
            // Horizontal padding is read from the city_rank_normal_text_size dimension.
            final int rowHorizontalPadding = AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_normal_text_size);

            // Every style property is set in both branches because rows are recycled. Otherwise a
            // recycled highlighted row would keep its white background and large text.
            if(city.getId().equals(cityId)) {
                convertView.setPadding(rowHorizontalPadding,rowVerticalPadding,rowHorizontalPadding,rowVerticalPadding);
                convertView.setBackgroundColor(0xFFFFFFFF);
                holder.rankText.setTextColor(selectedTextColor);
                holder.nameText.setTextColor(selectedTextColor);
                holder.provinceText.setTextColor(selectedTextColor);
                holder.rankText.setTypeface(Typeface.DEFAULT_BOLD);
                // The rank is 10% larger and truncated to whole pixels, e.g. 40 becomes 44.
                holder.rankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(selectedTextSize * 1.1));
                holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                holder.nameText.setMinEms(3);
                holder.aqiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                holder.aqiText.setMinWidth(AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_selected_aqi_min_width));
                holder.aqiText.setMaxHeight(AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_selected_aqi_max_height));
            } else {
                convertView.setPadding(rowHorizontalPadding,0,rowHorizontalPadding,0);
                convertView.setBackgroundColor(0x00000000);
                holder.rankText.setTextColor(normalTextColor);
                holder.nameText.setTextColor(normalTextColor);
                holder.provinceText.setTextColor(AirCitySortListActivity.this.getResources().getColor(R.color.text_secondary));
                holder.rankText.setTypeface(Typeface.DEFAULT);
                holder.rankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                holder.nameText.setMinEms(4);
                holder.aqiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                holder.aqiText.setMinWidth(AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_aqi_min_width));
                holder.aqiText.setMaxHeight(AirCitySortListActivity.this.getResources().getDimensionPixelSize(R.dimen.city_rank_aqi_max_height));
            }
            double aqi;
            // Parsed again for the level lookup; a failure counts as 0 rather than skipping the
            // background.
            try {
                aqi = Double.parseDouble(city.aqi.getAQI());
            } catch (NumberFormatException e) {
                aqi = 0;
            }
            // The badge background comes from the level computed from the index name and the
            // numeric value.
            holder.aqiText.setBackgroundResource(AirUtils.getLevelIcon(AirBean.levelOf(city.aqi.getName(), aqi)));
            return convertView;
        }
    }

    public class CityViewHolder {
        public TextView rankText;
        public TextView nameText;
        public TextView provinceText;
        public TextView aqiText;
    }

    /**
     * Drop-down list of city groups under the title bar; a picked position goes to the listener,
     * is marked selected, and the popup closes.
     */
    public class FilterPopup extends PopupWindow implements AdapterView.OnItemClickListener {

        public ActionInterfaceInt listener;
        public final Context context;
        public final ArrayList<IndexBean> items;
        public final IndexAdapter adapter;


        public FilterPopup(Context context, ArrayList<IndexBean> items) {
            this(context, null, items);
        }

        public FilterPopup(Context context, ActionInterfaceInt listener, ArrayList<IndexBean> items) {
            this.listener = listener;
            this.context = context;
            this.items = items;
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.filter_layout, null);
            ListView listView = (ListView) contentView.findViewById(R.id.list);
            listView.setOnItemClickListener(this);
            adapter = new IndexAdapter(context, items);
            listView.setAdapter(adapter);

            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            setFocusable(true);
            setBackgroundDrawable(context.getResources().getDrawable(R.color.index_popup_background));
            // Replaces the earlier WRAP_CONTENT width with 205dp in pixels, e.g. 410 at density
            // 2.0.
            setWidth((int) (205 * AirCitySortListActivity.this.getResources().getDisplayMetrics().density));
        }

        public void setItemListener(ActionInterfaceInt listener) {
            this.listener = listener;
        }

        public void showAtAnchor(View anchor) {

            // Opens only if not already showing, so repeated taps on the title don't stack popups.
            if(!isShowing()) {
                // Centres the popup under the anchor, e.g. anchor 1080 and popup 410 give an
                // offset of 335. The offset goes negative when the popup is wider.
                int xoffset = (anchor.getWidth() - this.getWidth()) / 2;
                this.showAsDropDown(anchor, xoffset, 0);
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The listener is optional; the selection is stored and the popup dismissed either
            // way.
            if (null != listener) {
                listener.action(position);
            }
            adapter.setSelectedPosition(position);
            dismiss();
        }
    }

    /**
     * Lists the group labels, drawing the selected one in white and the others in black.
     * selectedPosition starts at 0, matching the initial group.
     */
    public class IndexAdapter extends BaseAdapter {

        public Context context;
        public ArrayList<IndexBean> items;
        public int selectedPosition = 0;

        public IndexAdapter(Context context, ArrayList<IndexBean> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Stores the index only; rows pick it up the next time getView runs.
         */
        public void setSelectedPosition(int pos) {
            this.selectedPosition = pos;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position; getView reads labels straight from items.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.layout_label_item, null);
                holder = new ItemViewHolder();
                holder.labelText = (TextView) convertView.findViewById(R.id.label);
                holder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.labelText.setMinHeight(getDimen(R.dimen.index_pop_item_width));
                // Minimum width is four times the same dimension used for the minimum height.
                holder.labelText.setMinWidth(getDimen(R.dimen.index_pop_item_width) * 4);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            // The color is chosen on every bind because recycled rows may carry the other color.
            if (selectedPosition == position) {
                holder.labelText.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.labelText.setTextColor(context.getResources().getColor(R.color.black));
            }
            IndexBean item = items.get(position);
            holder.labelText.setText(item.getShowName());
            return convertView;
        }

        public class ItemViewHolder {
            public TextView labelText;
        }


    }
}
