/*
 * Handles responses that the WeChat SDK delivers to this screen. A sign-in answer is posted as an
 * event carrying a success flag and the auth code, and the screen closes after any response.
 */
package com.syravel.nearbysell.wxapi;

import com.frame.alibrary_master.aManager.EventManager;
import com.syravel.common.event.LoginResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat answers sign-in requests here; the answer goes on as a LoginResultEvent.
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast is valid only because the type check above admits sign-in responses alone.
            // The code is passed whatever errCode is.
            EventManager.post(new LoginResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, ((SendAuth.Resp) resp).code));
        }
        // This runs for every response type, so the screen never stays open after WeChat returns.
        finish();
    }
}
