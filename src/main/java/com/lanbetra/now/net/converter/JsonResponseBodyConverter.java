/*
 * Parses a whole response body as text with fastjson into the type that Retrofit asked for.
 */
package com.lanbetra.now.net.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Holds the declared return type, generics included, for fastjson to build.
     */
    private final Type type;

    public JsonResponseBodyConverter(Type type){
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the entire body into memory before parsing.
        return JSON.parseObject(value.string(), type);
    }
}
