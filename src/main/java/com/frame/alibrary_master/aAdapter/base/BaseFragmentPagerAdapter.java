/*
 * Pages a list of fragments through a ViewPager on top of FragmentPagerAdapter, with the same
 * replace, remove and clear operations as the other adapters here. Each change edits or swaps
 * mList and then calls notifyDataSetChanged. The pager then asks getItemPosition, which drops
 * fragments that left the list and moves the rest to their new index. getItemId keys each fragment
 * by identity, so a different fragment landing on a known position is created fresh rather than
 * reused.
 */
package com.frame.alibrary_master.aAdapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.frame.alibrary_master.aAdapter.IAdapter;
import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.BaseFragment;
import com.frame.alibrary_master.aView.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter<V extends IBaseView> extends FragmentPagerAdapter implements IAdapter<Fragment> {
    private List<Fragment> mList = new ArrayList<>();
    private IBaseView mBaseView;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        // initAdapter is a hook for subclasses; called from this constructor, an override runs
        // before the subclass's own field initialisers.
        initAdapter();
    }

    public BaseFragmentPagerAdapter(IBaseView baseView) {
        // The fragment manager comes from the view: the support manager for a BaseActivity,
        // otherwise the child manager after a cast to BaseFragment, so baseView must be one of
        // these two types.
        super(baseView instanceof BaseActivity ? ((BaseActivity) baseView).getSupportFragmentManager() : ((BaseFragment) baseView).getChildFragmentManager());
        mBaseView = baseView;
        initAdapter();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return mList != null ? mList.get(i) : null;
    }

    @Override
    public long getItemId(int position) {
        // Keyed by the fragment, not its position, so a new fragment at a shown position is not
        // taken for the one cached there.
        return System.identityHashCode(mList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list is dropped; the others move to where they are now.
        int position = mList.indexOf(object);
        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void updateList(List<Fragment> list) {
        if (list == null) {
            clear();
        } else {
            // The caller's list is kept by reference, not copied, so its later edits reach the
            // pager only with another notify call.
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void remove(List<Fragment> list) {
        // removeAll matches by equals, so every occurrence of a listed fragment goes, and unknown
        // ones are ignored.
        mList.removeAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void updateList(Fragment[] list) {
        if (list == null) {
            clear();
        } else {
            // The array is copied into a new list, so later writes to the array do not affect the
            // pager.
            List<Fragment> tmpList = new ArrayList<>();
            for (int i = 0; i < list.length; i++) {
                tmpList.add(list[i]);
            }
            mList = tmpList;
            notifyDataSetChanged();
        }
    }

    @Override
    public List<Fragment> getList() {
        return mList;
    }

    @Override
    public V getBindView() {
        return (V) mBaseView;
    }
}
