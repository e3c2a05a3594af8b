// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): charts with x
// and y axes: axis ranges, grid, limit lines, labels, and the per-axis value-to-pixel mapping.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase extends Chart {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mScaleEnabled = true;
    protected boolean mDrawBorders;
    protected int mBorderColor = Color.BLACK;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Values are written on the data only while the chart shows fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * Stored only: this stub handles no touch, so unlike the library there is no pinch, zoom or
     * drag, and setScaleEnabled has no effect either.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    /** The x range the content shows: {min, max}. */
    protected float[] xRange(float dataXMin, float dataXMax) {
        return new float[]{dataXMin, dataXMax};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] range = mData.getRange();
        float[] x = xRange(range[0], range[1]);
        // Past the maximum the x range is simply cut at min plus maximum, e.g. data 0..30 with a
        // maximum of 7 shows 0..7; the library lets the user scroll to the rest, this stub cannot.
        if (x[1] - x[0] > mVisibleXRangeMaximum) {
            x[1] = x[0] + mVisibleXRangeMaximum;
        }
        mXAxis.calculate(x[0], x[1]);
        mAxisLeft.calculate(Math.min(0f, range[2]), range[3]);
        mAxisRight.calculate(Math.min(0f, range[2]), range[3]);
        // Label space is a fixed guess of three times the axis text size in dp, e.g. 10 gives 30
        // dp, where the library measures the widest label.
        float labelSpace = dp(mAxisLeft.getTextSize() * 3f);
        float left = dp(mExtraLeftOffset) + (mAxisLeft.isEnabled() ? labelSpace : dp(5));
        float right = dp(mExtraRightOffset) + (mAxisRight.isEnabled() ? labelSpace : dp(5));
        float top = dp(mExtraTopOffset) + dp(10);
        float bottom = dp(mExtraBottomOffset) + dp(mXAxis.getTextSize() * 1.5f);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer);
        // Every data set is drawn against the left axis, while the library picks each set's
        // transformer from its axis dependency.
        drawData(canvas, mLeftAxisTransformer);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        mXAxisRenderer.renderAxisLabels(canvas, getResources().getDisplayMetrics().density);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float axisX = leftSide ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(dp(axis.getTextSize()));
        for (float value : axis.getLabelValues()) {
            float y = trans.pixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String label = axis.getValueFormatter().getAxisLabel(value, axis);
                canvas.drawText(label, axisX + (leftSide ? -dp(axis.getXOffset()) : dp(axis.getXOffset())),
                        y + mPaint.getTextSize() / 3f, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(axisX, mViewPortHandler.contentTop(), axisX, mViewPortHandler.contentBottom(), mPaint);
            mPaint.setStrokeWidth(0f);
        }
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float y = trans.pixelY(line.getLimit());
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(0f);
        }
    }

    protected abstract void drawData(Canvas canvas, Transformer trans);
}
