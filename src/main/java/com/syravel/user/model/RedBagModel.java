package com.syravel.user.model;

/**
 * A red packet the user sent: id, total amount (fen), time (ms) and remark. As the answer to a
 * recharge it carries the serial number of the order to pay.
 */
public class RedBagModel {

    private String id;
    private int totalAmount;
    private long createTime;
    private String remark;
    private String serialNum;

    public String getId() {
        return id;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNum() {
        return serialNum;
    }
}
