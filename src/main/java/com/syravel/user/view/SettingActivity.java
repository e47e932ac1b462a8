/*
 * Settings screen with three entries. User details and About us open their screens through
 * ARouter. Logout posts a LoginOutEvent, opens the main screen and closes this activity. The
 * presenter is injected by Dagger.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aRetrofit.event.LoginOutEvent;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.SettingPresenter;

@Route(path = "/user/SettingActivity")
public class SettingActivity extends MvpActivity<SettingPresenter> {
    @BindView(R2.id.rl_user_details)
    RelativeLayout rl_user_details;
    @BindView(R2.id.btn_outlogin)
    Button btn_outlogin;
    @BindView(R2.id.rl_aboutus)
    RelativeLayout rl_aboutus;

    @Override
    public int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    /**
     * The annotation uses R2 ids because annotation values must be compile-time constants. The
     * body compares against R ids at runtime.
     */
    @OnClick({R2.id.rl_user_details, R2.id.btn_outlogin, R2.id.rl_aboutus})
    public void onViewClicked(View view) {
        // Ids are checked in turn. An id not among the three does nothing.
        int id = view.getId();
        // 用户详细信息
        if (id == R.id.rl_user_details)
            ARouter.getInstance().build("/user/UserDetailsActivity").navigation();
        // 退出登录
        else if (id == R.id.btn_outlogin) {
            // The event is posted before navigating, so subscribers learn of the logout before the
            // main screen opens. finish removes settings from the back stack.
            EventManager.post(new LoginOutEvent());
            ARouter.getInstance().build("/app/MainActivity").navigation();
            finish();
        }
        // 关于我们
        else if (id == R.id.rl_aboutus)
            ARouter.getInstance().build("/user/AboutusActivity").navigation();
    }
}
