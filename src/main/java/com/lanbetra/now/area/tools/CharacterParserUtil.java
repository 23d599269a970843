package com.lanbetra.now.area.tools;

import com.lanbetra.now.area.tools.PinyinConverter;

/**
 * The spelling of country names for the older country list; PinyinConverter spells them.
 */
public class CharacterParserUtil {

	private static final CharacterParserUtil instance = new CharacterParserUtil();

	private final PinyinConverter converter = new PinyinConverter();

	public static CharacterParserUtil getInstance() {
		return instance;
	}

	public String getSelling(String chs) {
		return converter.toPinyin(chs);
	}
}
