/*
 * Read-only holder for one question, with the asker in a nested UserBean; no field can be set
 * here.
 */
package com.syravel.model;

/**
 * One question: asker, text, time (ms), how many have answered and the first answer's text (null
 * when none).
 */
public class QuestionModel {

    private String id;
    private UserBean user;
    private String content;
    private long createTime;
    /**
     * Kept as its own field: nothing here ties a count of zero to a null firstAnswer.
     */
    private int answerPersons;
    private String firstAnswer;

    public String getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getAnswerPersons() {
        return answerPersons;
    }

    public String getFirstAnswer() {
        return firstAnswer;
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
