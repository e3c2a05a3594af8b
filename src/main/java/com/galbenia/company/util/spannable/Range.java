package com.galbenia.company.util.spannable;

/**
 * A character range of a text: from is the first index, to is one past the last.
 */
public class Range {
    public final int from;
    public final int to;

    private Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public static Range create(int from, int to) {
        return new Range(from, to);
    }
}
