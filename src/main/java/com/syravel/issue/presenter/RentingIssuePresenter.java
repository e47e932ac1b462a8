/*
 * Runs the rent listing publishing screen. On attach it sets up a three-column image grid that
 * ends in an add-picture footer, and two popups for rental type and house type whose lists come
 * from IssueApi.basicDataClassify. Picked images reach updateImageList, which keeps their
 * compressed paths in strings, index-aligned with localMedia. submitRequest validates the form and
 * starts uploadImage, which uploads the images one at a time through FileApi and collects the
 * returned URLs in imageList. After the last upload, issueRenting publishes the listing with those
 * URLs and the form fields.
 */
package com.syravel.issue.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.syravel.event.RentinglssueEvent;
import com.syravel.issue.R;
import com.syravel.issue.adapter.BaseTypeAdapter;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.adapter.WrapRecyclerAdapter;
import com.syravel.issue.model.BaseTypeModel;
import com.syravel.issue.view.RentingIssueActivity;
import com.syravel.issue.widget.HouseTypePop;
import com.syravel.issue.widget.RentingTypePop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RentingIssuePresenter extends MvpPresenter<RentingIssueActivity> {
    @Inject
    ImageAdapter imageAdapter;
    WrapRecyclerAdapter wrapRecyclerAdapter;
    /**
     * Index into strings of the image now uploading. submitRequest resets it to 0, and uploadImage
     * advances it after each successful upload.
     */
    int num = 0;
    /**
     * URLs returned by the uploads, in the same order as strings. It is cleared before every new
     * submit and passed whole to issueRenting.
     */
    List<String> imageList = new ArrayList<>();
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    public HouseTypePop houseTypePop;
    @Inject
    public RentingTypePop rentingTypePop;
    @Inject
    BaseTypeAdapter baseTypeAdapterHouse;
    @Inject
    BaseTypeAdapter baseTypeAdapterRenting;
    private View footView;
    /**
     * Handed to the picker through selectionMedia so it opens with these images already selected.
     * It must stay index-aligned with strings so a deletion at pos removes the same image from
     * both.
     */
    List<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Type codes copied from the chosen BaseTypeModel. They stay 0 until a choice is made, and
     * submitRequest reads 0 as nothing chosen.
     */
    int rentingType;
    int houseType;

    @Inject
    public RentingIssuePresenter(IBaseView baseView) {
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
        // Opens the gallery for up to 9 images with camera and compression on and cropping off.
        // The result goes to the activity under ADD_RENTING_ISSUE_IMAGE.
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
                        .forResult(RentingIssueActivity.ADD_RENTING_ISSUE_IMAGE);
            }
        });
        getView().rcy_image_container.setAdapter(wrapRecyclerAdapter);
        // Removes position pos from both strings and localMedia and refreshes the grid. The footer
        // comes back whenever fewer than 9 images remain: deleting one of 9 leaves 8, so images
        // can be added again. strings must already have been set by updateImageList.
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
        initPop();

    }

    private void initPop() {
        rentingTypePop.rcy_content.setLayoutManager(new LinearLayoutManager(getView()));
        rentingTypePop.rcy_content.setAdapter(baseTypeAdapterRenting);
        houseTypePop.rcy_content.setLayoutManager(new LinearLayoutManager(getView()));
        houseTypePop.rcy_content.setAdapter(baseTypeAdapterHouse);
        // Choosing an entry writes its name into the matching text view and stores its type code,
        // which issueRenting later sends with that text. Then the popup closes.
        baseTypeAdapterRenting.setSetOnClick(new BaseTypeAdapter.SetOnClick() {
            @Override
            public void chooseType(BaseTypeModel model) {
                getView().tv_renting_type.setText(model.getClassifyName());
                rentingType = model.getClassifyType();
                rentingTypePop.dismiss();
            }
        });
        baseTypeAdapterHouse.setSetOnClick(new BaseTypeAdapter.SetOnClick() {
            @Override
            public void chooseType(BaseTypeModel model) {
                getView().tv_house_type.setText(model.getClassifyName());
                houseType = model.getClassifyType();
                houseTypePop.dismiss();
            }
        });
        // Both lists load once, when the view attaches: key "2" fills the house adapter and "1"
        // the renting adapter. On failure the server message is toasted and the list is left
        // unchanged. Results are dropped while isNotEmptyView() is false.
        loadingDialog.setCall(IssueApi.basicDataClassify("2", new RetrofitCallback<List<BaseTypeModel>>() {
            @Override
            public void onComplete(RetrofitResult<List<BaseTypeModel>> result) {
                if (isNotEmptyView())
                    if (result.status == Status.SUCCESS) {
                        baseTypeAdapterHouse.updateList(result.data);
                    } else {
                        ToastManager.toast(result.showMsg);
                    }
            }
        }));
        loadingDialog.setCall(IssueApi.basicDataClassify("1", new RetrofitCallback<List<BaseTypeModel>>() {
            @Override
            public void onComplete(RetrofitResult<List<BaseTypeModel>> result) {
                if (isNotEmptyView())
                    if (result.status == Status.SUCCESS) {
                        baseTypeAdapterRenting.updateList(result.data);
                    } else {
                        ToastManager.toast(result.showMsg);
                    }
            }
        }));

    }


    /**
     * Compressed paths of the picked images, shown by imageAdapter and uploaded in this order. It
     * is null until updateImageList first runs.
     */
    List<String> strings;

    /**
     * 上传图片
     */
    public void uploadImage() {
        loadingDialog.show();
        // Uploads strings.get(num). On success the URL is appended, and either this method calls
        // itself for the next index or, at the last index, issueRenting runs. With 3 images that
        // means uploads 0, 1, 2 and then one publish with 3 URLs. A failure toasts the message,
        // dismisses the dialog and ends the chain.
        loadingDialog.setCall(FileApi.uploadFile(strings.get(num), new RetrofitCallback<FileModel>() {
            @Override
            public void onComplete(RetrofitResult<FileModel> result) {
                if (isNotEmptyView())
                    if (result.status == Status.SUCCESS) {
                        imageList.add(result.data.getFileUrl());
                        if (num == strings.size() - 1) {
                            issueRenting();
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
     * Rebuilds strings from each item's compressed path, adopts the passed list as localMedia, and
     * keeps the footer only while fewer than 9 images are selected.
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
     * Toasts only the first failing check, in this order: description, at least one image,
     * location, rent, rental type, house type, and a phone number of exactly 11 characters. It
     * restarts the upload chain from index 0 with an empty URL list only when every check passes.
     */
    public void submitRequest() {
        if (TextUtils.isEmpty(getView().et_content.getText().toString())) {
            ToastManager.toast("请填写租房描述");
        } else if (strings == null || strings.size() == 0) {
            ToastManager.toast("请至少上传一张照片");
        } else if (TextUtils.isEmpty(getView().et_location.getText().toString())) {
            ToastManager.toast("请输入租房位置");
        } else if (TextUtils.isEmpty(getView().et_rent_price.getText().toString())) {
            ToastManager.toast("请输入租金");
        } else if (rentingType == 0) {
            ToastManager.toast("请选择出租类型");
        } else if (houseType == 0) {
            ToastManager.toast("请选择房屋类型");
        } else if (TextUtils.isEmpty(getView().et_phone_number.getText().toString()) || getView().et_phone_number.getText().length() != 11) {
            ToastManager.toast("请输入正确的联系方式");
        } else {
            num = 0;
            imageList.clear();
            uploadImage();
        }
    }

    /**
     * Runs after the last upload while the dialog is still showing. The rent passes through
     * CountUtils.switchYuanToFen. On success it toasts, posts a RentinglssueEvent and finishes the
     * activity. The dialog is dismissed on both outcomes, but only when isNotEmptyView() holds.
     */
    public void issueRenting() {
        loadingDialog.setCall(IssueApi.publishRenting(imageList,
                getView().et_content.getText().toString(),
                CountUtils.switchYuanToFen(getView().et_rent_price.getText().toString()),
                rentingType,
                getView().tv_renting_type.getText().toString(),
                houseType,
                getView().tv_house_type.getText().toString(),
                getView().et_location.getText().toString(),
                getView().et_phone_number.getText().toString(),
                new RetrofitCallback() {
                    @Override
                    public void onComplete(RetrofitResult result) {
                        if (isNotEmptyView()) {
                            if (result.status == Status.SUCCESS) {
                                ToastManager.toast("发布成功");
                                EventManager.post(new RentinglssueEvent());
                                getView().finish();
                            } else {
                                ToastManager.toast(result.showMsg);
                            }
                            loadingDialog.dismiss();
                        }
                    }
                }));

    }

}
