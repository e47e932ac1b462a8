// Stand-in for the WeChat OpenSDK's constants.ConstantsAPI: the sign-in and billing services can't
// be had here, so a plain replacement answers the app; these are the request/answer type numbers.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
