/*
 * Declares the common method names a custom dialog implements: a layout id, the title, the confirm
 * and cancel texts, an icon, and a visibility switch for each part.
 */
package com.syravel.common.window;

/**
 * @Description: 自定义dialog接口 统一规范常用的方法名称
 */
public interface ICustomDialog {

    void setLayoutId(int layoutId);

    void setTitle(String title);

    void setConfirmText(String title);

    void setCancleText(String title);

    void hideClose(boolean show);

    void hideTitle(boolean show);

    void hideConfirm(boolean show);

    void hideCancel(boolean show);

    void hideButton(boolean show);

    void hideIcon(boolean show);


    void setIcon(int iconRes);
}
