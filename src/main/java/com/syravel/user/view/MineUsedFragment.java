/*
 * Declares a fragment at /user/MineUsedFragment backed by MineUserPresenter that inflates
 * fragment_rent and binds a RecyclerView, a SmartRefreshLayout and a StatePageView. It uses the
 * same three view ids as HeadlinesUserFragment, so fragment_rent must define rcy_headlines,
 * refresh and state_page for the required bindings to succeed.
 */
package com.syravel.user.view;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aWeight.statepage.StatePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.MineUserPresenter;

@Route(path = "/user/MineUsedFragment")
public class MineUsedFragment extends MvpFragment<MineUserPresenter> {

    @BindView(R2.id.rcy_headlines) public RecyclerView rcy_headlines;
    @BindView(R2.id.refresh) public SmartRefreshLayout refresh;
    @BindView(R2.id.state_page) public StatePageView state_page;

    @Override
    public int layoutId() {
        return R.layout.fragment_rent;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }
}
