/*
 * Lets an adapter add, remove and return a header view.
 */
package com.frame.alibrary_master.aAdapter;

import android.view.View;

public interface IHeaderAdapter {

    void addHeaderView(View view);

    void removeHeaderView();

    View getHeaderView();
}
