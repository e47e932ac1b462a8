package com.syravel.model.socketmodel;

/**
 * One point on the lobby map: msgType 2 a red packet, 3 a question. id is the red packet or
 * question id, userId its sender; position is "latitude,longitude".
 */
public class MessageOtherModel {

    private String id;
    private int userId;
    private int msgType;
    private String position;
    private String nickName;
    private String headImgUrl;
    private String msgContent;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPosition() {
        return position;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
