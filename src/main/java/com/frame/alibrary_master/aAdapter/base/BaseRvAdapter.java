/*
 * Base for RecyclerView adapters: onCreateViewHolder inflates layoutId() into a new BaseRvHolder
 * for every view type, and onBindViewHolder passes the holder and position straight to the
 * subclass's onBindItemViewHolder. The update, remove and clear methods replace or edit mList and
 * then call notifyDataSetChanged, which rebinds every visible row.
 */
package com.frame.alibrary_master.aAdapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.frame.alibrary_master.aAdapter.IBaseAdapter;
import com.frame.alibrary_master.aAdapter.holder.BaseRvHolder;
import com.frame.alibrary_master.aView.IBaseView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<T, V extends IBaseView> extends RecyclerView.Adapter<BaseRvHolder> implements IBaseAdapter<T> {
    private List<T> mList = new ArrayList<>();
    private IBaseView mBaseView;

    public BaseRvAdapter() {
        // An overriding initAdapter runs here, before the subclass's own field initialisers.
        initAdapter();
    }

    public BaseRvAdapter(IBaseView baseView) {
        mBaseView = baseView;
        initAdapter();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public BaseRvHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so all rows share one layout.
        return BaseRvHolder.get(viewGroup, layoutId());
    }

    @Override
    public void onBindViewHolder(BaseRvHolder baseRvHolder, int i) {
        // The position indexes mList, so the subclass can read its item with getItem(i).
        onBindItemViewHolder(baseRvHolder, i);
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void updateList(List<T> list) {
        if (list == null) {
            clear();
        } else {
            // Kept by reference; a null list clears instead.
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateList(T[] list) {
        if (list == null) {
            clear();
        } else {
            // Copied into a new list, so later writes to the array are not seen.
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
