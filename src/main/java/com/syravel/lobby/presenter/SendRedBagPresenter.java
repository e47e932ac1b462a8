/*
 * Drives the send-red-packet screen. On attach it mirrors the amount field into a price preview.
 * sendRedBag checks the amount and count, then branches on the user's role to call
 * LobbyApi.distribute and pass the returned serial number to WxPayService. chooseImage and
 * uploadImage let the user pick one picture and store its uploaded URL in imagePath, the only
 * state shared between the upload and send paths. A send made before any successful upload passes
 * imagePath's current value, which starts as null.
 */
package com.syravel.lobby.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syravel.api.FileApi;
import com.syravel.api.LobbyApi;
import com.syravel.common.model.FileModel;
import com.syravel.common.pay.WxPayService;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.common.window.callback.OnDialogCancleCallback;
import com.syravel.common.window.callback.OnDialogConfirmCallback;
import com.syravel.lobby.model.RedBagModel;
import com.syravel.lobby.view.SendRedBagActivity;

import java.util.List;

import javax.inject.Inject;

public class SendRedBagPresenter extends MvpPresenter<SendRedBagActivity>{
    @Inject
    SimpleDialog simpleDialog;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Written only by a successful upload while the view exists, and read by both distribute
     * calls; a failed upload leaves the earlier value.
     */
    String imagePath;

    @Inject
    public SendRedBagPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        initRedBagEt();
    }

    private void initRedBagEt(){
        getView().et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the preview from the whole field on every edit, so typing 12.5 shows
                // ￥12.5 and clearing the field shows only ￥.
                getView().tv_money_display.setText("￥"+getView().et_money.getText().toString());
            }
        });
    }

    public void sendRedBag(){
        // The checks run in order, and each stops at its first failure with a toast: empty amount
        // ("please enter the amount"), then empty count ("please enter the count"), then a count
        // below 1.
        if (TextUtils.isEmpty(getView().et_money.getText().toString())){
            ToastManager.toast("请填写金额");
            return;
        }
        if (TextUtils.isEmpty(getView().et_red_bag_num.getText().toString())){
            ToastManager.toast("请填写个数");
            return;
        }
        // The count text is parsed again here and in each distribute call; a count of 0 stops here
        // with the message that the count cannot be less than 1.
        if (Integer.parseInt(getView().et_red_bag_num.getText().toString())<1){
            ToastManager.toast("红包个数不能小于1个");
            return;
        }
        Log.i("getRoleId()", "sendRedBag: "+UserManager.getUser().getRoleId());
        // Role 1 only toasts "not logged in", role 2 asks first, and role 3 sends straight away;
        // any other id matches no case, so nothing is sent.
        switch (UserManager.getUser().getRoleId()){
            case 1:
                ToastManager.toast("未登录");
                break;
            case 2:
                simpleDialog.setTitle("提示");
                // The message tells non-members that the platform charges 5% of the packet total
                // and that members pay no fee; cancel is labelled "continue paying" and confirm
                // "become a member".
                simpleDialog.setContent("您还不是会员，平台收取红包总金额的5%手续费，成为会员，将不再收取手续费？");
                simpleDialog.setCancel("继续支付");
                simpleDialog.setConfirm("成为会员");
                simpleDialog.showDialog();
                // Callbacks are registered after showDialog. The cancel path sends with the same
                // arguments as role 3, while confirm only opens /user/VipRechargeActivity through
                // ARouter and sends nothing.
                simpleDialog.setOnDialogCancleCallback(new OnDialogCancleCallback() {
                    @Override
                    public void onCancle() {
                        loadingDialog.show();
                        // The amount text passes through CountUtils.switchYuanToFen; the count,
                        // publicity text, imagePath, the user's position and the constant "2" are
                        // passed as they are.
                        loadingDialog.setCall(LobbyApi.distribute(CountUtils.switchYuanToFen(getView().et_money.getText().toString()),
                                Integer.parseInt(getView().et_red_bag_num.getText().toString()), getView().et_publicity_context.getText().toString(),
                                imagePath, UserManager.getUser().getPosition(),"2",new RetrofitCallback<RedBagModel>() {
                                    @Override
                                    public void onComplete(RetrofitResult<RedBagModel> result) {
                                        // On success the loading dialog stays open and is handed
                                        // to WxPayService.pay along with the response's serial
                                        // number; on failure it is dismissed and the server
                                        // message is toasted.
                                        if (result.status == Status.SUCCESS){
                                            WxPayService.getInstance().pay(getView(),loadingDialog,
                                                    1,result.data.getSerialNum(),"APP");
                                        }else {
                                            loadingDialog.dismiss();
                                            ToastManager.toast(result.showMsg);
                                        }
                                    }
                                }));
                    }
                });
                simpleDialog.setOnDialogConfirmCallback(new OnDialogConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        ARouter.getInstance().build("/user/VipRechargeActivity").navigation();
                    }
                });
                break;
            case 3:
                // Same request and result handling as the cancel path of role 2, but without the
                // fee dialog.
                loadingDialog.show();
                loadingDialog.setCall(LobbyApi.distribute(CountUtils.switchYuanToFen(getView().et_money.getText().toString()),
                        Integer.parseInt(getView().et_red_bag_num.getText().toString()), getView().et_publicity_context.getText().toString(),
                        imagePath, UserManager.getUser().getPosition(),"2",new RetrofitCallback<RedBagModel>() {
                            @Override
                            public void onComplete(RetrofitResult<RedBagModel> result) {
                                if (result.status == Status.SUCCESS){
                                    WxPayService.getInstance().pay(getView(),loadingDialog,
                                            1,result.data.getSerialNum(),"APP");
                                }else {
                                    loadingDialog.dismiss();
                                    ToastManager.toast(result.showMsg);
                                }
                            }
                        }));
                break;
        }
    }

    public void chooseImage(){
        // single selection mode, request code 1
        PictureSelector.create(getView())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(SendRedBagActivity.ADD_IMAGE);
    }
    public void uploadImage(List<LocalMedia> list){
        // Only the first item's compressed path is used, so the method relies on a non-empty list
        // with compression on, as chooseImage sets up; the preview is shown before the upload
        // starts.
        DisplayHelper.loadGlide(getView(),list.get(0).getCompressPath(),getView().imageView);
        loadingDialog.show();
        loadingDialog.setCall(FileApi.uploadFile(list.get(0).getCompressPath(), new RetrofitCallback<FileModel>() {
            @Override
            public void onComplete(RetrofitResult<FileModel> result) {
                // Dismissed before the view check, so the dialog closes once the request ends
                // whether or not the view still exists.
                loadingDialog.dismiss();
                if (isNotEmptyView()){
                    if (result.status == Status.SUCCESS){
                        // If the result arrives after the view is gone, this line is skipped and
                        // imagePath keeps its old value.
                        imagePath=result.data.getFileUrl();
                    }else {
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }
}
