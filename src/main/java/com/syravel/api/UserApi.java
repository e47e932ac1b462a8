/*
 * Builds the request body for each user, community and account endpoint and hands it to
 * RetrofitRequest.post together with hmService, an Api.User or Api.Community route constant and
 * the caller's callback. hmService is neither declared nor imported here, so it reaches these
 * methods through RetrofitConfig. Each method returns the Call produced by post at once. Most
 * methods send a HashMap, possibly empty. A few send a bare int or String as the whole body. Paged
 * lists add a "page" entry built from the caller's page number and a per-endpoint second PageModel
 * argument.
 */
package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.syravel.model.PageModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Only static methods, so callers use the class without an instance.
 */
public class UserApi extends RetrofitConfig {


    /**
     * help:登录后刷新token
     */
    public static Call refreshToken(RetrofitCallback callback) {
        // An empty map is still passed so the endpoint receives a map-shaped body rather than a
        // scalar.
        Map<String, Object> params = new HashMap<>();
        return RetrofitRequest.post(hmService, Api.User.refreshToken,
                params, callback);
    }
    /**
     * help:登录
     */
    public static Call wechatAuth(String invitedCode,String code, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so a null invitedCode or code is put under its key instead
        // of being dropped or rejected here.
        params.put("invitedCode",invitedCode);
        params.put("code",code);
        return RetrofitRequest.post(hmService, Api.User.wechatAuth,
                params, callback);

    }

    /**
     * help:生成融云的token
     */
    public static Call getToken(RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        return RetrofitRequest.post(hmService, Api.User.getToken,
                params, callback);
    }
    /**
     * help:获取个人信息
     */
    public static Call getuserinfo(int usid,RetrofitCallback callback) {
        // The int itself is the body argument here, not a map entry, so no "usid" key is sent by
        // this method.
        return RetrofitRequest.post(hmService, Api.User.getuserinfo,
                usid, callback);
    }
    /**
     * help:修改性别
     */
    public static Call modifySex(int sex, RetrofitCallback callback) {
        // Like getuserinfo, sex goes through post as a bare value with no key name attached.
        return RetrofitRequest.post(hmService, Api.User.modifySex,
                sex, callback);
    }
    /**
     * help:首页选择菜单
     */
    public static Call chooseMenu(RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        return RetrofitRequest.post(hmService, Api.User.chooseMenu,
                params, callback);
    }

    /**
     * help:消息列表
     */
    public static Call messagelist(int curpage , RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The second PageModel argument is 20 here, as in most lists, against 10 for
        // secondHandList and 100 for queryTradeRecord and queryReceiveDetail.
        params.put("page",new PageModel(curpage,20));
        return  RetrofitRequest.post(hmService, Api.User.messagelist,
                params, callback);
    }

    /**
     * help:资产账户信息
     */
    public static Call queryUserAccount(RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        return  RetrofitRequest.post(hmService, Api.User.queryUserAccount,
                params, callback);
    }
    /**
     * help:房源信息列表
     */
    public static Call tenementList(int curpage ,int flag,int friendId, RetrofitCallback callback) {
        // Although this method lives in UserApi, it posts to an Api.Community route, as do
        // headLinelist, secondHandList and solutionlistOfQA.
        Map<String, Object> params = new HashMap<>();
        params.put("page",new PageModel(curpage,20));
        params.put("queryType",flag);//0查自己 1查别人
        params.put("id",friendId);//被查的人id
        return  RetrofitRequest.post(hmService, Api.Community.tenementList,
                params, callback);
    }
    /**
     * help:知识信息列表
     */
    public static Call headLinelist(int curpage ,int flag,int friendId, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",new PageModel(curpage,20));
        params.put("queryType",flag);//0查自己 1查别人
        params.put("id",friendId);//被查的人id
        return  RetrofitRequest.post(hmService, Api.Community.headLinelist,
                params, callback);
    }
    /**
     * help:二手房信息列表
     */
    public static Call secondHandList(int curpage, int flag,int friendId, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The second-hand list is the one list that passes 10 rather than 20 as the second
        // PageModel argument.
        params.put("page",new PageModel(curpage,10));
        params.put("queryType",flag);//0查自己 1查别人
        params.put("id",friendId);//被查的人id
        return  RetrofitRequest.post(hmService, Api.Community.secondHandList,
                params, callback);
    }
    /**
     * help:问答信息列表
     */
    public static Call solutionlistOfQA(int curpage, int flag,int friendId, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",new PageModel(curpage,20));
        params.put("queryType",flag);//0查自己 1查别人
        params.put("id",friendId);//被查的人id
        return  RetrofitRequest.post(hmService, Api.Community.solutionlistOfQA,
                params, callback);
    }
    /**
     * help:红包分销列表
     */
    public static Call queryDistributeList(int curpage, int flag,int friendId, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page",new PageModel(curpage,20));
        params.put("queryType",flag);//0查自己 1查别人
        params.put("id",friendId);//被查的人id
        return  RetrofitRequest.post(hmService, Api.User.queryDistributeList,
                params, callback);
    }
    /**
     * help:交易记录
     */
    public static Call queryTradeRecord(int curpage,int type, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Trade records pass 100 as the second PageModel argument, so a call with curpage 1 builds
        // PageModel(1,100).
        params.put("page",new PageModel(curpage,100));
        params.put("queryType",type);//0交易 1提现记录
        return  RetrofitRequest.post(hmService, Api.User.queryTradeRecord,
                params, callback);
    }
    /**
     * help:提现
     */
    public static Call withdraw(int withdrawAmount, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The amount is passed through as given: no range or sign check is made before posting.
        params.put("withdrawAmount",withdrawAmount);
        return  RetrofitRequest.post(hmService, Api.User.withdraw,
                params, callback);
    }
    /**
     * help:分享
     */
    public static Call invite(RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        return  RetrofitRequest.post(hmService, Api.User.invite,
                params, callback);
    }

    /**
     * help:查看领取明细
     */
    public static Call queryReceiveDetail(String fenxiaoId, int flag, int curpage, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryType",flag);//0查自己 1查别人
        // Unlike the list methods, this id is a String rather than an int.
        params.put("id",fenxiaoId);
        params.put("page",new PageModel(curpage,100));
        return  RetrofitRequest.post(hmService, Api.User.queryReceiveDetail,
                params, callback);
    }

    /**
     * help:删除知识列表
     */
    public static Call headLineDelete(String id,  RetrofitCallback callback) {
        // The String id is the whole body, as in the other three delete methods, so no key name
        // travels with it.
        return  RetrofitRequest.post(hmService, Api.User.headLineDelete,
                id, callback);
    }
    /**
     * help:删除问答列表
     */
    public static Call solutionDelete(String id,  RetrofitCallback callback) {
        return  RetrofitRequest.post(hmService, Api.User.solutionDelete,
                id, callback);
    }
    /**
     * help:删除房源
     */
    public static Call tenementDelete(String id,  RetrofitCallback callback) {
        return  RetrofitRequest.post(hmService, Api.User.tenementDelete,
                id, callback);
    }
    /**
     * help:删除二手房
     */
    public static Call secondHandDelete(String id,  RetrofitCallback callback) {
        return  RetrofitRequest.post(hmService, Api.User.secondHandDelete,
                id, callback);
    }
}
