package com.frame.alibrary_master.aView.mvp.inject;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Hands the screen (activity, fragment or window) that builds a component to everything the
 * component creates: presenters, adapters, dialogs and popups.
 */
@Module
public class ViewModule {

    private final IBaseView baseView;

    public ViewModule(IBaseView baseView) {
        this.baseView = baseView;
    }

    @Provides
    @Singleton
    public IBaseView provideBaseView() {
        return baseView;
    }
}
