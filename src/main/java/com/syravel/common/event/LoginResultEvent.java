package com.syravel.common.event;

/**
 * WeChat's answer to a sign-in request, posted by WXEntryActivity: on success, code is the auth
 * code the server exchanges for a user.
 */
public class LoginResultEvent {
    public boolean isSuccess;
    public String code;

    public LoginResultEvent(boolean isSuccess, String code) {
        this.isSuccess = isSuccess;
        this.code = code;
    }
}
