/*
 * Supplies Retrofit with fastjson-based converters: response bodies are parsed into the declared
 * return type, and request bodies are written as UTF-8 JSON. Both methods return a converter for
 * every type, so a factory registered after this one in the same builder is never consulted.
 */
package com.lanbetra.now.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The full generic type is passed on, so nested types such as BaseResult<List<Course>> can
        // be rebuilt.
        return new JsonResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>();
    }
}
