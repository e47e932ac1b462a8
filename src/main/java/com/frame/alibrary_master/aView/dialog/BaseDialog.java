/*
 * Base dialog hosted by a view's BaseActivity: the constructor sets up the window, shows
 * layoutId() as content, binds ButterKnife fields and calls initUiAndListener(). On show, the
 * window's layout parameters are taken from gravity(), x(), y(), width() and height(). By default
 * the dialog is centred, wraps its content and dims what is behind it.
 */
package com.frame.alibrary_master.aView.dialog;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.IWindow;

/**
 * BaseDialog
 */
public abstract class BaseDialog extends AppCompatDialog implements IWindow {

    private IBaseView baseView;
    private View      contentView;

    /**
     * isShowShadow, layoutId and initUiAndListener run inside this constructor, so subclass
     * overrides run before the subclass's own fields are initialised and must not rely on them.
     */
    public BaseDialog(IBaseView baseView) {
        super(baseView.getBaseActivity());
        this.baseView = baseView;
        if (!isShowShadow()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 去除阴影
        }
        // The ARGB value has a zero alpha byte, so the window background draws nothing.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x000000));
        setContentView(layoutId());
        // The content view is the layout shown, the root of what setContentView inflated.
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // This binds against the views set by setContentView, which contentView holds.
        ButterKnife.bind(this);
        initUiAndListener();
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return baseView.getBaseActivity();
    }

    @Override
    public void show() {
        // The parameters are set after super.show(), so they update a window that is already
        // showing.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = x();
        attributes.y = y();
        attributes.height = height();
        attributes.width = width();
        attributes.gravity = gravity();
        getWindow().setAttributes(attributes);
    }

    @Override
    public void initUiAndListener() {}

    @Override
    public boolean isShowShadow() {
        return true;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public int x() {
        return 0;
    }

    @Override
    public int y() {
        return 0;
    }

    @Override
    public int width() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
