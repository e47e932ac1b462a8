/*
 * The activity hosts a bottom bar of four tabs plus a publish button. It forwards tab taps to the
 * presenter as indexes 0 to 3 and opens the publish popup only for a logged-in user. It overrides
 * three setup hooks: layoutId supplies the layout, initComponent injects dependencies with a
 * ViewModule wrapping this activity, and initUiAndListener registers it on the event bus. Three
 * subscriber methods then react to token expiry, new friend request counts and logout by clearing
 * the stored user, leaving RongIM, or updating the badge.
 */
package com.syravel.nearbysell.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.event.LoginOutEvent;
import com.frame.alibrary_master.aRetrofit.event.RefreshTokenEvent;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.common.user.UserManager;
import com.syravel.event.ChatNewsEvent;
import com.syravel.nearbysell.R;
import com.syravel.nearbysell.inject.DaggerAppComponent;
import com.syravel.nearbysell.presenter.MainPresenter;
import com.syravel.nearbysell.widget.IssuePop;
import com.syravel.socket.NoticeManager;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other code opens this screen by passing the string "/app/MainActivity" to ARouter.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends MvpActivity<MainPresenter> {
    @BindView(R.id.rl_lobby)
    public RelativeLayout rl_lobby;
    @BindView(R.id.rl_community)
    public RelativeLayout rl_community;
    @BindView(R.id.rl_user)
    public RelativeLayout rl_user;
    @BindView(R.id.rl_chat)
    public RelativeLayout rl_chat;
    @BindView(R.id.rl_issue)
    public RelativeLayout rl_issue;
    @BindView(R.id.content)
    public FrameLayout content;

    @BindView(R.id.img_lobby)
    public ImageView img_lobby;
    @BindView(R.id.img_community)
    public ImageView img_community;
    @BindView(R.id.img_chat)
    public ImageView img_chat;
    @BindView(R.id.img_user)
    public ImageView img_user;
    @BindView(R.id.tv_lobby)
    public TextView tv_lobby;
    @BindView(R.id.tv_community)
    public TextView tv_community;
    @BindView(R.id.tv_chat)
    public TextView tv_chat;
    @BindView(R.id.tv_user)
    public TextView tv_user;
    /**
     * Badge for the new friend request count, driven by the ChatNewsEvent subscriber below.
     */
    @BindView(R.id.tv_newchat)
    public TextView tv_newchat;

    /**
     * Set by MainActivity_MembersInjector from its IssuePop provider, after the supertype's
     * members.
     */
    @Inject
    public IssuePop issuePop;//发布弹窗

    @Override
    public int layoutId() {
        return R.layout.app_activity_main;
    }

    @Override
    public void initComponent() {
        // Builds the component around this activity and injects it, so issuePop stays null until
        // this call returns.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    /**
     * Tabs map to fixed indexes: lobby 0, community 1, chat 2, user 3. For example, tapping
     * rl_chat calls setChioceItem(2). The view binding attaches this method to all five
     * containers.
     */
    @OnClick({R.id.rl_lobby, R.id.rl_community, R.id.rl_chat, R.id.rl_user, R.id.rl_issue})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_lobby:
                presenter().setChioceItem(0);
                break;
            case R.id.rl_community:
                presenter().setChioceItem(1);
                break;

            case R.id.rl_chat:
                presenter().setChioceItem(2);
                break;
            case R.id.rl_user:
                presenter().setChioceItem(3);
                break;
            case R.id.rl_issue:
                // A null user means nobody is logged in, so the login screen opens and the return
                // keeps a guest from ever seeing the popup; the popup shown otherwise is the one
                // held by the presenter.
                if (UserManager.getUser() == null) {//没有登录，先去登录界面
                    ARouter.getInstance().build("/user/WxLoginActivity").navigation();
                    return;
                }
                presenter().issuePop.show();
                break;
        }
    }

    @Override
    public void initUiAndListener() {
        // After the base setup, this activity is registered with EventManager, which is what lets
        // the three @Subscribe methods below receive events.
        super.initUiAndListener();
        //注册登陆/token过期事件广播
        EventManager.register(this);
    }

    //token过期
    @Subscribe
    public void onEvent(RefreshTokenEvent event) {
        // Token expiry clears the user before opening the login route; unlike the logout handler,
        // it does not finish this activity, which stays beneath the login screen.
        ToastManager.toast("登陆过期");

        UserManager.clear();
        ARouter.getInstance().build("/user/WxLoginActivity").navigation();
        //退出融云
        RongIM.getInstance().logout();
    }

    //新好友请求数
    @Subscribe
    public void onEvent(ChatNewsEvent event) {
        // Shown only for a non-zero count; for example, 3 shows "3", while 0 hides the badge even
        // though its text is still set to "0".
        tv_newchat.setVisibility(event.getNumber() != 0 ? View.VISIBLE : View.GONE);
        tv_newchat.setText(event.getNumber() + "");
    }

    //推出登陆事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginOutEvent event) {
        // Delivered on the main thread; it clears the user, logs out of RongIM, stops
        // NoticeManager, then finishes this activity.
        Log.i("chuishen", "onEvent: 推出");
        UserManager.clear();
        //退出融云
        RongIM.getInstance().logout();
        NoticeManager.stop();
        finish();
        Log.i("chishen", "onEvent:tui ");

    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
