// Stand-in for the WeChat OpenSDK's modelbase.BaseResp: part of the plain replacement for the
// WeChat sign-in and billing services, which can't be had here. An answer handed to the app's
// wxapi activities inside an Intent's extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    /** One of ConstantsAPI's COMMAND_ numbers. */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putInt("_wxapi_errcode", errCode);
        bundle.putString("_wxapi_errstr", errStr);
        bundle.putString("_wxapi_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_errcode");
        errStr = bundle.getString("_wxapi_errstr");
        transaction = bundle.getString("_wxapi_transaction");
    }
}
