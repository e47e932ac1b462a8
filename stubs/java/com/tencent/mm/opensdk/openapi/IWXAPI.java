// Stand-in for the WeChat OpenSDK's openapi.IWXAPI: the WeChat sign-in, billing and share services
// can't be had here, so a plain replacement (made by WXAPIFactory) answers the app's requests.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Registers the app id with WeChat; requests of an unregistered id are not sent. */
    boolean registerApp(String appId);

    /** True when the request was handed over. */
    boolean sendReq(BaseReq req);

    /** Hands the answer an Intent carries to the handler; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
