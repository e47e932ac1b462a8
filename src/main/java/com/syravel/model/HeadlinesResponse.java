package com.syravel.model;

import java.util.List;

/**
 * One page of headlines and the number of pages in all.
 */
public class HeadlinesResponse {

    private List<HeadlinesModel> dataList;
    private int totalPage;

    public List<HeadlinesModel> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
