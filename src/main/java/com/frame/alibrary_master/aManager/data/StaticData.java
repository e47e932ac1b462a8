/*
 * Keeps key-value data for the whole process in one static map shared by all callers.
 */
package com.frame.alibrary_master.aManager.data;

import java.util.HashMap;
import java.util.Map;

/**
 * 静态全局变量
 */
public class StaticData {
    private static Map<String, Object> datas = new HashMap<>();

    public static Map<String, Object> getDatas() {
        // The live map is returned, so changes made through it are seen by every caller.
        return datas;
    }

    public static void put(String key, Object value) {
        datas.put(key, value);
    }

    public static void remove(String key) {
        if (containsKey(key))
            datas.remove(key);
    }

    public static boolean containsKey(String key) {
        return datas.containsKey(key);
    }

    /**
     * The default is used only when the key is absent, and a stored null comes back as null. The
     * cast is unchecked, so a wrong type fails where the caller uses the value.
     */
    public static <T> T get(String key,T defaultVal) {
        if(containsKey(key))
            return (T)datas.get(key);
        else
            return defaultVal;
    }

    public static Object get(String key) {
        if(containsKey(key))
            return datas.get(key);
        else
            return null;
    }

    public static void clear(){
        datas.clear();
    }
}
