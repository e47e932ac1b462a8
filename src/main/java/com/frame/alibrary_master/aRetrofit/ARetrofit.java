/*
 * Shared settings: client timeout in seconds, delay in milliseconds before each request, and
 * whether uploads compress the image first.
 */
package com.frame.alibrary_master.aRetrofit;

public class ARetrofit {

    public static long timeout = 15, delay = 100;
    public static boolean isZip = true;

}
