// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): a line chart:
// each data set's points joined in order, in its colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Joins points by straight segments with a fixed 2 dp dot each, where the library's line renderer
 * follows the set's line mode and circle settings.
 */
public class LineChart extends BarLineChartBase {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, Transformer trans) {
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        mPaint.setStrokeWidth(dp(1f));
        for (Object item : mData.getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) item;
            float lastX = 0f;
            float lastY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = trans.pixelX(entry.getX());
                float y = trans.pixelY(entry.getY() * mPhaseY);
                mPaint.setColor(set.getColor(i));
                mPaint.setStyle(Paint.Style.STROKE);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, dp(2f), mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    // Labels show String.valueOf(y); the library passes values through a value
                    // formatter.
                    canvas.drawText(String.valueOf(entry.getY()), x, y - dp(4), mPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
        mPaint.setStrokeWidth(0f);
    }
}
