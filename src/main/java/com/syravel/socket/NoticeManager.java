/*
 * Keeps one static WsClient and routes its traffic. start() builds a client only when none exists
 * or the current one is closed, and turns its text frames into EventManager posts chosen by
 * message type. stop() closes and drops the client, and getConnectStatus() reports DISCONNECT when
 * there is none. The two send methods build a UserWebSocketModel from the current UserManager user
 * and return false without a client. WsClient itself calls sendChatMsg() each time a socket opens.
 */
package com.syravel.socket;

import android.util.Log;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.utils.GsonUtils;
import com.syravel.common.user.UserManager;
import com.syravel.model.socketmodel.SocketMessageModel;

public class NoticeManager {
    /**
     * Shared by every static method here; null before start() and after stop().
     */
    private static WsClient client;
   private static String TAG ="NoticeManager";

    //开启服务
    public static void start() {
        Log.i(TAG,"start");
        // A closed client is replaced rather than reused, because its reconnect runnable exits
        // once isClose is set. A live client is kept, so repeated start() calls never open a
        // second socket.
        if (client == null || client.isClose()) {
            client = new WsClient();
            client.setWxListener(new WxListener() {
                @Override
                public void onMessage(String message) {
                    Log.i(TAG,"onMessage:"+message);
                    // Only types 0, 2, 3 and 4 are posted: 0 posts the whole model, 2 and 3 post
                    // its data, and 4 posts the data's user message. Any other type is dropped.
                    SocketMessageModel model = GsonUtils.jsonToObject(message, SocketMessageModel.class);
                    switch (model.getMsgType()){
                        case 0:
                            EventManager.post(model);
                            break;
                        case 2:
                            EventManager.post(model.getData());
                            break;
                        case 3:
                            EventManager.post(model.getData());
                            break;
                        case 4:
                            EventManager.post(model.getData().getUserMsg());
                            break;
                    }
                }

                @Override
                public void onStatusChanger(WsStatus status) {
                    Log.i(TAG,"onMessage:"+status.getState());
                }
            });
        }
    }

    //关闭服务,建议程序退出时候调用
    public static void stop() {
        if (client != null) {
            client.close();
            client = null;
        }
    }
    //获取连接状态
    public static WsStatus getConnectStatus() {
        if (client != null) {
            return client.getStatus();
        }
        // With no client the caller gets DISCONNECT rather than null.
        return WsStatus.DISCONNECT;
    }

    //发送自己的登录信息到服务器进行统计
    public static boolean sendChatMsg() {
        if (client != null) {
            UserWebSocketModel model = new UserWebSocketModel();
            model.setUserId(UserManager.getUser().getId());
            model.setNickName(UserManager.getUser().getNickName());
            model.setHeadImgUrl(UserManager.getUser().getHeadImgUrl());
            model.setPosition(UserManager.getUser().getPosition());
            // True only means WsClient.send threw nothing while handing the text to the socket; it
            // is false if the socket is still null.
            return client.send(GsonUtils.objectToJson(model));
        }
        return false;
    }

    public static boolean sendChatMssage(String message) {
        if (client != null) {
            UserWebSocketModel model = new UserWebSocketModel();
            model.setUserId(UserManager.getUser().getId());
            model.setNickName(UserManager.getUser().getNickName());
            model.setHeadImgUrl(UserManager.getUser().getHeadImgUrl());
            model.setPosition(UserManager.getUser().getPosition());
            model.setMsgContent(message);
            // Same user fields as sendChatMsg, plus the text and message type 400.
            model.setMsgType(400);
            return client.send(GsonUtils.objectToJson(model));
        }
        return false;
    }



}
