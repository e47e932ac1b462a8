/*
 * Membership renewal screen. It shows the user and menu views, and when the renew button is tapped
 * it asks the presenter to start the VIP purchase. It listens for PayEvent after setup: on success
 * it refreshes the token and closes, and on failure it only shows a toast. The selected menu item
 * sits in a public field, and the click handler and settxt both read it.
 */
package com.syravel.user.view;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.common.event.PayEvent;
import com.syravel.common.utils.CountUtils;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.model.UserVipModel;
import com.syravel.user.presenter.VipRechargePresenter;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/user/VipRechargeActivity")
public class VipRechargeActivity extends MvpActivity<VipRechargePresenter> {
    @BindView(R2.id.img_headimg)
    public ImageView img_headimg;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    @BindView(R2.id.rc_vipmenu)
    public RecyclerView rc_vipmenu;
    @BindView(R2.id.btn_xufei)
    public Button btn_xufei;
    @BindView(R2.id.img_isvipuser)
    public ImageView img_isvipuser;
    /**
     * Must be non-null before the renew button is tapped or settxt is called, since both read its
     * id or price directly.
     */
    public UserVipModel.MemberMenusBean memberMenusBean;

    @Override
    public int layoutId() {
        return R.layout.activity_vip_recharge;
    }

    @Override
    public void initComponent() {
                DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R2.id.btn_xufei})
    public void onViewClicked(View view) {
        // The presenter call comes first, so the purchase starts even though the log line that
        // follows reads memberMenusBean.
        if (view.getId()==R.id.btn_xufei){presenter().vip();
            Log.i("chuishen", "onViewClicked: "+memberMenusBean.getMenuId());
        }
    }
    public void settxt(){
        Log.i("chuishen", "settxt: "+memberMenusBean.getMenuPrice());
        // Puts the formatted price of the selected menu item into the button label, so a new
        // selection needs another settxt call to update the text.
        btn_xufei.setText("立即以"+ CountUtils.getPriceText(memberMenusBean.getMenuPrice())+"元续费");
    }

@Override
public void initUiAndListener() {
    super.initUiAndListener();
    // Registering here lets the PayEvent subscriber below receive payment results once the UI is
    // set up.
    EventManager.register(this);
}
@Subscribe
public void onEvent(PayEvent event) {
    // Success refreshes the token, then finishes the activity, then shows a toast. Failure leaves
    // the screen open so the user can try again.
    if (event.isPaySuccess()){
        presenter().refreshToken();
        finish();
        ToastManager.toast("支付成功");
    }else {
        ToastManager.toast("支付失败");
    }
}
}
