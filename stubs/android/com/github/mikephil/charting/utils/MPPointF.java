// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): a point, here
// the anchor of a label (0..1 of its width and height).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
