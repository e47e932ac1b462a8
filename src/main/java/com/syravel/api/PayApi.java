/*
 * Starts payment flows: fetching a signed Alipay app order, placing a WeChat unified order,
 * recharging a membership menu item and calling the WeChat notify path, each posted through
 * RetrofitRequest.post on RetrofitConfig.hmService.
 */
package com.syravel.api;

import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Extending Api adds no members; the paths are still read as Api.Pay.
 */
public class PayApi extends Api{

    //获取APP支付宝订单签名
    public static Call appPay(final RetrofitCallback callback) {
        // Posts a null body, so no order details are sent by this call; receiveNotify does the
        // same.
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Pay.appPay, null, callback);
    }

    //微信统一下单
    public static Call wxUnifiedOrder(int billType,String orderCode,String tradeType, final RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // billType, orderCode and tradeType are passed through as given.
        params.put("billType",billType);
        params.put("orderCode", orderCode);
        params.put("tradeType", tradeType);
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Pay.wxUnifiedOrder, params, callback);
    }
    //用户充值
    public static Call recharge(int memberMenuId, final RetrofitCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberMenuId",memberMenuId);
        // payChannel is fixed at 2 for every recharge; the caller chooses only memberMenuId.
        params.put("payChannel",2);
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Pay.recharge, params, callback);
    }
    //接收微信回调
    public static Call receiveNotify(final RetrofitCallback callback) {
        return RetrofitRequest.post(RetrofitConfig.hmService, Api.Pay.receiveNotify, null, callback);
    }
}
