/*
 * Serializes a request body value to JSON with fastjson and wraps it as a RequestBody labelled as
 * UTF-8 JSON.
 */
package com.lanbetra.now.net.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset charset = StandardCharsets.UTF_8;

    @Override
    public RequestBody convert(T value) throws IOException {
        // The JSON string is encoded to UTF-8 bytes, matching the charset in the media type.
        return RequestBody.create(jsonMediaType, JSON.toJSONString(value).getBytes(charset));
    }
}
