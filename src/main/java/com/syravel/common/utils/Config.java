package com.syravel.common.utils;

public class Config {
    /**
     * The app's id with WeChat (sign-in, pay and share).
     */
    public static final String APP_ID = "wx5e1a0c3f9b7d2468";
}
