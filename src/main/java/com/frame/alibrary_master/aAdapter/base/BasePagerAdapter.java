/*
 * Pages plain views through a ViewPager. instantiateItem adds the view at a position to the
 * container and returns that same view as the page key, isViewFromObject matches keys by identity,
 * and destroyItem removes the view again. getItemPosition reports each view's current index or
 * POSITION_NONE, so after notifyDataSetChanged the pager keeps views still in mList, moves them as
 * needed and tears down the rest. The update, remove and clear methods change mList and then
 * notify.
 */
package com.frame.alibrary_master.aAdapter.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.frame.alibrary_master.aAdapter.IAdapter;
import com.frame.alibrary_master.aView.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter<V extends IBaseView> extends PagerAdapter implements IAdapter<View> {
    private List<View> mList = new ArrayList<>();
    private IBaseView mBaseView;

    public BasePagerAdapter() {
        // An overriding initAdapter runs before the subclass's field initialisers.
        initAdapter();
    }

    public BasePagerAdapter(IBaseView baseView) {
        mBaseView = baseView;
        initAdapter();
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getItem(int i) {
        return mList.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the view itself, so identity is the only test needed.
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // A view no longer in the list is removed; the others move to where they are now.
        int position = mList.indexOf(object);
        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View myView = getItem(position);
        // Each page is a single view instance, so it must have no parent when added, or addView
        // throws.
        container.addView(myView);
        return myView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned from instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public void updateList(List<View> list) {
        if (list == null) {
            clear();
        } else {
            // Stored by reference; a null list clears instead.
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateList(View[] list) {
        if (list == null) {
            clear();
        } else {
            // The array is copied, so later writes to it do not affect the pager.
            List<View> tmpList = new ArrayList<>();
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
    public void remove(List<View> list) {
        // removeAll matches by equals; views not in the list are ignored.
        mList.removeAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<View> getList() {
        return mList;
    }

    @Override
    public V getBindView() {
        return (V) mBaseView;
    }
}
