package com.frame.alibrary_master.aRetrofit.event;

/**
 * 退出登录事件
 */

public class LoginOutEvent {

}
