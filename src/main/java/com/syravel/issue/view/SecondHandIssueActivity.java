/*
 * Screen for posting a second-hand item. It inflates issue_activity_scond_hand, injects its
 * SecondHandIssuePresenter through Dagger, and binds six views: the text, phone, location and two
 * price inputs, plus the image list. A tap on tv_issue_start calls submitRequest. A picture-picker
 * result carrying ADD_SECOND_HAND_IMAGE is converted by PictureSelector into LocalMedia and passed
 * to updateImageList.
 */
package com.syravel.issue.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syravel.issue.R;
import com.syravel.issue.R2;
import com.syravel.issue.inject.DaggerAppComponent;
import com.syravel.issue.presenter.SecondHandIssuePresenter;

import java.util.List;

@Route(path = "/issue/SecondHandIssueActivity")
public class SecondHandIssueActivity extends MvpActivity<SecondHandIssuePresenter> {

    @BindView(R2.id.rcy_image_container)
    public RecyclerView rcy_image_container;

    @BindView(R2.id.et_content)
    public EditText et_content;

    @BindView(R2.id.et_phone_number)
    public EditText et_phone_number;

    @BindView(R2.id.et_location)
    public EditText et_location;

    @BindView(R2.id.et_sale_price)
    public EditText et_sale_price;

    @BindView(R2.id.et_original_price)
    public EditText et_original_price;


    @Override
    public int layoutId() {
        return R.layout.issue_activity_scond_hand;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    /**
     * The picker must be started with this value (1) for its result to pass the check in
     * onActivityResult.
     */
    public static final int ADD_SECOND_HAND_IMAGE = 1;

    @OnClick({ R2.id.tv_issue_start})
    void OnClick(View view){
        // The id check guards the single button bound to this handler.
        if (view.getId() == R.id.tv_issue_start) {
            presenter().submitRequest();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == ADD_SECOND_HAND_IMAGE) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            presenter().updateImageList(images);

        }
    }
}
