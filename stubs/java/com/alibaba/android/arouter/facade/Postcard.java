// Stand-in for ARouter's facade.Postcard (com.alibaba.android:arouter-api): part of the small
// working ARouter replacement, since the real router cannot find its routes under Robolectric.
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/** One trip to a route path: the extras to hand on, then navigation(). */
public class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /**
     * An activity route starts the activity with the extras and returns null; a fragment route
     * returns a new instance with the extras as its arguments; an unknown path returns null.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
