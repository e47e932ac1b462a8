/*
 * Shares a web page link to WeChat. It creates a WeChat API client for the app id from Config,
 * wraps the URL, title and description in a page message, and sends it to the chosen scene.
 */
package com.syravel.common.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    /**
     * Shares a web link through WeChat; scene 0 = a chat (WXSceneSession), 1 = the timeline.
     */
    public static void WxUrlShare(Context context, String url, String title, String description, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Config.APP_ID);
        // The app id is registered on every call, so sharing does not depend on another client
        // having registered it first.
        api.registerApp(Config.APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes the transaction tag unique per call, so WeChat's
        // reply can be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
