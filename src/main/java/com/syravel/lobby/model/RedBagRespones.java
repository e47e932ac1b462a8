package com.syravel.lobby.model;

import java.util.List;

/**
 * A received red packet: the sender, its text and image, the current user's receive record and
 * everyone who received from it.
 */
public class RedBagRespones {

    private UserBean user;
    private String content;
    private String displayImage;
    private RecordsModel currentReceiver;
    private List<RecordsModel> allReceivers;

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public RecordsModel getCurrentReceiver() {
        return currentReceiver;
    }

    public List<RecordsModel> getAllReceivers() {
        return allReceivers;
    }

    public static class UserBean {

        private String headImgUrl;
        private String nickName;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
