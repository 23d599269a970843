package com.lanbetra.now.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    
    private static Gson gson = null;
    static {
        if (gson == null) {
            gson = new Gson();
        }
    }
    
    /**
     * 方法作用说明： <br>
     * <p>
     * 将对象转成json格式
     * </p>
     */
    public static String toJson(Object ts) {
        String gsonString = null;
        if (gson != null) {
            // Gson writes a null object as the string "null".
            gsonString = gson.toJson(ts);
        }
        return gsonString;
    }
    
    
    /**
     * 方法作用说明： <br>
     * <p>
     * 将json格式转成对象
     * </p>
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        T t = null;
    	// Null or empty input returns null. Malformed JSON is not caught here, so Gson's exception
    	// reaches the caller.
    	if (TextUtils.isEmpty(gsonString)) {
			return t;
		}

        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }
    
    /**
     * 方法作用说明： <br>
     * <p>
     * 将json格式转成list对象(list集合里面能确定是唯一类型如：list<String></>)
     * </p>
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
    	
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonArray array = null;
        
        try {
        	// Null, malformed or non-array input all land in the catch below and return an empty
        	// list.
        	array = new JsonParser().parse(json).getAsJsonArray();
        } catch (Exception e) {
        	return list;
		}
        
        for(final JsonElement elem : array){
        	try {
        		list.add(gson.fromJson(elem, cls));
        	} catch (Exception ew) {
        		// 一条数据不完整，不影响其他数据。
        		ew.printStackTrace();
        	}
        }
        
        return list;
    }
}
