/*
 * Friend list page with a list, a new-friend row, a count label and a refresh layout, whose
 * presenter is injected through Dagger. After initUiAndListener registers the fragment with
 * EventManager, the presenter's getfrienflist runs the first time the page becomes visible and
 * again on every posted FriendEvent. Tapping the new-friend row opens CheckFriendActivity by its
 * route.
 */
package com.syravel.chat.view;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.chat.R;
import com.syravel.chat.R2;
import com.syravel.chat.inject.DaggerAppComponent;
import com.syravel.chat.presenter.FriendPresenter;
import com.syravel.event.FriendEvent;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/chat/FriendFragment")
public class FriendFragment extends MvpFragment<FriendPresenter> {

    @BindView(R2.id.rc_friend)
    public RecyclerView rc_friend;
    @BindView(R2.id.ll_newfriend)
    public LinearLayout ll_newfriend;
    @BindView(R2.id.tv_newscount)
    public TextView tv_newscount;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;

    @Override
    public int layoutId() {
        return R.layout.fragment_friend;
    }


    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();

        EventManager.register(this);

    }


    @OnClick({R2.id.ll_newfriend})
    public void onViewClicked(View view) {
        // Only ll_newfriend is wired to this handler. The path must match the @Route on
        // CheckFriendActivity for ARouter to find the activity.
        if (view.getId() == R.id.ll_newfriend) {
            ARouter.getInstance().build("/chat/CheckFriendActivity").navigation();
        }
    }

    @Override
    public void onPageStateChange(boolean isVisible, boolean isFirstVisible) {
        super.onPageStateChange(isVisible, isFirstVisible);
        // The list loads the first time the page becomes visible, not on every state change.
        if (isVisible && isFirstVisible) {
            presenter().getfrienflist();
        }
    }

    @Subscribe
    public void onEvent(FriendEvent event) {
        presenter().getfrienflist();
        Log.i("chuishen", "onEvent: 刷新好友界面");
    }
}
