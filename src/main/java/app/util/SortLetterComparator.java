/*
 * Sorts list items by their sort letter so the "@" group leads and the "#" group trails.
 */
package app.util;

import com.galbenia.company.interfaceUtil.SortModel;

import java.util.Comparator;

/**
 * Orders items by their sort letters: "@" first, "#" last, the others alphabetically.
 */
public class SortLetterComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Equal letters give 0, so items sharing a letter keep their order under a stable sort
        // such as Collections.sort.
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // Plain String order, so an upper case letter sorts before any lower case one.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
