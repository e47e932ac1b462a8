/*
 * Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location). The served
 * 4.7.0 client never delivers a fix under Robolectric (it needs its own servers), so this is a
 * small working replacement written from the app's calls. AMapLocationClient reads the single-fix
 * switch; the mode is kept, as Hight_Accuracy (GPS and network) is the only one.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    /**
     * True: one result per startLocation, then the client stops. False: a result at every update.
     */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    public enum AMapLocationMode {
        /**
         * Satellite and network positioning both: the GPS and network providers.
         */
        Hight_Accuracy
    }
}
