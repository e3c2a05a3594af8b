/*
 * Draws one rounded bar per AirBean from its AQI value, scaled against maxValue and grown from
 * zero by a 400 ms animation. It then overlays vertical date separators, with labels where the day
 * (mode 1) or month (mode 2) changes. setData replaces the list, requests layout because the
 * measured width depends on the item count, and restarts the animation. onDraw recomputes the plot
 * height on every frame. Bar color follows the overproof flag, with the rule reversed for four
 * index codes set through setIndex. getBeanAt maps an x position back to an item using the same
 * bar-plus-gap step used for drawing.
 */
package com.galbenia.company.view.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.galbenia.company.R;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.bean.IndexBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.AppUtils;
import app.util.AirUtils;

/**
 * 历史柱状图数据view
 *
 */
public class ChartHistoryDataView extends View {

    public Paint paint;
    public List<AirBean> beans = new ArrayList<>();
    // 数据类型
    public int dateType;
    // 最大值 用于计算柱高比例
    public int maxValue = 250;
    // 柱状图 宽度 和 绘制区域高度
    public int itemWidth;
    /**
     * Recomputed at the start of each onDraw from the view height; valueToY reads it.
     */
    public int plotHeight;
    // 柱状图 圆角
    public int lineWidth = 1;
    // 自身底部预留 px
    public int topPadding;
    // 日期文字大小 (绘制区域上方预留高度)
    public int labelSize;
    public int itemPadding; // 柱状图之间的间距

    // 数据颜色
    public int dateTextColor;

    /**
     * Selects the reversed color rule in onDraw; it is set by setIndex, not by setData.
     */
    public String indexCode;

    /**
     * 返回当前数据集合数量的柱状图数据的总宽度
     */
    public int getItemDataWidth() {
        // For example, 10 items at density 2 give 10 × (24 + 6) = 300 px; view paddings are not
        // included.
        return beans.size() * (itemWidth + itemPadding);
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public ChartHistoryDataView(Context context) {
        super(context);
        init();
    }

    public ChartHistoryDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartHistoryDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IndexBean indexBean;
    /**
     * Runs from 0 to 1 under the animator; valueToY multiplies every bar height by it.
     */
    public float animProgress;

    public void setData(List<AirBean> list, int dateType, IndexBean indexBean) {
        // The list is stored as given, not copied, so later changes to it show on the next draw.
        beans = list;
        this.dateType = dateType;
        this.indexBean = indexBean;
        // Reset so frames drawn before the animator's first update show flat bars.
        animProgress = 0f;
        // 重新计算大小 并绘制
        requestLayout();
        invalidate();
        // 从每个柱状图0位,开始依次增加到对应比例高度
        startAnimation();
    }

    /**
     * 判断 下一个数据是否仍是同一日期, 没有下一个数据时返回 true
     *
     */
    public final boolean hasSameDateAhead(
            int index, int dateInt, Calendar calendar) {
        // Only the item at index + 1 is checked, since the loop bound works out to index + 1.
        // Having no next item counts as a match, and modes other than 1 and 2 give false.
        boolean ahead = true;

        if (dateType == 1) {
            AirBean cur = beans.get(index);
            if (beans.size() <= index + 2 - 1) {
                return ahead;
            }

            for (int i = index + 1; i <= index + 2 - 1; i++) {
                // The passed calendar is overwritten, so the caller's calendar no longer holds its
                // previous time afterwards.
                calendar.setTimeInMillis(
                        AppUtils.parseSlashDateTime(beans.get(i).getPublishTime()));
                if (calendar.get(Calendar.DAY_OF_MONTH) != dateInt) {
                    ahead = false;
                    break;
                }
            }
        } else if (dateType == 2) {
            AirBean cur = beans.get(index);
            if (beans.size() <= index + 2 - 1) {
                return ahead;
            }
            for (int i = index + 1; i <= index + 2 - 1; i++) {
                calendar.setTimeInMillis(
                        AppUtils.parseDate(beans.get(i).getPublishTime()));
                // MONTH is 0-based here, matching the value drawDateLines passes in.
                if (calendar.get(Calendar.MONTH) != dateInt) {
                    ahead = false;
                    break;
                }
            }
        } else {
            ahead = false;
        }
        return ahead;
    }

    public final void init() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Bars are 12 dp wide with a 3 dp gap, so each bar takes 15 dp of the x axis.
        itemWidth = (int) (12 * metrics.density);
        itemPadding = (int) (3 * metrics.density);

        // The corner radius starts at 1 and becomes 1 dp in pixels.
        lineWidth = (int) (lineWidth * metrics.density);
        labelSize = (int) (15 * metrics.density);
        topPadding = (int) (0 * metrics.density);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(15 * metrics.density);

        dateTextColor = getResources().getColor(R.color.chart_date_text);
    }

    /**
     * 获取柱状图的颜色
     */
    public final int getBarColor(boolean targetRange) {
        if (targetRange) {
            return getResources().getColor(R.color.chart_over_standard);
        } else {
            return getResources().getColor(R.color.color_you);
        }
    }

    /**
     * 启动动画 绘制
     */
    public final void startAnimation() {
        animProgress = 0f;
        // Each frame stores the animated fraction and redraws; after 400 ms the bars reach full
        // height.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                animProgress = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }
    public final float valueToY(float value) {
        // 绘制区域高度
        float height = plotHeight * value / maxValue;
        // 应用动画因子
        height *= animProgress;
        // 真正的y坐标
        return getHeight() - topPadding - height;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 图纸高度 == 高度 - label
        plotHeight = getHeight() - labelSize - topPadding;

        // 循环绘制每个bar
        for (int i = 0; i < beans.size(); i++) {
            AirBean indexBean = beans.get(i);
            float value = getValue(indexBean);

            // For these four codes an overproof value of "0" picks the over-standard color. For
            // every other code, any value other than "0" does.
            if (TextUtils.equals("1336", indexCode) ||
                    TextUtils.equals("63", indexCode) ||
                    TextUtils.equals("1353", indexCode) ||
                    TextUtils.equals("1469", indexCode)) {// 这些指标的颜色判断相反
                paint.setColor(getBarColor(indexBean.getOverproof().equals("0")));
            } else {
                paint.setColor(getBarColor(!indexBean.getOverproof().equals("0")));
            }
            paint.setStyle(Paint.Style.FILL);

            // Bars step by width plus gap from the left padding, the same step that getBeanAt and
            // onMeasure use.
            float left = getPaddingLeft() + (itemWidth + itemPadding)  * i;
            float top = valueToY(value); // 填充(坐标系) 顶部的y坐标点
            float right = left + itemWidth;
            float bottom = getHeight() - topPadding; // 填充(坐标系) 底部的y坐标点

            RectF rectF = new RectF(left, top, right, bottom);
            // The rounded rect rounds all four corners; the plain strip drawn over the last
            // lineWidth pixels squares off the bottom corners.
            canvas.drawRoundRect(rectF, lineWidth, lineWidth, paint); // 绘制上边
            canvas.drawRect(left, bottom - lineWidth, right, bottom, paint); // 绘制下边
        }

        // 绘制日期分隔线和文字

        drawDateLines(canvas);
    }

    public final void drawDateLines(Canvas canvas) {
        // 上一个数据的时间
        long baseTimestamp = 0;

        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < beans.size(); i++) {
            float x = getPaddingLeft() + (itemWidth + itemPadding)  * i;
            float y = getHeight() - topPadding;

            long timestamp;
            boolean showDate = true;
            boolean showText = false;
            String licenseText = null;

            if (dateType == 1) {
                timestamp = AppUtils.parseSlashDateTime(beans.get(i).getPublishTime());
                calendar.setTimeInMillis(timestamp);
                int dateInt = calendar.get(Calendar.DAY_OF_MONTH);

                // A separator is drawn when the day differs from the previous item's; the first
                // item always gets one.
                if (i > 0) {
                    // The previous item is parsed again only when no previous timestamp was
                    // stored, that is, when it came out as 0.
                    if (baseTimestamp == 0) {
                        baseTimestamp = AppUtils.parseSlashDateTime(beans.get(i - 1).getPublishTime());
                    }
                    // 上一个时间
                    calendar.setTimeInMillis(baseTimestamp);
                    if (dateInt != calendar.get(Calendar.DAY_OF_MONTH)) {
                        licenseText = AirUtils.formatOrdinal(dateInt);
                    } else {
                        showDate = false;
                    }
                } else {
                    licenseText = AirUtils.formatOrdinal(dateInt);
                }
                // 下一个数据仍是同一天时才绘制文字
                if (showDate) {
                    showText = hasSameDateAhead(i, dateInt, calendar);
                }
            }
            else if (dateType == 2) {

                timestamp = AppUtils.parseDate(beans.get(i).getPublishTime());
                calendar.setTimeInMillis(timestamp);
                int dateInt = calendar.get(Calendar.MONTH);
                if (i > 0) {
                    if (baseTimestamp == 0) {
                        baseTimestamp = AppUtils.parseDate(beans.get(i - 1).getPublishTime());
                    }
                    calendar.setTimeInMillis(baseTimestamp);
                    if (dateInt != calendar.get(Calendar.MONTH)) {
                        // Calendar months are 0-based, so one is added before formatting.
                        licenseText = AirUtils.formatDayCount(dateInt + 1);
                    } else {
                        showDate = false;
                    }
                } else {
                    licenseText = AirUtils.formatDayCount(dateInt + 1);
                }

                // 下一个数据仍是同一月时才绘制文字
                if (showDate) {
                    showText = hasSameDateAhead(i, dateInt, calendar);
                }
            } else {
                showDate = false;
                // Other modes draw no separators and leave the stored timestamp unchanged.
                timestamp = baseTimestamp;
            }

            if (showDate) {
                // 绘制文字分隔线
                paint.setColor(dateTextColor);
                paint.setStrokeWidth(1);
                // A full-height line at the bar's left edge, running from the top to the bottom
                // line.
                canvas.drawLine(x, 0, x, y, paint);

                // 绘制文字
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setColor(dateTextColor);
                if (showText) {
                    // Text starts 10 px right of the line, with its baseline just under one text
                    // size from the top, inside the label strip.
                    canvas.drawText(licenseText, x + 10, paint.getTextSize() - 2, paint);
                }
            }
            baseTimestamp = timestamp;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (beans != null) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // For example, 10 items of 30 px with no padding measure 300 px wide. A positive fixed
            // layout width overrides this, and the height stays as the parent measured it.
            int width = getPaddingLeft() + beans.size() * (itemWidth + itemPadding) + getPaddingRight();
            int levelWidth = params.width;
            if (levelWidth > 0) {
                width = levelWidth;
            }
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }

    /**
     * 通过 x 坐标 获取对应位置的 bean 对象
     * x 小于等于 0 时返回第一个, 超出总宽度时返回最后一个
     */
    public AirBean getBeanAt(float x) {
        if (beans == null || beans.size() == 0) {
            return null;
        } else {
            // For example, 30 px per step and x = 75 give index 2. An x at or beyond the total
            // width returns the last item, so the index never goes out of range.
            int combineWidth = itemWidth + itemPadding;
            float totalWidth = beans.size() * combineWidth;
            if (x <= 0) {
                return beans.get(0);
            } else if (x > 0 && x < totalWidth) {
                return beans.get((int)(x / combineWidth));
            } else {
                return beans.get(beans.size() - 1);
            }
        }
    }
    /**
     * 格式化对象为 文字
     */
    public String formatValue(AirBean indexBean) {
        // One decimal in the default locale; for example, 42 becomes "42.0".
        return String.format("%.1f", getValue(indexBean));
    }

    public final float getValue(AirBean indexBean) {
        // Always reads the AQI field, whatever indexCode is; a non-numeric or null string throws.
        return Float.parseFloat(indexBean.getAQI());
    }

    public void setDateTextColor(int color) {
        this.dateTextColor = color;
    }

    public void setIndex(String indexCode) {
        // Takes effect on the next draw; no redraw is requested here.
        this.indexCode = indexCode;
    }
}
