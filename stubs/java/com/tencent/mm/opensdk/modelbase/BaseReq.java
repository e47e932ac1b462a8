// Stand-in for the WeChat OpenSDK's modelbase.BaseReq: part of the plain replacement for the
// WeChat sign-in, billing and share services, which can't be had here. A request the app sends.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** One of ConstantsAPI's COMMAND_ numbers. */
    public abstract int getType();

    /** False when a field the request needs is missing; such a request is not sent. */
    public abstract boolean checkArgs();
}
