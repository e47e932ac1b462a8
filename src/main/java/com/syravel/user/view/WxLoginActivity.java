/*
 * WeChat-style login screen. Tapping the login area asks the presenter to start authorization, and
 * tapping exit closes the screen. After setup it subscribes to LoginResultEvent and reacts only
 * when it is the front activity: on success it passes the returned code to presenter().login, and
 * on failure it clears the stored user and shows a toast.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aManager.ActivitysManager;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.utils.StatusBarUtils;
import com.syravel.common.event.LoginResultEvent;
import com.syravel.common.user.UserManager;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.WxLoginPresenter;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/WxLoginActivity")
public class WxLoginActivity extends MvpActivity<WxLoginPresenter> {

    @BindView(R2.id.rl_wxlogin)
    RelativeLayout rl_wxlogin;
    @BindView(R2.id.et_code)
    public EditText et_code;

    @Override
    public int layoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setStatusBarBlue(this);
    }

    /**
     * tv_exit has no field. It is bound for clicks only.
     */
    @OnClick({R2.id.rl_wxlogin, R2.id.tv_exit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_wxlogin) {
            presenter().wxLogin();
        } else if (id == R.id.tv_exit) {
            finish();
        }
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Without this registration the login result event below would never arrive.
        EventManager.register(this);
    }

    @Subscribe
    public void onEvent(LoginResultEvent event) {
        // Only the top activity handles the result, so a login screen that is covered by another
        // activity ignores the event.
        if (ActivitysManager.getLast() instanceof WxLoginActivity) {
            if (event.isSuccess) {
                presenter().login(event.code);
            } else {
                // A failed authorization wipes stored user state before the toast is shown.
                UserManager.clear();
                ToastManager.toast("授权失败！");
            }
        }
    }
}
