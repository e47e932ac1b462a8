/*
 * Outcome kinds the callbacks store in RetrofitResult.status; each pairs a numeric state with a
 * display message that the failure paths copy into showMsg.
 */
package com.frame.alibrary_master.aRetrofit;

public enum Status {
    SUCCESS(1, "请求成功"),
    ERROR(2, "业务逻辑错误"),
    ERROR_TIMEOUT(3, "连接超时"),
    ERROR_FAIL(4, "请求错误"),
    ERROR_NONET(5, "网络错误"),
    ERROR_SERVICE(6, "服务器错误"),
    ERROR_CLIENT(7, "客户端错误");

    private int state;
    private String msg;

    Status(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

}
