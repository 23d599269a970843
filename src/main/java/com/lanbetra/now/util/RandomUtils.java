/*
 * Produces random integers as strings from one shared Random created on first use; getRandomStr is
 * an alias.
 */
package com.lanbetra.now.util;

import java.util.Random;

public class RandomUtils {

    private static Random random;

    // Returns a value in [end - start, end) as a string
    public static String randomInRange(int start,int end){
        // nextInt throws for start ≤ 0, which gives the fixed fallback; start 10 and end 50 give
        // 40 to 49.
        try {
            if (random==null) random = new Random();
            return String.valueOf(random.nextInt(start)+(end-start));
        } catch (Exception e) {
            return "4599";
        }
    }

    public static String getRandomStr(int start, int end) {
        return randomInRange(start, end);
    }

}
