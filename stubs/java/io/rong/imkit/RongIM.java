// Stand-in for RongCloud IM's io.rong.imkit.RongIM: the chat server cannot be had, so this is a
// small working replacement in which messages stay in this process. connect accepts any non-empty
// token (the user id is derived from it), startPrivateChat opens the app's conversation screen
// through its rong:// address, and the conversations with their messages are kept here.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static Context appContext;
    /** Target id -> conversation, least recently used first. */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private String currentUserId;

    private RongIM() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Answers at once: onTokenIncorrect for an empty token, onError before init, else onSuccess
     * with the user id derived from the token (the same token always gives the same id).
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
        } else if (appContext == null) {
            callback.onError(RongIMClient.ErrorCode.NOT_INITIALIZED);
        } else {
            instance.currentUserId =
                    UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString();
            callback.onSuccess(instance.currentUserId);
        }
    }

    /** The id the last connect gave, or null when not connected or logged out. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        currentUserId = null;
    }

    /**
     * Records the conversation and opens it: an ACTION_VIEW intent for
     * rong://<package>/conversation/private?targetId=…&title=…, which the app's manifest routes
     * to its conversation activity.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        getConversation(targetId, title);
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The conversation with targetId, made on first use; a non-empty title replaces the old one. */
    public Conversation getConversation(String targetId, String title) {
        Conversation conversation = conversations.get(targetId);
        if (conversation == null) {
            conversation = new Conversation(targetId, title);
            conversations.put(targetId, conversation);
        } else if (title != null && !title.isEmpty()) {
            conversation.setConversationTitle(title);
        }
        return conversation;
    }

    /** Adds a sent text to the conversation, which becomes the most recent one. */
    public void sendMessage(Conversation conversation, String text) {
        conversation.getMessages().add(text);
        conversations.remove(conversation.getTargetId());
        conversations.put(conversation.getTargetId(), conversation);
    }

    /** All conversations of this process, most recent first. */
    public List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        return list;
    }
}
