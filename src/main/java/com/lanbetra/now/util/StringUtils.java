package com.lanbetra.now.util;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {
    static {
        Pattern.compile("[^0-9.]");
    }

    /**
     * 金额格式化为xxx.xx格式
     */
    public static String formatMoney(double amount) {
        if (amount == 0) return "0.00";
        // Groups thousands and keeps two decimals, e.g. 1234.5 gives "1,234.50".
        DecimalFormat df = new DecimalFormat("###,##0.00");
        return df.format(amount);
    }

    public static String twoDecimalNumber(int number) {
        if (number < 10) {
            // 7 gives "07"; values of 10 and above are unchanged.
            return "0".concat(number + "");
        }
        return number+"";
    }



    public static String formatYuan(String v) {
        String yuanS = "￥";
        String tempS = "";
        // indexOf > 0, so a leading dot such as ".50" counts as having no decimals and is kept as
        // is.
        if (v.indexOf(".") > 0) {//判断是否有小数位
            // Strips every trailing 0, then a bare trailing ".". So "12.50" gives "￥12.5" and
            // "12.00" gives "￥12". v must not be null.
            tempS = v.replaceAll("0+?$", "");//去掉多余的0
            tempS = tempS.replaceAll("[.]$", "");//如最后一位是.则去掉
            tempS = yuanS + tempS;
        } else {
            tempS = yuanS + v;//没有小数位则直接拼接
        }
        return tempS;
    }

    /**
     * 富文本HTML封装样式
     * @param htmlCont
     * @return
     */
    public static String wrapHtml(String htmlCont) {
        StringBuilder html = new StringBuilder();
        html.append("<!doctype html>")
                .append("\n<head>")
                .append("\n<meta charset=\"UTF-8\">")
                .append("\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">")
                .append("\n<link rel=\"stylesheet\" href=\"https://static.cdn.example/common/uikit/css/uikit.min.css\" />")
                .append("\n</head>")
                .append("\n<body ontouchstart>")
                .append("\n").append(htmlCont).append("\n")
                .append("</body>")
                .append("\n</html>");
        return html.toString();
    }
}
