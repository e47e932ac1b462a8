/*
 * Fragment for red packets. It binds a state page, a SmartRefreshLayout and a RecyclerView from
 * fragment_redbags, and gets its RedBagPresenter injected by Dagger.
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
import com.syravel.user.presenter.RedBagPresenter;

@Route(path = "/user/MineUsedFragment")
public class RedbagsFragment extends MvpFragment<RedBagPresenter>{
    /**
     * ButterKnife fills these public views from R2 ids, so code must not read them before binding.
     */
    @BindView(R2.id.state_page)
    public StatePageView state_page;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R2.id.rcy_headlines)
    public RecyclerView rcy_headlines;

    @Override
    public int layoutId() {
        return R.layout.fragment_redbags;
    }

    @Override
    public void initComponent() {
        // Wraps this fragment in a ViewModule so the component can supply a presenter tied to this
        // view.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }
}
