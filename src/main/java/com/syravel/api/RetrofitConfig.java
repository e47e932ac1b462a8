package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitClient;
import com.frame.alibrary_master.aRetrofit.RetrofitService;

public class RetrofitConfig {
    public static RetrofitService hmService = RetrofitClient.getService("http" + "://" + "203.0.113.10" + ":8888/");
    public static String imSocket = "ws://" + "203.0.113.10:8888" + "/hm-chat/websocket";

}
