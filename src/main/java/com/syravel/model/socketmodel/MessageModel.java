package com.syravel.model.socketmodel;

/**
 * One chat-room message: sender, text, time (ms) and where it was sent from, position being
 * {longitude, latitude}.
 */
public class MessageModel {

    private int userId;
    private String nickName;
    private String headImgUrl;
    private int sex;
    private String msgContent;
    private long createTime;
    private double[] position;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double[] getPosition() {
        return position;
    }
}
