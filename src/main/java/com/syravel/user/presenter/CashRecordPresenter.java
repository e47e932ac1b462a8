/*
 * Presenter for CashRecordActivity that requests the trade records as soon as it is attached, with
 * the loading dialog shown during the request. On success it fills the injected adapter and
 * attaches it to rc_cash with a linear layout. On any other status it closes the dialog and toasts
 * the server message.
 */
package com.syravel.user.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.CashRecordRvadapter;
import com.syravel.user.model.DetailedModel;
import com.syravel.user.view.CashRecordActivity;

import javax.inject.Inject;

public class CashRecordPresenter extends MvpPresenter<CashRecordActivity> {
    @Inject
    public LoadingDialog loadingDialog;
    @Inject
    CashRecordRvadapter cashRecordRvadapter;

    @Inject
    public CashRecordPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        queryTradeRecord();
    }

    /**
     * The arguments 1 and 4 are fixed, so every call repeats the same request.
     */
    public void queryTradeRecord() {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.queryTradeRecord(1, 4, new RetrofitCallback<DetailedModel>() {
            @Override
            public void onComplete(RetrofitResult<DetailedModel> result) {
                // When isNotEmptyView() is false the response is dropped, and the dialog is not
                // dismissed either.
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        cashRecordRvadapter.updateList(result.data.getDataList());
                        // The adapter gets the list before it is set on rc_cash, and both setters
                        // run again on every success.
                        getView().rc_cash.setLayoutManager(new LinearLayoutManager(getView()));
                        getView().rc_cash.setAdapter(cashRecordRvadapter);
                    }else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }
}
