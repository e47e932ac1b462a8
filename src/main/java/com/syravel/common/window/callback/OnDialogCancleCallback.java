/*
 * Callback that SimpleDialog calls when its cancel button is clicked.
 */
package com.syravel.common.window.callback;

public interface OnDialogCancleCallback {
    void onCancle();
}
