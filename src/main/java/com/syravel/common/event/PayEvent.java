package com.syravel.common.event;

/**
 * WeChat's answer to a pay request, posted by WXPayEntryActivity.
 */
public class PayEvent {
    private boolean paySuccess;

    public PayEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
