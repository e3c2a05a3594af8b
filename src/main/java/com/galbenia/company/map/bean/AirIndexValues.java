/*
 * Holds one named band of index values, from start to end, with its AirLevel; all fields are final
 * and set only in the constructor.
 */
package com.galbenia.company.map.bean;

public class AirIndexValues {
    public final String name;
    public final int start;
    public final int end;
    public final AirLevel level;

    public AirIndexValues(String name, int start, int end, AirLevel level) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.level = level;
    }
}
