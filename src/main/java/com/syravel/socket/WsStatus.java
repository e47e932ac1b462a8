package com.syravel.socket;

/**
 * The state of the chat-room web socket: an attempt under way, open, or closed/failed.
 */
public enum WsStatus {
    CONNECT(0), SUCCESS(1), DISCONNECT(2);

    private final int state;

    WsStatus(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
