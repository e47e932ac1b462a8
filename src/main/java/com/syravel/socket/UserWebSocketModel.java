package com.syravel.socket;

/**
 * What the app sends over the chat-room web socket: who and where the user is ("latitude,longitude")
 * and, for a chat message, msgType 400 with its text.
 */
public class UserWebSocketModel {

    private int userId;
    private String nickName;
    private String headImgUrl;
    private String position;
    private int msgType;
    private String msgContent;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
