package com.syravel.model;

/**
 * Paging request sent under "page": the 1-based page number and the page size.
 */
public class PageModel {

    private int pageNum;
    private int pageSize;

    public PageModel(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
