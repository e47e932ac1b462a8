package com.syravel.common.utils;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;

/**
 * Turns an AMap location fix into the JSON that GDInfoBean reads:
 * {"content":{"name","addressnum","latitude","longitude"}}, coordinates as decimal strings.
 */
public class GDUtils {

    /**
     * The fix as JSON, or null when the location failed (non-zero error code).
     */
    public static String getLocationStr(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return null;
        }
        JsonObject content = new JsonObject();
        content.addProperty("name", location.getAddress());
        content.addProperty("addressnum", "");
        content.addProperty("latitude", String.valueOf(location.getLatitude()));
        content.addProperty("longitude", String.valueOf(location.getLongitude()));
        JsonObject json = new JsonObject();
        json.add("content", content);
        return json.toString();
    }
}
