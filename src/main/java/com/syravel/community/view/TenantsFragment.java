/*
 * Routed fragment that shows a tenants list with pull-to-refresh and a state page.
 * `initUiAndListener` registers it on the event bus. A login success, a `RentinglssueEvent` and
 * the first time the page becomes visible each make the presenter `refresh`. The public view
 * fields are filled by the binding class.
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
import com.syravel.community.inject.DaggerAppComponent;
import com.syravel.community.presenter.TenantsPresenter;
import com.syravel.event.RentinglssueEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path="/community/TenantsFragment")
public class TenantsFragment extends MvpFragment<TenantsPresenter> {

    @BindView(R.id.rc_tenantslist)
    public RecyclerView rc_tenantslist;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.state_page)
    public StatePageView state_page;

    @Override
    public int layoutId() {
        return R.layout.fragment_tenants;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Without this registration, neither `@Subscribe` handler in this class would ever be
        // called.
        EventManager.register(this);
    }

    @Override
    public void initComponent() {
        // Builds the component with this fragment as the view and injects the presenter used by
        // the handlers.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }


    /**
     * Delivered on the main thread, so the refresh it starts begins there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        presenter().refresh();
    }



    @Override
    public void onPageStateChange(boolean isVisible, boolean isFirstVisible) {
        super.onPageStateChange(isVisible, isFirstVisible);
        if(isVisible && isFirstVisible) {
            // Only the first time the page becomes visible triggers refresh(), so later showings
            // keep the loaded list.
            presenter().refresh();
        }
    }

    /**
     * A `RentinglssueEvent` reloads the list the same way a login does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RentinglssueEvent rentinglssueEvent) {
        presenter().refresh();
    }
}
