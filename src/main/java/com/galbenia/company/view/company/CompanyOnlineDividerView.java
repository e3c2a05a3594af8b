/*
 * Renders the value axis beside the online-data bar chart: each tick gets a right-aligned number
 * and a dashed gridline, and a label can add one or two highlighted standard lines. setData passes
 * in the ticks, the maximum and the label and requests a redraw. onDraw recomputes the drawable
 * height from the current view height and the two offsets on each draw and caches it for
 * getItemHeight, so that helper gives real positions only once a draw has started. Colours come
 * from resources in init, and the tick text colour can be overridden through setDividerTextColor.
 */
package com.galbenia.company.view.company;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galbenia.company.R;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CompanyOnlineDividerView extends View {
    public Paint paint;
    public Paint linePaint;
    public int textColor;
    public int lineColor;
    public int highlightColor;
    public int maxValue;
    public List<Double> values;
    public String label;
    public float chartItemHeight;
    /**
     * 15 dp, turned into pixels by init; setOffsetTop and setOffsetBottom take pixels and are not
     * scaled.
     */
    public float offsetTop = 15.0F;
    public float offsetBottom = 0.0F;

    public CompanyOnlineDividerView(Context context) {
        super(context);
        this.init();
    }

    public CompanyOnlineDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CompanyOnlineDividerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    public final void drawDashLine(Canvas canvas, float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        // Dashes and gaps of 10 px with phase 1; a new Path is allocated per call, and linePaint
        // keeps the effect afterwards.
        DashPathEffect effect = new DashPathEffect(new float[]{10.0F, 10.0F, 10.0F, 10.0F}, 1.0F);
        this.linePaint.setPathEffect(effect);
        canvas.drawPath(path, this.linePaint);
    }

    // Converts a value into its y coordinate within the drawing area.
    public final float getItemHeight(float value) {
        // chartItemHeight comes from the last onDraw; for example 240 px of chart height and
        // maxValue 120 put a value of 30 at 60 px above offsetBottom.
        float height = this.chartItemHeight * value / (float)this.maxValue;
        return (float)this.getHeight() - this.offsetBottom - height;
    }

    public final void init() {
        float d = this.getResources().getDisplayMetrics().density;
        this.offsetTop *= d;
        this.textColor = this.getResources().getColor(R.color.company_online_divider_text);
        this.lineColor = this.getResources().getColor(R.color.chart_divider_line);
        // The highlight colour serves both the standard lines, through linePaint, and their
        // captions, through paint.
        this.highlightColor = this.getResources().getColor(R.color.title_color_light);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(12.0F * d);
        this.paint.setColor(this.textColor);
        // RIGHT alignment turns every drawText x into the right edge of the string.
        this.paint.setTextAlign(Paint.Align.RIGHT);
        this.linePaint = new Paint();
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setColor(this.highlightColor);
    }

    public void setData(List<Double> values, int maxValue, String label) {
        this.values = values;
        this.maxValue = maxValue;
        this.label = label;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.chartItemHeight = (float)this.getHeight() - this.offsetTop - this.offsetBottom;
        if (this.values != null) {
            float d = this.getResources().getDisplayMetrics().density;
            float chartHeight = (float)this.getHeight() - this.offsetTop - this.offsetBottom;
            int textX = this.getResources().getDimensionPixelSize(R.dimen.chart_divider_text_padding);

            int y;
            int i;
            for(i = 0; i < this.values.size(); ++i) {
                String text = "0";
                double value = this.values.get(i);
                // Example: height 300, offsetTop 45 (15 dp at density 3) and offsetBottom 0 give
                // 255 px; a tick of 60 with maxValue 240 is 63.75 px up, so y = (int)236.25 = 236.
                double temp = chartHeight * (value / (double)this.maxValue);
                y = (int)((double)this.getHeight() - temp - (double)this.offsetBottom);
                // Index 0 is always labelled "0" whatever its value; whole ticks print as integers
                // and others round HALF_UP to one decimal, so 7.25 becomes 7.3.
                if (value != (double)0.0F) {
                    BigDecimal b = new BigDecimal(value);
                    if (i != 0) {
                        text = (double)((int)value) == value ? String.valueOf(b.setScale(0, RoundingMode.HALF_UP).intValue()) : String.valueOf(b.setScale(1, RoundingMode.HALF_UP).doubleValue());
                    }
                }

                this.paint.setColor(this.textColor);
                // The label's baseline is 1 dp above its gridline.
                canvas.drawText(text, (float)textX, (float)y - 1.0F * d, this.paint);
                DashPathEffect pf = new DashPathEffect(new float[]{5.0F, 5.0F}, 0.0F);
                this.paint.setPathEffect(pf);
                this.paint.setColor(this.lineColor);
                canvas.drawLine(0.0F, (float)y, (float)this.getWidth(), (float)y, this.paint);
                // The effect is removed after each line so the next tick label is drawn without
                // it.
                this.paint.setPathEffect(null);
            }

            if (!TextUtils.isEmpty(this.label)) {
                // The "6-9" label draws the band's upper and lower limits as two highlighted
                // lines, each captioned at the right padding edge 2 dp above it.
                if ("6-9".equals(this.label)) {
                    float y9 = this.getItemHeight(9.0F);
                    float y6 = this.getItemHeight(6.0F);
                    this.drawDashLine(canvas, 0.0F, y9, (float)this.getWidth(), y9);
                    this.drawDashLine(canvas, 0.0F, y6, (float)this.getWidth(), y6);
                    this.paint.setColor(this.highlightColor);
                    String text9 = this.getContext().getString(R.string.standard_line_prefix) + "9";
                    i = this.getWidth() - this.getPaddingRight();
                    canvas.drawText(text9, (float)i, y9 - 2.0F * d, this.paint);
                    canvas.drawText(this.getContext().getString(R.string.standard_line_prefix) + "6", (float)(this.getWidth() - this.getPaddingRight()), y6 - 2.0F * d, this.paint);
                } else if (!"0".equals(this.label)) {
                    float fY = this.getItemHeight(Float.parseFloat(this.label));
                    this.drawDashLine(canvas, 0.0F, fY, (float)this.getWidth(), fY);
                    this.paint.setColor(this.highlightColor);
                    canvas.drawText(this.getContext().getString(R.string.standard_line_prefix) + this.label, (float)(this.getWidth() - this.getPaddingRight()), fY - 2.0F * d, this.paint);
                }
            }

        }
    }

    public void setDividerTextColor(int color) {
        this.textColor = color;
        // onDraw sets paint's colour again for each tick, so the stored textColor is what lasts.
        this.paint.setColor(color);
        this.invalidate();
    }

    public void setOffsetBottom(float offsetBottom) {
        this.offsetBottom = offsetBottom;
        this.invalidate();
    }

    public void setOffsetTop(float offsetTop) {
        this.offsetTop = offsetTop;
        this.invalidate();
    }
}
