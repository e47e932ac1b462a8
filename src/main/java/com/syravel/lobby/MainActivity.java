/*
 * Activity that only supplies activity_main as its layout.
 */
package com.syravel.lobby;

import com.frame.alibrary_master.aView.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }


}
