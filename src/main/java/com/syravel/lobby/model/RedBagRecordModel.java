package com.syravel.lobby.model;

/**
 * What one receiver got from a red packet, in fen.
 */
public class RedBagRecordModel {

    private int totalAmount;

    public int getTotalAmount() {
        return totalAmount;
    }
}
