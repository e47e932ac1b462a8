/*
 * Drives the headline publishing screen: it shows picked images in a three-column grid with an
 * add-image footer, uploads them one by one, then publishes the text together with the uploaded
 * URLs. attachView builds the grid, and updateImageList takes the picked media. submitRequest
 * validates the input and starts uploadImage, which walks through strings using num and collects
 * server URLs in imageList. The last successful upload calls issueHeadline. strings and localMedia
 * share indices, since deleteImage removes the same position from both.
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
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syravel.api.FileApi;
import com.syravel.api.IssueApi;
import com.syravel.common.model.FileModel;
import com.syravel.common.window.LoadingDialog;
import com.syravel.event.HeadlinesEvent;
import com.syravel.issue.R;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.adapter.WrapRecyclerAdapter;
import com.syravel.issue.view.IssueActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IssuePresenter extends MvpPresenter<IssueActivity> {
    /**
     * Wraps imageAdapter so the add-image footer can sit after the image rows.
     */
    WrapRecyclerAdapter wrapRecyclerAdapter;
    @Inject
    ImageAdapter imageAdapter;
    private View footView;
    /**
     * Passed back into the picker as the current selection, so reopening the gallery shows the
     * earlier picks as selected.
     */
    public List<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Compressed file paths of the picked images; null until updateImageList first runs.
     */
    private List<String> strings;
    /**
     * Index of the image currently uploading; submitRequest resets it to zero before each upload
     * chain.
     */
    int num = 0;
    /**
     * Server URLs collected in upload order and sent with the headline.
     */
    List<String> imageList = new ArrayList<>();
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    public IssuePresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        initView();
    }

    private void initView() {
        // Three columns; with maxSelectNum 9, a full selection fills three rows.
        GridLayoutManager manager = new GridLayoutManager(getView(), 3);
        getView().rcy_image_container.setLayoutManager(manager);
        wrapRecyclerAdapter = new WrapRecyclerAdapter(imageAdapter);

        footView = LayoutInflater.from(getView()).inflate(R.layout.common_add_image, null);
        wrapRecyclerAdapter.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery limited to images, at most 9, with camera and compression turned on. The
                // compressed paths are what updateImageList reads.
                PictureSelectionModel pictureSelectionModel = PictureSelector.create(getView())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .enableCrop(false)

                        .selectionMedia(localMedia);

                // The result comes back to the activity under the ADD_ISSUE_IMAGE request code.
                pictureSelectionModel
                        .forResult(IssueActivity.ADD_ISSUE_IMAGE);
            }
        });
        getView().rcy_image_container.setAdapter(wrapRecyclerAdapter);
        imageAdapter.setSetOnClick(new ImageAdapter.SetOnClick() {
            @Override
            public void deleteImage(int position) {
                // Removes the same position from both paths and media so later picks and uploads
                // stay aligned.
                strings.remove(position);
                localMedia.remove(position);
                imageAdapter.updateList(strings);
                // The footer shows below 9 images and is removed at exactly 9, so deleting from a
                // full set brings back the add button.
                if (strings.size() != 9) {
                    wrapRecyclerAdapter.addFooterView(footView);
                } else {
                    wrapRecyclerAdapter.removeFooterView(footView);
                }
            }
        });
    }

    public void updateImageList(List<LocalMedia> medias) {
        // Clears the old list before replacing it with the picker's list, which becomes the new
        // selection.
        localMedia.clear();
        localMedia = medias;
        strings = new ArrayList<>();
        for (LocalMedia localMedia : medias) {
            strings.add(localMedia.getCompressPath());
        }
        // Same 9-image rule as deletion: 9 picks hide the add footer, while 8 keep it.
        if (strings.size() != 9) {
            wrapRecyclerAdapter.addFooterView(footView);
        } else {
            wrapRecyclerAdapter.removeFooterView(footView);
        }
        imageAdapter.updateList(strings);
    }

    public void uploadImage() {
        loadingDialog.show();
        // Uploads strings at index num. The same loading dialog stays open across the whole upload
        // chain.
        loadingDialog.setCall(FileApi.uploadFile(strings.get(num), new RetrofitCallback<FileModel>() {
            @Override
            public void onComplete(RetrofitResult<FileModel> response) {
                // Skips all work once the view is gone, so a finished activity is not touched.
                if (isNotEmptyView()) {
                    if (response.status == Status.SUCCESS) {
                        imageList.add(response.data.getFileUrl());
                        // With 3 images, num 0 and 1 recurse; at num 2 the last URL is added and
                        // the headline is published.
                        if (num == strings.size() - 1) {
                          issueHeadline();
                        } else {
                            num++;
                            uploadImage();
                        }
                    } else {
                        // A failed upload stops the chain and closes the dialog. URLs already
                        // collected stay until the next submit clears them.
                        ToastManager.toast(response.showMsg);
                        loadingDialog.dismiss();
                    }
                }
            }
        }));
    }

    public void submitRequest() {
        // Content text is required before any upload starts.
        if (TextUtils.isEmpty(getView().et_content.getText().toString())) {
            ToastManager.toast("请填写内容");
            return;
        }
        // no images have been picked yet when strings is still null
        if (strings == null || strings.size() == 0) {
            ToastManager.toast("请至少上传一张照片");
            return;
        }
        // Reset so that a retry after a failure starts from the first image with an empty URL
        // list.
        num = 0;
        imageList.clear();
        uploadImage();

    }
    public void issueHeadline() {
        // Reached only after every image has uploaded, and reuses the dialog already showing from
        // uploadImage. On success it posts HeadlinesEvent and finishes the activity. The dialog is
        // dismissed either way.
        loadingDialog.setCall(IssueApi.headLinePublish(imageList, getView().et_content.getText().toString(), new RetrofitCallback() {
            @Override
            public void onComplete(RetrofitResult response) {
                if (isNotEmptyView()) {
                    if (response.status == Status.SUCCESS) {
                        ToastManager.toast("发布成功");
                        EventManager.post(new HeadlinesEvent());
                        getView().finish();
                    } else {
                        ToastManager.toast(response.showMsg);
                    }
                    loadingDialog.dismiss();
                }
            }
        }));
    }

}
