// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting; served only by JitPack): a line's points.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
