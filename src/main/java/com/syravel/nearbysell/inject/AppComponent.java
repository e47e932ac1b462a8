/*
 * Dagger component scoped as a singleton over ViewModule, with the one task of filling a
 * MainActivity's injected fields.
 */
package com.syravel.nearbysell.inject;

import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.nearbysell.view.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ViewModule.class)
public interface AppComponent {
    void inject(MainActivity mainActivity);
}
