/*
 * Draws an air-quality history bar chart whose bars grow from zero height while a 400 ms animation
 * moves animProgress to 1. setData stores the items and index code, fills the level boundaries if
 * none were set, and starts the animation. onMeasure widens the view to hold one bar slot per
 * item. onDraw sizes the plot area, draws bars according to type, then calls drawDateLabels. The
 * item class depends on type: AirBean for 1 and 2, MonthDate for 3 and IndexPoint for 4, so
 * setType and the list passed to setData must agree.
 */
package com.galbenia.company.view.air;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galbenia.company.R;
import com.galbenia.company.bean.AirBean;
import com.galbenia.company.map.bean.AirIndex;
import com.galbenia.company.map.bean.AirLevel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import model.IndexPoint;
import com.galbenia.company.map.bean.MonthDate;

import app.util.AppUtils;
import app.util.AirUtils;

public class AirHistoryDataView extends View {
    /**
     * Holds AirBean, MonthDate or IndexPoint elements depending on type; every drawing and lookup
     * method casts elements to the class its type expects, so a mismatched list fails with
     * ClassCastException.
     */
    public List<?> items = new ArrayList<>();
    /**
     * Level boundaries, expected in ascending order because valueToY scans them from the top down
     * and gives each band an equal share of chartHeight, so bar height follows the level bands
     * rather than growing linearly with the value.
     */
    public List<Double> dividerValues;
    public int itemWidth;
    public int itemPadding;
    public int dateTextColor;
    public int offsetTop;
    public int offsetBottom;
    /**
     * Plot height in pixels, recomputed at the start of each onDraw as view height minus offsetTop
     * and offsetBottom; valueToY reads it, so a call outside onDraw uses the last drawn size.
     */
    public int chartHeight;
    public int type; //1、2、3 分别按日、月、年标注时间，4-带数值的柱状图

    public String indexCode;
    public AirIndex index;

    public int cornerRadius = 1;
    public Paint paint;
    public float density;

    public Bitmap markerBitmap; //污染因子列 最后背景图片
    public float animProgress; //动画进度 1f-完全显示，[0,1) 正在显示

    public AirHistoryDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AirHistoryDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirHistoryDataView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        density = getResources().getDisplayMetrics().density;
        itemWidth = (int) (density * 12);
        itemPadding = (int) (density * 3);
        // The compound assignment truncates back to int, so on a density of 2.75 the radius
        // becomes 2 pixels, not 2.75.
        cornerRadius *= density;
        offsetTop = (int) (15 * density);
        offsetBottom = (int) (30 * density);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(15 * density);
        dateTextColor = this.getResources().getColor(R.color.chart_date_text);
    }

    public void setDividerValues(List<Double> dividerValues) {
        this.dividerValues = dividerValues;
        invalidate();
    }

    public void setOffsetTop(int offsetTop) {
        this.offsetTop = offsetTop;
        invalidate();
    }

    public void setOffsetBottom(int offsetBottom) {
        this.offsetBottom = offsetBottom;
        invalidate();
    }

    public void setDateTextColor(int dateTextColor) {
        // Unlike the other setters this does not invalidate, so the new colour appears only at the
        // next redraw.
        this.dateTextColor = dateTextColor;
    }

    public void setData(List<?> items, String indexCode) {
        this.items = items;
        this.indexCode = indexCode;
        index = AirUtils.parseAirIndex(indexCode);
        // A divider list set earlier through setDividerValues is kept; the index code chooses the
        // defaults only when none exists.
        if (dividerValues == null) {
            dividerValues = AirUtils.getIndexLevelValues(indexCode, true);
        }
        // Resetting progress before the redraw makes the first frame draw every bar at zero
        // height, so new data grows in instead of flashing at full size.
        this.animProgress = 0;
        requestLayout();
        invalidate();
        startAnimation();
    }

    /**
     * Type 4 uses 30 dp bars with 20 dp gaps and the other types use 12 dp bars with 3 dp gaps;
     * neither a layout pass nor a redraw is requested here.
     */
    public void setType(final int type) {
        this.type = type;
        if (type == 4) {
            itemWidth = (int) (density * 30);
            itemPadding = (int) (density * 20);
        } else {
            itemWidth = (int) (density * 12);
            itemPadding = (int) (density * 3);
        }
    }

    /**
     * 判断时间是否完全显示，完全显示则显示标签，否则，不显示标签
     *
     * @param count       第几个时刻
     * @param monthOrHour 当前时刻的日、月或年
     */
    public final boolean canShowLabel(int count, int monthOrHour, Calendar calendar) {
        // Types 1 and 2 require the one following item to fall in the same day or month, and type
        // 3 the next three in the same year, so the label has that many bar slots of room; when
        // fewer items remain, the label is shown anyway. The passed calendar is overwritten.
        if (type == 1) { //后一项仍在同一天
            AirBean airBean = (AirBean) items.get(count);
            int max = count + 2 - 1;
            if (items.size() <= max) { //到头了
                return true;
            }
            for (int i = count + 1; i <= max; i++) {
                airBean = (AirBean) items.get(i);
                calendar.setTimeInMillis(AppUtils.parseSlashDateTime(airBean.getPublishTime()));
                if (calendar.get(Calendar.DAY_OF_MONTH) != monthOrHour) {
                    return false;
                }
            }
            return true;
        } else if (type == 2) { //后一项仍在同一个月
            AirBean airBean = (AirBean) items.get(count);
            int max = count + 2 - 1;
            if (items.size() <= max) { //到头了
                return true;
            }
            for (int i = count + 1; i <= max; i++) {
                airBean = (AirBean) items.get(i);
                calendar.setTimeInMillis(AppUtils.parseMonthDay(airBean.getPublishTime()));
                if (calendar.get(Calendar.MONTH) != monthOrHour) {
                    return false;
                }
            }
            return true;
        } else if (type == 3) { //后三项仍在同一年
            // For example, with 12 items and count 10, max is 13 and 12 <= 13, so the year label
            // is shown without checking.
            int max = count + 4 - 1;
            if (items.size() <= max) { //到头了
                return true;
            }
            MonthDate monthDate;
            for (int i = count + 1; i <= max; i++) {
                monthDate = (MonthDate) items.get(i);
                calendar.setTimeInMillis(AppUtils.parseYearMonth(monthDate.month));
                if (calendar.get(Calendar.YEAR) != monthOrHour) {
                    return false;
                }
            }
            return true;
        }
        // Type 4 and any other type never get a label.
        return false;
    }

    /**
     * 获取矩形区域左右位置处的时刻
     */
    public Object getItemAt(float x) {
        // A slot is one bar plus its gap; x is divided by the slot width and truncated, so with
        // 30-pixel slots x = 95 gives index 3. Positions left of zero or past the last slot clamp
        // to the first or last item, which requires a non-empty list.
        int itemWidth = this.itemWidth + itemPadding;
        float width = items.size() * itemWidth;
        if (x <= 0) {
            return items.get(0);
        } else if (x > 0 && x < width) {
            return items.get((int) (x / itemWidth));
        }
        return items.get(items.size() - 1);
    }

    /**
     * 查找指标
     */
    public double getIndexValue(AirBean data, String indexCode) {
        // Each code selects one string field and parses it; a non-numeric field throws
        // NumberFormatException, and an unrecognised code yields 0.
        if ("aqi".equals(indexCode)) {
            return Double.parseDouble(data.getAQI());
        } else if ("PM2_5".equals(indexCode)) {
            return Double.parseDouble(data.getPm2_5());
        } else if ("PM10".equals(indexCode)) {
            return Double.parseDouble(data.getPm10());
        } else if ("O3".equals(indexCode)) {
            return Double.parseDouble(data.getO3());
        } else if ("SO2".equals(indexCode)) {
            return Double.parseDouble(data.getSo2());
        } else if ("NO2".equals(indexCode)) {
            return Double.parseDouble(data.getNo2());
        } else if ("CO".equals(indexCode)) {
            return Double.parseDouble(data.getCo());
        }
        return 0;
    }

    /**
     * 格式化 污染因子
     */
    public String formatValue(AirBean data) {
        // CO keeps up to two decimals through trimDecimal; every other index is truncated toward
        // zero by the int cast, so 35.9 shows as 35.
        if ("CO".equals(indexCode)) {
            return trimDecimal(String.valueOf(getIndexValue(data, indexCode)));
        }
        return String.valueOf((int) getIndexValue(data, indexCode));
    }


    /**
     * 裁剪小数点后的数字
     */
    public final String trimDecimal(String value) {
        // Cuts the text to at most two digits after the point without rounding, then walks back
        // over trailing zeros and drops the point if no digits remain: "0.105" becomes "0.10" and
        // then "0.1", and "2.0" becomes "2".
        int pos = value.indexOf(".");
        int end;
        end = Math.min(pos + 2, value.length() - 1);
        value = value.substring(0, end + 1);
        for (int i = value.length() - 1; i > pos; i--) {
            if ('0' == value.charAt(i)) {
                end = i - 1;
            } else {
                break;
            }
        }
        if (end == pos) {
            end--;
        }
        return value.substring(0, end + 1);
    }

    /**
     * 计算当前指标 的级别对应的颜色
     *
     * @return 级别对应的颜色
     */
    public final int getLevelColor(String indexCode, double indexValue) {
        return AirBean.levelOf(indexCode, indexValue).color;
    }

    /**
     * 污染因子划分
     */
    public final double valueToY(double value) {
        // The band height uses integer division before widening to double, so 700 pixels over 7
        // boundaries gives 100 per band.
        double itemHeight = chartHeight / dividerValues.size();
        double v = 0;
        // With boundaries 0, 50, 100 and so on and 100-pixel bands, a value of 75 lands in band 1
        // and gives 100 + (25 / 50) * 100 = 150. Values at or above the last boundary fill the
        // whole chartHeight, and values below the first stay at 0.
        for (int i = dividerValues.size() - 1; i >= 0; i--) {
            if (value >= dividerValues.get(i)) {
                if (i == dividerValues.size() - 1) {
                    v = chartHeight;
                } else {
                    float realValueLength = (float) (dividerValues.get(i + 1) - dividerValues.get(i));
                    double valueInterval = value - dividerValues.get(i).floatValue();
                    v = i * itemHeight + (valueInterval / realValueLength) * itemHeight;
                }
                break;
            }
        }
        // Height is measured upward from the baseline at getHeight() - offsetBottom and scaled by
        // animProgress, so during the animation every bar shows the same fraction of its final
        // height.
        return getHeight() - offsetBottom - (v * animProgress);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public int getType() {
        return type;
    }

    public boolean isYearType() {
        return type == 3;
    }

    public int getItemDataWidth() {
        // Width of the bar area alone; onMeasure computes the same sum and adds the view's
        // padding.
        return items.size() * (itemWidth + itemPadding);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width becomes the larger of the parent's offer and either a positive layout width or the
        // summed bar slots plus padding. For example, 24 items at density 2 need 24 * (24 + 6) =
        // 720 pixels plus padding. Height stays as the superclass measured it.
        if (items != null) {
            ViewGroup.LayoutParams params = getLayoutParams();
            int calcWidth = items.size() * (itemWidth + itemPadding) + getPaddingLeft() + getPaddingRight();
            int measuredWidth = params.width > 0 ? params.width : calcWidth;
            int width = Math.max(measuredWidth, MeasureSpec.getSize(widthMeasureSpec));
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }

    public final void startAnimation() {
        // Each update stores the animated fraction and invalidates, so onDraw reruns on every
        // animation frame for 400 ms; valueToY and the year branch both scale heights by that
        // fraction.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This must come before any valueToY call in the same pass, because both bar branches
        // depend on it.
        chartHeight = getHeight() - offsetTop - offsetBottom;
        // Year mode draws one stacked bar per month. Levels are sorted ascending and stacked up
        // from the baseline, and each segment's height is its share of totalDays times the
        // animated maxHeight. For example, 15 days of level 1 and 15 of level 2 in a 30-day month
        // give two segments of half maxHeight each.
        if (isYearType()) {
            List<Integer> levels = new ArrayList<>();
            float maxHeight = chartHeight * animProgress;
            for (int i = 0; i < items.size(); i++) {
                levels.clear();
                MonthDate monthDate = (MonthDate) items.get(i);
                levels.addAll(monthDate.days.keySet());
                Collections.sort(levels, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1 - o2;
                    }
                });
                float start = getPaddingLeft() + i * (itemWidth + itemPadding);
                float end = start + itemWidth;
                float bottom = getHeight() - offsetBottom;
                float top = bottom;
                Map<Integer, Integer> counts = monthDate.days;
                for (Integer level : levels) {
                    // Level numbers are 1-based indices into AirBean.levels; out-of-range ones are
                    // skipped without leaving a gap, because top moves only for drawn segments.
                    if (level <= 0 || level > AirBean.levels.length) continue;
                    AirLevel airLevel = AirBean.levels[level - 1];
                    paint.setColor(airLevel.color);
                    paint.setStyle(Paint.Style.FILL);
                    float percent = (counts.get(level) * 1f) / monthDate.totalDays;
                    // top climbs by the segment height and bottom follows it, so the next level
                    // starts where this one ended.
                    top -= percent * maxHeight;
                    canvas.drawRect(start, top, end, bottom, paint);
                    bottom = top;
                }
            }
        } else if (type == 4) {
            //绘制区域
            int paddingLeft = Math.max(0, (getWidth() - items.size() * itemWidth - (items.size() - 1) * itemPadding) / 2);
            // The paddingLeft computed above centres the n bars and n - 1 gaps in the view width
            // and is clamped at zero on overflow; for example, 5 bars of 60 pixels with 40-pixel
            // gaps in a 600-pixel view leave (600 - 300 - 160) / 2 = 70.
            for (int i = 0; i < items.size(); i++) {
                IndexPoint indexPoint = (IndexPoint) items.get(i);
                double value = indexPoint.value;
                paint.setColor(getLevelColor(indexCode, value));
                paint.setStyle(Paint.Style.FILL);
                float start = getPaddingLeft() + i * (itemWidth + itemPadding) + paddingLeft;
                float top = (float) valueToY(value);
                float right = start + itemWidth;
                float bottom = getHeight() - offsetBottom;
                if (i == items.size() - 1) { //绘制方块
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1 * density);
                    // The last bar is an outline drawn over the marker bitmap, whose pixels the
                    // SRC_IN filter recolours to the bar's level colour; the filter is cleared and
                    // the style set back to FILL afterwards so that text and later bars are not
                    // affected.
                    paint.setColorFilter(new PorterDuffColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN));
                    if (markerBitmap == null) { //方块图片
                        // Decoded on first use and kept for later frames.
                        markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart_marker_square);
                    }
                    // The source rectangle takes the same fraction of the bitmap's height as the
                    // bar takes of chartHeight, which keeps the image's vertical scale the same
                    // for any bar height.
                    float ratio = (bottom - top) / chartHeight;
                    float height = Math.min(ratio * markerBitmap.getHeight(), markerBitmap.getHeight());
                    RectF dstRectF = new RectF(start, top, right, bottom);
                    Rect srcRect = new Rect(0, 0, markerBitmap.getWidth(), (int) height);
                    canvas.drawBitmap(markerBitmap, srcRect, dstRectF, paint);
                    canvas.drawRect(dstRectF, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColorFilter(null);
                } else {
                    RectF dstRectF = new RectF(start, top, right, bottom);
                    // A rounded rectangle followed by a plain rectangle over its bottom
                    // cornerRadius strip gives rounded top corners and square corners on the
                    // baseline.
                    canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
                    canvas.drawRect(start, bottom - cornerRadius, right, bottom, paint);
                }

                // The time is centred under the bar with its baseline two text heights below the
                // chart baseline. The value, rounded to the nearest whole number, is centred half
                // a text height above the bar top. Both set the shared paint's size and colour,
                // and these settings stay in place for later drawing.
                Rect textRect = new Rect();
                //绘制时间文字
                paint.setTextSize(11 * density);
                paint.setColor(getResources().getColor(R.color.text_secondary));
                paint.getTextBounds(indexPoint.time, 0, indexPoint.time.length(), textRect);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(indexPoint.time, start + itemWidth / 2, bottom + textRect.height() * 2, paint);
                //绘制值文字
                String text = String.valueOf(Math.round(value));
                paint.setTextSize(14 * density);
                paint.setColor(getResources().getColor(R.color.text_primary));
                paint.getTextBounds(text, 0, text.length(), textRect);
                canvas.drawText(text, start + itemWidth / 2, top - textRect.height() / 2, paint);
            }
        } else if (type == 1 || type == 2) { //绘制区域
            // Each AirBean bar takes its parsed index value for both height and level colour, uses
            // the same top-rounded shape as type 4, and has no centring offset.
            for (int i = 0; i < items.size(); i++) {
                AirBean airBean = (AirBean) items.get(i);
                double value = getIndexValue(airBean, indexCode);
                paint.setColor(getLevelColor(indexCode, value));
                paint.setStyle(Paint.Style.FILL);
                float start = getPaddingLeft() + i * (itemWidth + itemPadding);
                float top = (float) valueToY(value);
                float right = start + itemWidth;
                float bottom = getHeight() - offsetBottom;
                RectF dstRectF = new RectF(start, top, right, bottom);
                canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
                canvas.drawRect(start, bottom - cornerRadius, right, bottom, paint);
            }
        }
        // Labels come last so their lines are drawn over the bars.
        drawDateLabels(canvas);
    }

    /**
     * 绘制时间标签
     */
    public final void drawDateLabels(Canvas canvas) {
        // Draws a full-height vertical line at the left edge of the first bar and of each bar
        // whose day, month or year differs from the previous item's. The text is added at the top
        // only when canShowLabel allows it, and type 4 gets neither.
        Calendar calendar = Calendar.getInstance();
        long currentTime, preTime = 0;
        AirBean airBean;
        MonthDate monthDate;
        for (int i = 0; i < items.size(); i++) {
            float start = getPaddingLeft() + i * (itemWidth + itemPadding);
            float top = 0;
            float bottom = getHeight() - offsetBottom;
            boolean shouldShowLabel = false;
            String dateText = null;
            boolean showLine = false;
            // currentTime starts as preTime so that a type with no branch below leaves it
            // unchanged; preTime then carries each item's parsed time into the next iteration, so
            // a timestamp is normally parsed only once.
            currentTime = preTime;
            if (type == 1) { //日期
                airBean = (AirBean) items.get(i);
                currentTime = AppUtils.parseSlashDateTime(airBean.getPublishTime());
                calendar.setTimeInMillis(currentTime);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                if (i > 0) {
                    // The previous item is parsed again only when the carried value is 0.
                    if (preTime == 0) {
                        preTime = AppUtils.parseSlashDateTime(((AirBean) items.get(i - 1)).getPublishTime());
                    }
                    calendar.setTimeInMillis(preTime);
                    if (day != (calendar.get(Calendar.DAY_OF_MONTH))) {
                        showLine = true;
                        dateText = AirUtils.formatOrdinal(day);
                    }
                } else {
                    showLine = true;
                    dateText = AirUtils.formatOrdinal(day);
                }
                if (showLine) {
                    // canShowLabel overwrites the calendar, which does no harm here because day
                    // has already been read from it.
                    shouldShowLabel = canShowLabel(i, day, calendar);
                }
            } else if (type == 2) { //月份
                airBean = (AirBean) items.get(i);
                currentTime = AppUtils.parseMonthDay(airBean.getPublishTime());
                calendar.setTimeInMillis(currentTime);
                // Calendar.MONTH is zero-based, so the text uses month + 1 while canShowLabel
                // compares the zero-based value.
                int month = calendar.get(Calendar.MONTH);
                if (i > 0) {
                    if (preTime == 0) {
                        preTime = AppUtils.parseMonthDay(((AirBean) items.get(i - 1)).getPublishTime());
                    }
                    calendar.setTimeInMillis(preTime);
                    if (month != (calendar.get(Calendar.MONTH))) {
                        showLine = true;
                        dateText = AirUtils.formatDayCount(month + 1);
                    }
                } else {
                    showLine = true;
                    dateText = AirUtils.formatDayCount(month + 1);
                }
                if (showLine) {
                    shouldShowLabel = canShowLabel(i, month, calendar);
                }
            } else if (type == 3) { //年
                monthDate = (MonthDate) items.get(i);
                currentTime = AppUtils.parseYearMonth(monthDate.month);
                calendar.setTimeInMillis(currentTime);
                int year = calendar.get(Calendar.YEAR);
                if (i > 0) {
                    if (preTime == 0) {
                        preTime = AppUtils.parseYearMonth(((MonthDate) items.get(i - 1)).month);
                    }
                    calendar.setTimeInMillis(preTime);
                    if (year != (calendar.get(Calendar.YEAR))) {
                        showLine = true;
                        dateText = year + getContext().getString(R.string.suffix_year);
                    }
                } else {
                    showLine = true;
                    dateText = year + getContext().getString(R.string.suffix_year);
                }
                if (showLine) {
                    shouldShowLabel = canShowLabel(i, year, calendar);
                }
            }
            if (showLine) {
                paint.setColor(dateTextColor);
                paint.setStrokeWidth(2);
                canvas.drawLine(start, top, start, bottom, paint);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setColor(dateTextColor);
                if (shouldShowLabel) {
                    // The text starts 10 pixels right of the line, with its baseline just under
                    // one text size from the top, in whatever size the paint currently has.
                    canvas.drawText(dateText, start + 10, paint.getTextSize() - 2, paint);
                }
            }
            preTime = currentTime;
        }
    }

}
