package com.syravel.nearbysell.wxapi;

import com.frame.alibrary_master.aManager.EventManager;
import com.syravel.common.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat answers pay requests here; the answer goes on as a PayEvent (paid only for ERR_OK).
 */
public class WXPayEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventManager.post(new PayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
