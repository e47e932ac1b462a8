/*
 * Routed fragment that shows a list with pull-to-refresh and a state page. `initUiAndListener`
 * registers it on the event bus. A login success and a KnowEvent both call the presenter's
 * `refresh` on the main thread, and so does the first time the page becomes visible. The public
 * view fields are filled by the binding class.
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
import com.syravel.community.presenter.KnowPresenter;
import com.syravel.event.KnowEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/KnowFragment")
public class KnowFragment extends MvpFragment<KnowPresenter> {

    @BindView(R.id.rc_knowlist)
    public RecyclerView rc_knowlist;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.state_page)
    public StatePageView state_page;


    @Override
    public int layoutId() {
        return R.layout.fragment_know;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Registration is required for the two `@Subscribe` handlers below to receive anything.
        EventManager.register(this);
    }

    @Override
    public void initComponent() {
        // Injects the presenter that every handler in this class calls through `presenter()`.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }




    /**
     * After a login, `refresh` reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        presenter().refresh();
    }
    /**
     * A KnowEvent gives the same reload as a login. The two handlers differ only in parameter
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KnowEvent knowEvent) {
        presenter().refresh();
    }



    @Override
    public void onPageStateChange(boolean isVisible, boolean isFirstVisible) {
        super.onPageStateChange(isVisible, isFirstVisible);
        // The list is refreshed only the first time the page is shown, not on every later
        // display.
        if(isVisible && isFirstVisible) {
            presenter().refresh();
        }
    }
}
