package com.talsanor.smartwifimanager.util;

/**
 * SharedPreferences file and keys for the hotspot settings, the background service switch and the
 * start-up screen.
 */
public class Constants {

    /** Name of the SharedPreferences file that holds every key below. */
    public static final String PREFS_KEY = "smart_wifi_prefs";

    /**
     * String: the hotspot's network name. The same preferences file also holds MyUtility's "trace"
     * key, so no key here may reuse that name.
     */
    public static final String PREFS_SSID = "hotspot_ssid";
    /** "None" or "WPA2 PSK". */
    public static final String PREFS_SECURITY = "hotspot_security";
    /**
     * String: the hotspot password.
     */
    public static final String PREFS_PASSWORD = "hotspot_password";

    /** Boolean, default true: whether WifiService runs. */
    public static final String PREFS_SERVICE_ON = "service_on";
    /** Boolean, default false: whether a chosen screen opens at start-up. */
    public static final String PREFS_SPECIFIED_SCREEN = "specified_screen";
    /** Int: 1 home, 2 network tools, 3 data usage. */
    public static final String PREFS_SPECIFIED_SCREEN_TYPE = "specified_screen_type";
}
