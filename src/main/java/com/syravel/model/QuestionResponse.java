package com.syravel.model;

import java.util.List;

/**
 * One page of questions and the number of pages in all.
 */
public class QuestionResponse {

    private List<QuestionModel> dataList;
    private int totalPage;

    public List<QuestionModel> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
