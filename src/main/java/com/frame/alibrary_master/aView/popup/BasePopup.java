package com.frame.alibrary_master.aView.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.IWindow;

/**
 * BasePopup: a PopupWindow counterpart of BaseDialog. The constructor inflates layoutId, binds it
 * and calls initUiAndListener, so overrides must not depend on subclass fields.
 */
public abstract class BasePopup extends PopupWindow implements IWindow {

    private IBaseView baseView;
    private View      contentView;

    public BasePopup(IBaseView baseView) {
        super(baseView.getBaseActivity());
        this.baseView = baseView;
        contentView = View.inflate(baseView.getBaseActivity(), layoutId(), null);
        setContentView(contentView);
        setFocusable(true);
        // A transparent background lets the layout draw its own and makes outside touches work.
        setBackgroundDrawable(new ColorDrawable(0x000000));
        ButterKnife.bind(this, contentView);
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

    /**
     * Shows over the host activity's window; size and place are read on every show.
     */
    @Override
    public void show() {
        setWidth(width());
        setHeight(height());
        showAtLocation(getBaseActivity().getWindow().getDecorView(), gravity(), x(), y());
    }

    @Override
    public void initUiAndListener() {}

    @Override
    public boolean isShowShadow() {
        return false;
    }

    /**
     * By default the popup spans the width at the bottom of the screen.
     */
    @Override
    public int gravity() {
        return Gravity.BOTTOM;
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
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
