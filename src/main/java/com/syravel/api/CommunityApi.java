/*
 * Builds the requests for the community feeds (rentals, second-hand transfers, Q&A, news) and for
 * answering, commenting, liking and friend requests. Each static method fills a fresh HashMap, or
 * passes a bare value, and posts it with the matching Api.Community path through
 * RetrofitRequest.post on hmService, returning the Call it gets back. The four list methods share
 * one shape: a nested PageModel under "page" plus a fixed queryType of 3.
 */
package com.syravel.api;

import android.text.TextUtils;

import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.syravel.model.PageModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Extends RetrofitConfig so that hmService can be used unqualified.
 */
public class CommunityApi extends RetrofitConfig {

    //查询招租信息
    public static Call tenementList (int page,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Packs the caller's page with the fixed 20 into the single "page" entry; the list call
        // also adds queryType 3.
        params.put("page",new PageModel(page,20));
        params.put("queryType",3);
        return RetrofitRequest.post(hmService, Api.Community.tenementList, params, callback);
    }
    //查询二手车转让
    public static Call secondHandList (int page,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Uses 6 in PageModel where the other three feeds use 20.
        params.put("page",new PageModel(page,6));
        params.put("queryType",3);
        return RetrofitRequest.post(hmService, Api.Community.secondHandList, params, callback);
    }
    //查询问答列表
    public static Call solutionlistOfQA (int page,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",new PageModel(page,20));
        params.put("queryType",3);
        return RetrofitRequest.post(hmService, Api.Community.solutionlistOfQA, params, callback);
    }
    //查询资讯列表
    public static Call headLinelist (int page,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",new PageModel(page,20));
        params.put("queryType",3);
        return RetrofitRequest.post(hmService, Api.Community.headLinelist, params, callback);
    }
    //问答发布回答
    public static Call solutioPublish(String refSolutionId,String content,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("refSolutionId",refSolutionId);
        // dealType 2 with dealStatus 2 and content sends an answer; LobbyApi.solutioPublish posts
        // to the same path with dealStatus 1 and no content, and IssueApi.solutionublish uses
        // dealType 1.
        params.put("dealType", 2);
        params.put("dealStatus",2);
        params.put("content", content);
        return RetrofitRequest.post(hmService, Api.Community.solutioPublish, params, callback);
    }
    //问答列表详情
    public static Call listOfQADetail (String id,int page,RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The question id is sent as the caller's string with no check, beside the same nested
        // page entry the list calls use.
        params.put("id",id);
        params.put("page",new PageModel(page,20));
        return RetrofitRequest.post(hmService, Api.Community.listOfQADetail, params, callback);
    }
    //添加好友
    public static Call askFor(int friendId,RetrofitCallback callback) {
        // Posts the bare friendId as the body instead of a parameter map.
        return RetrofitRequest.post(hmService, Api.Community.askFor, friendId, callback);
    }
    //资讯评论 refCommentId 指向评论信息
    public   static Call headLineComment (String businessId, String content, String refCommentId, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId",businessId);
        params.put("content", content);
        // TextUtils.isEmpty is true for null or "", so a top-level comment leaves refCommentId out
        // entirely; e.g. refCommentId "" sends only businessId and content, while "42" adds
        // refCommentId "42".
        if (!TextUtils.isEmpty(refCommentId )) {
            params.put("refCommentId", refCommentId);
        }

        return RetrofitRequest.post(hmService, Api.Community.headLineComment, params, callback);
    }
    //资讯点赞
    public   static Call thumbs (String businessId, int thumbsDirection, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId",businessId);
        // thumbsDirection is passed through as given; no range is checked here.
        params.put("thumbsDirection", thumbsDirection);

        return RetrofitRequest.post(hmService, Api.Community.thumbs, params, callback);
    }
}
