/*
 * Loading panel whose frame animation, taken from the iv_anim image in statepage_loading, runs
 * only while the view is attached: it starts on attach and stops on detach.
 */
package com.frame.alibrary_master.aWeight.statepage;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.frame.alibrary_master.R;

public class LoadingView extends RelativeLayout {
    private AnimationDrawable mAnimDrawable;

    public LoadingView(Context context) {
        super(context);
        inflate(context, R.layout.statepage_loading, this);
        ImageView imageView = findViewById(R.id.iv_anim);
        // The cast requires that image's drawable to be an AnimationDrawable, otherwise
        // construction throws.
        mAnimDrawable = (AnimationDrawable) imageView.getDrawable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimDrawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAnimDrawable.stop();
    }
}
