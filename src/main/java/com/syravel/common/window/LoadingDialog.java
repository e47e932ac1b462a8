/*
 * Shows a small loading dialog that plays a frame animation over an undimmed, transparent window
 * sized 160 by 140 dp. The animation starts in show and stops in onStop. setCall links the back
 * key to cancelling one Retrofit call. isCancel then tells the caller whether that cancel
 * happened, so a callback that finishes later can tell a user cancel apart from a real result.
 */
package com.syravel.common.window;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.frame.alibrary_master.aManager.utils.DensityUtils;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.dialog.BaseDialog;
import com.syravel.common.R;

import javax.inject.Inject;

import retrofit2.Call;

public class LoadingDialog extends BaseDialog {

    ImageView mIvAnim;

    private AnimationDrawable mAnimDrawable;
    /**
     * Reset to false on each setCall, and set to true only when the back key cancels a non-null
     * call.
     */
    private boolean isCancel;

    @Inject
    public LoadingDialog(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void initUiAndListener() {
        // Clearing the dim flag keeps the screen behind at full brightness, and the transparent
        // background leaves only the layout's own content visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The iv_anim drawable must be an AnimationDrawable, or this cast throws. show calls start
        // on this field, so this method must have run before the first show.
        mAnimDrawable = (AnimationDrawable) ((ImageView) findViewById(R.id.iv_anim)).getDrawable();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public int width() {
        return DensityUtils.dp2px(160);
    }

    @Override
    public int height() {
        return DensityUtils.dp2px(140);
    }

    @Override
    public void show() {
        // Skipping an already visible dialog means the animation is not restarted on a repeat
        // call.
        if (this != null && !isShowing()) {
            mAnimDrawable.start();
            super.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAnimDrawable != null && mAnimDrawable.isRunning()) {
            mAnimDrawable.stop();
        }
    }

    public void setCall(final Call call) {
        isCancel = false;
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking for repeat count 0 means holding the back key acts only once, not on
                // every auto-repeat event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                    if (call != null) {
                        call.cancel();
                        isCancel = true;
                    }
                }
                // Returning false leaves the key event unconsumed, so the dialog's own back
                // handling still runs after this listener.
                return false;
            }
        });
    }

    public boolean isCancel() {
        return isCancel;
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is caught and dropped, so dismiss, including the
        // call from the back-key listener, never throws to its caller.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }
}
