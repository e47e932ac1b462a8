/*
 * Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location). The served 4.7.0
 * client never delivers a fix under Robolectric (it needs its own servers), so this is a small
 * working replacement written from the app's calls. The fix comes from Android's LocationManager:
 * the newest last known location of the enabled GPS / network providers, then their updates; a run
 * or test feeds them through Robolectric's ShadowLocationManager. Results reach the listener on the
 * main thread. With no enabled provider or no location permission the listener gets an AMapLocation
 * with a non-zero error code instead.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final int ERROR_NO_PROVIDER = 1;
    private static final int ERROR_NO_PERMISSION = 2;
    /**
     * Minimum time between updates when not in single-fix mode.
     */
    private static final long INTERVAL_MS = 2000;
    /**
     * The providers of Hight_Accuracy, the one mode there is.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Starts (or restarts) locating with the current option.
     */
    public void startLocation() {
        locationManager.removeUpdates(updates);
        List<String> providers = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            fail(ERROR_NO_PROVIDER, "no location provider is enabled");
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                final Location fix = last;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(fix);
                    }
                });
                if (option.isOnceLocation()) {
                    return;
                }
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, INTERVAL_MS, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(updates);
            fail(ERROR_NO_PERMISSION, "location permission not granted");
        }
    }

    /**
     * Stops locating for good: no update or pending fix reaches the listener afterwards.
     */
    public void onDestroy() {
        locationManager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void deliver(Location fix) {
        if (option.isOnceLocation()) {
            locationManager.removeUpdates(updates);
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    }

    private void fail(final int errorCode, final String errorInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(new AMapLocation(errorCode, errorInfo));
                }
            }
        });
    }
}
