/*
 * Returns a new random UUID string, 36 characters with hyphens, on each call.
 */
package com.frame.alibrary_master.aManager.utils;

import java.util.UUID;

public class Utils {
    /**
     * 获取唯一的key标识
     *
     * @return
     */
    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }
}
