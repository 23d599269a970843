package com.lanbetra.now.area.tools;

import java.nio.charset.Charset;

/**
 * Spells Chinese text for the country index: each common Chinese character (GB2312 level 1, which
 * is ordered by pinyin) becomes the lower-case initial of its pinyin; other characters stay.
 */
public class PinyinConverter {

	/** GB2312 area-position code where each initial starts; the last value ends level 1. */
	private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
			3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
	private static final String INITIALS = "abcdefghjklmnopqrstwxyz";
	private static Charset gb2312;

	/**
	 * Loads the GB2312 charset before the first conversion.
	 */
	public static synchronized void init() {
		if (gb2312 == null) {
			gb2312 = Charset.forName("GB2312");
		}
	}

	public String toPinyin(String text) {
		init();
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			sb.append(initialOf(c));
		}
		return sb.toString();
	}

	private static char initialOf(char c) {
		byte[] bytes = String.valueOf(c).getBytes(gb2312);
		if (bytes.length != 2) {
			return c;
		}
		int code = ((bytes[0] & 0xff) - 160) * 100 + (bytes[1] & 0xff) - 160;
		for (int i = 0; i < INITIALS.length(); i++) {
			if (code >= STARTS[i] && code < STARTS[i + 1]) {
				return INITIALS.charAt(i);
			}
		}
		return c;
	}
}
