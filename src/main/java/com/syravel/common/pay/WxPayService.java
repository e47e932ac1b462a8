package com.syravel.common.pay;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.mvp.IMvpView;
import com.syravel.api.PayApi;
import com.syravel.common.utils.Config;
import com.syravel.common.window.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat sign-in and pay. WeChat answers through the app's wxapi activities, which post
 * LoginResultEvent and PayEvent.
 */
public class WxPayService {
    private static WxPayService instance;
    private final IWXAPI api;

    private WxPayService() {
        api = WXAPIFactory.createWXAPI(AManager.getContext(), Config.APP_ID);
        api.registerApp(Config.APP_ID);
    }

    public static synchronized WxPayService getInstance() {
        if (instance == null) instance = new WxPayService();
        return instance;
    }

    /**
     * Asks WeChat to sign the user in; the answer carries the auth code.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "nearby_login";
        api.sendReq(req);
    }

    /**
     * Places the order with the server (PayApi.wxUnifiedOrder) and has WeChat pay the signed order
     * it answers, whose fields are named as PayReq's (appId, partnerId, prepayId, packageValue,
     * nonceStr, timeStamp, sign). The shown loadingDialog is dismissed when the server answers;
     * nothing is paid once the view has gone.
     */
    public void pay(final IMvpView view, final LoadingDialog loadingDialog, int billType, String orderCode, String tradeType) {
        loadingDialog.setCall(PayApi.wxUnifiedOrder(billType, orderCode, tradeType, new RetrofitCallback<Map<String, String>>() {
            @Override
            public void onComplete(RetrofitResult<Map<String, String>> result) {
                loadingDialog.dismiss();
                if (view.presenter() == null || !view.presenter().isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                    PayReq req = new PayReq();
                    req.appId = result.data.get("appId");
                    req.partnerId = result.data.get("partnerId");
                    req.prepayId = result.data.get("prepayId");
                    req.packageValue = result.data.get("packageValue");
                    req.nonceStr = result.data.get("nonceStr");
                    req.timeStamp = result.data.get("timeStamp");
                    req.sign = result.data.get("sign");
                    if (!api.sendReq(req)) ToastManager.toast("微信支付失败");
                } else {
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }
}
