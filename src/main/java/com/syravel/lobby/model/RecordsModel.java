/*
 * Plain bean holding a user's avatar URL, nickname, sex, user id, an int message hint and a nested
 * RedBagRecordModel; each getter and setter reads or writes its field directly with no validation.
 */
package com.syravel.lobby.model;

public class RecordsModel {

    /**
     * 头像地址
     */
    private String headImgUrl;
    /**
     * 信息提示
     */
    private int messageHint;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 领取记录
     */
    private RedBagRecordModel record;
    /**
     * 性别
     */
    private int sex;
    /**
     * 用户id
     */
    private int userId;


    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getMessageHint() {
        return messageHint;
    }

    public void setMessageHint(int messageHint) {
        this.messageHint = messageHint;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns null until setRecord is called, since the field has no initializer; the int fields
     * likewise start at 0.
     */
    public RedBagRecordModel getRecord() {
        return record;
    }

    public void setRecord(RedBagRecordModel record) {
        this.record = record;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
