/*
 * Provides map functions that pass each value through unchanged and, as a side effect, write it to
 * Paper's default book under a key.
 */
package com.lanbetra.now.net;

import android.text.TextUtils;

import com.lanbetra.now.MyApplication;

import io.paperdb.Paper;
import io.reactivex.functions.Function;

public class SaveCatchMap {

    public static <T> Function<T, T> getMapFunction(final String Key) {
        return new Function<T, T>() {
            @Override
            public T apply(T baseResult) {
                // Nothing is written when the key is null or empty or the value is null.
                if (!TextUtils.isEmpty(Key) && baseResult != null) {
                    // Paper is initialised before each write, and the write runs on whatever
                    // thread runs this map.
                    Paper.init(MyApplication.getInstance());
                    Paper.book().write(Key, baseResult);
                }
                return baseResult;
            }
        };
    }


    /**
     * Works like the one-argument form, but isSave false skips the write.
     */
    public static <T> Function<T, T> getMapFunction(final String Key, final boolean isSave) {
        return new Function<T, T>() {
            @Override
            public T apply(T baseResult) {
                if (!TextUtils.isEmpty(Key) && baseResult != null && isSave) {
                    Paper.init(MyApplication.getInstance());
                    Paper.book().write(Key, baseResult);
                }
                return baseResult;

            }
        };
    }
}
