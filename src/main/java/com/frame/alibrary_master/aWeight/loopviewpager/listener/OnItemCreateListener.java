/*
 * Callback returning an item view built for the given Object argument.
 */
package com.frame.alibrary_master.aWeight.loopviewpager.listener;

import android.view.View;

public interface OnItemCreateListener {
    View createItemView(Object position);
}
