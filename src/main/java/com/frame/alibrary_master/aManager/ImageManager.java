/*
 * Loads an image source into a view with Glide, using the application context; the view must be an
 * ImageView.
 */
package com.frame.alibrary_master.aManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageManager {

    public static void load(Object object,View view){
        // A null source, or one whose string form is empty, skips the load.
        if(object==null||TextUtils.isEmpty(""+object))
            return;
        Glide.with(AManager.getContext()).load(object).into((ImageView) view);
    }

    public static void loadDefault(Object object,View view){
        if(object==null||TextUtils.isEmpty(""+object))
            return;
        Glide.with(AManager.getContext()).load(object).into((ImageView) view);

    }
}
