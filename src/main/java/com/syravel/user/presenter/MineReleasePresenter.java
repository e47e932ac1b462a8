/*
 * Drives a screen of five tabs of published content for one user. attachView reads the "usid"
 * extra and, when it equals the logged-in user's id from UserManager, hides the profile header;
 * otherwise it loads that user's profile and friendship state through getuserinfo. It then builds
 * one Bundle with "usid" and "type" that each tab fragment receives when first created, so
 * attachView must run before setChioceItem. setChioceItem switches tabs in one
 * FragmentTransaction, keeping created fragments and only hiding or showing them. friendmanage and
 * askFor send friendship actions, and a successful friendmanage reloads the profile so the button
 * label follows the new status.
 */
package com.syravel.user.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.ChatApi;
import com.syravel.api.CommunityApi;
import com.syravel.api.UserApi;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.model.PublishModel;
import com.syravel.user.R;
import com.syravel.user.model.UserInfoModel;
import com.syravel.user.view.HeadlinesUserFragment;
import com.syravel.user.view.MineReleaseActivity;
import com.syravel.user.view.MineUsedFragment;
import com.syravel.user.view.QAFragment;
import com.syravel.user.view.RedbagsFragment;
import com.syravel.user.view.RentFragment;

import javax.inject.Inject;

/**
 * 描述:我发布的
 *
 */
public class MineReleasePresenter extends MvpPresenter<MineReleaseActivity> {
    /**
     * Set by the members injector after the constructor returns, so it is null inside the
     * constructor and usable from attachView on.
     */
    @Inject
    LoadingDialog loadingDialog;

    /**
     * Last profile loaded by getuserinfo; it stays null on the user's own page and until the first
     * successful load.
     */
    public UserInfoModel userInfoModel;
    private FragmentManager fragmentManager;
    Intent intent;
    /**
     * First holds the incoming intent extras, then attachView replaces it with the arguments
     * bundle handed to every tab fragment.
     */
    Bundle bundle;

    /**
     * Tab fragments are created on first selection and kept afterwards; null means the tab was
     * never opened, which hideFragments and setChioceItem both test.
     */
    HeadlinesUserFragment headlinesFragment;
    QAFragment qaFragment;
    RentFragment rentFragment;
    MineUsedFragment usedFragment;
    RedbagsFragment redbagsFragment;
    /**
     * Rebuilt on each setChioceItem call, because a transaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Stays -1 until getuserinfo succeeds, then holds the server's status, whose values 0 to 3
     * choose the button label.
     */
    public int friendShipStatus = -1;
    public int usid = -1;
    /**
     * 1 for the user's own page, 2 for another user, -1 before attachView; tabs receive it as
     * "type".
     */
    public int queryType = -1;

    @Inject
    public MineReleasePresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        intent = getView().getIntent();
        bundle = intent.getExtras();
        // Bundle.getInt gives 0 when the key is absent, so a missing extra reads as usid 0.
        usid = bundle.getInt("usid");

        // The own-page case hides the header, the friendship button row and the divider, and
        // requests no profile.
        if(UserManager.getUser().getId()==usid){
            getView().ll_userinfo.setVisibility(View.GONE);
            getView().rl_checktype.setVisibility(View.GONE);
            getView().view_line.setVisibility(View.GONE);
            queryType = 1; //查询自己信息
        }else{
            queryType = 2; //查询用户信息
            // The request is asynchronous, so the tab set up below is shown without waiting for
            // the profile.
            getuserinfo(usid);
        }
        // Tabs get only these two keys, not the intent extras; the bundle must exist before
        // setChioceItem(0) creates the first fragment.
        bundle = new Bundle();
        bundle.putInt("usid", usid);
        bundle.putInt("type", queryType);

        // setChioceItem uses this manager, which is why it cannot be called before attachView.
        fragmentManager = getView().getSupportFragmentManager();
        setChioceItem(0);
    }

    //显示全部数量
    public void setTabText(PublishModel publishModel){
        // Appending "" turns each count into text, so setText shows the number instead of treating
        // it as a resource id.
        getView().tv_headlines_count.setText(publishModel.getHeadLineCount()+"" );
        getView().tv_rent_count.setText(publishModel.getTenementCount()+"");
        getView().tv_second_count.setText(publishModel.getSecondHandCount()+"");
        getView().tv_problem_count.setText(publishModel.getSolutionCount()+"");
        getView().tv_red_bag_count.setText(publishModel.getRedpacketCount()+"");
    }

    /**
     * Index 0 is headlines, 1 rent, 2 used, 3 QA, 4 redbags; any other index leaves all tabs white
     * and all fragments hidden. Example: first choosing 2 after 0 whitens all tabs, hides
     * headlinesFragment, highlights rl_used and adds a new MineUsedFragment; choosing 0 again
     * hides it and shows the kept headlinesFragment.
     */
    public void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        clearChioce(); // 清空, 重置选项, 此处代表所有Tab按钮
        // Hiding every created fragment before adding or showing the chosen one leaves exactly one
        // visible in R.id.content.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                getView().rl_headlines.setBackgroundColor( getView().getResources().getColor(R.color.mine_btn_select));

                if (headlinesFragment == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    headlinesFragment = new HeadlinesUserFragment();
                    headlinesFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.content, headlinesFragment);
                } else {
                    // 如果Fragment不为空，则直接显示出来
                    fragmentTransaction.show(headlinesFragment);
                }
                break;
            case 1:
                getView().rl_rent.setBackgroundColor( getView().getResources().getColor(R.color.mine_btn_select));

                if (rentFragment == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    rentFragment = new RentFragment();
                    fragmentTransaction.add(R.id.content, rentFragment);
                    // Setting arguments after add is still in time, as the add takes effect only
                    // when the transaction commits.
                    rentFragment.setArguments(bundle);
                } else {
                    // 如果Fragment不为空，则直接显示出来
                    fragmentTransaction.show(rentFragment);
                }
                break;
            case 2:

                getView().rl_used.setBackgroundColor( getView().getResources().getColor(R.color.mine_btn_select));

                if (usedFragment == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    usedFragment = new MineUsedFragment();
                    fragmentTransaction.add(R.id.content, usedFragment);
                    usedFragment.setArguments(bundle);
                } else {
                    // 如果Fragment不为空，则直接显示出来
                    fragmentTransaction.show(usedFragment);
                }
                break;
            case 3:

                getView().rl_QA.setBackgroundColor( getView().getResources().getColor(R.color.mine_btn_select));

                if (qaFragment == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    qaFragment = new QAFragment();
                    fragmentTransaction.add(R.id.content, qaFragment);
                    qaFragment.setArguments(bundle);
                } else {
                    // 如果Fragment不为空，则直接显示出来
                    fragmentTransaction.show(qaFragment);
                }
                break;
            case 4:

                getView().rl_redbags.setBackgroundColor( getView().getResources().getColor(R.color.mine_btn_select));

                if (redbagsFragment == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    redbagsFragment = new RedbagsFragment();
                    fragmentTransaction.add(R.id.content, redbagsFragment);
                    redbagsFragment.setArguments(bundle);
                } else {
                    // 如果Fragment不为空，则直接显示出来
                    fragmentTransaction.show(redbagsFragment);
                }
                break;
        }

        // Commit only schedules the hide, show and add steps; they run later on the main thread.
        fragmentTransaction.commit(); // 提交
    }

    /**
     * Skips fragments never created, since hide needs an existing fragment; hiding one that is
     * already hidden changes nothing.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (headlinesFragment != null) {
            fragmentTransaction.hide(headlinesFragment);
        }
        if (rentFragment != null) {
            fragmentTransaction.hide(rentFragment);
        }
        if (usedFragment != null) {
            fragmentTransaction.hide(usedFragment);
        }
        if (qaFragment != null) {
            fragmentTransaction.hide(qaFragment);
        }
        if (redbagsFragment != null) {
            fragmentTransaction.hide(redbagsFragment);
        }

    }
    /**
     * Whitening all five tab backgrounds lets setChioceItem highlight just the chosen one.
     */
    private void clearChioce() {
        getView().rl_headlines.setBackgroundColor(getView().getResources().getColor(R.color.white));
        getView().rl_rent.setBackgroundColor( getView().getResources().getColor(R.color.white));
        getView().rl_used.setBackgroundColor( getView().getResources().getColor(R.color.white));
        getView().rl_QA.setBackgroundColor( getView().getResources().getColor(R.color.white));
        getView().rl_redbags.setBackgroundColor( getView().getResources().getColor(R.color.white));
    }



    /**
     * Shows the loading dialog and gives it the call; on success stores the profile and fills
     * avatar, name, sex icon and friendship button, and on failure toasts the server message.
     */
    public void getuserinfo(int usid){
        loadingDialog.show();
        loadingDialog.setCall(UserApi.getuserinfo(usid, new RetrofitCallback<UserInfoModel>() {

            @Override
            public void onComplete(RetrofitResult<UserInfoModel> result) {
                // Results arriving after the view is gone are dropped without touching any view.
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        userInfoModel = result.data;
                        DisplayHelper.loadGlide(getView(), result.data.getHeadImgUrl(), getView().img_usericon);
                        getView().tv_username.setText(result.data.getNickName());
                        // A sex value other than 1 or 2 leaves the icon as it was.
                        if(result.data.getSex()==1){
                            getView().img_sextype.setImageResource(R.mipmap.icon_sex_boy);
                        }else if(result.data.getSex()==2){
                            getView().img_sextype.setImageResource(R.mipmap.icon_sex_girl);
                        }
                        // Stored before the switch, so the status is kept even when no label
                        // matches it.
                        friendShipStatus = result.data.getFriendShipStatus();
                        // A status outside 0 to 3 keeps the previous button text.
                        switch (result.data.getFriendShipStatus()) {
                            case 0:
                                getView().btn_checktype.setText("添加好友");
                                break;
                            case 1:
                                getView().btn_checktype.setText("通过验证");
                                break;
                            case 2:
                                getView().btn_checktype.setText("等待验证");
                                break;
                            case 3:
                                getView().btn_checktype.setText("发消息");
                                break;
                        }
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }
    /**
     * On success the dialog is dismissed and getuserinfo shows it again to reload the profile of
     * usid, not of friendId, so the button follows the new status.
     */
    public void friendmanage(int friendId ,int operation){
        loadingDialog.show();
        loadingDialog.setCall(ChatApi.friendmanage(friendId, operation, new RetrofitCallback() {

            @Override
            public void onComplete(RetrofitResult result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        getuserinfo(usid);
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }

    /**
     * Sends the request for usid without the loading dialog; the callback only toasts and reads no
     * view.
     */
    public void askFor(){
        CommunityApi.askFor(usid, new RetrofitCallback() {
            @Override
            public void onComplete(RetrofitResult result) {
                if (result.status == Status.SUCCESS) {
                    ToastManager.toast("已发送好友请求");
                } else {
                    ToastManager.toast(result.showMsg);
                }
            }
        });
    }

}
