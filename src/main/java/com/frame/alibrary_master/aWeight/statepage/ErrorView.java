/*
 * Error-state panel: the constructor inflates statepage_error into this RelativeLayout and keeps
 * its icon and message views for setIcon and setMessage; StatePageView creates one and stacks it
 * over its content.
 */
package com.frame.alibrary_master.aWeight.statepage;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.alibrary_master.R;

public class ErrorView extends RelativeLayout {

    private ImageView ivIcon;
    private TextView tvMessage;

    public ErrorView(Context context) {
        super(context);
        inflate(context, R.layout.statepage_error, this);
        this.ivIcon = findViewById(R.id.icon);
        this.tvMessage = findViewById(R.id.message);

    }

    public void setIcon(@DrawableRes int resId) {
        this.ivIcon.setImageResource(resId);
    }

    public void setMessage(String mes) {
        this.tvMessage.setText(mes);
    }
}
