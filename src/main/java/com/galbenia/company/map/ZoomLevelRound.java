/*
 * Named map zoom ranges, each with a start and end bound; listAll returns them from lowest to
 * highest range.
 */
package com.galbenia.company.map;

public enum ZoomLevelRound {
    ALL(0, 6.5f),
    PROVINCE(6.5f, 9.9f),
    CITY(10f, 20f);

    public float start, end;

    ZoomLevelRound(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public static ZoomLevelRound[] listAll() {
        return new ZoomLevelRound[]{ALL, PROVINCE, CITY};
    }
}
