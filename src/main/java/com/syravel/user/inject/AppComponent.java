/*
 * Dagger component that fills the @Inject fields of the user screens, with one inject method per
 * activity or fragment. Dagger picks the method by the argument's static type and injects that
 * class's members, so each screen must be passed as its own type, and a new screen needs a method
 * here before it can be injected. Because the component is @Singleton, any @Singleton bindings are
 * shared for the life of one component instance.
 */
package com.syravel.user.inject;

import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.view.AboutusActivity;
import com.syravel.user.view.CashRecordActivity;
import com.syravel.user.view.HeadlinesUserFragment;
import com.syravel.user.view.InvitationActivity;
import com.syravel.user.view.MineReleaseActivity;
import com.syravel.user.view.MineUsedFragment;
import com.syravel.user.view.MineWalletActivity;
import com.syravel.user.view.NewsNoticeActivity;
import com.syravel.user.view.QAFragment;
import com.syravel.user.view.RedBagDetailedsActivity;
import com.syravel.user.view.RedbagsFragment;
import com.syravel.user.view.RentFragment;
import com.syravel.user.view.SettingActivity;
import com.syravel.user.view.UserDetailsActivity;
import com.syravel.user.view.UserFragment;
import com.syravel.user.view.UserSexActivity;
import com.syravel.user.view.VipRechargeActivity;
import com.syravel.user.view.WxLoginActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ViewModule.class})
@Singleton
public interface AppComponent {
    void inject(UserFragment userFragment);
    void inject(MineWalletActivity mineWalletActivity);
    void inject(VipRechargeActivity vipRechargeActivity);
    void inject(CashRecordActivity cashRecordActivity);
    void inject(MineUsedFragment mineUsedFragment);
    void inject(HeadlinesUserFragment headlinesUserFragment);
    void inject(RentFragment rentFragment);
    void inject(InvitationActivity invitationActivity);
    void inject(UserSexActivity userSexActivity);
    void inject(UserDetailsActivity userDetailsActivity);
    void inject(SettingActivity settingActivity);
    void inject(AboutusActivity aboutusActivity);
    void inject(QAFragment qaFragment);
    void inject(WxLoginActivity wxloginActivity);
    void inject(MineReleaseActivity mineReleaseActivity);
    void inject(RedbagsFragment redbagsFragment);
    void inject(NewsNoticeActivity newsNoticeActivity);
    void inject(RedBagDetailedsActivity redBagDetailedsActivity);
}
