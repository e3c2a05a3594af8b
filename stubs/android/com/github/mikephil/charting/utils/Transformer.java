// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): maps chart
// values to pixels of the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Takes xMin, xRange, yMin, yRange, unlike the library's xChartMin, deltaX, deltaY, yChartMin;
     * ranges of zero or less become 1.
     */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange <= 0 ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange <= 0 ? 1f : yRange;
    }

    public float pixelX(float x) {
        float left = mViewPortHandler.contentLeft();
        return left + (x - mXMin) / mXRange * (mViewPortHandler.contentRight() - left);
    }

    public float pixelY(float y) {
        float bottom = mViewPortHandler.contentBottom();
        return bottom - (y - mYMin) / mYRange * (bottom - mViewPortHandler.contentTop());
    }
}
