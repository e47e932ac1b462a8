/*
 * Shows an invitation screen at /user/InvitationActivity and shares the invite through
 * WxShareUtils when btn_Share is tapped. The share text is read from presenter().invitationModel
 * at click time, so the presenter must have filled that model before the button is used.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.common.utils.WxShareUtils;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.InvitationPresenter;

@Route(path = "/user/InvitationActivity")
public class InvitationActivity extends MvpActivity<InvitationPresenter> {

    /**
     * Package-private rather than private, since the binding class in this package assigns it
     * directly.
     */
    @BindView(R2.id.btn_Share)
    Button btn_Share;
    @BindView(R2.id.img_invitation_bg)
    ImageView img_invitation_bg;
    @BindView(R2.id.tv_txt)
    public TextView tv_txt;
    @BindView(R2.id.tv_code)
    public TextView tv_code;



    @Override
    public int layoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent
                .builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only btn_Share is routed here, but the id is still compared, using R.id because R.id values
     * in a library module are not constants usable in annotations or switch labels.
     */
    @OnClick({R2.id.btn_Share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_Share) {
            // Passes link, title, then description and invite code joined by a newline; for
            // description "Join now" and code "K7Q2" the text becomes "Join now\nK7Q2".
            WxShareUtils.WxUrlShare(this, presenter().invitationModel.getInviteLink(), presenter().invitationModel.getTitle(), presenter().invitationModel.getDescription()+"\n"+presenter().invitationModel.getInviteCode(), 0);
        }
    }
}
