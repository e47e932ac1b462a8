package com.syravel.user.model;

/**
 * The user's account; balance is in fen.
 */
public class UserWalletModel {

    private int balance;

    public int getBalance() {
        return balance;
    }
}
