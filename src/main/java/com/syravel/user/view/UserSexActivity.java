/*
 * Screen for choosing the user's sex: a tap on one of two text views becomes a presenter call
 * carrying a numeric code.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.UserSexPresenter;

@Route(path = "/user/UserSexActivity")
public class UserSexActivity extends MvpActivity<UserSexPresenter> {
    @BindView(R2.id.tv_sexmale)
    public TextView tv_sexmale;
    @BindView(R2.id.tv_sexwoman)
    public TextView tv_sexwoman;
    @Override
    public int layoutId() {
        return R.layout.activity_mainsex;
    }


    @Override
    public void initComponent() {
        // Dagger supplies the presenter that presenter() returns, so this must run before any
        // click is handled.
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R2.id.tv_sexmale, R2.id.tv_sexwoman})
    public void onViewClicked(View view) {
       // The male view sends code 1 and the woman view sends code 2. Any other id does nothing.
       int id = view.getId();
       if (id == R.id.tv_sexmale) {
           presenter().modifySex(1);
       } else if (id == R.id.tv_sexwoman) {
           presenter().modifySex(2);
       }
    }
}
