package com.syravel.lobby.model;

/**
 * The answer to sending a red packet: the serial number of the order to pay.
 */
public class RedBagModel {

    private String serialNum;

    public String getSerialNum() {
        return serialNum;
    }
}
