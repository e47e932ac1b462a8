package com.syravel.common.user;

import java.io.Serializable;

/**
 * The signed-in user as the server returns it on login and kept by UserManager. roleId: 1 not
 * signed in, 2 user, 3 member. position is the last fix, "latitude,longitude".
 */
public class UserModel implements Serializable {

    private int id;
    private String token;
    private String nickName;
    private String headImgUrl;
    private int roleId;
    private String position;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
