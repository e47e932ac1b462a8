/*
 * Shows a full-width popup holding a text field and a send view; tapping send hands the field's
 * current text to an OnClickThis listener. The popup is focusable and uses a translucent dark
 * background with the AnimBottom animation style. The keyboard is toggled after a one-second timer
 * only if isOpenKeyboard is true when the constructor runs. Callers attach the listener with
 * setOnClickThis.
 */
package com.syravel.community.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.syravel.community.R;

import java.util.Timer;
import java.util.TimerTask;

public class EditPopup extends PopupWindow {
    protected Context context;
    private View view;
    // 是否自动打开键盘
    private boolean isOpenKeyboard = false;
    private OnClickThis onClickThis;
    public EditText etContent;

    public EditPopup(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        view = inflater.inflate(R.layout.edit_data, null);
        this.setContentView(view);
        // 设置popupWindow的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // ARGB 0xb0000000 is black with alpha 0xb0, which is 176 of 255 or about 69% opaque.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // 打开键盘
        if (isOpenKeyboard) {
            openKeyboard();
        }

        etContent = (EditText) view.findViewById(R.id.edt_content);

        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text at tap time. The listener from setOnClickThis must already be set
                // when send is tapped.
                onClickThis.sendContent(etContent.getText().toString());
            }
        });

    }

    /**
     * 自动开启键盘
     */
    private void openKeyboard() {
        // The task runs on the Timer's own background thread 1000 ms after scheduling, not on the
        // UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 1000);
    }


    public void setOnClickThis(OnClickThis onClickThis) {
        this.onClickThis = onClickThis;

    }


    public interface OnClickThis {
        void sendContent(String content);
    }

}
