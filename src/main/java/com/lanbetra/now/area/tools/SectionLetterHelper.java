/*
 * Maps a string to a section letter taken from its first non-blank character.
 */
package com.lanbetra.now.area.tools;

import java.util.Locale;

public class SectionLetterHelper {
	public SectionLetterHelper() {
		PinyinConverter.init();
	}

	/**
	 * @return 如果字符串首字母在A-Z（大写或小写）内，返回A-Z（大写），否则返回#；字符串为空时返回null
	 */
	public String resolveSectionLetter(String source) {
		if (source == null || "".equals(source.trim())) {
			return null;
		}

		// For " beijing" the trimmed first letter is "B". For a string that starts with a Chinese
		// character the result is "#".
		String firstLetter = source.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
		// 是否为A-Z或a-z
		if (firstLetter.matches("[A-Z]")) {
			return firstLetter.toUpperCase(Locale.CHINESE);
		} else {
			return "#";
		}
	}
}
