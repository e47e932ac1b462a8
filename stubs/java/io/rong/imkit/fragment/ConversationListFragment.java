// Stand-in for RongCloud IM's io.rong.imkit.fragment.ConversationListFragment: the chat server
// cannot be had, so this is part of a small working replacement in which messages stay in this
// process. It lists the private chats started or written in this process, most recent first;
// tapping one opens it through RongIM.startPrivateChat.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private final List<Conversation> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The rong://<package>/conversationList address; its query names the conversation types to
     * list. Private chats, the only kind here, are listed when it names "private" (or no address
     * is set).
     */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = shown.get(position);
                RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(),
                        conversation.getConversationTitle());
            }
        });
        return list;
    }

    /** Lists the conversations again each time the page comes back, as chats may have changed. */
    @Override
    public void onResume() {
        super.onResume();
        shown.clear();
        adapter.clear();
        if (uri == null || uri.getQueryParameter(Conversation.ConversationType.PRIVATE.getName()) != null) {
            for (Conversation conversation : RongIM.getInstance().getConversations()) {
                List<String> messages = conversation.getMessages();
                shown.add(conversation);
                adapter.add(messages.isEmpty() ? conversation.getConversationTitle()
                        : conversation.getConversationTitle() + ": " + messages.get(messages.size() - 1));
            }
        }
    }
}
