/*
 * Fetches the current user's profile from the server and shows it on the details screen.
 * attachView starts getuserinfo with the id of UserManager's current user. getuserinfo shows the
 * loading dialog and sends the request, and the callback fills the avatar, nickname and sex label
 * or shows a toast with the server message.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.model.UserInfoModel;
import com.syravel.user.view.UserDetailsActivity;

import javax.inject.Inject;

public class UserDetailsPresenter extends MvpPresenter<UserDetailsActivity> {

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    public UserDetailsPresenter(IBaseView baseView) {
        super(baseView);
    }


    @Override
    public void attachView() {
        super.attachView();
        // Relies on UserManager.getUser() returning a user, since its id is read directly.
        getuserinfo(UserManager.getUser().getId());
    }

    public void getuserinfo(int userid) {
        // The dialog is shown before the request, and each handled response branch dismisses it.
        loadingDialog.show();
        loadingDialog.setCall(UserApi.getuserinfo(userid, new RetrofitCallback<UserInfoModel>() {
            @Override
            public void onComplete(RetrofitResult<UserInfoModel> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        // The avatar is loaded through DisplayHelper.loadGlide with the activity
                        // itself as the first argument.
                        DisplayHelper.loadGlide(getView(), result.data.getHeadImgUrl(), getView().img_usericon);
                        getView().et_name.setText(result.data.getNickName());
                        // Sex code 1 and code 2 each have their own label; any other value, for
                        // example 0, falls through to the third label.
                        if (result.data.getSex() == 1) {
                            getView().tv_sex.setText("男");
                        } else if(result.data.getSex() == 2){
                            getView().tv_sex.setText("女");
                        }else{
                            getView().tv_sex.setText("未设置");
                        }
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }

}
