// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): the entries
// of one data set with its label, colours and value text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String mLabel;
    private int[] mColors = {Color.rgb(140, 234, 255)};
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public void setColors(int... colors) {
        mColors = colors.clone();
    }

    public void setColor(int color) {
        mColors = new int[]{color};
    }

    @Override
    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /**
     * Stored with no getter, so highlighting has no effect here.
     */
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    /** @param size in dp */
    public void setValueTextSize(float size) {
        // The size stays in dp, while the library converts it to pixels here, so callers scale it
        // themselves, as LineChart does with dp().
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }
}
