/*
 * Plain holder of a record id, a user id and five per-category counts, with one getter and one
 * setter per field and no checks. Every field is an int, so an unset value reads as 0 and a count
 * can never be null.
 */
package com.syravel.model;

public class PublishModel {

    /**
     * headLineCount through tenementCount each hold one count; the setters accept any int,
     * negatives included.
     */
    private int headLineCount;
    private int id;
    private int redpacketCount;
    private int secondHandCount;
    private int solutionCount;
    private int tenementCount;
    private int userId;

    public int getHeadLineCount() {
        return headLineCount;
    }

    public void setHeadLineCount(int headLineCount) {
        this.headLineCount = headLineCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRedpacketCount() {
        return redpacketCount;
    }

    public void setRedpacketCount(int redpacketCount) {
        this.redpacketCount = redpacketCount;
    }

    public int getSecondHandCount() {
        return secondHandCount;
    }

    public void setSecondHandCount(int secondHandCount) {
        this.secondHandCount = secondHandCount;
    }

    public int getSolutionCount() {
        return solutionCount;
    }

    public void setSolutionCount(int solutionCount) {
        this.solutionCount = solutionCount;
    }

    public int getTenementCount() {
        return tenementCount;
    }

    public void setTenementCount(int tenementCount) {
        this.tenementCount = tenementCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
