// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
