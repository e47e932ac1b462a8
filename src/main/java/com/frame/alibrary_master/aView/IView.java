/*
 * Screen contract with two-step setup, initBase then initUiAndListener, and helpers to add,
 * replace or remove container fragments.
 */
package com.frame.alibrary_master.aView;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

/**
 * IView
 */

public interface IView extends IBaseView {

    void initBase();

    void initUiAndListener();

    void replaceFragment(@IdRes int fragmentId, Fragment fragment);

    void addFragment(@IdRes int fragmentId, Fragment fragment);

    void removeFragment(Fragment fragment);
}
