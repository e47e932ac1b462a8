/*
 * Shows short messages as toasts from any thread, moving the work to the main looper when needed.
 * toast reuses one centred Toast with a custom text view, while debug builds a new standard toast
 * each time and shows it only in debug mode.
 */
package com.frame.alibrary_master.aManager;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.alibrary_master.R;

public class ToastManager {

    private static Toast mToast;
    private static TextView textView;

    public static void toast(final Object msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The shared toast and its view are built on the first main-thread call, and after
            // that only get new text.
            if (mToast == null) {
                mToast = new Toast(AManager.getContext());
                textView = (TextView) View.inflate(AManager.getContext(), R.layout.libs_toast, null);
                mToast.setView(textView);
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            // Concatenating with an empty string turns any object into text, so a null message
            // shows as null.
            textView.setText("" + msg);
            mToast.show();
        } else {
            // Off the main thread the toast is shown from the main looper, so the calling thread
            // returns at once.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    toast(msg);
                }
            });
        }
    }

    public static void debug(final Object msg) {
        if (AManager.getApp().isDebug()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(AManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AManager.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
