/*
 * Holds one headline post, with nested beans for the author, the like count and the comment list
 * with its total. Most fields can only be read. Three can be changed in place: thumbsByMe, the
 * nested thumbs count, and the whole comment bean, alongside the local showAllContent flag.
 */
package com.syravel.model;

import java.util.List;

/**
 * One headline post: author, text, time (ms), images, likes and comments. thumbsByMe is 1 when the
 * current user liked it, 2 when not. showAllContent is local state: all comments are shown.
 */
public class HeadlinesModel {

    private String id;
    private UserBean user;
    private String content;
    private long createTime;
    private List<String> imageDetails;
    private int thumbsByMe;
    private ThumbsBean thumbs;
    private CommentBean comment;
    private boolean showAllContent;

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

    public List<String> getImageDetails() {
        return imageDetails;
    }

    public int getThumbsByMe() {
        return thumbsByMe;
    }

    public void setThumbsByMe(int thumbsByMe) {
        this.thumbsByMe = thumbsByMe;
    }

    public ThumbsBean getThumbs() {
        return thumbs;
    }

    public CommentBean getComment() {
        return comment;
    }

    /**
     * Replaces the whole comment bean, so the count and the list change together.
     */
    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public boolean isShowAllContent() {
        return showAllContent;
    }

    public void setShowAllContent(boolean showAllContent) {
        this.showAllContent = showAllContent;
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

    public static class ThumbsBean {

        private int thumbsUpCount;

        public int getThumbsUpCount() {
            return thumbsUpCount;
        }

        /**
         * setThumbsByMe on the post does not touch this count, so the two must be set separately
         * to stay consistent.
         */
        public void setThumbsUpCount(int thumbsUpCount) {
            this.thumbsUpCount = thumbsUpCount;
        }
    }

    public static class CommentBean {

        /**
         * Held apart from comments; nothing here keeps it equal to the list's size.
         */
        private int commentCount;
        private List<CommentDetailsModel> comments;

        public int getCommentCount() {
            return commentCount;
        }

        public List<CommentDetailsModel> getComments() {
            return comments;
        }
    }
}
