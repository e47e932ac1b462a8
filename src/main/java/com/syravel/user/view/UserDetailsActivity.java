/*
 * Profile detail screen showing the user's icon, name and sex. Tapping the sex row opens
 * UserSexActivity. The activity registers with EventManager during UI setup, and a later
 * "modifySex" string event makes the presenter reload the current user's info.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.common.user.UserManager;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.UserDetailsPresenter;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/UserDetailsActivity")
public class UserDetailsActivity extends MvpActivity<UserDetailsPresenter> {
    /**
     * These fields are public and stay null until ButterKnife binds activity_user_details.
     */
    @BindView(R2.id.rl_sexsetting)
    public RelativeLayout rl_sexsetting;
    @BindView(R2.id.img_usericon)
    public ImageView img_usericon;
    @BindView(R2.id.et_name)
    public EditText et_name;
    @BindView(R2.id.tv_sex)
    public TextView tv_sex;

    @Override
    public int layoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // Registration comes after the base setup, and onEvent is delivered only once it has run.
        EventManager.register(this);
    }

    @OnClick(R2.id.rl_sexsetting)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_sexsetting)
            ARouter.getInstance().build("/user/UserSexActivity").navigation();
    }

    /**
     * Every String posted through EventManager arrives here. Any text other than "modifySex" is
     * ignored.
     */
    @Subscribe
    public void onEvent(String msg) {
        if(msg.equals("modifySex"))
            //重新修改性别后重新获取用户信息
            presenter().getuserinfo(UserManager.getUser().getId());
    }
}
