package com.syravel.model.socketmodel;

import java.util.List;

/**
 * The data of a socket frame: map points (red packets, questions) or one chat message.
 */
public class ChatDateModel {

    private List<MessageOtherModel> points;
    private MessageModel userMsg;

    public List<MessageOtherModel> getPoints() {
        return points;
    }

    public MessageModel getUserMsg() {
        return userMsg;
    }
}
