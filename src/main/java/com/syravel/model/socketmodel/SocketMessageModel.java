package com.syravel.model.socketmodel;

/**
 * One text frame from the chat-room web socket. msgType tells what data holds: 0 the points on
 * connecting, 2 and 3 new points, 4 a chat message in data.userMsg.
 */
public class SocketMessageModel {

    private int msgType;
    private ChatDateModel data;

    public int getMsgType() {
        return msgType;
    }

    public ChatDateModel getData() {
        return data;
    }
}
