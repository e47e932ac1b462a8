/*
 * Shows the details of one red packet on RedBagDetailedsActivity. attachView reads the packet id
 * from the launching intent's extras, sets up rc_detaileds with the injected adapter and sends one
 * query. A successful response fills in the sender's avatar, nickname, remark and received count
 * and lists the receive records, while a failure shows showMsg as a toast. There is no paging or
 * refresh, and the query is sent with fixed arguments 1 and 1.
 */
package com.syravel.user.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.MineRedokRvadapter;
import com.syravel.user.model.RedDetailedspModel;
import com.syravel.user.view.RedBagDetailedsActivity;

import javax.inject.Inject;

public class RedBagDetailedspPresenter extends MvpPresenter<RedBagDetailedsActivity> {

    @Inject
    MineRedokRvadapter mineRedokRvadapter;
    @Inject
    LoadingDialog loadingDialog;
     Intent intent;
     Bundle bundle;
     /**
      * Packet id, overwritten in attachView by the "id" extra before the query is sent.
      */
     String id="";
    RedDetailedspModel redDetailedspModel;

    @Inject
    public RedBagDetailedspPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // The activity must be started with an extras bundle holding "id", since the bundle is
        // read directly.
        intent = getView().getIntent();
        bundle = intent.getExtras();
        id=bundle.getString("id");
        getView().rc_detaileds.setLayoutManager(new LinearLayoutManager(getView()));
        getView().rc_detaileds.setAdapter(mineRedokRvadapter);
        queryReceiveDetail();
    }

    private void queryReceiveDetail() {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.queryReceiveDetail(id, 1, 1, new RetrofitCallback<RedDetailedspModel>() {
            @Override
            public void onComplete(RetrofitResult<RedDetailedspModel> result) {
                // Nothing is done unless isNotEmptyView reports a view to update.
                if (isNotEmptyView()) {

                    if (result.status == Status.SUCCESS) {
                        // The dialog is dismissed in both branches, before the view is filled or
                        // the toast is shown.
                        loadingDialog.dismiss();
                        redDetailedspModel=result.data;
                        DisplayHelper.loadRoundImage(getView(),redDetailedspModel.getRedPacket().getUser().getHeadImgUrl(),getView().img_usericon);
                        getView().tv_coment.setText(redDetailedspModel.getRedPacket().getRemark());
                        getView().tv_name.setText(redDetailedspModel.getRedPacket().getUser().getNickName());
                        getView().tv_number.setText("已领取"+redDetailedspModel.getRedPacket().getReceiveCount()+"份");
                        mineRedokRvadapter.updateList(redDetailedspModel.getReceiveRecords());
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }

            }
        }));


    }


}
