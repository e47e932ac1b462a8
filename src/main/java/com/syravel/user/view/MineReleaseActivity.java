/*
 * Drives a screen with a profile header, a relationship button and five tappable section rows
 * (headlines, rent, used, QA, red bags), at path /user/MineReleaseActivity. Row taps become
 * indexes 0 to 4 handed to presenter().setChioceItem, and the button's action depends on
 * presenter().friendShipStatus. Once initUiAndListener has run, the activity is registered with
 * EventManager and each PublishEvent it receives is forwarded to presenter().setTabText.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.event.ChatEvent;
import com.syravel.event.FriendEvent;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.event.PublishEvent;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.MineReleasePresenter;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/MineReleaseActivity")
public class MineReleaseActivity extends MvpActivity<MineReleasePresenter> {

    /**
     * 个人信息栏目···········································
     */
    @BindView(R2.id.ll_userinfo) public LinearLayout ll_userinfo;
    // 用户信息
    @BindView(R2.id.img_usericon) public ImageView img_usericon;
    @BindView(R2.id.tv_username) public TextView tv_username;
    @BindView(R2.id.img_sextype) public ImageView img_sextype;
    // 好友检查
    @BindView(R2.id.rl_checktype) public RelativeLayout rl_checktype;
    @BindView(R2.id.view_line) public View view_line;
    @BindView(R2.id.btn_checktype) public Button btn_checktype;
    /**
     * 栏目切换显示···················································
     */
    // 头条
    @BindView(R2.id.rl_headlines) public RelativeLayout rl_headlines;
    @BindView(R2.id.tv_headlines_count) public TextView tv_headlines_count;
    // 租房
    @BindView(R2.id.rl_rent) public RelativeLayout rl_rent;
    @BindView(R2.id.tv_rent_count) public TextView tv_rent_count;
    // 二手
    @BindView(R2.id.rl_used) public RelativeLayout rl_used;
    @BindView(R2.id.tv_second_count) public TextView tv_second_count;
    // 问答
    @BindView(R2.id.rl_QA) public RelativeLayout rl_QA;
    @BindView(R2.id.tv_problem_count) public TextView tv_problem_count;
    // 红包
    @BindView(R2.id.rl_redbags) public RelativeLayout rl_redbags;
    @BindView(R2.id.tv_red_bag_count) public TextView tv_red_bag_count;

    @Override
    public int layoutId() {
        return R.layout.activity_mine_release;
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
        // The base class's own setup call comes first; the registration after it is what lets
        // onEvent receive PublishEvent posts.
        super.initUiAndListener();
        EventManager.register(this);
    }

    @OnClick({R2.id.rl_headlines, R2.id.rl_rent, R2.id.rl_used, R2.id.rl_QA, R2.id.rl_redbags, R2.id.btn_checktype})
    public void onViewClicked(View view) {
        // Compared in an if/else chain because R.id values in this module are not constant
        // expressions and cannot be case labels, unlike the R2 ids used in the annotations.
        int id = view.getId();
        if (id == R.id.rl_headlines) {
            // Row order fixes the index: headlines 0, rent 1, used 2, QA 3, red bags 4;
            // setChioceItem receives only that number.
            presenter().setChioceItem(0);
        } else if (id == R.id.rl_rent) {
            presenter().setChioceItem(1);
        } else if (id == R.id.rl_used) {
            presenter().setChioceItem(2);
        } else if (id == R.id.rl_QA) {
            presenter().setChioceItem(3);
        } else if (id == R.id.rl_redbags) {
            presenter().setChioceItem(4);
        } else if (id == R.id.btn_checktype) {
            // Statuses 0 and 2 both call askFor, 1 calls friendmanage with usid and 3, 3 opens a
            // chat, and any other value does nothing. Each of the first three posts a FriendEvent
            // right after the presenter call.
            switch (presenter().friendShipStatus) {
                case 0:
                    presenter().askFor();
                    EventManager.post(new FriendEvent());
                    break;
                case 1:
                    presenter().friendmanage(presenter().usid, 3);
                    EventManager.post(new FriendEvent());
                    break;
                case 2:
                    presenter().askFor();
                    EventManager.post(new FriendEvent());
                    break;
                case 3:
                    //启动单聊
                    if (RongIM.getInstance() != null)
                        RongIM.getInstance().startPrivateChat(this, presenter().userInfoModel.getUserId() + "", presenter().userInfoModel.getNickName());
                    // ChatEvent.type and userName are static and are set even when no chat was
                    // started, so other code reading them sees the last nickname chosen here.
                    ChatEvent.type=0;
                    ChatEvent.userName=presenter().userInfoModel.getNickName();
                    break;
                default:
                    break;
            }
        }

    }

    @Subscribe
    public void onEvent(PublishEvent event) {
        // Hands the event's publish model straight to the presenter; the activity does not read it
        // itself.
        presenter().setTabText(event.getPublishModel());
    }

}
