package com.syravel.lobby.model;

import com.syravel.model.socketmodel.MessageModel;

import java.util.List;

/**
 * One page of chat-room history, newest first.
 */
public class MessageRecordRespones {

    private List<MessageModel> dataList;

    public List<MessageModel> getDataList() {
        return dataList;
    }
}
