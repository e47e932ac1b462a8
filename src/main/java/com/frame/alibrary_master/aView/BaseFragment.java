/*
 * Base for the app's fragments: onCreateView inflates layoutId(), binds ButterKnife fields, calls
 * initBase() and runs initUiAndListener() once after the first layout pass. Both onResume and
 * setUserVisibleHint feed one visibility check that reports to subclasses whether the page is
 * visible and whether this is its first visible appearance. The fragment helpers commit on the
 * child fragment manager, so nested fragments live inside this fragment.
 */
package com.frame.alibrary_master.aView;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;

import com.frame.alibrary_master.aManager.BaseApp;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.utils.StatusBarUtils;

/**
 * BaseFragment
 */
public abstract class BaseFragment extends Fragment implements IView {

    private View    contentView;
    /**
     * Stays true until the first report made while the page is visible.
     */
    private boolean isFirstVisible = true;
    /**
     * Becomes true in onCreate; visibility reports are skipped until then.
     */
    private boolean isLoad         = false;

    public Bundle savedInstanceState;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        isLoad = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and handed back to the host, which attaches it.
        contentView = inflater.inflate(layoutId(), null);
        ButterKnife.bind(this, contentView);
        initBase();
        initStatusBar();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initUiAndListener();
            }
        });
        return contentView;
    }

    @Override
    public void onDestroy() {
        EventManager.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStateChange();
    }

    public void initStatusBar(){
        // The host activity's application must be a BaseApp; a light theme switches the status bar
        // to white.
        BaseApp baseApp = (BaseApp) getActivity().getApplication();
        boolean isLightTheme = baseApp.isLightTheme();
        if (isLightTheme) {
            StatusBarUtils.setStatusBarWhite(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onPageStateChange();
    }

    /**
     * With a fragment that is visible when it resumes, the calls are onPageStateChange(true,
     * true), then (false, false) when hidden, then (true, false) when shown again. If the first
     * resume is hidden, the call is (false, true) and the first flag stays set. The same state can
     * be reported twice, once from onResume and once from setUserVisibleHint.
     */
    private void onPageStateChange() {
        if (isLoad) {
            onPageStateChange(getUserVisibleHint(), isFirstVisible);
            if (getUserVisibleHint() && isFirstVisible) {
                isFirstVisible = false;
            }
        }
    }

    public void onPageStateChange(boolean isVisibleToUser, boolean isFirstVisible) {
        // Subclass override
    }

    @Override
    public void replaceFragment(@IdRes int fragmentId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(fragmentId, fragment).commit();
    }


    @Override
    public void addFragment(@IdRes int fragmentId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().add(fragmentId, fragment).commit();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void initBase() {
    }

    @Override
    public void initUiAndListener() {}

}
