package com.talsanor.smartwifimanager.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talsanor.smartwifimanager.Receiver.WifiService;

/**
 * Wi-Fi connection details as display strings, and hotspot control.
 */
public class WifiStateManager {

    private static final String TAG = "WifiStateManager";

    private final Context context;
    private final WifiManager wifiManager;

    public WifiStateManager(Context context) {
        // The application context outlives any activity that builds this manager, and WIFI_SERVICE
        // is looked up on it.
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * "wifi_enabled" or "mobile_enabled" for the active network's type, "not_connected" otherwise.
     */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Any other connected type, such as Ethernet, falls through to "not_connected".
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi_enabled";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile_enabled";
            }
        }
        return "not_connected";
    }

    /** The connected network's name without quotes; empty when not connected. */
    public String getSSID() {
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // The framework reports UNKNOWN_SSID rather than null when there is no connection or the
        // name is withheld.
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return withoutQuotes(ssid);
    }

    /** Drops the quotes the framework puts around a name; a name without them is kept as given. */
    public static String withoutQuotes(String ssid) {
        // The length check keeps a lone quote character from counting as both the opening and the
        // closing quote, which would make substring(1, 0) throw.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Signal of the current connection, 0 percent at -100 dBm or below to 100 at -55 or above. */
    public int getWifiStrength(Context context) {
        int rssi = wifiManager.getConnectionInfo().getRssi();
        // Multiplying before dividing keeps precision. With integer division, -60 dBm gives
        // 40*100/45 = 88, -73 gives 60 and -77 gives 51. Below -100 the result is negative and
        // clamps to 0.
        return Math.max(0, Math.min(100, (rssi + 100) * 100 / 45));
    }

    /**
     * Starts this app's local-only hotspot and keeps its reservation in WifiService.mReservation,
     * or closes it.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void startLocalOnlyHotspot(boolean enable) {
        if (!enable) {
            closeReservation();
            return;
        }
        try {
            // The callbacks run on the main looper, so every write to WifiService.mReservation
            // happens on the main thread.
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    // The reservation is kept in a static field so any instance can close it later
                    // through closeReservation.
                    WifiService.mReservation = reservation;
                }

                @Override
                public void onStopped() {
                    // The field is cleared so closeReservation does not close a reservation that
                    // has already ended.
                    WifiService.mReservation = null;
                }

                @Override
                public void onFailed(int reason) {
                    Log.e(TAG, "local-only hotspot failed: " + reason);
                    WifiService.mReservation = null;
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (SecurityException | IllegalStateException e) {
            // missing location permission, or a hotspot request is already active
            Log.e(TAG, "startLocalOnlyHotspot", e);
        }
    }

    /** Stops this app's local-only hotspot. */
    public void disableHotspot(Context context) {
        closeReservation();
    }

    private void closeReservation() {
        if (WifiService.mReservation != null) {
            WifiService.mReservation.close();
            // The field is cleared after closing, so a second call does nothing.
            WifiService.mReservation = null;
        }
    }

    /**
     * Below API 26: turns the tethering hotspot on or off through the hidden setWifiApEnabled,
     * with the name, security and password saved in the hotspot settings.
     */
    public void setAP(boolean enable) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = prefs.getString(Constants.PREFS_SSID, "Free WiFi Hotspot");
        if (prefs.getString(Constants.PREFS_SECURITY, "WPA2 PSK").equals("WPA2 PSK")) {
            // KeyMgmt.WPA2_PSK (4) is hidden from the SDK
            config.allowedKeyManagement.set(4);
            config.preSharedKey = prefs.getString(Constants.PREFS_PASSWORD, "12345678");
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        try {
            // Every failure to find or invoke the method is only logged, and the hotspot stays as
            // it was.
            wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class)
                    .invoke(wifiManager, config, enable);
        } catch (Exception e) {
            Log.e(TAG, "setWifiApEnabled", e);
        }
    }

    public String getGatway() {
        return intToIp(wifiManager.getDhcpInfo().gateway);
    }

    public String getsubnetmask() {
        return intToIp(wifiManager.getDhcpInfo().netmask);
    }

    /** The access point's MAC address (BSSID). */
    public String getRouterMacAddress() {
        String bssid = wifiManager.getConnectionInfo().getBSSID();
        // A null BSSID is shown as "N/A" rather than passed on.
        return bssid == null ? "N/A" : bssid;
    }

    public String getDNS1() {
        return intToIp(wifiManager.getDhcpInfo().dns1);
    }

    public String getDNS2() {
        return intToIp(wifiManager.getDhcpInfo().dns2);
    }

    /** (ip & mask) | ~mask, from the DHCP lease. */
    public String getBroadastAddress() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return intToIp((dhcpInfo.ipAddress & dhcpInfo.netmask) | ~dhcpInfo.netmask);
    }

    public String getMyIp() {
        return intToIp(wifiManager.getConnectionInfo().getIpAddress());
    }

    public String getMyMacAddress() {
        String mac = wifiManager.getConnectionInfo().getMacAddress();
        return mac == null ? "N/A" : mac;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public String getDnaFrequency() {
        int frequency = wifiManager.getConnectionInfo().getFrequency();
        // A frequency of zero or below means none is reported.
        return frequency > 0 ? frequency + " MHz" : "N/A";
    }

    /** Channel number of the connection's frequency, 2.4 GHz or 5 GHz band. */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public String getWifiChannel() {
        int frequency = wifiManager.getConnectionInfo().getFrequency();
        // Channel 14 is off the 5 MHz grid of channels 1 to 13, since (2484 - 2407) / 5 gives 15.
        // On the grid, 2437 gives 6.
        if (frequency == 2484) {
            return "14";
        } else if (frequency >= 2412 && frequency < 2484) {
            return String.valueOf((frequency - 2407) / 5);
        } else if (frequency >= 5000 && frequency <= 5900) {
            // Examples: 5180 gives 36 and 5825 gives 165. Frequencies outside both ranges give
            // "N/A".
            return String.valueOf((frequency - 5000) / 5);
        }
        return "N/A";
    }

    /** DhcpInfo and WifiInfo keep IPv4 addresses as little-endian ints. */
    private static String intToIp(int ip) {
        // The lowest byte is the first octet: 0x0101A8C0 gives 192.168.1.1. The "& 0xff" after
        // each shift drops the sign bits that ">>" copies in when the top byte is 128 or more.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }
}
