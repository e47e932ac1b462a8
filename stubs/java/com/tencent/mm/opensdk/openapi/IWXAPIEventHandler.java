// Stand-in for the WeChat OpenSDK's openapi.IWXAPIEventHandler: part of the plain replacement for
// the WeChat services, which can't be had here. What the app's wxapi activities implement.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
