/*
 * Empty-state panel: the constructor inflates the statepage_empty layout into this RelativeLayout
 * and keeps its icon and msg views, which setIcon and setHintText then update directly.
 */
package com.frame.alibrary_master.aWeight.statepage;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.alibrary_master.R;

public class EmptyView extends RelativeLayout {
    private ImageView ivIcon;
    private final TextView msg;

    public EmptyView(Context context) {
        super(context);
        inflate(context, R.layout.statepage_empty, this);
        this.ivIcon = findViewById(R.id.icon);
        this.msg=findViewById(R.id.msg);
    }
    public void setIcon(@DrawableRes int src){
        ivIcon.setImageResource(src);
    }
    public void setHintText(String text){
        msg.setText(text);
    }

}
