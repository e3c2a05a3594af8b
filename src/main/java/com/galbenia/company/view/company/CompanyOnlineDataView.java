/*
 * Draws an animated bar chart of online readings, one fixed-width bar per point, coloured by
 * whether the point breaks a standard. drawDateText then adds vertical separators and labels where
 * the day or month changes. setData stores the bean and its point list, requests a layout because
 * onMeasure sizes the width from the point count, and starts a 400 ms animation. The animation's
 * progress scales every bar height in getItemHeight. getValueAt and the width getters let a
 * surrounding scroll container map x offsets back to points, and maxValue stays 250 until
 * setMaxValue replaces it.
 */
package com.galbenia.company.view.company;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galbenia.company.R;
import com.galbenia.company.bean.CompanyOnlineDataBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.AirUtils;
import app.util.AppUtils;

public class CompanyOnlineDataView extends View {
    public Paint paint;
    public List<CompanyOnlineDataBean.PointValue> valueList = new ArrayList<>();
    public CompanyOnlineDataBean data;
    public int maxValue = 250;
    public int barRadius = 1;
    /**
     * 1 marks day boundaries, 2 month boundaries; any other value draws no separators.
     */
    public int dataType;
    public int dateTextColor;
    /**
     * Set in onDraw to the view height minus textSize and bottomMargin, leaving room for the date
     * labels along the top.
     */
    public int chartHeight;
    public int itemWidth;
    public int itemSpacing;
    public int textSize;
    public int bottomMargin;
    /**
     * Runs from 0 to 1 during the animation and multiplies every bar height, so bars grow up from
     * the baseline.
     */
    public float animProgress;

    // Draws a separator line where the day (type 1) or month (type 2) changes, with its label.
    public final void drawDateText(Canvas canvas) {
        Calendar calendar = Calendar.getInstance();
        // Holds the previous entry's parsed time, carried over at the end of each iteration so
        // most timestamps are parsed once; it is parsed from the list only while still 0.
        long time = 0L;

        for(int i = 0; i < this.valueList.size(); ++i) {
            // Same x as the bar's left edge in onDraw, so separators line up with bars.
            int px = (this.itemWidth + this.itemSpacing) * i + this.getPaddingLeft();
            int py = this.getHeight() - this.bottomMargin;
            String text = null;
            boolean isDraw = true;
            boolean showLabel;

            long milliseconds;
            if (this.dataType == 1) {
                milliseconds = AppUtils.parseSlashDateTime(this.valueList.get(i).time);
                calendar.setTimeInMillis(milliseconds);
                // Calendar field 5 is DAY_OF_MONTH; only the day number is compared with the
                // previous entry's.
                int day = calendar.get(5);
                if (i > 0) {
                    if (time == 0L) {
                        time = AppUtils.parseSlashDateTime(this.valueList.get(i - 1).time);
                    }

                    calendar.setTimeInMillis(time);
                    if (day != calendar.get(5)) {
                        // A change of day from the previous entry marks a boundary, and the first
                        // entry always gets one.
                        text = AirUtils.formatOrdinal(day);
                    } else {
                        isDraw = false;
                    }
                } else {
                    text = AirUtils.formatOrdinal(day);
                }

                if (isDraw) {
                    // shouldDrawLabel overwrites calendar; the next iteration sets it afresh
                    // before reading it.
                    showLabel = this.shouldDrawLabel(i, day, calendar);
                } else {
                    showLabel = false;
                }
            } else if (this.dataType != 2) {
                isDraw = false;
                // Carrying time over unchanged and drawing nothing leaves other types without
                // separators.
                milliseconds = time;
                text = null;
                showLabel = false;
            } else {
                milliseconds = AppUtils.parseSlashDateTime(this.valueList.get(i).time);
                calendar.setTimeInMillis(milliseconds);
                // Calendar field 2 is MONTH, which is zero-based, hence the + 1 when formatting.
                int month = calendar.get(2);
                if (i > 0) {
                    if (time == 0L) {
                        time = AppUtils.parseSlashDateTime(this.valueList.get(i - 1).time);
                    }

                    calendar.setTimeInMillis(time);
                    if (month != calendar.get(2)) {
                        text = AirUtils.formatDayCount(month + 1);
                    } else {
                        isDraw = false;
                    }
                } else {
                    text = AirUtils.formatDayCount(month + 1);
                }

                if (isDraw) {
                    showLabel = this.shouldDrawLabel(i, month, calendar);
                } else {
                    showLabel = false;
                }
            }

            if (isDraw) {
                this.paint.setColor(this.dateTextColor);
                this.paint.setStrokeWidth(1.0F);
                // The separator runs from the top of the view down to the chart baseline.
                canvas.drawLine((float)px, 0.0F, (float)px, (float)py, this.paint);
                this.paint.setTextAlign(Paint.Align.LEFT);
                this.paint.setColor(this.dateTextColor);
                if (showLabel) {
                    // The label sits 10 px right of the line, with its baseline 2 px above one
                    // text height from the top.
                    canvas.drawText(text, (float)px + 10.0F, this.paint.getTextSize() - 2.0F, this.paint);
                }
            }
            time = milliseconds;
        }

    }

    public final int barColor(boolean isOver) {
        // Over-standard bars take a resource colour and all other bars a fixed colour.
        return isOver ? this.getResources().getColor(R.color.chart_over_standard) : Color.parseColor("#b3caf4");
    }

    // The label is drawn only if the following entry still belongs to the same day or month.
    public final boolean shouldDrawLabel(int pos, int dateField, Calendar calendar) {
        if (this.dataType == 1) {
            CompanyOnlineDataBean.PointValue v = this.valueList.get(pos);
            // pos + 2 - 1 is just the next entry, so one following point is checked, and with no
            // following point the label is drawn. Example: with boundaries at entries 4 and 5,
            // entry 4 gets a line but no label, because entry 5 already starts another day.
            int lastPos = pos + 2 - 1;
            if (this.valueList.size() <= lastPos) {
                return true;
            }

            for(int nextNum = pos + 1; nextNum <= lastPos; ++nextNum) {
                calendar.setTimeInMillis(AppUtils.parseSlashDateTime(this.valueList.get(nextNum).time));
                if (calendar.get(5) != dateField) {
                    return false;
                }
            }

            return true;
        } else if (this.dataType == 2) {
            CompanyOnlineDataBean.PointValue v = this.valueList.get(pos);
            int lastPos = pos + 2 - 1;
            if (this.valueList.size() <= lastPos) {
                return true;
            }

            for(int nextNum = pos + 1; nextNum <= lastPos; ++nextNum) {
                calendar.setTimeInMillis(AppUtils.parseSlashDateTime(this.valueList.get(nextNum).time));
                if (calendar.get(2) != dateField) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public final float getItemHeight(double value) {
        // Only the bar height is scaled by animProgress, not the baseline. Example: height 300,
        // textSize 30, bottomMargin 0 give chartHeight 270; value 125 with maxValue 250 is 135 px,
        // so at progress 0.5 the top is 300 − 67.5 = 232.5.
        return (float)this.getHeight() - (float)this.bottomMargin - (float)(this.chartHeight * value / (double)this.maxValue) * this.animProgress;
    }

    public final void init() {
        float d = this.getResources().getDisplayMetrics().density;
        // At density 3 this gives 36 px bars, 9 px gaps, a 3 px corner radius and 45 px text.
        this.itemWidth = (int)(12.0F * d);
        this.itemSpacing = (int)(3.0F * d);
        this.barRadius = (int)((float)this.barRadius * d);
        float textSizePx = 15.0F * d;
        this.textSize = (int)textSizePx;
        this.bottomMargin = (int)(0.0F * d);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(textSizePx);
        this.dateTextColor = this.getResources().getColor(R.color.chart_date_text);
    }

    public final boolean isRangeIndex() {
        // A range index is judged in onDraw against the 6 to 9 band instead of data.standard.
        return this.data != null && "19".equals(this.data.indexId);
    }

    public final void startAnimation() {
        // Progress is reset before the animator starts, so the first frame draws flat bars; each
        // update stores the new fraction and invalidates.
        this.animProgress = 0.0F;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(400L);
        animator.addUpdateListener(animation -> {
            this.animProgress = (Float)animation.getAnimatedValue();
            this.invalidate();
        });
        animator.start();
    }

    public CompanyOnlineDataBean.PointValue getValueAt(float position) {
        // A null or empty list returns null; positions at or left of 0 clamp to the first point,
        // and positions at or beyond the total width clamp to the last.
        if (this.valueList != null && this.valueList.size() != 0) {
            int itemWidth = this.itemWidth + this.itemSpacing;
            int totalWidth = this.valueList.size() * itemWidth;
            if (position <= 0.0F) {
                return this.valueList.get(0);
            } else if (position > 0.0F && position < (float)totalWidth) {
                // Example: with 45 px per item, position 100 maps to index 2.
                int index = (int)(position / (float)itemWidth);
                return this.valueList.get(index);
            } else {
                return this.valueList.get(this.valueList.size() - 1);
            }
        } else {
            return null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Computed before any bar so that getItemHeight uses the current size.
        this.chartHeight = this.getHeight() - this.textSize - this.bottomMargin;

        for(int i = 0; i < this.valueList.size(); ++i) {
            CompanyOnlineDataBean.PointValue p = this.valueList.get(i);
            boolean isOver = false;
            if (this.isRangeIndex()) {
                // For a range index a point is over when it lies outside 6 to 9, with both ends
                // counting as inside.
                if (!(p.value < (double)6.0F) && !(p.value > (double)9.0F)) {
                    isOver = false;
                } else {
                    isOver = true;
                }
            } else if (this.data.standard != (double)0.0F && p.value > this.data.standard) {
                isOver = true;
            } else {
                isOver = false;
            }

            // For these indexes the colours are swapped.
            if (this.data == null || !TextUtils.equals(this.data.indexId, "1336") && !TextUtils.equals("63", this.data.indexId) && !TextUtils.equals("1353", this.data.indexId) && !TextUtils.equals("1469", this.data.indexId)) {
                this.paint.setColor(this.barColor(isOver));
            } else {
                this.paint.setColor(this.barColor(!isOver));
            }

            this.paint.setStyle(Paint.Style.FILL);
            int px = (this.itemWidth + this.itemSpacing) * i + this.getPaddingLeft();
            float top = this.getItemHeight(p.value);
            float right = (float)px + (float)this.itemWidth;
            float bottom = (float)this.getHeight() - (float)this.bottomMargin;
            RectF rf = new RectF((float)px, top, right, bottom);
            canvas.drawRoundRect(rf, (float)this.barRadius, (float)this.barRadius, this.paint);
            // The square rect covers the lower rounded corners, leaving only the top of the bar
            // rounded.
            canvas.drawRect((float)px, bottom - (float)this.barRadius, right, bottom, this.paint);
        }

        // Drawn after the bars so the separators lie on top of them.
        this.drawDateText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.valueList != null) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            // Width follows the point count plus horizontal padding unless the layout gives an
            // explicit positive width; height stays as super measured it.
            int width = this.getPaddingLeft() + this.valueList.size() * (this.itemWidth + this.itemSpacing) + this.getPaddingRight();
            if (params.width > 0) {
                width = params.width;
            }

            this.setMeasuredDimension(width, this.getMeasuredHeight());
        }

    }

    public void setData(CompanyOnlineDataBean dataBean, int type) {
        this.data = dataBean;
        // dataBean must not be null, and its own list becomes the drawn list.
        this.valueList = dataBean.valueList;
        this.dataType = type;
        this.animProgress = 0.0F;
        // requestLayout is needed because the measured width depends on the number of points.
        this.requestLayout();
        this.invalidate();
        this.startAnimation();
    }

    public void setDateTextColor(int color) {
        // No invalidate here, so the colour shows on the next redraw.
        this.dateTextColor = color;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        this.invalidate();
    }

    public int getItemDataWidth() {
        // Width of all bars and gaps, without padding.
        return this.valueList.size() * (this.itemWidth + this.itemSpacing);
    }

    public int getItemPadding() {
        return this.itemSpacing;
    }

    public int getItemWidth() {
        return this.itemWidth;
    }

    public CompanyOnlineDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CompanyOnlineDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    public CompanyOnlineDataView(Context context) {
        super(context);
        this.init();
    }
}
