package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitClient;
import com.frame.alibrary_master.aRetrofit.RetrofitService;

public class RetrofitConfig {
    /**
     * host:port of the backend. The system property nearby.server points both URLs at another one.
     */
    public static String server = System.getProperty("nearby.server", "203.0.113.10" + ":8888");
    public static RetrofitService hmService = RetrofitClient.getService("http" + "://" + server + "/");
    public static String imSocket = "ws://" + server + "/hm-chat/websocket";

}
