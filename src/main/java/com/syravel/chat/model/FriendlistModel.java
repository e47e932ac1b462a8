/*
 * Data holder read only through getters, nested in three levels: page, entry and friend. totalPage
 * gives the number of pages, and dataList holds this page's entries, each pairing a friendId with
 * that friend's avatar URL and nickname.
 */
package com.syravel.chat.model;

import java.util.List;

/**
 * One page of the user's friends and the count of unread new-friend messages.
 */
public class FriendlistModel {

    /**
     * With no setters, these fields keep their defaults (0 and null) unless something fills them
     * by reflection, such as a JSON parser.
     */
    private int waitReadMsgCount;
    private PageListBean pageList;

    public int getWaitReadMsgCount() {
        return waitReadMsgCount;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public static class PageListBean {

        private int totalPage;
        /**
         * Stays null if the data never set it, so callers should check before looping.
         */
        private List<DataListBean> dataList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private int friendId;
            private FriendBean friend;

            public int getFriendId() {
                return friendId;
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
}
