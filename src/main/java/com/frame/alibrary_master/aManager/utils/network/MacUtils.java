/*
 * Returns the device's wlan0 MAC address, kept in the static mac field. setMac presets that field.
 * getMac returns the field when it is set, and otherwise runs cat on the sysfs address file and
 * keeps the first line it reads.
 */
package com.frame.alibrary_master.aManager.utils.network;

import android.text.TextUtils;

import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * 获取mac地址，读取wlan0的地址
 * 调用get之前可先setMac
 */

public class MacUtils {
    public static String mac;

    public static void setMac(String mac) {
        MacUtils.mac = mac;
    }

    public static String getMac() {
        // Null and empty both count as unset, so calling setMac with an empty string still lets
        // the file be read.
        if(!TextUtils.isEmpty(mac))
            return mac;

        try {
            String str = "";
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            LineNumberReader reader = new LineNumberReader(new InputStreamReader(process.getInputStream()));
            while (str != null) {
                str = reader.readLine();
                if (str != null) {
                    mac = str.trim();
                    break;
                }
            }
            reader.close();
            process.destroy();
        } catch (Exception e) {
            // Any failure leaves mac unchanged, so the result can be null; a null or empty result
            // makes the next call try the file again.
            e.printStackTrace();
        }

        return mac;
    }

}
