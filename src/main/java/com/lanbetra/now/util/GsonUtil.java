/*
 * Converts between JSON strings and beans, lists and maps with Gson. Most methods share one Gson
 * instance created in the static initializer. jsonToList uses its own instance and converts
 * element by element, so bad input yields a partial or empty list instead of an exception.
 */
package com.lanbetra.now.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Json 工具类
 */

public class GsonUtil {

    /**
     * Assigned once in the static block and never reset, so the null checks below always find it
     * set.
     */
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private GsonUtil() {

    }

    /**
     * 转成json
     */
    public static String GsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * Returns an empty list, never null, when json doesn't parse as a JSON array. An element that
     * fails to convert is printed and skipped; for example, [{"id":1}, "x"] mapped to a bean class
     * yields one item.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                try {
                    list.add(gson.fromJson(elem, cls));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            return list;
        }
        return list;
    }


    /**
     * 转成list
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        // T is a type variable, so the TypeToken carries no concrete value type, and Gson builds
        // each value as it would for Object: numbers come back as Double and nested objects as
        // maps.
        List<Map<String, T>> list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    /**
     * 转成map的
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        // The same loss of T applies to the values here as in GsonToListMaps.
        Map<String, T> map = null;
        if (gson != null) {
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }
}
