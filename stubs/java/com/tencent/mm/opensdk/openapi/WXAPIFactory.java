// Stand-in for the WeChat OpenSDK's openapi.WXAPIFactory: part of the plain replacement for the
// WeChat services, which can't be had here. Makes the stand-in IWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context, appId);
    }
}
