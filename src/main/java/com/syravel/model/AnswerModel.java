package com.syravel.model;

/**
 * One answer to a question: who answered, the text and the time (ms).
 */
public class AnswerModel {

    private UserBean user;
    private String content;
    private long createTime;

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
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
