/*
 * Presenter for InvitationActivity that, once attached, requests the invitation data with the
 * loading dialog shown. On success it keeps the model in invitationModel and writes the invite
 * code and the formatted invite profit into tv_code and tv_txt. Otherwise it closes the dialog and
 * toasts the server message.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.model.InvitationModel;
import com.syravel.user.view.InvitationActivity;

import javax.inject.Inject;

public class InvitationPresenter extends MvpPresenter<InvitationActivity> {
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Public, and null until the first successful response; each later success replaces it.
     */
    public InvitationModel invitationModel;

    @Inject
    public InvitationPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        invite();
    }

    private void invite() {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.invite(new RetrofitCallback<InvitationModel>() {
            @Override
            public void onComplete(RetrofitResult<InvitationModel> result) {
                // Once isNotEmptyView() is false nothing happens, not even dismissing the dialog.
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        invitationModel = result.data;
                        getView().tv_code.setText("邀请码:" + result.data.getInviteCode());
                        // Reads the profit from invitationModel, which was just set to
                        // result.data, so both lines use the same object.
                        getView().tv_txt.setText("邀请好友立赚" + CountUtils.getPriceText(invitationModel.getInviteProfit())+ "元");
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }
}
