// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): the chart View
// base: data, description, legend, x axis, offsets and the y animation. Subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {
    protected ChartData<?> mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected String mNoDataText = "No chart data available.";
    protected boolean mHighLightPerTapEnabled = true;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /** 0..1: how far the values have grown in (animateY). */
    protected float mPhaseY = 1f;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Any chart data: the app hands its line chart the data typed as ChartData of line sets. */
    public void setData(ChartData<?> data) {
        mData = data;
        invalidate();
    }

    public ChartData<?> getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        // Stored only: this stub handles no taps, so nothing is highlighted, unlike the library.
        mHighLightPerTapEnabled = enabled;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Grows the values from the bottom in over the given milliseconds. */
    public void animateY(int durationMillis) {
        // A ValueAnimator's default interpolator accelerates and then decelerates, where the
        // library's animateY(int) grows the values linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mInfoPaint.setColor(Color.rgb(247, 189, 51));
            mInfoPaint.setTextSize(dp(12));
            mInfoPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        // The description and legend are held but never drawn in this stub; the library draws
        // both.
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);
}
