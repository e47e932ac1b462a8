package com.syravel.chat.model;

import java.util.List;

/**
 * The friend requests of the user.
 */
public class newFriendModel {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One request with the other user. confirmStatus: 1 waits for the user's answer, 2 waits for
     * the other side, 3 accepted.
     */
    public static class DataListBean {

        private int friendId;
        private int confirmStatus;
        private FriendBean friend;

        public int getFriendId() {
            return friendId;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public FriendBean getFriend() {
            return friend;
        }

        public static class FriendBean {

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
}
