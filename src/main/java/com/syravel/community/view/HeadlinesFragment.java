/*
 * Routed fragment that shows a headlines list with pull-to-refresh and a state page for empty and
 * error states. `initUiAndListener` registers it on the event bus. Both a login success and a
 * HeadlinesEvent make the presenter reload through `refreshDate`, and so does the first time the
 * page becomes visible. The public view fields are written by the binding class.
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
import com.syravel.community.presenter.HeadlinesPresenter;
import com.syravel.event.HeadlinesEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path="/community/HeadlinesFragment")
public class HeadlinesFragment extends MvpFragment<HeadlinesPresenter> {

    @BindView(R.id.rcy_headlines)
    public RecyclerView rcy_headlines;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.state_page)
    public StatePageView state_page;



    @Override
    public int layoutId() {
        return R.layout.fragment_headlines;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Registering is what lets the two `@Subscribe` methods below receive events. Without it,
        // login and headline events would not refresh the list.
        EventManager.register(this);
    }

    @Override
    public void initComponent() {
        // Injection supplies the presenter that the event handlers and `onPageStateChange` call.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }
    /**
     * `ThreadMode.MAIN` delivers the event on the main thread, so the reload it starts begins
     * there even if the event was posted from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent loginSuccessEvent) {
        presenter().refreshDate();
    }
    /**
     * A HeadlinesEvent triggers the same reload as a login, by overload on the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadlinesEvent headlinesEvent) {
        presenter().refreshDate();
    }



    @Override
    public void onPageStateChange(boolean isVisible, boolean isFirstVisible) {
        super.onPageStateChange(isVisible, isFirstVisible);
        if(isVisible && isFirstVisible) {
            // Runs only the first time the page becomes visible, so later showings keep the
            // loaded data.
            presenter().refreshDate();
        }
    }
}
