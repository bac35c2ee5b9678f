package com.talsanor.smartwifimanager.util;

/**
 * Callbacks that WifiService's receiver forwards system Wi-Fi broadcasts to.
 */
public class ListnerClass {

    public interface WifiStateChangeListner {
        /** Wi-Fi is being enabled ("Connecting...") or has connected to the given SSID. */
        void wifiEnabling(String ssid);

        void wifiDisabling();

        /**
         * isEnabled is the hotspot's new state.
         */
        void hotstopState(boolean isEnabled);
    }

    /**
     * Declares no methods.
     */
    public interface WifiStateChangeListnerMain {
    }
}
