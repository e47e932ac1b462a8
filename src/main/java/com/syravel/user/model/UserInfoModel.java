package com.syravel.user.model;

/**
 * A user's public profile. sex: 1 male, 2 female, other values not set. friendShipStatus, seen
 * from the current user: 0 none, 1 asked me, 2 waiting for the other side, 3 friends.
 */
public class UserInfoModel {

    private int userId;
    private String nickName;
    private String headImgUrl;
    private int sex;
    private int friendShipStatus;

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

    public int getFriendShipStatus() {
        return friendShipStatus;
    }
}
