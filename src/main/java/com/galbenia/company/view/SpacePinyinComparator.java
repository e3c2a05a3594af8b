package com.galbenia.company.view;

import com.galbenia.company.map.bean.Space;

import java.util.Comparator;

/**
 * Orders Space objects by their sort letter, putting "@" first, "#" last and all other letters in
 * String order.
 */
public class SpacePinyinComparator implements Comparator<Space>{
	@Override
	public int compare(Space o1, Space o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}
}
