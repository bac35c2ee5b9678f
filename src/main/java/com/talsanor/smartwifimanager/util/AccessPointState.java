package com.talsanor.smartwifimanager.util;

import android.net.wifi.ScanResult;

/**
 * Security of scanned access points.
 */
public class AccessPointState {

    /**
     * A short name of the security in the scan result's capabilities: "WEP", "WPA2", "WPA", or
     * the constant "Open" when there is none (callers compare with the literal).
     */
    public static String getScanResultSecurity(ScanResult scanResult) {
        // Null capabilities are treated as empty, which gives "Open".
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WEP")) {
            return "WEP";
        } else if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        } else if (capabilities.contains("WPA")) {
            return "WPA";
        }
        return "Open";
    }
}
