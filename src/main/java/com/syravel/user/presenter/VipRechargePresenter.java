/*
 * Drives the VIP recharge screen: on attach it loads the membership menu and the user's avatar and
 * nickname from UserApi, and shows a badge when the user's role id is 3. Later it starts a
 * recharge for the selected menu item through PayApi and WxPayService. The selected item lives on
 * the activity in memberMenusBean, which getchooseMenu sets to the first menu entry, so vip()
 * relies on getchooseMenu having succeeded first. Every request shows the injected LoadingDialog
 * and hands its call to it; refreshToken reloads the user model into UserManager.
 */
package com.syravel.user.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.PayApi;
import com.syravel.api.UserApi;
import com.syravel.common.pay.WxPayService;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.VipmenuRvadapter;
import com.syravel.user.model.RedBagModel;
import com.syravel.user.model.UserVipModel;
import com.syravel.user.view.VipRechargeActivity;

import javax.inject.Inject;

public class VipRechargePresenter extends MvpPresenter<VipRechargeActivity> {

    @Inject
    LoadingDialog loadingDialog;
    @Inject
    VipmenuRvadapter vipmenuRvadapter;

    @Inject
    public VipRechargePresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // The menu request is asynchronous, so the badge below is set right away while the menu
        // fills in when the reply arrives.
        getchooseMenu();
        if (UserManager.getUser().getRoleId() == 3)
            getView().img_isvipuser.setVisibility(View.VISIBLE);
        else
            getView().img_isvipuser.setVisibility(View.GONE);
    }

    public void getchooseMenu() {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.chooseMenu(new RetrofitCallback<UserVipModel>() {
            @Override
            public void onComplete(RetrofitResult<UserVipModel> result) {
                if (!isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                    loadingDialog.dismiss();
                    DisplayHelper.loadGlide(getView(), result.data.getUser().getHeadImgUrl(), getView().img_headimg);
                    getView().tv_name.setText(result.data.getUser().getNickName());
                    // The adapter receives the full menu list; the reply is expected to hold at
                    // least one entry, since get(0) further down reads the first one as the
                    // default selection.
                    vipmenuRvadapter.updateList(result.data.getMemberMenus());
                    // A new three-column GridLayoutManager and the adapter are attached on every
                    // successful load, replacing any previous ones.
                    getView().rc_vipmenu.setLayoutManager(new GridLayoutManager(getView(), 3));
                    getView().rc_vipmenu.setAdapter(vipmenuRvadapter);
                    getView().memberMenusBean = result.data.getMemberMenus().get(0);
                } else {
                    loadingDialog.dismiss();
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }



    public void vip() {
        loadingDialog.show();
        // The menu id is read from the view's memberMenusBean when vip() is called, so it reflects
        // whatever selection the activity holds at that moment.
        loadingDialog.setCall(PayApi.recharge(getView().memberMenusBean.getMenuId(), new RetrofitCallback<RedBagModel>() {
            @Override
            public void onComplete(RetrofitResult<RedBagModel> result) {
                if (result.status == Status.SUCCESS) {
                    // On success the dialog is not dismissed here; it is handed to WxPayService
                    // together with the serial number taken from the recharge reply.
                    WxPayService.getInstance().pay(getView(), loadingDialog, 5, result.data.getSerialNum(), "APP");
                } else {
                    loadingDialog.dismiss();
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }

    /**
     * Fetches a fresh user model and stores it through UserManager.login; on failure the method
     * only dismisses the dialog and toasts the server message.
     */
    public void refreshToken() {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.refreshToken(new RetrofitCallback<UserModel>() {
            @Override
            public void onComplete(RetrofitResult<UserModel> result) {
                if (!isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                    loadingDialog.dismiss();
                    UserManager.login(result.data);
                } else {
                    loadingDialog.dismiss();
                    ToastManager.toast(result.showMsg);
                }
            }
        }));
    }

}
