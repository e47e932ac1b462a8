/*
 * Posts the publishing forms for rental listings, second-hand transfers, news items and purchase
 * requests, plus a lookup of basic classification data. Each form method copies its arguments
 * one-for-one into a new map under keys matching the parameter names and posts it with an
 * Api.Issue path through RetrofitRequest.post on hmService. Nothing is validated here, so null
 * strings or an empty image list are put into the map as given.
 */
package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Extends RetrofitConfig so that hmService can be used unqualified.
 */
public class IssueApi extends RetrofitConfig {

    //发布招租信息
    public   static Call publishRenting (List<String> imageDetails , String content, int rent, int rentTypeId, String rentTypeName, int houseTypeId, String houseTypeName, String location, String linkPhone, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("imageDetails",imageDetails);
        params.put("content", content);
        params.put("rent", rent);
        // Both the ids and the display names of the rent type and house type are sent, so the
        // caller must keep each id and name pair consistent.
        params.put("rentTypeId", rentTypeId);
        params.put("rentTypeName", rentTypeName);
        params.put("houseTypeId", houseTypeId);
        params.put("houseTypeName", houseTypeName);
        params.put("location", location);
        params.put("linkPhone", linkPhone);

        return RetrofitRequest.post(hmService, Api.Issue.publishRenting, params, callback);
    }

    //发布二手转让信息
    public   static Call secondHandublish (List<String> imageDetails , String content, int originalPrice, int salePrice, String location, String linkPhone, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("imageDetails",imageDetails);
        params.put("content", content);
        // Prices here, like rent above, are ints, so fractional amounts cannot be passed.
        params.put("originalPrice", originalPrice);
        params.put("salePrice", salePrice);
        params.put("location", location);
        params.put("linkPhone", linkPhone);

        return RetrofitRequest.post(hmService, Api.Issue.secondHandublish, params, callback);
    }
    //发布资讯
    public   static Call headLinePublish (List<String> imageDetails , String content, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("imageDetails",imageDetails);
        params.put("content", content);

        return RetrofitRequest.post(hmService, Api.Issue.headLinePublish, params, callback);
    }
    //发布求购
    public   static Call solutionublish (String content, RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // dealType 1 sets a purchase request apart from an answer, which posts to the same path
        // with dealType 2.
        params.put("dealType", 1);

        return RetrofitRequest.post(hmService, Api.Issue.solutionublish, params, callback);
    }
    //查询基础数据
    public   static Call basicDataClassify (String classify, RetrofitCallback callback) {
        // Sends the classify string itself as the body instead of a map.
        return RetrofitRequest.post(hmService, Api.Issue.basicDataClassify, classify, callback);
    }
}
