/*
 * Draws the fixed left-hand scale for the water history chart: a bold title, a baseline across the
 * bottom, a vertical axis line, and one labelled horizontal guide line per quality level. The
 * level list from setDividerValues splits the height between offsetTop and offsetBottom into equal
 * steps, with index 0 at the bottom. The type from setType chooses which dimension resource gives
 * the axis x position on each draw. setType does not call invalidate, so a new type shows on the
 * next redraw that another setter or layout triggers.
 */
package com.galbenia.company.view.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.galbenia.company.R;
import com.galbenia.company.bean.WaterTypeBean;

import java.util.List;

public class WaterHistoryDividerView extends View {
    /**
     * Both offsets start in dp and init converts them to pixels once, so 15 dp at density 2
     * becomes 30 px; setOffsetTop and setOffsetBottom store pixel values without scaling.
     */
    public float offsetTop = 15; //上下的偏移量
    public float offsetBottom = 30;
    /**
     * Ordered levels, index 0 at the bottom; an ALL entry still takes a step but gets no line or
     * label.
     */
    public List<WaterTypeBean.WaterTypeLevel> dividerValues;
    public Paint textPaint;
    public Paint linePaint;
    public int textColor;
    public int lineColor;
    public Rect textBounds;
    public float density;
    /**
     * Horizontal position of the axis line, recomputed from type on every onDraw.
     */
    public float textOffset;
    public WaterTypeBean.WaterType type;

    public WaterHistoryDividerView(Context context) {

        super(context);
        init();
    }

    public WaterHistoryDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterHistoryDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs once from each constructor, so the density multiplication of the offsets happens
     * exactly once per instance.
     */
    public final void init() {
        this.density = getResources().getDisplayMetrics().density;
        offsetTop = density * offsetTop;
        offsetBottom = density * offsetBottom;
        textColor = getContext().getResources().getColor(R.color.dataview_blue_color);
        lineColor = getResources().getColor(R.color.contour_line_color);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);

        linePaint = new Paint();
        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setDividerValues supplies a list; an empty list makes the step
        // infinite, but the loop then runs zero times and only the title and axes appear.
        if (dividerValues == null) {
            return;
        }
        // Step between guide lines, for example height 320, offsetTop 30, offsetBottom 60 and 7
        // levels give 230 / 7, about 32.9 px.
        float bottom = (getHeight() - offsetTop - offsetBottom) / dividerValues.size();
        if (type == WaterTypeBean.WaterType.DRINKING || type == WaterTypeBean.WaterType.DRINKING_J || type == WaterTypeBean.WaterType.DRINKING_B) {
            textOffset = getResources().getDimensionPixelSize(R.dimen.ds_395);
        }else {
            textOffset = getResources().getDimensionPixelSize(R.dimen.ds_325);
        }

        // The baseline sits one pixel above the bottom offset.
        float bottom1 = getHeight() - offsetBottom - 1;
        float density = getResources().getDisplayMetrics().density;
        // The same paint serves the title and the labels, so its alignment, size and bold flag are
        // reset on every draw before each use.
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(textColor);
        textPaint.setTextSize(12 * density);
        textPaint.setFakeBoldText(true);

        linePaint.setColor(lineColor);

        String title = getResources().getString(R.string.data_layer_title);

        // The title's baseline is at offsetTop, starting 5 dp to the right of the axis.
        canvas.drawText(title, textOffset + 5 * density, offsetTop, textPaint);

        textPaint.setFakeBoldText(false);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);

        //画底部的线
        canvas.drawLine(0, bottom1, getWidth(), bottom1, linePaint);
        //画刻度线
        canvas.drawLine(textOffset, offsetTop, textOffset, bottom1, linePaint);
        for (int i = 0; i < dividerValues.size(); i++) {
            // Skipping ALL keeps its index, so with [ALL, GROUND_1, …] the first label is drawn
            // one step above the bottom.
            if (dividerValues.get(i) == WaterTypeBean.WaterTypeLevel.ALL) {
                continue;
            }
            // With height 320, step 32.9 and offsetBottom 60, index 2 gives 320 - 65.8 - 60, about
            // 194 px.
            int centerY = (int) (getHeight() - i * bottom - offsetBottom);
            // Labels are right-aligned 5 dp left of the axis and 1 dp above their line, with every
            // "类" and "Class" removed from the level name.
            canvas.drawText(dividerValues.get(i).getName().replace("类", "").replace("Class", ""), textOffset - 5 * density, centerY - 1 * density, textPaint);
            canvas.drawLine(0, centerY, getWidth(), centerY, linePaint);
        }
    }

    /**
     * 设置分割线的颜色
     *
     * @param color the color
     */
    public void setDividerLineColor(int color) {
        // Only the field changes here; linePaint picks up the colour in the next onDraw.
        lineColor = color;
        invalidate();
    }

    /**
     * 设置文字的颜色
     *
     * @param color the color
     */
    public void setDividerTextColor(int color) {
        textColor = color;
        // onDraw sets the paint colour from textColor anyway, so the field is the value that
        // lasts.
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置数值
     *
     * @param values the values
     */
    public void setDividerValues(List<WaterTypeBean.WaterTypeLevel> values) {
        this.dividerValues = values;
        invalidate();
    }

    /**
     * 设置距离底部的高度
     *
     * @param offsetBottom the offset bottom
     */
    public void setOffsetBottom(float offsetBottom) {
        // Takes pixels as given; the value is not multiplied by density.
        this.offsetBottom = offsetBottom;
        invalidate();
    }

    /**
     * 设置距离顶部的高度
     *
     * @param offsetTop the offset top
     */
    public void setOffsetTop(float offsetTop) {
        this.offsetTop = offsetTop;
        invalidate();
    }

    /**
     * No invalidate here; the axis offset for the new type applies on the next redraw.
     */
    public void setType(WaterTypeBean.WaterType type){
        this.type = type;
    }
}
