/*
 * Binds each list element's text into the tvValue field of a picker row; the date and time views
 * both use it, including their null or empty padding rows.
 */
package com.frame.alibrary_master.aWeight.datepickerview;

import com.frame.alibrary_master.R;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;

/**
 * 条目适配器
 */

public class ItemAdapter extends BaseRvAdapter {
    @Override
    public int layoutId() {
        return R.layout.pickerview_item;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        holder.setText(R.id.tvValue, getItem(position));
    }
}
