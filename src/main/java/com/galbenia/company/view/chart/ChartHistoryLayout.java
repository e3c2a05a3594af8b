/*
 * Coordinates a horizontally scrolling history chart. After inflation it looks up a scroll view, a
 * data view, a divider (axis) view and a pop view by id. Every horizontal scroll change calls
 * resetScrollViewLoc, which moves the pop view and fills it with the entry beneath it.
 * getDetailData and formatHour turn an entry into that pop text, with period choosing hourly,
 * daily or raw timestamps. setEmptyData swaps in a centred placeholder image plus a run of
 * zero-valued dummy entries so the axis and bars still render; the other setters forward styling
 * to the child views and so need onFinishInflate to have run.
 */
package com.galbenia.company.view.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galbenia.company.R;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.bean.IndexBean;
import com.galbenia.company.view.air.MyHorizontalScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.AirUtils;
import app.util.AppUtils;

public class ChartHistoryLayout extends RelativeLayout {
    public MyHorizontalScrollView scrollView;
    public ChartHistoryDataView dataView;
    public ChartHistoryDividerView dividerView;
    public AirHistoryPopView popView;
    /**
     * Reused by getDetailData, which clears it at the start of each call instead of allocating a
     * new buffer.
     */
    public StringBuffer textBuffer = new StringBuffer();
    public SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
    public SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd");
    /**
     * 1 selects hour labels, 2 selects day labels and daily placeholder steps; other values show
     * the raw publish time, and every value other than 2 steps placeholders back by hours.
     */
    public int period;
    public ImageView emptyImageView;
    public IndexBean index;

    public ChartHistoryLayout(Context context) {
        super(context);
    }

    public ChartHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartHistoryLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Prepends placeholder entries going back one day or one hour per entry.
    public final void addEmptyItem(List<AirBean> list, int size) {
        long time;
        // The walk backwards starts from the earliest existing entry's publish time, or from now
        // when the list is empty.
        if (list.size() > 0) {
            AirBean ab1 = list.get(0);
            time = AppUtils.parseDate(ab1.getPublishTime());
        } else {
            time = System.currentTimeMillis();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        for(int i = 1; i <= size; ++i) {
            String publishTime;
            // Calendar field 5 is DAY_OF_MONTH and 11 is HOUR_OF_DAY; with the default lenient
            // Calendar, stepping below day 1 or hour 0 rolls into the previous month or day.
            if (this.period == 2) {
                calendar.set(5, calendar.get(5) - 1);
                long l = calendar.getTimeInMillis();
                publishTime = AppUtils.formatDate(l);
            } else {
                calendar.set(11, calendar.get(11) - 1);
                long l = calendar.getTimeInMillis();
                publishTime = AppUtils.formatDate(l);
            }

            AirBean b = new AirBean();
            // Id -1 marks the entry as a placeholder, which getDetailData shows with the no-value
            // string.
            b.setId(-1);
            b.setAQI("0");
            b.setPm10("0");
            b.setPm2_5("0");
            b.setCo("0");
            b.setNo2("0");
            b.setO3("0");
            b.setSo2("0");
            b.setPublishTime(publishTime);
            // Each placeholder is inserted at index 0 and is one step earlier than the previous
            // one, so the list stays oldest first: from 10:00 with size 3 hourly, it begins 07:00,
            // 08:00, 09:00, 10:00.
            list.add(0, b);
        }

    }

    public final String formatHour(AirBean bean) {
        Date d;
        if (this.period == 1) {
            d = new Date(AppUtils.parseDate(bean.getPublishTime()));
            return this.hourFormat.format(d);
        } else if (this.period == 2) {
            d = new Date(AppUtils.parseDate(bean.getPublishTime()));
            return this.dayFormat.format(d);
        } else {
            return bean.getPublishTime();
        }
    }

    public final String getDetailData(AirBean bean) {
        String value = bean.getId() == -1 ? this.getContext().getString(R.string.pop_view_no_value_text) : this.dataView.formatValue(bean);
        this.textBuffer.setLength(0);
        // The result reads as the time, a space, the translated index name (empty when index is
        // null), a colon and the value.
        this.textBuffer.append(this.formatHour(bean)).append(" ");
        String localized = this.index != null ? AirUtils.translatePollutantName(this.index.getShowName()) : "";
        this.textBuffer.append(localized).append(":").append(value);
        return this.textBuffer.toString();
    }

    // Moves the pop view along with the scroll position and shows the entry under it.
    public final void resetScrollViewLoc(float location) {
        // When all items fit in the visible area there is nothing to scroll, so the pop stays
        // centred over the first item.
        if (this.dataView.getItemDataWidth() < this.scrollView.getWidth() - this.scrollView.getPaddingLeft() - this.scrollView.getPaddingRight()) {
            int tempPadding = this.scrollView.getPaddingLeft();
            int itemDataWidth = this.dataView.getItemWidth();
            itemDataWidth /= 2;
            this.popView.setPopCenterPosition(tempPadding + itemDataWidth);
            // Half an item width is added so the lookup lands in the middle of an item rather than
            // on its left edge.
            AirBean bean = this.dataView.getBeanAt(location + (float)(this.dataView.getItemWidth() / 2));
            if (bean != null) {
                this.popView.setText(this.getDetailData(bean));
                this.popView.setTag(bean);
            }

        } else {
            float dataViewActualWidth = (float)(this.scrollView.getWidth() - this.scrollView.getPaddingLeft() - this.scrollView.getPaddingRight());
            float popWidth = (float)this.dataView.getItemWidth();
            float fullAddressWidth = dataViewActualWidth - popWidth;
            float dataViewFullWidth = (float)this.dataView.getWidth();
            float wholeScrollViewWidth = (float)(this.scrollView.getWidth() - this.scrollView.getPaddingLeft() - this.scrollView.getPaddingRight());
            // The pop slides across the visible track (visible width minus one item) in proportion
            // to the scroll, so the whole scroll range maps onto the first through last item.
            // Example: visible 1000, item 30, data view 2000; at scroll 500, scrollDis = 500 × 970
            // / 1000 = 485. A data view no wider than the visible area gives 0.
            float scrollDis = dataViewFullWidth - wholeScrollViewWidth <= 0.0F ? 0.0F : location * fullAddressWidth / (dataViewFullWidth - wholeScrollViewWidth);
            LayoutParams params = (LayoutParams)this.popView.getLayoutParams();
            // Centre of the first item measured against the pop view's own left margin, since the
            // pop is placed in this layout and not inside the scroll view.
            float initialLoc = (float)(this.scrollView.getPaddingLeft() + this.dataView.getPaddingLeft() + this.dataView.getItemWidth() / 2) - (float)params.leftMargin;
            initialLoc += scrollDis;
            this.popView.setPopCenterPosition(initialLoc);
            // Continuing the example, the lookup position is 500 + 485 + 15 = 1000 px in data-view
            // coordinates, which is the entry under the pop.
            AirBean bean = this.dataView.getBeanAt(location + scrollDis + (float)(this.dataView.getItemWidth() / 2));
            if (bean != null) {
                this.popView.setText(this.getDetailData(bean));
                this.popView.setTag(bean);
            }

        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These ids must resolve to views of the cast types, and the scroll view must be found,
        // because a listener is attached to it right away.
        this.scrollView = (MyHorizontalScrollView)this.findViewById(R.id.temp_hour_layout);
        this.dataView = (ChartHistoryDataView)this.findViewById(R.id.air_history_view);
        this.dividerView = (ChartHistoryDividerView)this.findViewById(R.id.air_divider_view);
        this.popView = (AirHistoryPopView)this.findViewById(R.id.chart_value_text);
        this.scrollView.setOnScrollChangedListener(new MyHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Only the new horizontal offset l is used.
                ChartHistoryLayout.this.resetScrollViewLoc((float)l);
            }
        });
    }

    public void setAirIndex(String index) {
        this.dataView.setIndex(index);
    }

    public void setDateTextColor(int color) {
        this.dataView.setDateTextColor(color);
    }

    public void setDividerTextColorAndText(int color) {
        this.dividerView.setDividerTextColor(color);
    }

    public void setEmptyData(boolean isEmpty) {
        if (isEmpty) {
            // The placeholder image is created once and kept while the layout stays empty.
            if (this.emptyImageView == null) {
                this.emptyImageView = new ImageView(this.getContext());
                this.emptyImageView.setImageResource(R.drawable.no_data);
                this.emptyImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // -2 is WRAP_CONTENT and rule 13 is CENTER_IN_PARENT, so the image sits in the
                // middle of the layout.
                LayoutParams params = new LayoutParams(-2, -2);
                params.alignWithParent = true;
                params.addRule(13);
                this.addView(this.emptyImageView, params);
            }

            int pexiw = this.getResources().getDisplayMetrics().widthPixels;
            int dpadding = this.getResources().getDimensionPixelSize(R.dimen.map_icon_size_en);
            int i = pexiw - dpadding;
            // As many placeholders as fit across the screen width minus a fixed dimension; for
            // example 1080 − 120 = 960 px with 30 px items and 10 px gaps gives 24.
            int listSize = i / (this.dataView.getItemWidth() + this.dataView.getItemPadding());
            List<AirBean> beans = new ArrayList<>();
            this.addEmptyItem(beans, listSize);
            this.dataView.setData(beans, 2, this.index);
            // Ticks come from AirUtils for a nominal maximum of 200 in 4 steps; the last tick
            // becomes the maximum for both bars and axis, and the "0" label draws no standard
            // line.
            List<Double> values = AirUtils.computeAxisTicks((double)200.0F, 4);
            int maxValue = values.get(values.size() - 1).intValue();
            this.dataView.setMaxValue(maxValue);
            this.dividerView.setData(values, maxValue, "0");
            // 8 is View.GONE; the else branch restores it with 0, View.VISIBLE.
            this.popView.setVisibility(8);
        } else {
            if (this.emptyImageView != null) {
                this.removeView(this.emptyImageView);
                this.emptyImageView = null;
            }

            this.popView.setVisibility(0);
        }

    }

    public void setPopArrowImage(Bitmap bitmap) {
        this.popView.setArrowBitmap(bitmap);
    }

    public void setPopTextBg(Bitmap bitmap) {
        this.popView.setTextBackground(bitmap);
    }

    public void setPopTextColor(int color) {
        this.popView.setTextColor(color);
    }
}
