/*
 * Writes data into the Paper key-value store keyed by request URL, either directly or as a
 * pass-through map step in an Rx chain. Both paths skip an empty key or null data, and both
 * initialise Paper before each write.
 */
package com.lanbetra.now.net;

import android.text.TextUtils;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;

import io.paperdb.Paper;
import io.reactivex.functions.Function;

public class CacheUtils {
    /**
     * 提前将数据写入缓存
     * @param url 缓存的key
     * @param data 缓存的数据
     */
    public static void saveToCache(Object data, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (data == null) {
            return;
        }
        // Wraps the raw data so the stored entry has the same BaseResult shape as a server
        // response, with code 200.
        BaseResult baseResult = new BaseResult();
        baseResult.setResult(data);
        baseResult.setCode(200);
        // write cache
        Paper.init(MyApplication.getContext());
        Paper.book().write(url, baseResult);
    }


    /**
     * 添加缓存逻辑，将数据写入缓存后原样返回
     * @param url 缓存的key
     */
    public static <T> Function<T, T> cacheTransformer(final String url) {
        return new Function<T, T>() {
            @Override
            public T apply(T o) throws Exception {
                if (TextUtils.isEmpty(url)) {
                    return o;
                }

                if (o == null) {
                    return o;
                }
                // write cache
                Paper.init(MyApplication.getContext());
                // Stores the item unwrapped, so entries from this path keep whatever type the
                // stream carries, unlike saveToCache.
                Paper.book().write(url, o);
                return o;
            }
        };
    }
}
