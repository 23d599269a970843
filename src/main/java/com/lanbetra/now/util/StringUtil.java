/*
 * Static helpers for strings: price parsing and formatting, phone-number and JSON-prefix checks,
 * list joining, and wrapping HTML fragments in a full page. string2Double cleans its input with
 * the shared digit-and-dot filter before parsing, and formatPrice(String) passes the result into
 * formatPrice(double).
 */
package com.lanbetra.now.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理工具
 *
 */
public class StringUtil {

    /**
     * Matches any character other than a digit or a dot, so replacing the matches with "" leaves
     * only digits and dots.
     */
    static Pattern pattern = Pattern.compile("[^0-9\\.]");

    /**
     * 功能：字符串转成价格格式
     *
     * @param price
     * @return
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        return formatPrice(string2Double(price));
    }

    /**
     * String 转 Double
     *
     * @param price
     * @return
     */
    public static double string2Double(String price) {
        // "¥1,234.5" becomes "1234.5", and input with no digits yields 0. With more than one dot
        // the first number is taken, so "12.5." gives 12.5.
        price = formatPatternReplaceAll(pattern, price);
        if (TextUtils.isEmpty(price)) {
            return 0;
        }
        // Takes the first number in the filtered text, so ".5" gives 0.5.
        Matcher m = Pattern.compile("\\d*\\.?\\d+").matcher(price);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    /**
     * 功能：double类型转成价格格式
     *
     * @param price
     * @return
     */
    public static String formatPrice(double price) {
        // Groups thousands and always shows two decimals: 1234.5 gives "1,234.50" and 0 gives
        // "0.00". Rounding follows DecimalFormat's default, HALF_EVEN.
        DecimalFormat format = new DecimalFormat("###,##0.00");
        return format.format(price);
    }

    /**
     * 功能：价格格式化，小数为0的舍去
     *
     * @param price
     * @return
     */
    public static String formatPrice0(String price) {
        // Trims only when a dot appears after the first character: "12.500" becomes "12.5" and
        // "12.00" becomes "12", while "100" and ".50" come back unchanged.
        if (price.indexOf(".") > 0) {
            price = price.replaceAll("0+?$", "");//去掉多余的0
            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return price;
    }

    /**
     * 功能：根据Pattern正则过滤字符串
     *
     * @param pattern
     * @param s
     * @return
     */
    public static String formatPatternReplaceAll(Pattern pattern, String s) {
        if (TextUtils.isEmpty(s) || pattern == null) {
            return "";
        }
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("");
    }

    /**
     * 功能：验证手机号是否合法
     *
     * @param phoneNumber
     * @return
     */
    public static boolean isMobileNO(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;
        String regex = "[1][3-9]\\d{9}";//"[1]"代表第1位为数字1，"[3-9]"代表第二位可以为3～9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // matches() must cover the whole input, so spaces or a country prefix make the check fail.
        return phoneNumber.matches(regex);
    }

    /**
     * list转换为String字符串
     *
     * @param valueList
     * @return
     */
    public static String listToString(List<String> valueList) {
        if (valueList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Commas go only between elements, so ["a","b"] gives "a,b" and an empty list gives "".
        for (String value : valueList) {
            if (!first) {
                sb.append(",");
            } else {
                first = false;
            }
            sb.append(value);
        }
        return sb.toString();
    }

    public static boolean isJsonObject(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            // Only the first character is checked, so leading whitespace gives false and "{abc"
            // gives true.
            boolean isJsonObject = content.startsWith("{");
            return isJsonObject;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isJsonArray(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            boolean isJsonArray = content.startsWith("[");
            return isJsonArray;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getHStr(String content) {
        // Wraps the content in a full HTML page with UTF-8, a fixed viewport that cannot be
        // zoomed, and a stylesheet loaded from a remote URL.
        String header = "" +
                "<!doctype html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, " + "user-scalable=no\">\n" +
                "<link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/uikit/2.27.5/css/uikit.css\" />\n" +
                "</head>\n" +
                "<body ontouchstart>\n";
        String end = "\n</body>\n</html>";
        return header + content + end;
    }


}
