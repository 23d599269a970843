/*
 * Splits the raw string on ';' and keeps each part's text between "={" and the last '}'. A field
 * stays null when its part is absent or the input is null.
 */
package com.lanbetra.now.payment.alipay;

/**
 * Parses the Alipay result string {@code resultStatus={9000};result={...};memo={...}}.
 */
public class Result {
    public String resultStatus;
    public String result;
    public String memo;

    public Result(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus..." also starts
            // with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part);
            } else if (part.startsWith("result")) {
                result = valueOf(part);
            } else if (part.startsWith("memo")) {
                memo = valueOf(part);
            }
        }
    }

    private static String valueOf(String part) {
        int start = part.indexOf("={");
        int end = part.lastIndexOf('}');
        return start < 0 || end < start ? "" : part.substring(start + 2, end);
    }
}
