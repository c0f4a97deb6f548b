package com.pelbevik.cn.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request bean into the parameter map that RetrofitUtil posts as JSON.
 */
public class JsonToMapUtil {

    public static Map<String, Object> josnToMap(Object bean) {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        Map<String, Object> map = gson.fromJson(gson.toJson(bean), new TypeToken<Map<String, Object>>() {
        }.getType());
        return map != null ? map : new HashMap<>();
    }
}
