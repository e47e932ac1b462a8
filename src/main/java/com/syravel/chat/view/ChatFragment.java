/*
 * Shows a tab bar over a pager, gets its presenter through Dagger, and marks or clears the first
 * tab when a ChatNewsEvent is posted. initComponent supplies the presenter, and initUiAndListener
 * registers the fragment with EventManager; only after that does onEvent update tab_top.
 */
package com.syravel.chat.view;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.chat.R;
import com.syravel.chat.R2;
import com.syravel.chat.inject.DaggerAppComponent;
import com.syravel.chat.presenter.ChatPresenter;
import com.syravel.event.ChatNewsEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description：chatFragment
 */
@Route(path = "/chat/ChatFragment")
public class ChatFragment extends MvpFragment<ChatPresenter> {

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.chat_fragment_home;
    }

    @BindView(R2.id.vp_chattab)
    public ViewPager vp_chattab;
    @BindView(R2.id.tab_top)
    public SegmentTabLayout tab_top;
    @Override
    public void initUiAndListener() {
        super.initUiAndListener();

        // Without this registration, the @Subscribe method below would not receive posted
        // ChatNewsEvent objects.
        EventManager.register(this);

    }




    @Subscribe
    public void onEvent(ChatNewsEvent event){
        // Any nonzero count, for example 3 or even -1, shows a dot on tab 0. A count of exactly 0
        // calls hideMsg on that same tab.
        if (event.getNumber() != 0){
            tab_top.showDot(0);
        }else {
            tab_top.hideMsg(0);
        }
    }

}
