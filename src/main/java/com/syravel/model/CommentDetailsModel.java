package com.syravel.model;

/**
 * One comment under a headline. follower wrote it; leader is the author of the comment it replies
 * to, named by refCommentId (empty for a comment on the post itself).
 */
public class CommentDetailsModel {

    private String commentId;
    private String refCommentId;
    private String content;
    private UserBean follower;
    private UserBean leader;

    public String getCommentId() {
        return commentId;
    }

    public String getRefCommentId() {
        return refCommentId;
    }

    public String getContent() {
        return content;
    }

    public UserBean getFollower() {
        return follower;
    }

    public UserBean getLeader() {
        return leader;
    }

    public static class UserBean {

        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
