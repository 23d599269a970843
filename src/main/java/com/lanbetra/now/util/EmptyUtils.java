/*
 * isEmpty treats as empty: null, a zero-length String, a zero-length array of any element type, an
 * empty Collection or Map, and an Android sparse container of size 0. Any other object is not
 * empty, including a whitespace-only String or an empty StringBuilder. isNotEmpty is the negation.
 */
package com.lanbetra.now.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class EmptyUtils {

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }

        // 判断字符串为空
        if ((object instanceof String) && (object.toString().length() == 0)) {

            return true;
        }

        // 判断数组是否为空
        if (object.getClass().isArray() && Array.getLength(object) == 0) {

            return true;
        }

        // 判断容器何其子类是否为空
        if ((object instanceof Collection) && ((Collection) object).isEmpty()) {

            return true;
        }

        // 判断Map及其子类是否为空
        if ((object instanceof Map) && ((Map) object).isEmpty()) {

            return true;
        }

        //判断SparseArray是否为空
        if (object instanceof SparseArray && ((SparseArray) object).size()==0) {
            return true;
        }
        // 判断SparseBooleanArray是否为空
        if (object instanceof SparseBooleanArray && ((SparseBooleanArray) object).size()==0) {
            return true;
        }
        // 判断SparseIntArray是否为空
        if (object instanceof SparseIntArray && ((SparseIntArray) object).size()==0) {
            return true;
        }
        // 判断SparseLongArray是否为空
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && object instanceof SparseLongArray && ((SparseLongArray) object).size()==0) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

}
