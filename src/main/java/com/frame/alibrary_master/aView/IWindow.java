/*
 * Window contract used by BaseDialog: shadow toggle, show(), and the gravity, offset and size
 * applied as layout parameters.
 */
package com.frame.alibrary_master.aView;

/**
 * IWindow
 */

public interface IWindow extends IBaseView {

    void initUiAndListener();

    boolean isShowShadow();

    void show();

    // 布局参数

    int gravity();

    int x();

    int y();

    int width();

    int height();
}
