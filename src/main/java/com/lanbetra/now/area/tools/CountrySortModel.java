/*
 * Adds to a country entry the group letter used by the list adapter and the spelling tokens used
 * by search.
 */
package com.lanbetra.now.area.tools;

public class CountrySortModel extends CountryModel {
	public String sortLetters;
	public CountrySortToken sortToken = new CountrySortToken();

	public CountrySortModel(String countryName, String countryNumber, String countrySortKey) {
		super(countryName, countryNumber, countrySortKey);
	}
}
