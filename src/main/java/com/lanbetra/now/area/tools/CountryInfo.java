/*
 * Holds a name and a code with every dash and whitespace removed, so "+1 23" becomes "+123".
 */
package com.lanbetra.now.area.tools;

public class CountryInfo {
	public String name;
	public String code;

	public CountryInfo(String name, String code, String pinyin) {
		this.name = name;
		this.code = code;
		if(code != null)
			this.code = code.replaceAll("-|\\s", "");
	}
}
