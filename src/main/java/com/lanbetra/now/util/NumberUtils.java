/*
 * Parses a number out of free text and formats amounts with grouping and two decimals.
 */
package com.lanbetra.now.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {
    public static double parseNumber(String txt) {
        // Stripping all but digits and dots turns "Total 1,234.50" into "1234.50", which parses as
        // 1234.5; null or empty text yields 0.
        String fee = replaceMatches(Pattern.compile("[^0-9\\.]"), txt);
        Matcher m = Pattern.compile("\\d*\\.?\\d+").matcher(fee);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    public static String formatMoney(double val) {
        // 1234.5 formats as "1,234.50" and 0 as "0.00".
        NumberFormat formatter = new DecimalFormat("###,##0.00");
        return formatter.format(val);
    }

    public static String replaceMatches(Pattern p, String val) {
        return TextUtils.isEmpty(val) || p == null ?
                "" : p.matcher(val).replaceAll("");
    }
}
