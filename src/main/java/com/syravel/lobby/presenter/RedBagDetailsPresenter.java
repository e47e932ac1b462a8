/*
 * Shows the details of one red packet in RedBagDetailsActivity. On attach it shows the loading
 * dialog and asks LobbyApi.redPacketReceive for the packet named by the activity intent's "id"
 * extra. The callback then either fills the screen through loadDate or writes the server message
 * into tv_no_price. redBagUsersRvadapter and loadingDialog are set by field injection after
 * construction, so they are available in attachView but not inside the constructor.
 */
package com.syravel.lobby.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.LobbyApi;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.lobby.adapter.RedBagUsersRvadapter;
import com.syravel.lobby.model.RedBagRespones;
import com.syravel.lobby.view.RedBagDetailsActivity;

import javax.inject.Inject;

public class RedBagDetailsPresenter extends MvpPresenter<RedBagDetailsActivity> {

    @Inject
    RedBagUsersRvadapter redBagUsersRvadapter;

    @Inject
    public RedBagDetailsPresenter(IBaseView view) {
        super(view);
    }

    @Inject
    LoadingDialog loadingDialog;

    @Override
    public void attachView() {
        super.attachView();
        // Placed after the superclass attach step, so every attachView call starts a new request.
        init();
    }

    private void init(){
        loadingDialog.show();
        // getStringExtra gives null when the intent has no "id" extra, and the value is passed to
        // the API as is. The returned call is handed to the loading dialog through setCall.
        loadingDialog.setCall(LobbyApi.redPacketReceive(getView().getIntent().getStringExtra("id"), new RetrofitCallback<RedBagRespones>() {
            @Override
            public void onComplete(RetrofitResult<RedBagRespones> result) {
                loadingDialog.dismiss();
                // The dialog is dismissed before this check so it closes even when the view is
                // gone; widgets are touched only when isNotEmptyView() reports a view.
                if (isNotEmptyView()){
                    if (result.status == Status.SUCCESS){
                        getView().tv_no_price.setVisibility(View.GONE);
                        getView().rl_have_price.setVisibility(View.VISIBLE);
                        loadDate(result.data);
                    } else {
                        // On failure the server's showMsg goes into tv_no_price and the amount
                        // block is hidden.
                        getView().tv_no_price.setText(result.showMsg);
                        getView().rl_have_price.setVisibility(View.GONE);
                    }
                }
            }
        }));
    }

    public void loadDate(RedBagRespones redBagRespones){
        DisplayHelper.loadGlide(getView(),redBagRespones.getUser().getHeadImgUrl(),getView().red_send);
        // Sender nickname plus the suffix 的红包 ("'s red packet"), so a nickname A shows as A的红包.
        getView().tv_name.setText(redBagRespones.getUser().getNickName()+"的红包");
        getView().tv_remake.setText(redBagRespones.getContent());
        // The amount is the current receiver's record total, formatted by CountUtils.getPriceText;
        // the content text is written both here and to tv_btn_remake.
        getView().tv_price.setText(CountUtils.getPriceText(redBagRespones.getCurrentReceiver().getRecord().getTotalAmount()));
        getView().tv_btn_remake.setText(redBagRespones.getContent());
        // TextUtils.isEmpty is true for both null and "", so a packet without a display image
        // leaves iv_image as it was.
        if (!TextUtils.isEmpty(redBagRespones.getDisplayImage())){
            DisplayHelper.loadGlide(getView(),redBagRespones.getDisplayImage(),getView().iv_image);
        }

        // A new LinearLayoutManager and the injected adapter are attached on every call, then the
        // full receiver list is passed to updateList.
        getView().rcy_all_allReceivers.setLayoutManager(new LinearLayoutManager(getView()));
        getView().rcy_all_allReceivers.setAdapter(redBagUsersRvadapter);
        redBagUsersRvadapter.updateList(redBagRespones.getAllReceivers());
    }
}
