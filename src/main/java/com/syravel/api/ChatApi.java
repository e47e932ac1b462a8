/*
 * Wraps the friend endpoints: paged friend list, new friend requests, and accepting or refusing a
 * request, each posting a fresh map with an Api.Chat path through RetrofitRequest.post on
 * hmService.
 */
package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.syravel.model.PageModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ChatApi extends RetrofitConfig {
    //好友列表
    public static Call friendlist (int page,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Packs the caller's page with the fixed 20 into a single nested "page" entry rather than
        // flat keys.
        params.put("page",new PageModel(page,20));
        return RetrofitRequest.post(hmService, Api.Chat.friendlist, params, callback);
    }
    //新好友列表
    public static Call newfriendlist(RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty map rather than null, unlike PayApi.appPay.
        return RetrofitRequest.post(hmService, Api.Chat.newfriendlist, params, callback);
    }
    //通过或拒绝好友请求
    public static Call friendmanage(int friendId,int confirmStatus,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // friendId and confirmStatus are passed through unchecked; what each confirmStatus number
        // means is not set here.
        params.put("friendId",friendId);
        params.put("confirmStatus",confirmStatus);
        return RetrofitRequest.post(hmService, Api.Chat.friendmanage, params, callback);
    }
}
