package com.syravel.lobby.model;

import java.util.List;

/**
 * The online users nearby: how many in all and one page of them.
 */
public class OnlineUserRespones {

    private int totalRecords;
    private List<OnlineUserModel> dataList;

    public int getTotalRecords() {
        return totalRecords;
    }

    public List<OnlineUserModel> getDataList() {
        return dataList;
    }
}
