/*
 * Base Application the framework expects: subclasses supply the header map and may override
 * isDebug or isLightTheme, which default to false.
 */
package com.frame.alibrary_master.aManager;

import android.app.Application;

import java.util.Map;

public abstract class  BaseApp extends Application{

    public abstract Map<String,Object> aRetrofitHeader();

    public boolean isDebug(){
        return false;
    }

    public boolean isLightTheme(){
        return false;
    }
}
