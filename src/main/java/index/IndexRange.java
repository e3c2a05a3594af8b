package index;

import com.galbenia.company.map.bean.AirLevel;

/**
 * One band of an air index: values from start to end of the named index fall in the given level.
 */
public class IndexRange {
    public final String index;
    public final int start;
    public final int end;
    public final AirLevel level;

    public IndexRange(String index, int start, int end, AirLevel level) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.level = level;
    }
}
