/*
 * Shared contract for screens and windows: the layout to inflate, its root view and the host
 * BaseActivity.
 */
package com.frame.alibrary_master.aView;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * IBaseView
 */

public interface IBaseView {
    @LayoutRes
    int layoutId();

    View getContentView();

    BaseActivity getBaseActivity();
}
