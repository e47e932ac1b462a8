/*
 * Base for ListView adapters: a subclass supplies layoutId and onBindItemViewHolder. getView
 * obtains a BaseLvHolder for the row, a new one for a fresh row or the one tagged on a recycled
 * row, and passes it with the position to the subclass to fill. The data lives in mList, which the
 * update, remove and clear methods replace or edit before calling notifyDataSetChanged so the
 * ListView redraws.
 */
package com.frame.alibrary_master.aAdapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.frame.alibrary_master.aAdapter.IBaseAdapter;
import com.frame.alibrary_master.aAdapter.holder.BaseLvHolder;
import com.frame.alibrary_master.aView.IBaseView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLvAdapter<T, V extends IBaseView> extends BaseAdapter implements IBaseAdapter<T> {
    private List<T> mList = new ArrayList<>();
    private IBaseView mBaseView;

    public BaseLvAdapter() {
        // An overriding initAdapter runs here, before the subclass's own field initialisers have
        // run.
        initAdapter();
    }

    public BaseLvAdapter(IBaseView baseView) {
        mBaseView = baseView;
        initAdapter();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The same layoutId is used for every row, so recycled rows always match.
        BaseLvHolder holder = BaseLvHolder.get(view, viewGroup, layoutId());
        onBindItemViewHolder(holder, i);
        return holder.getItemView();
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void updateList(List<T> list) {
        if (list == null) {
            clear();
        } else {
            // Stored by reference; a null list clears instead.
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateList(T[] list) {
        if (list == null) {
            clear();
        } else {
            // Copying means later writes to the array are not seen.
            List<T> tmpList = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                tmpList.add(list[i]);
            }
            mList = tmpList;
            notifyDataSetChanged();
        }
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void remove(List<T> list) {
        mList.removeAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<T> getList() {
        return mList;
    }

    @Override
    public V getBindView() {
        return (V) mBaseView;
    }
}
