// Plain stand-in for the WeChat app behind the OpenSDK's IWXAPI: the sign-in, billing and share
// services can't be had here. A sign-in request answers <package>.wxapi.WXEntryActivity with a new
// auth code; a pay request answers <package>.wxapi.WXPayEntryActivity unpaid (cancelled); a share
// request is accepted and does nothing else. Only tests may make payments answer paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

final class StandInWXAPI implements IWXAPI {
    private static final Set<String> registered = new HashSet<>();
    /** What every payment answers. No app code can change it; a test sets it by reflection. */
    private static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;
    private String appId;

    StandInWXAPI(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        if (appId == null || appId.isEmpty()) return false;
        if (this.appId == null) this.appId = appId;
        synchronized (registered) {
            registered.add(appId);
        }
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        synchronized (registered) {
            if (appId == null || !registered.contains(appId)) return false;
        }
        if (req == null || !req.checkArgs()) return false;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = UUID.randomUUID().toString().replace("-", "");
            resp.state = ((SendAuth.Req) req).state;
            return answer(".wxapi.WXEntryActivity", req, resp);
        }
        if (req instanceof PayReq) {
            PayResp resp = new PayResp();
            resp.errCode = payErrCode;
            resp.prepayId = ((PayReq) req).prepayId;
            return answer(".wxapi.WXPayEntryActivity", req, resp);
        }
        return req instanceof SendMessageToWX.Req;
    }

    private boolean answer(String activity, BaseReq req, BaseResp resp) {
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent().setClassName(context, context.getPackageName() + activity)
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("_wxapi_command_type")) return false;
        BaseResp resp;
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp();
                break;
            default:
                return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
