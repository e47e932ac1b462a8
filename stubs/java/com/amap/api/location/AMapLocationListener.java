/*
 * Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location). The served
 * 4.7.0 client never delivers a fix under Robolectric (it needs its own servers), so this is a
 * small working replacement written from the app's calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    /**
     * A fix (error code 0) or a failure (other codes, see getErrorInfo).
     */
    void onLocationChanged(AMapLocation location);
}
