/*
 * Derives one-letter group keys for country entries and filters entry lists by a search key. A key
 * is the uppercased first character of a converted name or of a sort key, with "#" for anything
 * outside A–Z. The first character of the search key decides whether matching is by number or by
 * text.
 */
package com.lanbetra.now.area.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryNameSort {

	CharacterParserUtil characterParser;
	String chReg = "[\\u4E00-\\u9FA5]+";// 中文正则

	public GetCountryNameSort() {
		characterParser = CharacterParserUtil.getInstance();
	}

	/**
	 * Null input gives "#"; otherwise the first character of getSelling's result is uppercased and
	 * returned if it is A–Z, else "#".
	 */
	public String getSortLetter(String Chinesestring) {
		String pingyin = "#";
		if (Chinesestring == null) {
			return pingyin;
		}
		String sortString = characterParser.getSelling(Chinesestring).substring(0, 1).toUpperCase(Locale.CHINESE);
		if (sortString.matches("[A-Z]")) {
			pingyin = sortString.toUpperCase(Locale.CHINESE);
		}
		return pingyin;
	}

	public String getSortLetterBySortKey(String sortKey) {
		// Null or blank keys give null rather than "#"; for example " bahamas" gives "B" and "1st"
		// gives "#".
		if (sortKey == null || "".equals(sortKey.trim())) {
			return null;
		}
		String pingyin = "#";
		String sortString = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
		if (sortString.matches("[A-Z]")) {
			pingyin = sortString.toUpperCase(Locale.CHINESE);
		}
		return pingyin;
	}

	public List<CountrySortModel> search(String key, List<CountrySortModel> mAllContactsList) {
		List<CountrySortModel> mFilteredContactsList = new ArrayList<CountrySortModel>();
		// Keys starting with a digit, '+' or '/' are matched against the separator-free number, so
		// "+1 242" is searched as "+1242". Other keys match case-insensitively against the name,
		// the space-free sort key and both spellings. Rows without a name or number are skipped,
		// and the contains check adds each row once. The key and countrySortKey must be non-null.
		if (key.matches("^([0-9]|[/+]).*")) {
			String simpleKey = key.replaceAll("\\-|\\s", "");
			for (CountrySortModel mContacts : mAllContactsList) {
				if (mContacts.countryNumber != null && mContacts.countryName != null && (mContacts.simpleCountryNumber.contains(simpleKey) || mContacts.countryName.contains(key)) && !mFilteredContactsList.contains(mContacts)) {
					mFilteredContactsList.add(mContacts);
				}
			}
		} else {
			for (CountrySortModel mContacts : mAllContactsList) {
				if (mContacts.countryNumber != null && mContacts.countryName != null && (mContacts.countryName.toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))
						|| mContacts.countrySortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(key.toLowerCase(Locale.CHINESE)) || mContacts.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))
						|| mContacts.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))) && !mFilteredContactsList.contains(mContacts)) {
					mFilteredContactsList.add(mContacts);
				}
			}
		}
		return mFilteredContactsList;
	}

}
