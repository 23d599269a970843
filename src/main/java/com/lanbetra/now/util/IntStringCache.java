/*
 * Process-wide map from Integer keys to String values, reached through a lazily created singleton.
 */
package com.lanbetra.now.util;

import java.util.HashMap;
import java.util.Map;

/**
 * int-string 映射关系缓存
 */
public class IntStringCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile IntStringCache instance;
    /**
     * Static, but created in the private constructor, so getCache returns null until getInstance
     * has run once.
     */
    private static Map<Integer, String> cache;
    private IntStringCache(){
        cache = new HashMap<>();
    }

    public static IntStringCache getInstance() {
        if (null == instance) {
            synchronized (IntStringCache.class) {
                if (null == instance) {
                    instance = new IntStringCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live map, so changes made through it affect the cache.
     */
    public static Map<Integer, String> getCache(){
        return cache;
    }


    public void put(Integer key,String value){
        cache.put(key,value);
    }

    public void clear(){
        cache.clear();
    }

}
