// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): what a chart
// reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    Typeface getValueTypeface();
}
