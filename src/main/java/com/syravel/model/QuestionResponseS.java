/*
 * Wraps a single QuestionResponse page behind a getter and a setter; it stays null until set.
 */
package com.syravel.model;

public class QuestionResponseS {

    private QuestionResponse pageData;

    public QuestionResponse getPageData() {
        return pageData;
    }

    public void setPageData(QuestionResponse pageData) {
        this.pageData = pageData;
    }
}
