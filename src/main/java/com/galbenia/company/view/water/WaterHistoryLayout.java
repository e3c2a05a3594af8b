/*
 * Coordinates a horizontally scrolling history chart, a fixed level scale beside it and a floating
 * pop label above it. onFinishInflate finds the four child views by id and hooks scroll events;
 * the other methods dereference those children, so they need inflation to have finished.
 * setHistoryData chooses levels, paddings and height from the type of the first item, pads the
 * list with empty earlier periods so the chart fills the width, hands it to the data view, then
 * resets the pop and later scrolls to the newest end. Each scroll maps the scroll position onto a
 * pop x position and the item under it, which updatePopText labels.
 */
package com.galbenia.company.view.water;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterTypeBean;
import com.galbenia.company.http.MapApi;
import com.galbenia.company.view.air.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.AppUtils;

public class WaterHistoryLayout extends RelativeLayout {


    public WaterHistoryPopView popView;
    public MyHorizontalScrollView scrollView;
    public WaterHistoryDividerView dividerView;
    public WaterHistoryDataView dataView;
    /**
     * One list is handed by reference to both the divider and data views and is refilled in place
     * by setHistoryData, so all three see the same levels; updatePopText indexes it by item count.
     */
    public List<WaterTypeBean.WaterTypeLevel> levels;


    public WaterHistoryLayout(Context context) {
        super(context);
    }

    public WaterHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Forwards the same offset to both views so their level lines stay aligned; setOffsetTop below
     * does the same.
     */
    private void setOffsetBottom(int offsetBottom) {
        if (dividerView != null) {
            dividerView.setOffsetBottom(offsetBottom);
        }
        if (dataView != null) {
            dataView.setOffsetBottom(offsetBottom);
        }
    }

    private void setOffsetTop(int offsetTop) {
        if (dividerView != null) {
            dividerView.setOffsetTop(offsetTop);
        }
        if (dataView != null) {
            dataView.setOffsetTop(offsetTop);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // levels is created here, so setHistoryData and updatePopText rely on inflation having run
        // first.
        levels = new ArrayList<>();
        scrollView = findViewById(R.id.historyScrollView);
        dataView = findViewById(R.id.historyDataView);
        dividerView = findViewById(R.id.historyDividerView);
        popView = findViewById(R.id.historyPopView);

        // Every horizontal scroll moves and relabels the pop through updateForScroll.
        scrollView.setOnScrollChangedListener(new MyHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
                //滚动的回调
                updateForScroll(left);
            }
        });
    }

    /**
     * Maps the scroll offset linearly onto the visible track. For example, scroll width 1000, left
     * padding 200 and item width 40 give a track of 760; a data width of 2000 leaves 1200
     * scrollable, so left 600 gives offsetX = 760 * 600 / 1200 = 380.
     */
    public final void updateForScroll(float left) {
        //滚动以下几个值进行偏移量调整
        dataView.getItemDataWidth();

        //滚动区域的宽度
        float scrollViewContentWidth = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight() - dataView.getItemWidth();
        //滚动的内容宽度
        float offsetDataWidth = dataView.getWidth() - (scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight());
        //偏移量
        float offsetX = offsetDataWidth == 0 ? 0 : scrollViewContentWidth * left / offsetDataWidth;
        //弹窗的当前宽度
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) popView.getLayoutParams();
        // Centre of the first visible slot in the pop's own coordinates: the paddings plus half an
        // item, minus the pop's left margin.
        float currentScrollPopWidth = scrollView.getPaddingLeft() + dataView.getPaddingLeft() + dataView.getItemWidth() / 2 - layoutParams.leftMargin;
        popView.setPopCenterPosition(offsetX + currentScrollPopWidth);

        // Content x under the pop arrow; continuing the example with item width 40, 600 + 380 + 20
        // = 1000.
        MapApi.WaterTypeItem waterTypeItem = dataView.getItemAt(left + offsetX + dataView.getItemWidth() / 2);
        updatePopText(waterTypeItem);
    }

    /**
     * Scrolls to the start, puts the pop on the first slot and labels the first item;
     * setHistoryData calls this before its delayed scroll to the end.
     */
    public final void resetPopPosition() {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) popView.getLayoutParams();
        float width = scrollView.getPaddingLeft() + dataView.getPaddingLeft() + dataView.getItemWidth() / 2 - layoutParams.leftMargin;
        scrollView.scrollTo(0, 0);
        popView.setPopCenterPosition(width);
        MapApi.WaterTypeItem waterTypeItem = dataView.getItemAt(dataView.getItemWidth() / 2);
        updatePopText(waterTypeItem);
    }

    public final void updatePopText(MapApi.WaterTypeItem maxItem) {
        WaterTypeBean.WaterType type = dataView.getType();
        if (maxItem == null) {
            return;
        }

        // The pop is hidden for DRINKING_J and DRINKING_B but its text and tag are still updated.
        if (type == WaterTypeBean.WaterType.DRINKING_J || type == WaterTypeBean.WaterType.DRINKING_B) {
            popView.setVisibility(GONE);
        }else {
            popView.setVisibility(VISIBLE);
        }

        String text = "";
        // Items whose type is null show the no-data string.
        if (maxItem.type == null) {
            text = getContext().getString(R.string.no_data);
        } else if (type == WaterTypeBean.WaterType.DRINKING) {
            if (maxItem.count == WaterTypeBean.WaterTypeLevel.DRINKING_OK.getValue()) {
                text = WaterTypeBean.WaterTypeLevel.DRINKING_OK.getName();
            } else {
                text = WaterTypeBean.WaterTypeLevel.DRINKING_UP.getName();
            }
        } else {
            // The count is used as an index into levels, so it must lie from 0 to levels.size() -
            // 1, where 0 is ALL.
            text = levels.get(maxItem.count).getName();
        }
        popView.setText(maxItem.name + " " + text);

        // The shown item is kept as the pop's tag.
        popView.setTag(maxItem);
    }

    public void setDateTextColor(int color) {
        dataView.setDateTextColor(color);
    }

    public void setDividerLineColor(int color) {
        if (dividerView != null) {
            dividerView.setDividerLineColor(color);
        }
    }

    public void setDividerTextColor(int color) {
        if (dividerView != null) {
            dividerView.setDividerTextColor(color);
        }
    }

    /**
     * Null or empty input is ignored; the first item's type decides the layout for the whole list.
     */
    public void setHistoryData(List<MapApi.WaterTypeItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        WaterTypeBean.WaterType type = list.get(0).type;

        //设置类型
        dataView.setType(type);

        // Padding entries are inserted into this copy, so the caller's list is left unchanged.
        List<MapApi.WaterTypeItem> waterTypeItems = new ArrayList<>();
        waterTypeItems.addAll(list);

        int textPadding;
        float height;
        // Both branches use the same bottom padding, the same 160 dp height and the same scroll
        // padding; they differ in their level set, and only SURFACE_D and SURFACE_M get extra
        // right padding on the data view.
        if (type == WaterTypeBean.WaterType.DRINKING || type == WaterTypeBean.WaterType.DRINKING_J || type == WaterTypeBean.WaterType.DRINKING_B) {
            textPadding = getResources().getDimensionPixelSize(R.dimen.ds_395);
            height = 160 * getResources().getDisplayMetrics().density;
            dividerView.setVisibility(VISIBLE);
            int dp_32 = getResources().getDimensionPixelSize(R.dimen.ds_395);
            scrollView.setPadding(dp_32, 0, 0, 0);
            levels.clear();
            levels.add(WaterTypeBean.WaterTypeLevel.ALL);
            levels.add(WaterTypeBean.WaterTypeLevel.DRINKING_OK);
            levels.add(WaterTypeBean.WaterTypeLevel.DRINKING_UP);

            dividerView.setType(type);
            dividerView.setDividerValues(levels);
            dataView.setDividerValues(levels);
        } else {
            textPadding = getResources().getDimensionPixelSize(R.dimen.ds_395);
            height = 160 * getResources().getDisplayMetrics().density;
            dividerView.setVisibility(VISIBLE);
            if (type == WaterTypeBean.WaterType.SURFACE_D) {
                dataView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.ds_290), 0);
            } else if (type == WaterTypeBean.WaterType.SURFACE_M) {
                dataView.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.ds_287), 0);
            }
            int dp_32 = getResources().getDimensionPixelSize(R.dimen.ds_395);
            scrollView.setPadding(dp_32, 0, 0, 0);
            levels.clear();
            levels.add(WaterTypeBean.WaterTypeLevel.ALL);
            levels.add(WaterTypeBean.WaterTypeLevel.GROUND_1);
            levels.add(WaterTypeBean.WaterTypeLevel.GROUND_2);
            levels.add(WaterTypeBean.WaterTypeLevel.GROUND_3);
            levels.add(WaterTypeBean.WaterTypeLevel.GROUND_4);
            levels.add(WaterTypeBean.WaterTypeLevel.GROUND_5);
            levels.add(WaterTypeBean.WaterTypeLevel.GROUND_6);

            dividerView.setType(type);
            dividerView.setDividerValues(levels);
            dataView.setDividerValues(levels);
        }

        // Giving both views the same bottom offset keeps the chart lines level with the scale.
        dataView.setOffsetBottom(textPadding);
        dividerView.setOffsetBottom(textPadding);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) scrollView.getLayoutParams();

        layoutParams.height = (int) height;
        RelativeLayout.LayoutParams layoutParams1 = (LayoutParams) dividerView.getLayoutParams();
        layoutParams1.height = (int) height;

        //计算资源
        dataView.getItemDataWidth();
        //view的宽度
        int width = scrollView.getWidth();
        //如果还没有布局完成
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        width = (int) (width - scrollView.getPaddingLeft() - scrollView.getPaddingRight());
        // Number of slots that fit, plus 5, minus the real items; for example, width 800 with item
        // width 40 and padding 10 fits 16, plus 5 is 21, and 12 items leave 9 padding entries. A
        // zero or negative result adds none.
        int columnCount = width / (int) (dataView.getItemWidth() + dataView.getItemPadding());
        //显示完整的个数
        columnCount += 5;

        columnCount -= waterTypeItems.size();

        //根据个数填充
        long startTime = waterTypeItems.size() == 0 ? System.currentTimeMillis() : AppUtils.parseYearMonth(waterTypeItems.get(0).name);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        for (int i = 1; i <= columnCount; i++) {
            // Calendar months are 0-based; this steps between February and January only. Starting
            // from July gives February, then January, then February and January of the previous
            // year.
            if (type == WaterTypeBean.WaterType.DRINKING_B) {
                int month = calendar.get(Calendar.MONTH);
                if (month < 1) {
                    calendar.add(Calendar.YEAR, -1);
                }
                if (month > 2 || month < 1) {
                    month = 2;
                }
                calendar.set(Calendar.MONTH, month - 1); //按月进行减

                MapApi.WaterTypeItem item = new MapApi.WaterTypeItem();
                item.name = AppUtils.formatYearMonth(calendar.getTimeInMillis());
                item.count = 0;
                waterTypeItems.add(0, item);
            } else if (type == WaterTypeBean.WaterType.DRINKING_J || type == WaterTypeBean.WaterType.SURFACE_J) {
                // Steps back one month inside January to April, jumping from January to April of
                // the previous year. Starting from July gives April, March, February, January,
                // then the previous April.
                int month = calendar.get(Calendar.MONTH);
                calendar.get(Calendar.YEAR);
                if (month < 1) {
                    calendar.add(Calendar.YEAR, -1);
                }
                if (month > 4 || month < 1) {
                    month = 4;
                }
                calendar.set(Calendar.MONTH, month - 1); //按季度进行减
                MapApi.WaterTypeItem item = new MapApi.WaterTypeItem();
                item.name = AppUtils.formatYearMonth(calendar.getTimeInMillis());
                item.count = 0;
                waterTypeItems.add(0, item);
            } else {
                // A plain one-month step; Calendar's default lenient mode turns month -1 into
                // December of the previous year.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1); //按月进行减
                MapApi.WaterTypeItem item = new MapApi.WaterTypeItem();
                item.name = AppUtils.formatYearMonth(calendar.getTimeInMillis());
                item.count = 0;
                // Each entry goes to the front with count 0, so the list stays oldest first.
                waterTypeItems.add(0, item);
            }
        }

        dataView.setData(waterTypeItems);

        resetPopPosition();
        //重新布局，然后滚动到指定位置
        scrollView.requestLayout();

        //重新布局，然后滚动到指定位置
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = dataView.getWidth();
                scrollView.smoothScrollTo(width, 0);
            }
        }, 400);
    }

    /**
     * 设置popView中箭头的图片
     *
     * @param bitmap the bitmap
     */
    public void setPopArrowImage(Bitmap bitmap) {
        // The pop remeasures, since the arrow height is part of its measured height.
        popView.setArrowBitmap(bitmap);
    }

    /**
     * 设置背景图片
     *
     * @param textBg the text bg
     */
    public void setPopTextBg(Bitmap textBg) {
        popView.setTextBackground(textBg);
    }

    /**
     * 设置颜色
     * @param color
     */
    public void setPopTextColor(int color) {
        popView.setTextColor(color);
    }
}
