package com.lanbetra.now.net.fastfactory;

import com.lanbetra.now.net.converter.JsonConverterFactory;

import retrofit2.Converter;

/**
 * fastjson converter of ApiClient: the same one RetrofitClient uses.
 */
public class FastJsonConvertFactory {
    public static Converter.Factory create() {
        return JsonConverterFactory.create();
    }
}
