/*
 * Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location). The served 4.7.0
 * client never delivers a fix under Robolectric (it needs its own servers), so this is a small
 * working replacement written from the app's calls: an android.location.Location (latitude,
 * longitude, accuracy... as the platform reported them) with an error code, 0 on a fix, and an
 * address. No geocoding service answers here, so the address is the fix's coordinates as text.
 */
package com.amap.api.location;

import android.location.Location;

import java.util.Locale;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;

    /**
     * A fix from the platform's LocationManager.
     */
    AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
    }

    /**
     * A failure without a position.
     */
    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * "latitude,longitude" with six decimals; empty for a failure.
     */
    public String getAddress() {
        return errorCode == 0 ? String.format(Locale.US, "%.6f,%.6f", getLatitude(), getLongitude()) : "";
    }
}
