/*
 * Holds one country entry's name, dialing number and sort key, plus a copy of the number with
 * separators removed for matching.
 */
package com.lanbetra.now.area.tools;

import android.graphics.drawable.Drawable;

public class CountryModel {
	public String countryName;
	public Drawable contactPhoto;
	public String countryNumber;
	public String simpleCountryNumber;
	public String countrySortKey;

	public CountryModel(String countryName, String countryNumber, String countrySortKey) {
		this.countryName = countryName;
		this.countryNumber = countryNumber;
		this.countrySortKey = countrySortKey;
		if (countryNumber != null) {
			// Drops every hyphen and whitespace character, so "+1 242" becomes "+1242"; a null
			// number leaves this field null.
			this.simpleCountryNumber = countryNumber.replaceAll("\\-|\\s", "");
		}
	}

}
