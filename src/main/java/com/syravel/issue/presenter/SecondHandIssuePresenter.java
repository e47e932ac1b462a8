/*
 * Runs the second-hand item publishing screen with the same image flow as the renting screen,
 * without type pickers. On attach it sets up a three-column image grid with an add-picture footer.
 * updateImageList records the picked images, and submitRequest validates the form. uploadImage
 * then uploads the images one by one, collecting their URLs, and issueSecondHand publishes the
 * item with them. num, strings, imageList and localMedia are shared across these calls, and
 * strings and localMedia stay index-aligned.
 */
package com.syravel.issue.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.frame.alibrary_master.aManager.EventManager;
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
import com.syravel.api.IssueApi;
import com.syravel.common.model.FileModel;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.window.LoadingDialog;
import com.syravel.event.UsedEvent;
import com.syravel.issue.R;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.adapter.WrapRecyclerAdapter;
import com.syravel.issue.view.SecondHandIssueActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecondHandIssuePresenter extends MvpPresenter<SecondHandIssueActivity> {
    @Inject
    ImageAdapter imageAdapter;
    WrapRecyclerAdapter wrapRecyclerAdapter;
    /**
     * Index into strings of the image now uploading. It is reset to 0 by submitRequest.
     */
    int num = 0;
    /**
     * Returned URLs in upload order. They are cleared on each submit and sent by issueSecondHand.
     */
    List<String> imageList = new ArrayList<>();
    @Inject
    LoadingDialog loadingDialog;
    private View footView;
    List<LocalMedia> localMedia = new ArrayList<>();

    @Inject
    public SecondHandIssuePresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        initView();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getView(), 3);
        getView().rcy_image_container.setLayoutManager(gridLayoutManager);
        wrapRecyclerAdapter = new WrapRecyclerAdapter(imageAdapter);
        footView = LayoutInflater.from(getView()).inflate(R.layout.common_add_image, null);
        wrapRecyclerAdapter.addFooterView(footView);
        // Opens the gallery for up to 9 images with the current selection preselected. The result
        // goes to the activity under ADD_SECOND_HAND_IMAGE.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片选择
                PictureSelector.create(getView())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .enableCrop(false)
                        .selectionMedia(localMedia)
                        .forResult(SecondHandIssueActivity.ADD_SECOND_HAND_IMAGE);
            }
        });
        getView().rcy_image_container.setAdapter(wrapRecyclerAdapter);
        // Deletes position pos from both lists and shows the footer again once fewer than 9 images
        // remain, for example 8 after deleting one of 9.
        imageAdapter.setSetOnClick(new ImageAdapter.SetOnClick() {
            @Override
            public void deleteImage(int pos) {
                strings.remove(pos);
                localMedia.remove(pos);
                imageAdapter.updateList(strings);
                if (strings.size() != 9) {
                    wrapRecyclerAdapter.addFooterView(footView);
                } else {
                    wrapRecyclerAdapter.removeFooterView(footView);
                }
            }
        });


    }


    /**
     * Compressed paths of the picked images. It is null until updateImageList runs.
     */
    List<String> strings;


    /**
     * 上传图片
     */
    public void uploadImage() {
        loadingDialog.show();
        // Uploads strings.get(num). Each success appends the URL, then either recurses with num +
        // 1 or, at the last index, calls issueSecondHand. Two images give uploads 0 and 1, then
        // one publish. A failure toasts, dismisses the dialog and ends the chain.
        loadingDialog.setCall(FileApi.uploadFile(strings.get(num), new RetrofitCallback<FileModel>() {
            @Override
            public void onComplete(RetrofitResult<FileModel> result) {
                if (isNotEmptyView())
                    if (result.status == Status.SUCCESS) {
                        imageList.add(result.data.getFileUrl());
                        if (num == strings.size() - 1) {
                            issueSecondHand();
                        } else {
                            num++;
                            uploadImage();
                        }


                    } else {
                        ToastManager.toast(result.showMsg);
                        loadingDialog.dismiss();
                    }
            }
        }));
    }

    /**
     * Rebuilds strings from the compressed paths, adopts the passed list as localMedia, and keeps
     * the footer only below 9 images.
     */
    public void updateImageList(List<LocalMedia> localMedia) {
        strings = new ArrayList<>();
        this.localMedia.clear();
        this.localMedia = localMedia;
        for (LocalMedia media : localMedia) {
            strings.add(media.getCompressPath());

        }
        if (strings.size() != 9) {
            wrapRecyclerAdapter.addFooterView(footView);
        } else {
            wrapRecyclerAdapter.removeFooterView(footView);
        }
        imageAdapter.updateList(strings);
    }

    /**
     * Toasts the first empty field in this order: description, images, address, sale price,
     * original price, phone. The phone is only checked for being non-empty. Only when all are
     * present does it restart uploads from index 0 with no URLs.
     */
    public void submitRequest() {
        if (TextUtils.isEmpty(getView().et_content.getText().toString())) {
            ToastManager.toast("请填写二手描述");
        } else if (strings == null || strings.size() == 0) {
            ToastManager.toast("请至少上传一张照片");
        } else if (TextUtils.isEmpty(getView().et_location.getText().toString())) {
            ToastManager.toast("请填写地址");
        } else if (TextUtils.isEmpty(getView().et_sale_price.getText().toString())) {
            ToastManager.toast("请填写二手价格");
        } else if (TextUtils.isEmpty(getView().et_original_price.getText().toString())) {
            ToastManager.toast("请填写原价");
        } else if (TextUtils.isEmpty(getView().et_phone_number.getText().toString())) {
            ToastManager.toast("请填写联系方式");
        } else {
            num = 0;
            imageList.clear();
            uploadImage();
        }
    }

    /**
     * Sends the original price before the sale price, each through CountUtils.switchYuanToFen. On
     * success it finishes the activity and then posts a UsedEvent. The dialog is dismissed on both
     * outcomes when isNotEmptyView() holds.
     */
    public void issueSecondHand() {
        loadingDialog.show();
        loadingDialog.setCall(IssueApi.secondHandublish(imageList,
                getView().et_content.getText().toString(),
                CountUtils.switchYuanToFen(getView().et_original_price.getText().toString()),
                CountUtils.switchYuanToFen(getView().et_sale_price.getText().toString()),
                getView().et_location.getText().toString(),
                getView().et_phone_number.getText().toString(),
                new RetrofitCallback() {
                    @Override
                    public void onComplete(RetrofitResult result) {
                        if (isNotEmptyView()) {
                            if (result.status == Status.SUCCESS) {
                                ToastManager.toast("发布成功");
                                getView().finish();
                                EventManager.post(new UsedEvent());
                            } else {
                                ToastManager.toast(result.showMsg);
                            }
                            loadingDialog.dismiss();
                        }
                    }
                }));

    }

}
