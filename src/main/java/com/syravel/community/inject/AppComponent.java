/*
 * Declares the singleton-scoped injection graph built from ViewModule, with one inject overload
 * per screen: five fragments and KnowDetailsActivity each get their members filled by passing the
 * instance to the matching method.
 */
package com.syravel.community.inject;

import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.community.view.CommunityFragment;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.community.view.KnowDetailsActivity;
import com.syravel.community.view.KnowFragment;
import com.syravel.community.view.TenantsFragment;
import com.syravel.community.view.UsedFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ViewModule.class})
public interface AppComponent {
    void inject(CommunityFragment fragment);
    void inject(HeadlinesFragment fragment);
    void inject(UsedFragment fragment);
    void inject(KnowFragment fragment);
    void inject(TenantsFragment fragment);
    void inject(KnowDetailsActivity activity);
}
