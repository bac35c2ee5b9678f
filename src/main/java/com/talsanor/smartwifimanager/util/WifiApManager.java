package com.talsanor.smartwifimanager.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.talsanor.smartwifimanager.Receiver.WifiService;

/**
 * Hotspot (access point) state.
 */
public class WifiApManager {

    private final WifiManager wifiManager;

    public WifiApManager(Context context) {
        // The application context keeps the manager from holding an activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * True while this app holds a local-only hotspot, or while the system reports its hotspot on
     * (the hidden WifiManager.isWifiApEnabled); false when that cannot be asked.
     */
    public boolean isWifiApEnabled() {
        // A held local-only reservation counts as on without asking the system.
        if (WifiService.mReservation != null) {
            return true;
        }
        try {
            // A missing method, a refused call or a null result all throw here. Each is caught and
            // reported as false.
            return (Boolean) wifiManager.getClass().getMethod("isWifiApEnabled").invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }
}
