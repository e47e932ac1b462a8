// Stand-in for RongCloud IM's io.rong.imkit.fragment.ConversationFragment: the chat server cannot
// be had, so this is part of a small working replacement in which messages stay in this process.
// It shows one private conversation (the targetId of the hosting activity's rong:// address) as a
// list of the texts sent, with the input row of layout rc_fr_conversation.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

public class ConversationFragment extends Fragment {
    private Conversation conversation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(resource("layout", "rc_fr_conversation"), container, false);
        Uri data = getActivity().getIntent().getData();
        String targetId = data == null ? null : data.getQueryParameter("targetId");
        if (targetId != null) {
            conversation = RongIM.getInstance().getConversation(targetId, data.getQueryParameter("title"));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1,
                conversation == null ? new ArrayList<String>() : conversation.getMessages());
        ((ListView) view.findViewById(resource("id", "rc_list"))).setAdapter(adapter);
        final EditText edit = (EditText) view.findViewById(resource("id", "rc_edit_text"));
        view.findViewById(resource("id", "rc_send_toggle")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edit.getText().toString().trim();
                if (conversation == null || text.isEmpty()) return;
                RongIM.getInstance().sendMessage(conversation, text);
                edit.setText("");
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    /** The stand-in's resources are merged into the app's, so they are found by name. */
    private int resource(String type, String name) {
        return getResources().getIdentifier(name, type, getActivity().getPackageName());
    }
}
