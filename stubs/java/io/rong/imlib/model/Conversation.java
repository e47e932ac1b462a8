// Stand-in for RongCloud IM's io.rong.imlib.model.Conversation: the chat server cannot be had, so
// this is part of a small working replacement in which messages stay in this process. A
// conversation is one private chat with a target user: its title and the texts sent in it.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Conversation {
    private final String targetId;
    private String conversationTitle;
    private final List<String> messages = new ArrayList<>();

    public Conversation(String targetId, String conversationTitle) {
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    /** The texts sent, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    public enum ConversationType {
        PRIVATE, GROUP, DISCUSSION, SYSTEM;

        /** The name used in rong:// addresses, e.g. "private". */
        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
