/*
 * Routed fragment that holds a sliding tab bar and a view pager, both bound from
 * `community_fragment_homes`. `initComponent` builds the Dagger component with a ViewModule
 * wrapping this fragment and injects it, which supplies the presenter. When the page first becomes
 * visible, it asks the presenter to `initPage`.
 */
package com.syravel.community.view;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.community.R;
import com.syravel.community.inject.DaggerAppComponent;
import com.syravel.community.presenter.CommunityPresenter;

/**
 * The router finds this fragment by this path string, so changing it breaks callers that navigate
 * by path.
 */
@Route(path="/community/CommunityFragment")
public class CommunityFragment extends MvpFragment<CommunityPresenter> {
    @BindView(R.id.tab_community)
    public SlidingTabLayout mTab;
    @BindView(R.id.vp_community)
    public ViewPager mViewPage;
    @Override
    public int layoutId() {
        return R.layout.community_fragment_homes;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    @Override
    public void onPageStateChange(boolean isVisible, boolean isFirstVisible) {
        // The base handling runs before `initPage`, so the fragment's own visibility bookkeeping
        // is done first.
        super.onPageStateChange(isVisible, isFirstVisible);
        // initPage runs only on the first change that leaves the page visible, not on later
        // ones.
        if(isVisible && isFirstVisible) {
            presenter().initPage();
        }
    }
}
