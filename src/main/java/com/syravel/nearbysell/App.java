package com.syravel.nearbysell;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.BaseApp;
import com.frame.alibrary_master.aRetrofit.RetrofitConfig;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.utils.Config;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the framework managers, the router, the IM and the WeChat registration.
 */
public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        AManager.init(this);
        ARouter.init(this);
        RongIM.init(this);
        WXAPIFactory.createWXAPI(this, Config.APP_ID).registerApp(Config.APP_ID);
    }

    /**
     * A new map per request (the caller adds "param" to it): app id, channel and, when logged in,
     * the user's token.
     */
    @Override
    public Map<String, Object> aRetrofitHeader() {
        Map<String, Object> header = new HashMap<>();
        header.put("appId", RetrofitConfig.appId);
        header.put("channel", RetrofitConfig.channel);
        UserModel user = UserManager.getUser();
        if (user != null && user.getToken() != null) {
            header.put(RetrofitConfig.token, user.getToken());
        }
        return header;
    }
}
