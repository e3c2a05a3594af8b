// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): a bar chart: one
// bar per entry, coloured by its data set, with its value above it when values are drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase {
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Widens the x range by half a bar on each side, so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    private float barWidth() {
        return mData instanceof BarData ? ((BarData) mData).getBarWidth() : 0.85f;
    }

    @Override
    protected float[] xRange(float dataXMin, float dataXMax) {
        float half = mFitBars ? barWidth() / 2f : 0f;
        return new float[]{dataXMin - half, dataXMax + half};
    }

    @Override
    protected void drawData(Canvas canvas, Transformer trans) {
        float half = barWidth() / 2f;
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        for (Object item : mData.getDataSets()) {
            IBarDataSet set = (IBarDataSet) item;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = trans.pixelX(entry.getX() - half);
                float right = trans.pixelX(entry.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mPaint);
                }
                float top = trans.pixelY(entry.getY() * mPhaseY);
                float base = trans.pixelY(0f);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTypeface(set.getValueTypeface());
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    // Writes the raw float (12f shows as 12.0) in the bar's own colour, still set
                    // on mPaint, ignoring the data set's value formatter and value text colour,
                    // which the library uses.
                    canvas.drawText(String.valueOf(entry.getY()), (left + right) / 2f, top - dp(3), mPaint);
                    mPaint.setTypeface(null);
                }
            }
        }
    }
}
