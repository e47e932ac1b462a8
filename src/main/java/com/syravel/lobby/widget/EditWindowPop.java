/*
 * Shows a full-width popup with a text input and a send button, set up to need the soft keyboard
 * and to resize with it. Tapping send passes the current text to the registered OnClickThis
 * callback and then clears the input. Releasing the back key in the input calls the callback's
 * setHideSome, and dismissing the popup calls visEdit before the window closes. setOnClickThis
 * must be called before the popup is used, because each of these paths calls the callback without
 * a null check.
 */
package com.syravel.lobby.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.syravel.lobby.R;

import java.util.Timer;
import java.util.TimerTask;

public class EditWindowPop extends PopupWindow {

    private boolean isOpenKeyboard = false;
    private TextEditTextView textEditTextView;
    protected Context context;
    private View view;
    private OnClickThis onClickThis;

    public EditWindowPop(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // Inflated with a null parent, so the layout root's own layout params are dropped; the
        // popup's width and height are set below instead.
        view = inflater.inflate(R.layout.lobby_pop_edit_bag, null);
        view.setClickable(false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setTouchable(true);
        setOutsideTouchable(false);
        if (isOpenKeyboard) {
            openKeyboard();
        }
        // Asks for the input method to be shown with the popup and lets the window resize, so the
        // input stays above the keyboard.
        setInputMethodMode(EditWindowPop.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //初始化控件
        textEditTextView = (TextEditTextView) view.findViewById(R.id.et_message);
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends before clearing, so the callback gets the typed text; an empty input is
                // passed on as an empty string.
                onClickThis.sendContent(textEditTextView.getText().toString());
                textEditTextView.setText("");
            }
        });
        textEditTextView.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                onClickThis.setHideSome();
            }
        });
    }

    /**
     * 延迟弹出软键盘
     */
    private void openKeyboard() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //弹出软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 1000);
    }

    public interface OnClickThis {
        void sendContent(String s);

        void setHideSome();

        void visEdit();
    }

    public void setOnClickThis(OnClickThis onClickThis) {
        this.onClickThis = onClickThis;
    }

    @Override
    public void dismiss() {
        // The callback runs while the window is still showing, before the superclass closes it.
        onClickThis.visEdit();
        super.dismiss();
    }
}
