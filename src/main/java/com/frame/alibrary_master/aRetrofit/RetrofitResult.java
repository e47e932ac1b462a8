/*
 * Reply envelope parsed from JSON: code, msg, data and single come from the server, status is set
 * by the callbacks, and showMsg falls back to msg.
 */
package com.frame.alibrary_master.aRetrofit;

import java.io.Serializable;

public class RetrofitResult<T> implements Serializable {

    public int code; //状态码
    public Status status;
    public String msg, showMsg; //状态信息，同服务端返回的msg
    public T data;
    public T single; //与data功能一致

}
