/*
 * Sends a chosen sex value to the server through UserApi while an injected LoadingDialog covers
 * the screen, then broadcasts a "modifySex" event and closes the UserSexActivity on success. The
 * dialog field is set only after construction, so modifySex must not run before injection
 * finishes. setCall registers the pending request with the dialog.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.model.UserInfoModel;
import com.syravel.user.view.UserSexActivity;

import javax.inject.Inject;

public class UserSexPresenter extends MvpPresenter<UserSexActivity> {

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    public UserSexPresenter(IBaseView baseView) {
        super(baseView);
    }

    public void modifySex(int sex) {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.modifySex(sex, new RetrofitCallback<UserInfoModel>() {
            @Override
            public void onComplete(RetrofitResult<UserInfoModel> result) {
                // Returns early when the view is gone, for example when the activity was destroyed
                // before the reply arrived, so getView() is never touched then; the dialog is not
                // dismissed on this path.
                if(!isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                    // Posted before the activity finishes; only subscribers keyed on this exact
                    // string receive it.
                    EventManager.post("modifySex");
                    getView().finish();
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }
}
