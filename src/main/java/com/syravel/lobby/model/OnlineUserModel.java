package com.syravel.lobby.model;

/**
 * An online user near the current one: user id and avatar.
 */
public class OnlineUserModel {

    private int id;
    private String headImgUrl;

    public int getId() {
        return id;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
