package com.talsanor.smartwifimanager;

import android.app.Application;

import com.talsanor.smartwifimanager.util.ListnerClass;

/**
 * Holds the app-wide Wi-Fi state listener. WifiService's receiver reads it once, when the service
 * starts, so the listener has to be set before the service is started.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate, which runs before any activity or service of the app is created.
     */
    private static MyApplication instance;
    /**
     * Holds one listener at a time. Each set replaces the last, and null clears it.
     */
    private ListnerClass.WifiStateChangeListner wifiStateChangeListner;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public ListnerClass.WifiStateChangeListner getWifiStateChangeListner() {
        return wifiStateChangeListner;
    }

    public void setWifiStateChangeListner(ListnerClass.WifiStateChangeListner wifiStateChangeListner) {
        this.wifiStateChangeListner = wifiStateChangeListner;
    }
}
