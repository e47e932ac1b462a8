/*
 * Extends the Rong IM conversation screen. After the base class builds its view, the input box
 * gets a new minimum height and side padding, the emoticon button is hidden, and a click listener
 * is installed on the input for callers who supply a SetOnClick.
 */
package com.syravel.chat.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.frame.alibrary_master.aManager.EventManager;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.syravel.chat.R;

import io.rong.imkit.fragment.ConversationFragment;

public class MyConversationFragment extends ConversationFragment {


    private ImageView rc_emoticon_toggle;
    private FrameLayout rc_send_toggle;
    private EditText rc_edit_text;

    public SetOnClick setOnClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lookups by id work only because super.onCreateView has already inflated the input
        // bar. If one of these ids is absent there, the later calls fail on null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rc_emoticon_toggle = (ImageView) view.findViewById(R.id.rc_emoticon_toggle);
        rc_send_toggle = (FrameLayout) view.findViewById(R.id.rc_send_toggle);
        rc_edit_text = (EditText) view.findViewById(R.id.rc_edit_text);

        // The edit text's own params object is set back unchanged after the size and padding
        // changes, which asks the view for a new layout.
        ViewGroup.LayoutParams layoutParams = rc_edit_text.getLayoutParams();
        rc_edit_text.setMinHeight(DensityUtil.dp2px(33));
        rc_edit_text.setPadding(DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10), 0);
        rc_edit_text.setLayoutParams(layoutParams);


        rc_emoticon_toggle.setVisibility(View.GONE);


        rc_edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap on the input posts the string "ref" to String subscribers, then runs
                // the callback set through setOnEditClick, if any.
                EventManager.post("ref");
                if (setOnClick != null) setOnClick.OnClick();
            }
        });

        return view;
    }


    /**
     * Replaces any earlier callback. Passing null turns the callback off, because the click
     * handler checks for null.
     */
    public void setOnEditClick(SetOnClick setOnClick) {
        this.setOnClick = setOnClick;
    }

    public interface SetOnClick {
        void OnClick();
    }
}
