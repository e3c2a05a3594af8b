// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): the chart's
// description label (only switched on or off by the app).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
