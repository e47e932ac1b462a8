/*
 * Shows a refreshable used-item list in a fragment opened through the router path
 * /community/UsedFragment, with views bound by ButterKnife and dependencies injected by Dagger.
 * Loading is left to UsedPresenter. The presenter refreshes when onPageStateChange reports both
 * visible and lazyInit as true. It also refreshes whenever a UsedEvent or LoginSuccessEvent is
 * posted on the event bus, but only once initUiAndListener has registered this fragment.
 */
package com.syravel.community.view;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aWeight.statepage.StatePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.common.event.LoginSuccessEvent;
import com.syravel.community.R;
import com.syravel.community.R2;
import com.syravel.community.inject.DaggerAppComponent;
import com.syravel.community.presenter.UsedPresenter;
import com.syravel.event.UsedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/UsedFragment")
public class UsedFragment extends MvpFragment<UsedPresenter> {

    /**
     * Annotations use R2 ids, while UsedFragment_ViewBinding looks up the same views through R
     * ids.
     */
    @BindView(R2.id.rc_usedlist)
    public RecyclerView rc_usedlist;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R2.id.state_page)
    public StatePageView state_page;

    @Override
    public int layoutId() {
        return R.layout.fragment_used;
    }


    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Registers this fragment for the two @Subscribe handlers below. Without this call,
        // neither event triggers a refresh.
        EventManager.register(this);
    }

    @Override
    public void initComponent() {
        // Builds the component with a ViewModule wrapping this fragment, then injects this
        // fragment's dependencies.
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onPageStateChange(boolean visible, boolean lazyInit) {
        super.onPageStateChange(visible, lazyInit);
        // Refreshes only when both flags are true. For example, (true, false) only runs the super
        // call.
        if(visible && lazyInit) {
            presenter().refresh();
        }
    }



    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UsedEvent event) {
        presenter().refresh();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        presenter().refresh();
    }
}
