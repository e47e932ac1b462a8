/*
 * Wraps the lobby features: sending, claiming and looking up red packets, listing nearby online
 * users, fetching chat-room history, and posting an answer with no content. It does not extend
 * RetrofitConfig, so every call names RetrofitConfig.hmService. Bodies are either a parameter map
 * or the bare redPacketId string, and paging uses flat pageNum and pageSize keys rather than the
 * nested PageModel that the community calls send.
 */
package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class LobbyApi {

    //发红包
    public static Call distribute(int totalAmount,int totalCount, String remark, String imgUrl, String position,  String payChannel, RetrofitCallback callback) {
        // totalAmount and totalCount go in as ints without checks, and payChannel is a String
        // here, whereas PayApi.recharge sends payChannel as the int 2.
        Map<String, Object> params = new HashMap<>();
        params.put("totalAmount",totalAmount);
        params.put("totalCount",totalCount);
        params.put("remark", remark);
        params.put("imgUrl", imgUrl);
        params.put("position", position);
        params.put("payChannel", payChannel);

        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Lobby.distribute, params, callback);
    }
    //领取红包
      public static Call receive(String redPacketId, RetrofitCallback callback) {
        // receive and redPacketReceive post the same id to the same path, so they behave
        // identically.
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Lobby.receive, redPacketId, callback);
    }
      //查询红包详情
    public static Call queryRedPacketDetail(String redPacketId, RetrofitCallback callback) {
        // The id string itself is the body, as in receive.
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Lobby.queryRedPacketDetail, redPacketId, callback);
    }
      //领取红包
    public static Call redPacketReceive(String redPacketId, RetrofitCallback callback) {
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Lobby.redPacketReceive, redPacketId, callback);
    }
    //搜索附近用户
    public static Call searchOnlineUserNearBy(RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // One request with pageNum 1 and pageSize 500; the method takes no page argument, so
        // callers cannot ask for later pages.
        params.put("pageNum", 1);
        params.put("pageSize", 500);
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Lobby.searchOnlineUserNearBy,params, callback);
    }
    //查看聊天室历史消息
    public static Call queryUserChatRoomHistoryMsg(int roomId, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Only pageNum 1 with pageSize 15 is requested for the given roomId; there is no page
        // parameter.
        params.put("pageNum", 1);
        params.put("pageSize", 15);
        params.put("roomId", roomId);
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Lobby.queryUserChatRoomHistoryMsg,params, callback);
    }

    //发布回答
    public   static Call solutioPublish (String refSolutionId,  RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refSolutionId", refSolutionId);
        // dealStatus 1 with no content, unlike CommunityApi.solutioPublish, which sends dealStatus
        // 2 and content to the same Api.Community path.
        params.put("dealType",2);
        params.put("dealStatus",1);
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Community.solutioPublish, params, callback);
    }
}
