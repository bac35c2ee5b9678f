/*
 * Runs as a started background service that, about once per second on a worker thread, samples
 * traffic counts from RetrieveData and credits them to Wi-Fi or mobile based on the current
 * connectivity string. It adds them to daily totals in the TODAY_DATA preferences and moves each
 * finished day into MONTH_DATA as a JSON entry keyed by that day's date. The same sample also
 * updates the shared StoredData speed fields and lists. onStartCommand seeds the stored date,
 * re-registers a WifiStatusReceiver and starts the polling thread only while the static
 * service_status flag is false. onDestroy clears that flag, renames the thread so its loop exits,
 * and unregisters the receiver.
 */
package com.talsanor.smartwifimanager.Receiver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.talsanor.smartwifimanager.MyApplication;
import com.talsanor.smartwifimanager.util.ListnerClass;
import com.talsanor.smartwifimanager.util.RetrieveData;
import com.talsanor.smartwifimanager.util.StoredData;
import com.talsanor.smartwifimanager.util.WifiApManager;
import com.talsanor.smartwifimanager.util.WifiStateManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class WifiService extends Service {
    Thread dataThread;
    WifiStatusReceiver receiver;

    /**
     * Static, so it outlives a single service instance and stops a second polling thread from
     * starting on repeated start commands until onDestroy resets it.
     */
    public static boolean service_status;
    public static WifiManager.LocalOnlyHotspotReservation mReservation;

    public static final String TODAY_DATA = "todaydata";
    public static final String MONTH_DATA = "monthdata";

    public static boolean notification_status = true;

    /**
     * Called once per polling tick; the first two entries from RetrieveData.findData are taken as
     * this tick's download and upload byte counts.
     */
    public void getData() {
        try {

            String typeString = WifiStateManager.getConnectivityStatusString(getApplicationContext());
            List<Long> data = RetrieveData.findData();
            Long download = data.get(0);
            Long upload = data.get(1);

            long wifiDownload=0, wifiUpload=0;
            long mobileDownload=0, mobileUpload=0;

            // The raw sample goes to StoredData whatever the network type, before it is split into
            // Wi-Fi or mobile.
            storedData(download, upload);
            getWifiMobileData();

            // Any connectivity string other than these two leaves all four counters at zero, so
            // that tick adds nothing to either daily total.
            if (typeString.equals("wifi_enabled")) {
                wifiDownload = download;
                wifiUpload = upload;
            } else if (typeString.equals("mobile_enabled")) {
                mobileDownload = download;
                mobileUpload = upload;
            }

            // The formatted date string is the day key: equal strings mean the same day, and any
            // other value triggers the day rollover below.
            Calendar calendar = Calendar.getInstance();
            String currentDate = new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime());

            SharedPreferences prefs = getSharedPreferences(TODAY_DATA, Context.MODE_PRIVATE);

            // Without the key this reads "empty", which never equals a formatted date, so the
            // rollover branch runs and archives under "empty"; onStartCommand seeds the key to
            // avoid that.
            String savedDate = prefs.getString("today_date", "empty");

            // Same day: add the sample to the stored totals, e.g. WIFI_DATA 5000 plus a Wi-Fi
            // sample of 300 down and 200 up stores 5500.
            if (savedDate.equals(currentDate)) {
                long oldMobile = prefs.getLong("MOBILE_DATA", 0);
                long oldWifi = prefs.getLong("WIFI_DATA", 0);

                SharedPreferences.Editor editor = prefs.edit();

                editor.putLong("MOBILE_DATA", mobileDownload + mobileUpload + oldMobile);
                editor.putLong("WIFI_DATA", wifiDownload + wifiUpload + oldWifi);

                editor.apply();
            } else {

                try {
                JSONObject serviceJSON = new JSONObject();
                // Yesterday's final totals are read before the clear below, so they reach the
                // month archive intact.
                serviceJSON.put("WIFI_DATA", prefs.getLong("WIFI_DATA", 0));
                serviceJSON.put("MOBILE_DATA", prefs.getLong("MOBILE_DATA", 0));
                SharedPreferences.Editor monthEditor = getSharedPreferences(MONTH_DATA, Context.MODE_PRIVATE).edit();
                monthEditor.putString(savedDate, serviceJSON.toString());
                monthEditor.apply();

                SharedPreferences.Editor editor = prefs.edit();
                // clear removes every key in the daily file, so only the three keys written next
                // remain.
                editor.clear();
                editor.putString("today_date", currentDate);
                // this tick's sample starts the new day's totals
                editor.putLong("MOBILE_DATA", mobileDownload + mobileUpload);
                editor.putLong("WIFI_DATA", wifiDownload + wifiUpload);
                editor.apply();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When StoredData.isSetData is true, each list drops its oldest entry and gains the newest, so
     * its length stays the same. A failure such as removing from an empty list is caught and
     * printed.
     */
    public void storedData(Long download, Long upload) {
        try {
            StoredData.downloadSpeed = download;
            StoredData.uploadSpeed = upload;
            if (StoredData.isSetData) {
                StoredData.downloadList.remove(0);
                StoredData.uploadList.remove(0);
                StoredData.downloadList.add(download);
                StoredData.uploadList.add(upload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads today's byte totals and formats each as megabytes below 1024 MB, otherwise as
     * gigabytes, with at most two decimals.
     */
    public void getWifiMobileData() {
        try {
            SharedPreferences todayPrefs = getSharedPreferences(TODAY_DATA, Context.MODE_PRIVATE);

            long mobileData = todayPrefs.getLong("MOBILE_DATA", 0);
            long wifiData = todayPrefs.getLong("WIFI_DATA", 0);

            DecimalFormat twoDecimalForm = new DecimalFormat("#.##");

            String mSpeed, wSpeed;

            // bytes to megabytes
            double wSpeedMb = (wifiData / 1048576.0);
            double mSpeedMb = (mobileData / 1048576.0);

            // Example: 1610612736 bytes is 1536 MB, which is not below 1024, so the GB branch
            // gives 1536 / 1024 = 1.5, shown as " 1.5GB".
            if (wSpeedMb < 1024)
                wSpeed = " " + twoDecimalForm.format(wSpeedMb) + "MB" + " " + " ";
            else
                wSpeed = " " + twoDecimalForm.format(wSpeedMb / 1024) + "GB" + " " + " ";

            if (mSpeedMb < 1024)
                mSpeed = " " + twoDecimalForm.format(mSpeedMb) + "MB";
            else
                mSpeed = " " + twoDecimalForm.format(mSpeedMb / 1024) + "GB";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the next onStartCommand, on a new instance, starts a fresh polling
        // thread.
        service_status = false;
        // renaming the thread ends polling
        if (dataThread != null) dataThread.setName("stopped");
        unregisterReceiver(receiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("Wifiservice1234s", "onStartCommand: ");

        SharedPreferences prefs = getSharedPreferences(TODAY_DATA, Context.MODE_PRIVATE);
        // Seeds today's date only when no date is stored yet, so the first tick adds to today's
        // totals instead of archiving them under "empty".
        if (!prefs.contains("today_date")) {
            SharedPreferences.Editor editor = prefs.edit();
            Calendar calendar = Calendar.getInstance();
            String currentDate = new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime());
            editor.putString("today_date", currentDate);
            editor.apply();
        }

        // Each start command registers a fresh receiver in place of the one before it, so onDestroy
        // unregisters the only one left.
        if (receiver != null) unregisterReceiver(receiver);
        receiver = new WifiStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(receiver, intentFilter);

        // The thread and the zeroing of StoredData happen only on the first start since the flag
        // was last cleared; later start commands only swap the receiver.
        if (!service_status) {

            service_status = true;
            dataThread = new Thread(new MyThreadClass(startId));
            dataThread.setName("showNotification");
            dataThread.start();

            if (!StoredData.isSetData) {
                StoredData.setZero();
            }

        }
        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service runs only through start commands.
        return null;
    }

    /**
     * Passes Wi-Fi state, connection and hotspot broadcasts to the listener that MyApplication
     * holds. Every call is skipped when that listener is null.
     */
    public class WifiStatusReceiver extends BroadcastReceiver {
        WifiManager mainWifi;
        ListnerClass.WifiStateChangeListner stateChangeListner;
        ListnerClass.WifiStateChangeListnerMain stateChangeListnerMain;

        public WifiStatusReceiver() {
            Log.i("Wifiservice1234s", "Receiver: ");
            // The listener is captured once here, so one that is set on the application later is
            // not seen by this receiver.
            stateChangeListner = MyApplication.getInstance().getWifiStateChangeListner();
        }

        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            Log.i("Wifiservice1234s", "onReceive: " + action);
            // The WifiManager is fetched on each broadcast so that changeState can read the
            // current connection info.
            mainWifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                switch (intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        WifiManager.WIFI_STATE_UNKNOWN)) {

                    // Enabling and enabled both report "Connecting..."; the network name is
                    // reported only later, when a CONNECTED network state arrives.
                    case WifiManager.WIFI_STATE_ENABLING:
                        setStateChangeEnableListner("Connecting...");
                        break;

                    case WifiManager.WIFI_STATE_ENABLED:
                        setStateChangeEnableListner("Connecting...");
                        break;

                    case WifiManager.WIFI_STATE_DISABLED:
                        setStateChangeDisableListner();
                        break;

                    case WifiManager.WIFI_STATE_DISABLING:
                        setStateChangeDisableListner();
                        break;
                }

            } else if(action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                // The NetworkInfo extra holds the detailed connection state, which changeState
                // matches against its branches.
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                NetworkInfo.DetailedState detailedState = networkInfo.getDetailedState();

                changeState(detailedState);
            }
            else if (action.equals("android.net.wifi.WIFI_AP_STATE_CHANGED")){
                // The hotspot broadcast is not parsed; the hotspot state is read again through
                // WifiApManager and passed to the listener as a boolean.
                WifiApManager wifiApManager=new WifiApManager(c);
                boolean isEnabled = wifiApManager.isWifiApEnabled();
                Log.i("ContentValues", "onReceive: "+isEnabled);
                setHotspotStateListner(isEnabled);
            }
        }

        /**
         * Only the CONNECTED state sends anything to the listener, namely the current SSID;
         * exceptions from reading connection info are caught and printed.
         */
        private void changeState(NetworkInfo.DetailedState state) {

            try {
                if (state == NetworkInfo.DetailedState.CONNECTING) {

                } else if (state == NetworkInfo.DetailedState.AUTHENTICATING) {

                } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {

                } else if (state == NetworkInfo.DetailedState.SCANNING) {

                } else if (state == NetworkInfo.DetailedState.CONNECTED) {

                    // drop the surrounding quotes of the SSID
                    String ssid = WifiStateManager.withoutQuotes(mainWifi.getConnectionInfo().getSSID());

                    setStateChangeEnableListner(ssid);

                } else if (state == NetworkInfo.DetailedState.DISCONNECTING) {
                    String ssid = mainWifi.getConnectionInfo().getSSID();
                } else if (state == NetworkInfo.DetailedState.DISCONNECTED) {

                } else if (state == NetworkInfo.DetailedState.IDLE) {

                } else if (state == NetworkInfo.DetailedState.FAILED){

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setStateChangeDisableListner() {
            if (stateChangeListner != null) stateChangeListner.wifiDisabling();
        }

        public void setStateChangeEnableListner(String ssid) {
            if (stateChangeListner != null) stateChangeListner.wifiEnabling(ssid);
        }

        public void setHotspotStateListner(boolean isEnabled){
            if (stateChangeListner != null) stateChangeListner.hotstopState(isEnabled);
        }
    }

    /**
     * Polling loop run on dataThread: it calls getData, then waits up to one second, and repeats
     * while the thread still has the name set in onStartCommand.
     */
    final class MyThreadClass implements Runnable {
        int service_id;

        MyThreadClass(int service_id) {
            this.service_id = service_id;
        }

        @Override
        public void run() {
            // The monitor on this runnable must be held for this.wait, which here serves as a
            // one-second pause between ticks.
            synchronized (this) {
                // onDestroy renames dataThread to "stopped", so the check fails on the next pass
                // and the loop ends after at most one more wait.
                while (dataThread.getName() == "showNotification") {
                    getData();

                    try {
                        this.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
