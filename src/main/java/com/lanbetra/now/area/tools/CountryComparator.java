/*
 * Orders countries by sortKey: "@" comes before everything, "#" comes after everything, and other
 * keys follow String.compareTo. For example, "#" against "A" gives 1.
 */
package com.lanbetra.now.area.tools;

import java.util.Comparator;

/**
 * 国家列表排序
 */
public class CountryComparator implements Comparator<IndexedCountry> {

	@Override
	public int compare(IndexedCountry o1, IndexedCountry o2) {
		if (o1.sortKey.equals(o2.sortKey)) {
			return 0;
		} else if (o1.sortKey.equals("@") || o2.sortKey.equals("#")) {
			return -1;
		} else if (o1.sortKey.equals("#") || o2.sortKey.equals("@")) {
			return 1;
		} else {
			return o1.sortKey.compareTo(o2.sortKey);
		}
	}
}
