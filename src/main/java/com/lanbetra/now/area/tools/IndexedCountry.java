/*
 * Adds the sortKey that CountryComparator and CountryAdapter read.
 */
package com.lanbetra.now.area.tools;

public class IndexedCountry extends CountryInfo {

	public IndexedCountry(String name, String code, String pinyin) {
		super(name, code, pinyin);
	}

	public String sortKey; // section letter (A-Z) or "#"
}
