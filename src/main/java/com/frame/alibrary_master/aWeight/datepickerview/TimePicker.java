/*
 * Shows an hour and minute chooser in a popup at the bottom of the activity and dims the activity
 * window while it is open. The constructor inflates the popup, wires cancel and confirm, and
 * builds the popup. show() dims the window, seeds the embedded TimePickerView with the given time
 * and displays the popup. Confirm dismisses the popup and passes the view's current hour and
 * minute strings to the listener. Any dismissal restores full opacity.
 */
package com.frame.alibrary_master.aWeight.datepickerview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.frame.alibrary_master.R;

/**
 * 时间选择
 */

public class TimePicker {
    private Activity activity;
    private View popupView;
    private TextView mTvCancel;
    private TextView mTvTitle;
    private TextView mTvConfirm;
    private TimePickerView mTimePickerView;
    private PopupWindow popupWindow;
    private OnTimeItemClickListener onTimeItemClickListener;

    public void setOnTimeItemClickListener(OnTimeItemClickListener onTimeItemClickListener) {
        this.onTimeItemClickListener = onTimeItemClickListener;
    }

    public TimePicker(Activity context) {
        this.activity = context;
        popupView = View.inflate(context, R.layout.timepickerview_popup, null);
        mTvCancel = popupView.findViewById(R.id.tvCancel);
        mTvTitle = popupView.findViewById(R.id.tvTitle);
        mTvConfirm = popupView.findViewById(R.id.tvConfirm);
        // In this layout the time view sits under the datePickerView id.
        mTimePickerView = popupView.findViewById(R.id.datePickerView);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onTimeItemClickListener != null) {
                    // h and m are passed as stored, with no padding added here; values picked by
                    // scrolling are already two digits.
                    onTimeItemClickListener.onSelected(mTimePickerView.h, mTimePickerView.m);
                }
            }
        });
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.datepickerview_AnimBottom);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Restores opacity however the popup closes, undoing the 0.6 set by show().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void show(String time) {
        setWindowAlpha(0.6f);
        // An empty time sets 00:00 without scrolling the columns.
        mTimePickerView.initDate(time);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
