/*
 * Drives the community screen's tab pager: attachView fills a list of four child fragments and
 * initPage binds a FragmentPagerAdapter over them to the view's mViewPage and mTab. The four
 * titles pair with the fragments by index, so Headlines, Used, Know and Tenants must stay in the
 * same order as mTitles. initPage needs attachView first, because the adapter reads mFragments for
 * its count and pages.
 */
package com.syravel.community.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.community.view.CommunityFragment;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.community.view.KnowFragment;
import com.syravel.community.view.TenantsFragment;
import com.syravel.community.view.UsedFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class CommunityPresenter extends MvpPresenter<CommunityFragment> {
    private final String[] mTitles = {
            "头条", "二手", "知道", "租房"
    };  //顶部tab名字集合
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private tabPagerAdapter tabAdapter;

    @Inject
    public CommunityPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        mFragments.add(new HeadlinesFragment());
        mFragments.add(new UsedFragment());
        mFragments.add(new KnowFragment());
        mFragments.add(new TenantsFragment());
        // A limit of 3 with four pages keeps every page's fragment alive while any one is shown,
        // so switching tabs does not rebuild them.
        getView().mViewPage.setOffscreenPageLimit(3);  //预加载fragment的个数
    }

    public void initPage() {
        // Uses the child fragment manager because these pages are nested inside CommunityFragment.
        tabAdapter = new tabPagerAdapter(getView().getChildFragmentManager());
        getView().mViewPage.setAdapter(tabAdapter);
        getView().mTab.setViewPager(getView().mViewPage);  //与ViewPage绑定
    }


    private class tabPagerAdapter extends FragmentPagerAdapter {

        public tabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
