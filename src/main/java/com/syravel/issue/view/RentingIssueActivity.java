/*
 * Screen for posting a rental listing. It inflates issue_activity_renting, injects its
 * RentingIssuePresenter through Dagger, and exposes eight bound views. Taps on the two selection
 * rows show the presenter's houseTypePop and rentingTypePop. A tap on tv_issue_start calls
 * submitRequest. A picture-picker result carrying ADD_RENTING_ISSUE_IMAGE is converted to
 * LocalMedia and passed to updateImageList.
 */
package com.syravel.issue.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.syravel.issue.presenter.RentingIssuePresenter;

import java.util.List;

@Route(path = "/issue/RentingIssueActivity")
public class RentingIssueActivity extends MvpActivity<RentingIssuePresenter> {

    @BindView(R2.id.rcy_image_container)
    public RecyclerView rcy_image_container;

    @BindView(R2.id.et_content)
    public EditText et_content;

    @BindView(R2.id.et_location)
    public EditText et_location;

    @BindView(R2.id.et_rent_price)
    public EditText et_rent_price;

    @BindView(R2.id.tv_issue_start)
    public TextView tv_issue_start;

    @BindView(R2.id.tv_renting_type)
    public TextView tv_renting_type;

    @BindView(R2.id.tv_house_type)
    public TextView tv_house_type;

    @BindView(R2.id.et_phone_number)
    public EditText et_phone_number;


    @Override
    public int layoutId() {
        return R.layout.issue_activity_renting;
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
     * Has the same value (1) as the other screens' codes, but each activity checks it only in its
     * own onActivityResult, so the codes do not collide.
     */
    public static final int ADD_RENTING_ISSUE_IMAGE = 1;

    @OnClick({R2.id.rl_choose_house_type, R2.id.rl_choose_renting_type, R2.id.tv_issue_start})
    void OnClick(View view) {
        // One handler serves three ids. It compares them with if/else because R ids in a library
        // module are not compile-time constants, which is also why the annotations use R2.
        int id = view.getId();
        if (id == R.id.rl_choose_house_type) {
            // Reads the presenter's popup field directly, so houseTypePop must already exist when
            // this row is tapped.
            presenter().houseTypePop.show();
        } else if (id == R.id.rl_choose_renting_type) {
            // Same requirement as above: rentingTypePop must be set before the first tap on its
            // row.
            presenter().rentingTypePop.show();
        } else if (id == R.id.tv_issue_start) {
            presenter().submitRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == ADD_RENTING_ISSUE_IMAGE) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);

            presenter().updateImageList(images);

        }
    }
}
