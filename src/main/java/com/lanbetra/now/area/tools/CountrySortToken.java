/*
 * Holds search spellings and a name, each starting as an empty string.
 */
package com.lanbetra.now.area.tools;

/**
 * 搜索用的拼音信息
 * 
 */
public class CountrySortToken {
	// 简拼
	public String simpleSpell = "";
	// 全拼
	public String wholeSpell = "";
	public String chName = "";

	public CountrySortToken() {
	}

}
