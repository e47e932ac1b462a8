/*
 * Base for the app's activities: onCreate inflates layoutId() into one root view, binds
 * ButterKnife fields against it, registers the activity with ActivitysManager and lets the layout
 * draw under the status bar. Subclass setup runs in two steps: initBase() runs in onCreate, while
 * initUiAndListener() waits for the first layout pass. onDestroy removes the activity from
 * ActivitysManager and unregisters it from EventManager.
 */
package com.frame.alibrary_master.aView;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.alibrary_master.R;
import com.frame.alibrary_master.aManager.ActivitysManager;
import com.frame.alibrary_master.aManager.BaseApp;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aView.utils.StatusBar;
import com.frame.alibrary_master.aView.utils.StatusBarUtils;

/**
 * BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {
    /**
     * Root of the inflated layout, set once in onCreate and returned by getContentView().
     */
    private View                     contentView;
    /**
     * Filled on the first setTitle call; the layout must contain R.id.toolbar_title by then.
     */
    private TextView                 titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitysManager.addActivity(this);
        contentView = View.inflate(this, layoutId(), null);
        // Binding uses contentView as its root, so it works before setContentView.
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
        initBase();
        initToolBar();
        initStatusBar();
        // The listener removes itself on its first callback, so initUiAndListener runs once per
        // created activity, after the views are measured.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initUiAndListener();
                // Only layouts containing R.id.toolbar_back get a back button; it finishes the
                // activity.
                View view = findViewById(R.id.toolbar_back);
                if(view != null){
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
    }


    public void setTitle(String title) {
        if(titleView == null){
            titleView = findViewById(R.id.toolbar_title);
        }
        // A null title leaves the current text unchanged.
        if(title != null){
            titleView.setText(title);
        }
    }

    @Override
    public void initBase() {}


    /**
     * On Lollipop and newer the status bar becomes transparent with full-screen layout, on KitKat
     * it is made translucent, and older versions are left as they are.
     */
    private void initToolBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    public void initStatusBar(){
        // The application must be a BaseApp, or this cast throws; isLightTheme() picks the white
        // status bar style.
        BaseApp baseApp = (BaseApp) getApplication();
        boolean isLightTheme = baseApp.isLightTheme();
        if (isLightTheme) {
            StatusBarUtils.setStatusBarWhite(this);
        }
    }

    @Override
    public void initUiAndListener() {
        StatusBar.setStatusBarTranslucent(this, false);
    }

    /**
     * Subclasses must call super, or the activity stays registered in ActivitysManager and
     * EventManager.
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        ActivitysManager.removeActivity(this);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void replaceFragment(@IdRes int fragmentId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(fragmentId, fragment).commit();
    }


    @Override
    public void addFragment(@IdRes int fragmentId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(fragmentId, fragment).commit();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

}
