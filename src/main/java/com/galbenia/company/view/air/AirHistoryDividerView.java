/*
 * Draws the value axis beside the bar chart: a baseline, plus one horizontal grid line and one
 * right-aligned label per divider value, spaced evenly between offsetBottom and offsetTop. Line i
 * sits at getHeight() - offsetBottom - i * (plot height / count), the same boundary heights that
 * AirHistoryDataView.valueToY uses when both views share height, offsets and divider list. Nothing
 * is drawn until setValues supplies a list. Type 4 adds dashed lines at 15 and 35, a rotated axis
 * title and two corner labels.
 */
package com.galbenia.company.view.air;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.galbenia.company.R;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AirHistoryDividerView extends View {
    /**
     * The defaults are in dp and init scales them to pixels; the setters store pixels as given.
     */
    public float offsetTop = 15;
    public float offsetBottom = 30;
    public List<Double> values;
    public Paint textPaint, dashPaint, linePaint;
    public int textColor;
    public int lineColor;
    public int type;

    public Rect textBounds;
    public String axisTitle;
    public String topLabel, bottomLabel;
    public double maxValue;

    public AirHistoryDividerView(Context context) {
        super(context);
        init();
    }

    public AirHistoryDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AirHistoryDividerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        float density = getResources().getDisplayMetrics().density;
        offsetTop *= density;
        offsetBottom *= density;
        textColor = this.getContext().getResources().getColor(R.color.air_divider_text);
        lineColor = this.getResources().getColor(R.color.chart_divider_line);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(this.getResources().getColor(R.color.air_divider_dash));
        linePaint = new Paint();
        axisTitle = getResources().getString(R.string.air_chart_axis_title);
        topLabel = getResources().getString(R.string.air_chart_top_label);
        bottomLabel = getResources().getString(R.string.air_chart_bottom_label);
        textBounds = new Rect();
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setOffsetTop(float offsetTop) {
        this.offsetTop = offsetTop;
        invalidate();
    }

    public void setDividerTextColor(int color) {
        textColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public void setDividerLineColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setOffsetBottom(float offsetBottom) {
        this.offsetBottom = offsetBottom;
        invalidate();
    }

    public void setValues(List<Double> divider, double maxValue) {
        this.values = divider;
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * 绘制虚线
     */
    public final void drawDashedLine(Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        // Dashes and gaps are 10 pixels each with a phase of 1; the path effect stays set on the
        // passed paint, and the only caller here passes dashPaint.
        float[] intervals = {10, 10, 10, 10};
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        PathEffect effect = new DashPathEffect(intervals, 1);
        paint.setPathEffect(effect);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values == null) {
            return;
        }
        // Float division keeps fractional band heights, so rounding happens only when each line's
        // top is cast to int.
        float itemHeight = (getHeight() - offsetTop - offsetBottom) / values.size();
        int paddingLeft = this.getResources().getDimensionPixelSize(R.dimen.chart_divider_text_padding);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(textColor);
        textPaint.setTextSize(12 * density);
        linePaint.setColor(lineColor);
        //第一条横线
        canvas.drawLine(0, getHeight() - offsetBottom - 1, getWidth(), getHeight() - offsetBottom - 1, linePaint);
        String text;
        for (int i = 0; i < values.size(); i++) {
            double value = values.get(i);
            int top = (int) (getHeight() - i * itemHeight - offsetBottom);
            // Index 0 and a value of 0 both print 0. Whole values print without decimals, and
            // others are rounded half-up to one decimal, so 12.0 prints 12 and 0.75 prints 0.8.
            if (value == 0) {
                text = "0";
            } else {
                BigDecimal decimal = new BigDecimal(value);
                if (i != 0) {
                    double def = value - (int) value;
                    text = def == 0 ? String.valueOf(decimal.setScale(0, RoundingMode.HALF_UP).intValue()) : String.valueOf(decimal.setScale(1, RoundingMode.HALF_UP).doubleValue());
                } else {
                    text = "0";
                }
            }
            // Right alignment makes each label end at the dimension-based padding, one dp above
            // its line.
            canvas.drawText(text, paddingLeft, top - 1 * density, textPaint);
            if (type == 4) {
                if (value == 15 || value == 35) {
                    drawDashedLine(canvas, 0, top, getWidth(), top, dashPaint);
                } else {
                    canvas.drawLine(0, top, getWidth(), top, linePaint);
                }
            } else {
                canvas.drawLine(0, top, getWidth(), top, linePaint);
            }
        }
        if (type == 4) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(10 * density);
            textPaint.getTextBounds(axisTitle, 0, axisTitle.length(), textBounds);
            canvas.save();
            // Rotating 270 degrees about the centre makes the text read upward. In the rotated
            // frame the visible strip starts at (height - width) / 2, so the title's baseline lies
            // one text height inside the view's left edge, less 2 dp.
            canvas.rotate(270, getWidth() / 2, getHeight() / 2);
            int top = (getHeight() - getWidth()) / 2;
            canvas.drawText(axisTitle, getWidth() / 2, top + textBounds.height() - 2 * density, textPaint);
            canvas.restore();
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setColor(this.getResources().getColor(R.color.air_divider_dash));
            // Both corner labels are right-aligned at the view's right edge, on the first and
            // second rows from the top, measured with the title's text bounds.
            canvas.drawText(topLabel, getWidth(), textBounds.height(), textPaint);
            canvas.drawText(bottomLabel, getWidth(), textBounds.height() * 2 + density * 3, textPaint);
        }
    }
}
