/*
 * Callback that SimpleDialog calls when its confirm or single button is clicked.
 */
package com.syravel.common.window.callback;

public interface OnDialogConfirmCallback {
    void onConfirm();
}
