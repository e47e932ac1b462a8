package com.syravel.model;

import java.util.List;

/**
 * One page of renting or second-hand entries and the number of pages in all.
 */
public class RentingResponse {

    private List<RentingModel> dataList;
    private int totalPage;

    public List<RentingModel> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
