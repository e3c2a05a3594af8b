/*
 * Items that offer an id, a name and sort letters.
 */
package com.galbenia.company.interfaceUtil;

public interface SortModel {
    String getId();

    String getName();

    String getSortLetters();
}
