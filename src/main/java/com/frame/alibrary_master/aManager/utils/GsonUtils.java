/*
 * Converts objects to JSON text and back through one shared Gson instance; only the parsing
 * direction catches failures.
 */
package com.frame.alibrary_master.aManager.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns null for empty or malformed JSON.
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            // Any exception, including a type mismatch, ends here as null, so callers cannot tell
            // bad input from a JSON null.
            return null;
        }
    }
}
