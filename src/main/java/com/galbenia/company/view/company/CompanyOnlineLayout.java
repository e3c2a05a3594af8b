/*
 * Draws a horizontally scrollable chart of one index's readings, with a floating pop label that
 * follows the scroll and shows the point under it. onFinishInflate looks up the child views and
 * routes every horizontal scroll offset to onScrollPosition. bindData sets the value axis and
 * divider labels, pads the point list with blank items so the chart fills the visible width,
 * places the pop over the first item, and then scrolls to the newest data after a short delay.
 * setEmptyData swaps in a placeholder image and a blank chart, and hides the pop label.
 */
package com.galbenia.company.view.company;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.galbenia.company.R;
import com.galbenia.company.bean.CompanyOnlineDataBean;
import com.galbenia.company.view.air.MyHorizontalScrollView;
import com.galbenia.company.view.water.WaterHistoryPopView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.AirUtils;
import app.util.AppUtils;

public class CompanyOnlineLayout extends RelativeLayout {
    public MyHorizontalScrollView scrollView;
    public CompanyOnlineDataView dataView;
    public WaterHistoryPopView popView;
    public ImageView emptyImage;
    public CompanyOnlineDividerView dividerView;

    public CompanyOnlineDataBean dataBean;
    public int dateMode;
    /**
     * Reused by formatPopText for every label, so the views share one builder on the UI thread
     * instead of allocating a new one on each scroll event.
     */
    public StringBuffer textBuffer = new StringBuffer();

    public SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
    public SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd");

    public CompanyOnlineLayout(Context context) {
        super(context);
    }

    public CompanyOnlineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompanyOnlineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts blank points at index 0, so the real readings move to the right end of the list; a
     * zero or negative emptySize adds nothing.
     */
    public final void addPaddingItems(List<CompanyOnlineDataBean.PointValue> pointValues,int emptySize) {
        for (int i = 1; i <= emptySize; i++) {
            CompanyOnlineDataBean.PointValue pointValue = new CompanyOnlineDataBean.PointValue();
            pointValues.add(0, pointValue);
        }
    }

    /**
     * dateMode 1 shows the time of day as HH:mm, 2 shows the date as MM/dd, and any other mode
     * shows the raw time string unchanged.
     */
    public final String formatLabel(CompanyOnlineDataBean.PointValue pointValue) {
        String timeContent;
        if (dateMode == 1) {
            final Date valueOfDate = new Date(AppUtils.parseSlashDateTime(pointValue.time));
            timeContent = hourFormat.format(valueOfDate);
        } else if (dateMode == 2) {
            final Date valueOfDate = new Date(AppUtils.parseSlashDateTime(pointValue.time));
            timeContent = dayFormat.format(valueOfDate);
        } else {
            timeContent = pointValue.time;
        }
        return timeContent;
    }

    /**
     * A point with an empty time and a zero value, such as a freshly made padding point, gets the
     * no-value text. Otherwise the value is rounded to one decimal, so 12.345 becomes "12.3",
     * giving "<label> <indexName>:12.3".
     */
    public final String formatPopText(CompanyOnlineDataBean.PointValue pointValue) {
        if (TextUtils.isEmpty(pointValue.time) && pointValue.value == 0) {
            return getResources().getString(R.string.pop_view_no_value_text);
        }
        String content = String.format("%.1f", pointValue.value);
        // note: make sure clear the stringBuffer before each usage
        textBuffer.setLength(0);
        textBuffer.append(formatLabel(pointValue)).append(" ").append(dataBean != null ? dataBean.indexName : "").append(":").append(content);
        return textBuffer.toString();
    }

    /**
     * Centers the pop on the first item, offset by the pop's own left margin so that it lines up
     * inside this layout. It then resets the scroll to 0, so the value read at half an item width
     * is the first item's.
     */
    public final void updatePopAtCenter() {
        RelativeLayout.LayoutParams popParams = (LayoutParams) popView.getLayoutParams();
        float scrollX = scrollView.getPaddingLeft() + dataView.getPaddingLeft() + dataView.getItemWidth() / 2 - popParams.leftMargin;
        popView.setPopCenterPosition(scrollX);
        scrollView.scrollTo(0, 0);
        CompanyOnlineDataBean.PointValue pointValue = dataView.getValueAt(dataView.getItemWidth() / 2);
        if (pointValue != null) {
            popView.setText(formatPopText(pointValue));
            popView.setTag(pointValue);
        }
    }

    public final boolean isTargetIndex() {
        return dataBean != null && "19".equals(dataBean.indexId);
    }

    /**
     * Pads dataBean.valueList in place. Because the padding count is the target minus the current
     * size, a second call with the same bean adds only what is still missing.
     */
    public void bindData(final CompanyOnlineDataBean dataBean, int dateMode) {
        this.dataBean = dataBean;

        this.dateMode = dateMode;

        List<CompanyOnlineDataBean.PointValue> dataList = dataBean.valueList;
        // Starting from 0 keeps the axis from going below zero when every reading is negative or
        // the list is empty.
        double maxValue = 0;
        for (CompanyOnlineDataBean.PointValue data : dataList) {
            if (data.value > maxValue) {
                maxValue = data.value;
            }
        }
        try {
            // The standard line must fit on the chart, so the top of the axis is at least the
            // standard value.
            if (maxValue < dataBean.standard) {
                maxValue = dataBean.standard;
            }
        } catch (Exception e) {
        }

        // For example, a peak of 7.4 gives (int) 8.4 = 8, which is passed to computeAxisTicks. The
        // last tick it returns then becomes the real top of the axis, so the chart scale matches
        // the divider labels.
        int finalMaxValue = (int) (maxValue + 1);

        List<Double> axisValues;
        // This index uses fixed ticks of 0 to 12 with headroom up to 14, and its divider is
        // labelled "6-9" instead of a single standard value.
        if (isTargetIndex()) {
            axisValues = new ArrayList<>();
            axisValues.add(0.0);
            axisValues.add(3.0);
            axisValues.add(6.0);
            axisValues.add(9.0);
            axisValues.add(12.0);
            finalMaxValue = 14;
        } else {
            axisValues = AirUtils.computeAxisTicks(finalMaxValue, 4);
            finalMaxValue = axisValues.get(axisValues.size() - 1).intValue();
        }

        dataView.setMaxValue(finalMaxValue);

        dividerView.setData(axisValues, finalMaxValue, isTargetIndex()?"6-9":String.valueOf(dataBean.standard));

        int itemDataWidth = dataView.getItemDataWidth();
        int scrollViewWidth = scrollView.getWidth();

        // Before the first layout pass the width is still 0, so the screen width is used instead.
        scrollViewWidth = scrollViewWidth == 0 ? getResources().getDisplayMetrics().widthPixels : scrollViewWidth;

        int scrollWidth = scrollViewWidth - scrollView.getPaddingLeft() - scrollView.getPaddingRight();

        // For example, a usable width of 1000 with an item width of 40 and item padding of 10 fits
        // 20 items, plus 5 spare, for 25. With 12 readings, 13 blank points are then prepended.
        int emptyItemSize = scrollWidth / (dataView.getItemWidth() + dataView.getItemPadding()) + 5;

        int emptySize = emptyItemSize - dataList.size();

        addPaddingItems(dataList, emptySize);
        dataView.setData(dataBean, dateMode);

        updatePopAtCenter();
        // refresh layout
        scrollView.requestLayout();

        scrollToEndDelayed();
    }

    /**
     * The 400 ms delay gives the layout request time to measure dataView, so that its width is
     * known when scrolling toward the end.
     */
    public void scrollToEndDelayed() {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                final int parentWidth = dataView.getWidth();
                scrollView.smoothScrollTo(parentWidth, 0);
            }
        }, 400);
    }

    /**
     * true shows the placeholder. The image is created only once and reused, the chart gets blank
     * points across the screen width minus the ps50 dimension, the axis is built from ticks for
     * 200, and the pop is hidden. false removes the image and shows the pop again.
     */
    public void setEmptyData(boolean hasDate) {

        if (hasDate) {
            if (emptyImage == null) {
                emptyImage = new ImageView(getContext());
                emptyImage.setImageResource(R.drawable.no_data);
                emptyImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                param.alignWithParent = true;
                param.addRule(CENTER_IN_PARENT);
                addView(emptyImage, param);
            }

            int scrollViewWidth = getResources().getDisplayMetrics().widthPixels;

            int scrollWidth = scrollViewWidth - getResources().getDimensionPixelSize(R.dimen.ps50);

            int emptyItemSize = scrollWidth / (dataView.getItemWidth() + dataView.getItemPadding());

            List<CompanyOnlineDataBean.PointValue> dataList = new ArrayList<>();
            addPaddingItems(dataList, emptyItemSize);
            CompanyOnlineDataBean emptyBean = new CompanyOnlineDataBean();
            emptyBean.valueList = dataList;
            dataView.setData(emptyBean, 2);

            List<Double> axisValues = AirUtils.computeAxisTicks(200.0, 4);
            int maxVal = axisValues.get(axisValues.size() - 1).intValue();
            dataView.setMaxValue(maxVal);
            dividerView.setData(axisValues, maxVal, "0");

            popView.setVisibility(GONE);
        } else {
            if (emptyImage != null) {
                removeView(emptyImage);
                emptyImage = null;
            }
            popView.setVisibility(VISIBLE);
        }
    }

    public final void onScrollPosition(float currentScrollX) {
        final int left = scrollView.getPaddingLeft();
        final int right = scrollView.getPaddingRight();
        final int showWidth = scrollView.getWidth() - left - right;
        final int itemHalfWidth = dataView.getItemWidth() / 2;
        // When all items fit on screen nothing scrolls, so the pop stays over the first item and
        // the read position moves only with currentScrollX.
        if (dataView.getItemDataWidth() < showWidth) {
            // data is narrower than the visible area: pop stays at the first item
            popView.setPopCenterPosition(left + itemHalfWidth);
            CompanyOnlineDataBean.PointValue pointValue = dataView.getValueAt(currentScrollX + itemHalfWidth);
            if (pointValue != null) {
                popView.setText(formatPopText(pointValue));
                popView.setTag(pointValue);
            }
        } else {
            float end = scrollView.getWidth() - left - right - dataView.getItemWidth();

            float start = 0;
            float maxScrollWidth = dataView.getWidth() - (scrollView.getWidth() - left - right);
            // Maps the scroll range [0, maxScrollWidth] linearly onto the pop range [0, end], so
            // the pop reaches the last visible slot exactly at full scroll. For example, a visible
            // width of 1000 and an item width of 40 give end 960. A data width of 3000 gives a
            // maximum scroll of 2000, so a scroll of 1000 moves the pop 480.
            float realOffset = maxScrollWidth <= 0 ? 0 : (currentScrollX * (end - start)) / maxScrollWidth + start;
            LayoutParams popParams = (LayoutParams) popView.getLayoutParams();
            float center = scrollView.getPaddingLeft() + dataView.getPaddingLeft() + (dataView.getItemWidth() / 2) - popParams.leftMargin;
            popView.setPopCenterPosition(center + realOffset);

            // Reads the point under the pop's center, as content coordinates: scroll offset plus
            // pop offset plus half an item.
            CompanyOnlineDataBean.PointValue pointValue = dataView.getValueAt(currentScrollX + realOffset + itemHalfWidth);
            if (pointValue != null) {
                popView.setText(formatPopText(pointValue));
                popView.setTag(pointValue);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        scrollView = (MyHorizontalScrollView) findViewById(R.id.center_scrollview);
        dataView = (CompanyOnlineDataView) findViewById(R.id.scrollDataView);
        dividerView = (CompanyOnlineDividerView)findViewById(R.id.dateView);
        popView = (WaterHistoryPopView) findViewById(R.id.pop_view);

        scrollView.setOnScrollChangedListener(new MyHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                onScrollPosition(l);
            }
        });

    }

    public void setPopArrowImage(Bitmap bitmap) {
        popView.setArrowBitmap(bitmap);
    }

    public void setPopTextBg(Bitmap bitmap) {
        popView.setTextBackground(bitmap);
    }

    public void setPopTextColor(@ColorInt int color) {
        popView.setTextColor(color);
    }

    public void setDateTextColor(@ColorInt int color) {
        dataView.setDateTextColor(color);
    }

    public void setDividerTextColorAndText(@ColorInt int color){
        dividerView.setDividerTextColor(color);
    }
}
