package com.frame.alibrary_master.aRetrofit.event;

/**
 * 刷新TokenEvent
 */

public class RefreshTokenEvent {

}
