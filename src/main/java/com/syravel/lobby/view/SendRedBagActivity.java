/*
 * Screen for sending a red bag: the user enters a count, an amount and promotional text, may pick
 * an image, and confirms. Clicks go to SendRedBagPresenter; the image picker's result returns
 * through onActivityResult and is handed to the presenter for upload. After registration on the
 * event bus, a PayEvent ends the flow, closing the screen on success or showing a failure toast
 * otherwise.
 */
package com.syravel.lobby.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syravel.common.event.PayEvent;
import com.syravel.lobby.R;
import com.syravel.lobby.R2;
import com.syravel.lobby.inject.DaggerAppComponent;
import com.syravel.lobby.presenter.SendRedBagPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/lobby/SendRedBagActivity")
public class SendRedBagActivity extends MvpActivity<SendRedBagPresenter> {
    @BindView(R2.id.et_red_bag_num)
    public EditText et_red_bag_num;
    @BindView(R2.id.et_money)
    public EditText et_money;


    @BindView(R2.id.et_publicity_context)
    public EditText et_publicity_context;
    @BindView(R2.id.tv_money_display)
    public TextView tv_money_display;
    @BindView(R2.id.iv_publicity_image)
    public ImageView imageView;


    /**
     * Request code for the image picker, which onActivityResult checks before reading a selection.
     */
    public static final int ADD_IMAGE = 1;

    @Override
    public int layoutId() {
        return R.layout.activity_send_red_bag;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    @OnClick({R2.id.btn_sure, R2.id.iv_publicity_image})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids are compared with R values at runtime, while the annotation uses R2 constants.
        if (id == R.id.btn_sure) {
            presenter().sendRedBag();
        } else if (id == R.id.iv_publicity_image) {
            presenter().chooseImage();
        }
    }

    @Override
    public void initUiAndListener() {

        super.initUiAndListener();
        // Without this registration the PayEvent subscriber below is never called and the screen
        // would not close after payment.
        EventManager.register(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and the matching request code are required, so a cancelled pick or a
        // result from another request is ignored.
        if (resultCode == RESULT_OK && requestCode == ADD_IMAGE) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            presenter().uploadImage(selectList);
        }
    }

    /**
     * Without a thread mode the subscriber runs on whichever thread posts the event.
     */
    @Subscribe
    public void onEvent(PayEvent event) {
        // On success the screen closes after the toast; on failure it stays open so the user can
        // try again.
        if (event.isPaySuccess()) {
            ToastManager.toast("发送红包成功");
            finish();
        } else {
            ToastManager.toast("支付失败");
        }
    }
}
