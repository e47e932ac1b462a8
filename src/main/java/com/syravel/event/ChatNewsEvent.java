/*
 * Carries one int number, fixed in the constructor and read back.
 */
package com.syravel.event;

public class ChatNewsEvent {
    private int number;

    public ChatNewsEvent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
