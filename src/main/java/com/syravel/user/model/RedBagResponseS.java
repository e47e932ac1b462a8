package com.syravel.user.model;

import java.util.List;

/**
 * One page of sent red packets and the number of pages in all.
 */
public class RedBagResponseS {

    private List<RedBagModel> dataList;
    private int totalPage;

    public List<RedBagModel> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
