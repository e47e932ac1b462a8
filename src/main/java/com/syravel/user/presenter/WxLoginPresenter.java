/*
 * Handles WeChat login: wxLogin starts the client-side login through WxPayService, and login(type)
 * sends the code typed into the activity's et_code field, together with the given type, to
 * UserApi.wechatAuth. A successful reply that carries a token stores the user in UserManager,
 * posts a LoginSuccessEvent, and calls gettoken. gettoken requests a second token, which lianjie
 * passes to RongIM.connect to open the chat connection. Each request shows the injected
 * LoadingDialog and registers its call with it; RongIM connection results are only logged.
 */
package com.syravel.user.presenter;

import android.util.Log;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.event.LoginSuccessEvent;
import com.syravel.common.pay.WxPayService;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.model.TokenModel;
import com.syravel.user.view.WxLoginActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import javax.inject.Inject;

public class WxLoginPresenter extends MvpPresenter<WxLoginActivity> {

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    public WxLoginPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
    }

    public void wxLogin() {
        WxPayService.getInstance().login();
    }

    public void login(String type) {
        loadingDialog.show();
        // The code is read from the text field at the moment login is called, so the field must
        // already hold it.
        loadingDialog.setCall(UserApi.wechatAuth(getView().et_code.getText().toString(), type, new RetrofitCallback<UserModel>() {
            @Override
            public void onComplete(RetrofitResult<UserModel> result) {
                if (!isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                    loadingDialog.dismiss();
                    UserManager.login(result.data);
                    // UserManager.login runs even when the reply's token is null, but posting the
                    // event, requesting the chat token and closing the screen happen only when a
                    // token is present.
                    if (result.data.getToken() != null) {
                        EventManager.post(new LoginSuccessEvent());
                        // gettoken is started before finish(); its callback checks isNotEmptyView
                        // first, so its reply is ignored unless the view still exists when it
                        // arrives.
                        gettoken();//如果当前登录成功，调用token
                        getView().finish();
                    }
                } else {
                    loadingDialog.dismiss();
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }
    public  void gettoken(){
        Log.i("WxLogin", "gettoken: ");
        loadingDialog.show();
        loadingDialog.setCall(UserApi.getToken(new RetrofitCallback<TokenModel>() {
            @Override
            public void onComplete(RetrofitResult<TokenModel> result) {
                if (!isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                    loadingDialog.dismiss();
                    // The connect call is asynchronous and its callbacks only write to the log, so
                    // finish() does not wait for the connection.
                    lianjie(result.data.getToken());
                    getView().finish();
                } else {
                    loadingDialog.dismiss();
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }
    /**
     * Reports the connection outcome only through the log: an incorrect token, success with the
     * returned string, or an error code.
     */
    private void lianjie(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.i("WxLogin", "参数错误");
            }
            @Override
            public void onSuccess(String s) {
                Log.i("WxLogin",   "成功");
            }
            @Override
            public void onError(RongIMClient.ErrorCode e) {

                Log.i("WxLogin", "失败"+e);
            }
        });
    }

}
