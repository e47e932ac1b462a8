/*
 * Holds static app id, channel, timeout and delay values, plus fixed string keys for login, union
 * id and token.
 */
package com.frame.alibrary_master.aRetrofit;

public class RetrofitConfig {

    public static long timeout = 10, delay;
    public static String appId="14",channel="2";

    public final static String isLogin = "isLogin";
    public final static String addUnionId = "addUnionId";
    public final static String token = "token";
    public final static String unionId = "unionId";

}
