/*
 * Callback receiving the clicked item view and its position.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
