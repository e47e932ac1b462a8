package com.syravel.user.model;

import java.util.List;

/**
 * One page of the user's trade records.
 */
public class DetailedModel {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * One trade: time (ms), amount (fen) and tradeType: 1 red packet paid, 2 red packet received,
     * 3 red packet reward, 4 withdrawal, 5 membership recharge, 6 invitation reward.
     */
    public static class DataListBean {

        private long createTime;
        private int totalAmount;
        private int tradeType;

        public long getCreateTime() {
            return createTime;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public int getTradeType() {
            return tradeType;
        }
    }
}
