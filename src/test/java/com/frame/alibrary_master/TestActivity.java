/*
 * Supplies an activity screen and a fragment screen for the MVP tests. Each builds its presenter
 * in initComponent from a view provider wrapping the screen itself, then hands it to the members
 * injector of its base class. The activity also owns the message field that
 * TestActivity_ViewBinding fills.
 */
package com.frame.alibrary_master;

import android.widget.TextView;

import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.BaseFragment;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.MvpFragment_MembersInjector;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Test stand-in for an app screen: injected the way the app's DaggerAppComponent classes do it
 * (ViewModule -> scoped view provider -> presenter factory -> MvpActivity members injector).
 */
public class TestActivity extends MvpActivity<FwTest.Presenter> {
    TextView message; // bound by TestActivity_ViewBinding

    /**
     * The error state-page layout is used because it contains R.id.message, the view bound into
     * message.
     */
    @Override public int layoutId() { return R.layout.statepage_error; }

    @Override public void initComponent() {
        // ScopedProvider returns the same view instance on every get(), so the presenter sees this
        // screen.
        Provider<IBaseView> view = ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(new ViewModule(this)));
        Factory<FwTest.Presenter> presenter = () -> new FwTest.Presenter(view.get());
        // The no-op supertype injector sets nothing on BaseActivity itself; only the presenter is
        // injected.
        MvpActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), presenter).injectMembers(this);
    }

    /** The same for a fragment screen. */
    public static class Frag extends MvpFragment<FwTest.Presenter> {
        /**
         * The empty state-page layout contains R.id.msg, which MvpTest looks up in the fragment's
         * content view.
         */
        @Override public int layoutId() { return R.layout.statepage_empty; }

        @Override public void initComponent() {
            Provider<IBaseView> view = ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(new ViewModule(this)));
            Factory<FwTest.Presenter> presenter = () -> new FwTest.Presenter(view.get());
            // Same chain as the activity, with BaseFragment as the supertype that receives
            // nothing.
            MvpFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), presenter).injectMembers(this);
        }
    }
}
