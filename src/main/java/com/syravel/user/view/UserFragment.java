/*
 * Home tab of the user section. It binds the profile photo, name, six entry rows and a VIP button,
 * and onViewClicked maps each to an ARouter destination. The fragment registers with EventManager
 * during UI setup. A later LoginSuccessEvent makes UserPresenter refresh the shown user info, and
 * the presenter is injected by Dagger.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.common.event.LoginSuccessEvent;
import com.syravel.common.user.UserManager;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.UserPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/UserFragment")
public class UserFragment extends MvpFragment<UserPresenter> {
    @BindView(R2.id.civ_user_photo)
    public CircleImageView civ_user_photo;
    @BindView(R2.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R2.id.rl_purse)
    RelativeLayout rl_purse;
    @BindView(R2.id.rl_release)
    RelativeLayout rl_release;
    @BindView(R2.id.rl_news)
    RelativeLayout rl_news;
    @BindView(R2.id.rl_invitation)
    RelativeLayout rl_invitation;
    @BindView(R2.id.rl_setting)
    RelativeLayout rl_setting;
    @BindView(R2.id.btn_openvip)
    Button btn_openvip;
    /**
     * The field name user_icon differs from its id ll_user_icon. Code refers to the field, while
     * clicks are matched by the id.
     */
    @BindView(R2.id.ll_user_icon)
    public LinearLayout user_icon;


    @Override
    public int layoutId() {
        return R.layout.user_fragment_home;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // onEvent only receives login events after this registration, which follows the base class
        // setup.
        EventManager.register(this);
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    /**
     * Uses R2 constants because annotation values must be compile-time constants. The handler body
     * compares the R ids at runtime.
     */
    @OnClick({R2.id.ll_user_icon, R2.id.rl_purse, R2.id.rl_release, R2.id.rl_news, R2.id.rl_invitation, R2.id.rl_setting, R2.id.btn_openvip})
    public void onViewClicked(View view) {
        // The id is matched against seven cases in order, and unmatched ids do nothing. For
        // example, tapping rl_release opens MineReleaseActivity with the current user's id under
        // "usid", so UserManager.getUser() must return a user at that point. Tapping ll_user_icon
        // always opens WxLoginActivity.
        int id = view.getId();
        // 登录
        if (id == R.id.ll_user_icon)
            ARouter.getInstance().build("/user/WxLoginActivity").navigation();
        // 钱包
        else if (id == R.id.rl_purse)
            ARouter.getInstance().build("/user/MineWalletActivity").navigation();
        // 发布
        else if (id == R.id.rl_release)
            ARouter.getInstance().build("/user/MineReleaseActivity").withSerializable("usid", UserManager.getUser().getId()).navigation();
        // 消息通知
        else if (id == R.id.rl_news)
            ARouter.getInstance().build("/user/NewsNoticeActivity").navigation();
        // 邀请
        else if (id == R.id.rl_invitation)
            ARouter.getInstance().build("/user/InvitationActivity").navigation();
        // 设置
        else if (id == R.id.rl_setting)
            ARouter.getInstance().build("/user/SettingActivity").navigation();
        // 开通VIP
        else if (id == R.id.btn_openvip)
            ARouter.getInstance().build("/user/VipRechargeActivity").navigation();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // After a login, asks the presenter to refresh the profile shown in civ_user_photo and
        // tv_user_name.
        presenter().updateUserInfo();
    }

}
