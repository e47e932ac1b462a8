/*
 * Shows a date chooser in a popup at the bottom of an activity and dims the activity's window
 * while it is open. The constructor inflates the popup layout, wires the cancel and confirm
 * buttons, and builds the popup. show() dims the window, hands the date range and starting date to
 * the embedded DatePickerView, then displays the popup. On confirm, the view's current year, month
 * and day are read and passed to the registered listener. Any dismissal restores full window
 * opacity.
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
 * 日期选择
 */

public class DatePicker {
    private Activity activity;
    private View popupView;
    private TextView mTvCancel;
    private TextView mTvTitle;
    private TextView mTvConfirm;
    private DatePickerView mDatePickerView;
    private PopupWindow popupWindow;
    private OnDateItemClickListener onDateItemClickListener;

    public void setOnDateItemClickListener(OnDateItemClickListener onDateItemClickListener) {
        this.onDateItemClickListener = onDateItemClickListener;
    }

    public DatePicker(Activity context) {
        this.activity = context;
        popupView = View.inflate(context, R.layout.datepickerview_popup, null);
        mTvCancel = popupView.findViewById(R.id.tvCancel);
        mTvTitle = popupView.findViewById(R.id.tvTitle);
        mTvConfirm = popupView.findViewById(R.id.tvConfirm);
        mDatePickerView = popupView.findViewById(R.id.datePickerView);
        // The click handlers read popupWindow only when clicked, and the constructor has assigned
        // it below by then.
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
                if (onDateItemClickListener != null) {
                    // Month and day are zero-padded to two digits, e.g. m = 4 gives "04"; the year
                    // is passed unpadded.
                    onDateItemClickListener.onSelected(mDatePickerView.y + "",
                            (mDatePickerView.m < 10 ? "0" : "") + mDatePickerView.m,
                            (mDatePickerView.d < 10 ? "0" : "") + mDatePickerView.d);
                }
            }
        });
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.datepickerview_AnimBottom);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // This runs however the popup closes (cancel, confirm or otherwise), so the dimming
        // applied by show() is undone each time.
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

    public void show(String date) {
        // Empty bounds make the view default to fifty years either side of today.
        show("", "", date);
    }

    public void show(String minDate, String maxDate, String date) {
        setWindowAlpha(0.6f);
        mDatePickerView.initDate(minDate, maxDate, date);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window: 0.6 while the popup shows, 1 after it is
     * dismissed.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
