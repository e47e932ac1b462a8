package com.syravel.lobby.model;

/**
 * A red packet on the map: its id, the sender and the remark (may be empty).
 */
public class RedBagDetailsModel {

    private String id;
    private String remark;
    private UserBean user;

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
