/*
 * A broadcast receiver that, each time it receives a broadcast, creates a WeChat API handle with
 * no app id and registers the configured Config.APP_ID with it.
 */
package com.syravel.nearbysell.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syravel.common.utils.Config;

/**
 * 微信分享注入应用到微信动态注册应用中
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将应用的appId注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(Config.APP_ID);
    }
}
