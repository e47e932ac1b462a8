/*
 * Holds a page of notices as read from a server answer: a list of entries, each with the
 * follower's avatar and nickname, the two texts, the like flag and the time. Only getters exist,
 * so nothing here fills the fields.
 */
package com.syravel.user.model;

import java.util.List;

/**
 * One page of the user's notices.
 */
public class NewsModel {

    /**
     * This has no initializer and stays null unless something fills it, so check it before
     * iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One notice: follower commented (followerContent) on or, with thumbsDirection 1, liked the
     * user's leaderContent, at createTime (ms).
     */
    public static class DataListBean {

        private FollowerBean follower;
        private String followerContent;
        private String leaderContent;
        private int thumbsDirection;
        private long createTime;

        public FollowerBean getFollower() {
            return follower;
        }

        public String getFollowerContent() {
            return followerContent;
        }

        public String getLeaderContent() {
            return leaderContent;
        }

        public int getThumbsDirection() {
            return thumbsDirection;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * This holds only what a notice row needs about the follower: the avatar URL and the
         * nickname.
         */
        public static class FollowerBean {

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
