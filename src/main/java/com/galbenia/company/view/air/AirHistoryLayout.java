/*
 * Hosts a horizontally scrolling bar history chart and keeps a pop-up caption under it in step
 * with the scroll position. setData copies the given list and sets up the data and divider views
 * for one of four date modes. It then sets the divider scale and prepends zero-valued placeholder
 * items so short lists still fill the visible width. Finally it hands the list to the data view
 * and scrolls to the right end after a delay. Every scroll change runs updateByScroll, which moves
 * the caption across the visible area and shows the date, index name and value of the item under
 * it. The child views are bound in onFinishInflate, so every other method needs inflation to have
 * finished first.
 */
package com.galbenia.company.view.air;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galbenia.company.R;
import com.galbenia.company.application.App;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.view.chart.AirHistoryPopView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import model.IndexPoint;
import com.galbenia.company.map.bean.MonthDate;

import app.util.AppUtils;
import app.util.AirUtils;

/**
 * 历史柱状图父容器
 */
public class AirHistoryLayout extends RelativeLayout {
    /**
     * Shared formatter for mode 1 captions; formatDate applies it to the parsed publish time, so
     * those captions show only hour and minute.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Child views are found by id in onFinishInflate and stay null until then; the setters below
     * that call popView or dataView without a null check throw if used earlier.
     */
    public MyHorizontalScrollView scrollView;
    public AirHistoryDataView dataView;
    public AirHistoryDividerView dividerView;
    public AirHistoryPopView popView;
    public ViewGroup dateContainer;

    /**
     * Index code from the last setData call, used both for value lookup and for the caption text.
     */
    public String indexName = "";
    /**
     * Set by setData. Padding steps back by hours in mode 1, by days in mode 2 and by months in
     * mode 3, where items are MonthDate. Mode 4 holds IndexPoint items and gets no padding.
     */
    public int dateMode; // 日期模式

    public AirHistoryLayout(Context context) {
        super(context);
    }

    public AirHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AirHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置 柱形的 日期时间文字颜色
     */
    public void setDateTextColor(int color) {
        dataView.setDateTextColor(color);
    }

    /**
     * 设置 分割线的颜色
     */
    public void setDividerLineColor(int color) {
        if (dividerView != null) {
            dividerView.setDividerLineColor(color);
        }
    }

    /**
     * 设置 分割文字的颜色
     */
    public void setDividerTextColor(int color) {
        if (dividerView != null) {
            dividerView.setDividerTextColor(color);
        }
    }
    
    /**
     * 设置 箭头图片
     */
    public void setPopArrowImage(Bitmap bitmap) {
        popView.setArrowBitmap(bitmap);
    }
    
    /**
     * 设置 文字背景
     */
    public void setPopTextBg(Bitmap bitmap) {
        popView.setTextBackground(bitmap);
    }

    /**
     * 设置 文字颜色
     */
    public void setPopTextColor(int color) {
        popView.setTextColor(color);
    }

    /**
     * 设置 指定对象到视图底部的距离
     */
    private void setOffsetBottom(
            int offsetBottom) {
        // Both views get the same offset; the null checks let either view be absent.
        if (dividerView != null) {
            dividerView.setOffsetBottom(offsetBottom);
        }
        if (dataView != null) {
            dataView.setOffsetBottom(offsetBottom);
        }
    }

    /**
     * 设置 指定对象到视图顶部的距离
     */
    private void setOffsetTop(
            int offsetTop) {
        if (dividerView != null) {
            dividerView.setOffsetTop(offsetTop);
        }
        if (dataView != null) {
            dataView.setOffsetTop(offsetTop);
        }
    }

    public final String formatIndexName(String indexCode) {
        // Null or empty gives an empty caption. Otherwise the code is compared case-insensitively
        // and SO2, NO2 and O3 get subscript digits, so "so2" becomes SO₂. Any unknown code falls
        // back to "AQI".
        if (TextUtils.isEmpty(indexCode)) {
            return "";
        }
        if ("PM2_5".equals(indexCode.toUpperCase())) {
            return "PM2.5";
        } else if ("PM10".equals(indexCode.toUpperCase())) {
            return "PM10";
        } else if ("AQI".equals(indexCode.toUpperCase())) {
            return "AQI";
        } else if ("SO2".equals(indexCode.toUpperCase())) {
            return "SO\u2082";
        } else if ("NO2".equals(indexCode.toUpperCase())) {
            return "NO\u2082";
        } else if ("O3".equals(indexCode.toUpperCase())) {
            return "O\u2083";
        } else if ("CO".equals(indexCode.toUpperCase())) {
            return "CO";
        }
        return "AQI";
    }

    public final String formatMonth(MonthDate monthDate) {
        // Only month mode rewrites the text: in Chinese a "YYYY-MM" value becomes "YYYY年MM月" by
        // turning the dash into 年 and appending 月. Other modes and non-Chinese languages return
        // the month string unchanged.
        if (dateMode == 3) {
            if (App.getInstance().isNonChineseLanguage()) {
                return monthDate.month;
            } else {
                return monthDate.month.replace("-", "年") + "月";
            }
        } else {
            return monthDate.month;
        }
    }

    public final String formatDate(AirBean bean) {
        // Mode 1 reparses the slash-format publish time and shows HH:mm. Mode 2 in Chinese turns
        // "MM/DD" into "MM月DD日". Every other case returns the raw publish time.
        if (dateMode == 1) {
            Date date = new Date(AppUtils.parseSlashDateTime(bean.getPublishTime()));
            return timeFormat.format(date);
        } else if (dateMode == 2) {
            String v = bean.getPublishTime();
            if (App.getInstance().isNonChineseLanguage()) {
                return v;
            } else {
                return v.replace("/", "月") + "日";
            }
        } else {
            return bean.getPublishTime();
        }
    }


    public final void updatePop() {
        // The caption's center starts over the first bar: scroll padding plus data padding plus
        // half a bar. The caption's own left margin is subtracted to convert into its coordinates.
        LayoutParams params = (LayoutParams) popView.getLayoutParams();
        float center = scrollView.getPaddingLeft() + dataView.getPaddingLeft() + dataView.getItemWidth() / 2 - params.leftMargin;
        // Resetting the scroll makes this starting position match what is shown; later scroll
        // events move the caption through updateByScroll.
        scrollView.scrollTo(0, 0);
        // 弹出框位置
        popView.setPopCenterPosition(center);
        int type = dataView.getType();
        // Type 4 hides the caption; types 1 and 2 read an AirBean and type 3 a MonthDate, so the
        // list must hold the matching class.
        if (type == 4) {
            popView.setVisibility(View.GONE);
        } else if (type == 1 || type == 2) {
            popView.setVisibility(View.VISIBLE);
            // Half a bar width from the left selects the first item. Id -1 marks the placeholders
            // added by setData and shows the no-data text instead of a value.
            AirBean indexBean = (AirBean) dataView.getItemAt(dataView.getItemWidth() / 2);
            if (indexBean != null) {
                String value = indexBean.getId() == -1 ? getContext().getString(R.string.data_none_placeholder) : dataView.formatValue(indexBean);
                popView.setText(formatDate(indexBean) + " " + formatIndexName(indexName) + ": " + value);
                popView.setTag(indexBean);
            }
        } else if (type == 3) {
            popView.setVisibility(View.VISIBLE);
            MonthDate indexBean = (MonthDate) dataView.getItemAt(dataView.getItemWidth() / 2);
            if (indexBean != null) {
                // Month items show only the date and index name, with no value.
                popView.setText(formatMonth(indexBean) + " " + formatIndexName(indexName));
                popView.setTag(indexBean);
            }
        }
    }

    /**
     * The list must hold MonthDate for mode 3, AirBean for modes 1 and 2, and IndexPoint for mode
     * 4, or the casts below throw. An empty list is padded like a short one.
     */
    public void setData(List<?> list, int dateType, String indexName) {
        this.dateMode = dateType;
        // Only the first element's type is checked, and only in mode 3; an empty list passes.
        if (dateType == 3 && !list.isEmpty() && !(list.get(0) instanceof MonthDate)) {
            throw new IllegalArgumentException("Need List<MonthDate>");
        }

        // 设置数据view和分割view的日期模式
        dividerView.setType(dateType);
        dataView.setType(dateType);

        // The copy lets placeholders be prepended without changing the caller's list.
        List tempList = new ArrayList<>();
        tempList.addAll(list);

        // Month mode hides the date strip and clears the scroll padding. Other modes show the
        // strip and indent the scroll content by a dimension resource, which also shrinks the
        // width used below to count visible bars.
        if (dateType == 3) { // 月
            dateContainer.setVisibility(View.GONE);
            scrollView.setPadding(0, 0, 0, 0);
        } else  {
            dateContainer.setVisibility(View.VISIBLE);
            int offset = getResources().getDimensionPixelSize(R.dimen.map_icon_size_en);
            scrollView.setPadding(offset, 0, 0, 0);
        }


        // 获取最大值
        double max = 0;
        this.indexName = indexName;
        // 分割view的数值
        if (dateType == 4) {
            for (IndexPoint ip : (List<IndexPoint>)tempList) {
                max = ip.value > max ? ip.value : max;
            }
            List<Double> indexValues = AirUtils.getLevelBoundaries(indexName, max);
            dividerView.setValues(indexValues, max);
            dataView.setDividerValues(indexValues);
        } else if (dateType == 1 || dateType == 2) {
            for (AirBean ib : (List<AirBean>)tempList) {
                double value = dataView.getIndexValue(ib, indexName);
                max = value > max ? value : max;
            }
            // The maximum found above is replaced by the last of the fixed level values, so modes
            // 1 and 2 use the index's whole level range as the scale. Mode 3 sets no divider
            // values here.
            List<Double> indexValues = AirUtils.getIndexLevelValues(indexName, false);
            max = indexValues.get(indexValues.size() - 1).intValue();
            dividerView.setValues(indexValues, max);
            dataView.setDividerValues(indexValues);
        }

        // 数据不满显示范围时 需要在左侧补充空数据
        dataView.getItemDataWidth();
        int width = scrollView.getWidth();
        // Before the first layout the scroll view reports width 0, so the screen width is used
        // instead.
        if (width == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            width = dm.widthPixels;
        }
        // Number of whole bars that fit: usable width divided by bar width plus gap.
        int w = (width - scrollView.getPaddingLeft() - scrollView.getPaddingRight())
                / (dataView.getItemWidth() + dataView.getItemPadding());
        // Five more bars than fit are targeted. For example, usable width 600 and 30 per bar give
        // w = 20, so 12 real items get 13 placeholders. With w + 5 or more items this is zero or
        // negative and the padding loop does not run.
        int leftCount =  w + 5 - tempList.size(); // 左侧补充数

        // 计算起始时间
        long baseTime = 0;
        // Padding counts back from the first element, or from now when the list is empty; mode 4
        // leaves baseTime at 0 but never pads.
        if (tempList.size() == 0) {
            baseTime = System.currentTimeMillis();
        } else {
            if (dateType == 3) {
                baseTime = AppUtils.parseYearMonth(((MonthDate) (tempList.get(0))).month);
            } else if (dateType == 2) {
                baseTime = AppUtils.parseMonthDay(((AirBean) tempList.get(0)).getPublishTime());
            } else if (dateType == 1) {
                baseTime = AppUtils.parseSlashDateTime(((AirBean) tempList.get(0)).getPublishTime());
            }
        }

        // 开始补数
        if (dateType != 4) { // 类型 4 不补充数据
            // One calendar is stepped back one unit per iteration, and each new item is inserted
            // at index 0. The placeholders therefore end up in ascending time order before the
            // first real item.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(baseTime);
            for (int i = 1; i <= leftCount; i++) {
                String time;
                if (dateType == 3) { // 月
                    // 减少一个月显示数据为 0
                    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                    MonthDate month = new MonthDate();
                    month.month = AppUtils.formatYearMonth(calendar.getTimeInMillis());
                    month.totalDays = 0;
                    tempList.add(0, month);
                } else {
                    if (dateType == 2) { // 天
                        // 减少一天显示0数值
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                        time = AppUtils.formatMonthDay(calendar.getTimeInMillis());
                    } else {
                        // 减少一小时数值显示为0
                        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 1);
                        time = AppUtils.formatSlashDateTime(calendar.getTimeInMillis());
                    }
                    AirBean bean = new AirBean();
                    // Id -1 marks a placeholder. Every index field is "0", so whichever index is
                    // shown draws a zero bar, and both caption methods show the no-data text for
                    // it.
                    bean.setId(-1);
                    bean.setAQI("0");
                    bean.setPm10("0");
                    bean.setPm2_5("0");
                    bean.setCo("0");
                    bean.setNo2("0");
                    bean.setO3("0");
                    bean.setSo2("0");
                    bean.setPublishTime(time);
                    tempList.add(0, bean);
                }
            }
        }

        // The data view must hold the new list before updatePop reads the first item from it.
        dataView.setData(tempList, indexName);
        updatePop();

        // 重新布局后 延时滚动到最右侧
        scrollView.requestLayout();
        // The delay gives the re-layout requested above time to finish, so dataView.getWidth
        // reflects the padded list when smoothScrollTo heads for the right end.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = dataView.getWidth();
                scrollView.smoothScrollTo(width, 0);
            }
        }, 400);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up by these ids, so the inflated layout must contain all five.
        scrollView = (MyHorizontalScrollView) findViewById(R.id.scroll_view);
        dataView = (AirHistoryDataView) findViewById(R.id.data_view);
        dividerView = (AirHistoryDividerView) findViewById(R.id.divider_view);
        popView = (AirHistoryPopView) findViewById(R.id.pop_view);
        dateContainer = (ViewGroup)findViewById(R.id.pop_date_layout);

        // Each reported scroll change reruns updateByScroll with the new horizontal offset.
        scrollView.setOnScrollChangedListener(new MyHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                updateByScroll(x);
            }
        });
    }

    public final void updateByScroll(float x) {
        dataView.getItemDataWidth();

        // 弹出框在可见区域内可移动的距离
        float xCombine = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight() - dataView.getItemWidth();
        // 视图超出可见区域的总宽度 = 视图总宽度 - 视图展示的宽度
        float xRange = dataView.getWidth() - (scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight());

        // 按滚动比例移动弹出框
        float xDiff = 0;
        // Guards the division when content width equals visible width. For example, xCombine 570,
        // xRange 600 and scroll x 300 give xDiff 285: halfway through the scroll, the caption has
        // moved halfway across.
        if (xRange != 0) {
            xDiff = xCombine * x / xRange;
        }
        LayoutParams params = (LayoutParams)popView.getLayoutParams();
        float center = scrollView.getPaddingLeft() + dataView.getPaddingLeft() + dataView.getItemWidth() / 2 - params.leftMargin;
        popView.setPopCenterPosition(xDiff + center);

        // Type 4 has no case here, so its hidden caption is moved but its text is left alone.
        int type = dataView.getType();
        if (type == 2 || type == 1) {
            // The item is looked up in data-view coordinates: scroll offset plus caption offset
            // plus half a bar, which is the bar under the caption's center.
            AirBean indexBean = (AirBean)dataView.getItemAt(x + xDiff + dataView.getItemWidth() / 2);
            if (indexBean != null) {
                double value = dataView.getIndexValue(indexBean, indexName);
                // Unlike updatePop, a zero value also shows the no-data text.
                String vv = indexBean.getId() == -1 || value == 0 ? getContext().getString(R.string.data_none_placeholder) : dataView.formatValue(indexBean);
                popView.setText(formatDate(indexBean) + " " + formatIndexName(indexName) + ": " + vv);
                popView.setTag(indexBean);
            }
        } else if (type == 3) {
            MonthDate indexBean = (MonthDate)dataView.getItemAt(x + xDiff + dataView.getItemWidth() / 2);
            if (indexBean != null) {
                popView.setText(formatMonth(indexBean) + " " + formatIndexName(indexName));
                popView.setTag(indexBean);
            }
        }
    }

}
