/*
 * Activity holding the rc_checklist list, with its presenter injected through Dagger. After
 * initUiAndListener registers it with EventManager, a posted String equal to "refresh_Friendlist"
 * makes the presenter run getnewfriend.
 */
package com.syravel.chat.view;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.chat.R;
import com.syravel.chat.R2;
import com.syravel.chat.inject.DaggerAppComponent;
import com.syravel.chat.presenter.CheckFriendPresenter;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/chat/CheckFriendActivity")
public class CheckFriendActivity extends MvpActivity<CheckFriendPresenter> {

    @BindView(R2.id.rc_checklist)
    public RecyclerView rc_checklist;

    @Override
    public int layoutId() {
        return R.layout.activity_check_friend;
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

    /**
     * Every String posted through EventManager reaches this method. Only the exact text
     * "refresh_Friendlist" triggers a reload; any other string, such as "ref", is ignored.
     */
    @Subscribe
    public void onEvent(String event){
        if (event.equals("refresh_Friendlist")){
            presenter().getnewfriend();
            Log.i("chuishen", "onEvent: 刷新新好友界面");
        }
    }


}
