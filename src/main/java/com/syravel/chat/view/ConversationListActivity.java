/*
 * Activity that only sets the activity_conversation_list layout as its content.
 */
package com.syravel.chat.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.syravel.chat.R;

public class ConversationListActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);


    }


}
