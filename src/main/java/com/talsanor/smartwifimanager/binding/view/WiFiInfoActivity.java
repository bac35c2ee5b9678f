/*
 * Shows details of the connected Wi-Fi network and the device's external IP. setWiFiStatus copies
 * gateway, mask, DNS, broadcast, MAC and IP values from WifiStateManager into the bound
 * WiFiInfoModel. JsoupAsyncTask looks up the external IP in the background while the toolbar shows
 * progress. A connectivity receiver, registered in initMethods and unregistered in onDestroy,
 * refreshes both on connect and sets every field to "N/A" on disconnect. Back navigation shows an
 * interstitial once the shared Ad_Global.adcount reaches 4.
 */
package com.talsanor.smartwifimanager.binding.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.baseClass.BaseActivityBinding;
import com.talsanor.smartwifimanager.binding.models.WiFiInfoModel;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;
import com.talsanor.smartwifimanager.databinding.ActivityWiFiInfoBinding;
import com.talsanor.smartwifimanager.util.Ad_Global;
import com.talsanor.smartwifimanager.util.WifiStateManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jsoup.Jsoup;

public class WiFiInfoActivity extends BaseActivityBinding {
    ActivityWiFiInfoBinding activityWiFiInfoBinding;
    WifiStateManager wifiStateManager;
    WiFiScanReceivers wiFiScanReceivers;
    WiFiInfoModel wiFiInfoModel;
    JsoupAsyncTask jsoupAsyncTask;
    ToolbarModel toolbarModel;
    public InterstitialAd interstitialAd;

    @Override
    protected void setBinding() {
        activityWiFiInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_wi_fi_info);
        wiFiInfoModel = new WiFiInfoModel();
        wiFiInfoModel.setGateway("");
        activityWiFiInfoBinding.setModel(wiFiInfoModel);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(R.string.wifi_info));
        toolbarModel.setBack(true);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        activityWiFiInfoBinding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void initMethods() {
        // Counts entries to this screen; this file resets the counter only when the ad is actually
        // shown, so the fourth entry makes back try the ad.
        Ad_Global.adcount++;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        LoadAd(this);
        wiFiScanReceivers = new WiFiScanReceivers(this);
        // Must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(wiFiScanReceivers, intentFilter);
        wifiStateManager = new WifiStateManager(getApplicationContext());
        setWiFiStatus();
        try {
            jsoupAsyncTask = new JsoupAsyncTask();
            // The thread-pool executor lets this lookup run alongside other AsyncTasks instead of
            // waiting in the serial default queue.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                jsoupAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                jsoupAsyncTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setOnClicks() {
        activityWiFiInfoBinding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack){
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no broadcast reaches a torn-down screen.
        unregisterReceiver(wiFiScanReceivers);
        super.onDestroy();
    }

    public class WiFiScanReceivers extends BroadcastReceiver {
        private static final String TAG = "WiFiScanReceiver";

        /**
         * The argument is not stored; as an inner class, the receiver reaches the activity's
         * fields directly.
         */
        public WiFiScanReceivers(WiFiInfoActivity wifiScanner) {
        }

        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // A missing extra defaults to false, so such broadcasts count as connected and
                // trigger a refresh.
                boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                if (!noConnectivity) {
                    setWiFiStatus();
                    try {
                        // A fresh task is created each time because an AsyncTask instance can be
                        // executed only once.
                        jsoupAsyncTask = new JsoupAsyncTask();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            jsoupAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        else
                            jsoupAsyncTask.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Disconnect clears the external IP along with all local fields, so nothing
                    // stale remains shown.
                    wiFiInfoModel.setExternalHost("N/A");
                    wiFiInfoModel.setGateway("N/A");
                    wiFiInfoModel.setSubnetMask("N/A");
                    wiFiInfoModel.setMacAddress("N/A");
                    wiFiInfoModel.setDnaAddress1("N/A");
                    wiFiInfoModel.setDnaAddress2("N/A");
                    wiFiInfoModel.setBroadcastAddress("N/A");
                    wiFiInfoModel.setDnaFrequency("N/A");
                    wiFiInfoModel.setWifiChannel("N/A");
                    wiFiInfoModel.setDeviceIp("N/A");
                    wiFiInfoModel.setDeviceMacAddress("N/A");
                }
            }
        }
    }

    private void setWiFiStatus() {
        wiFiInfoModel.setGateway(wifiStateManager.getGatway());
        wiFiInfoModel.setSubnetMask(wifiStateManager.getsubnetmask());
        wiFiInfoModel.setMacAddress(wifiStateManager.getRouterMacAddress());
        wiFiInfoModel.setDnaAddress1(wifiStateManager.getDNS1());
        wiFiInfoModel.setDnaAddress2(wifiStateManager.getDNS2());
        wiFiInfoModel.setBroadcastAddress(wifiStateManager.getBroadastAddress());
        // Frequency and channel are set only on Lollipop and above; on older versions they keep
        // their previous values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wiFiInfoModel.setDnaFrequency(wifiStateManager.getDnaFrequency());
            wiFiInfoModel.setWifiChannel(wifiStateManager.getWifiChannel());
        }

        wiFiInfoModel.setDeviceIp(wifiStateManager.getMyIp());
        wiFiInfoModel.setDeviceMacAddress(wifiStateManager.getMyMacAddress());
    }


    private class JsoupAsyncTask extends AsyncTask<Void, Void, Boolean> {
        String ip = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Progress runs on the main thread before the network lookup and is turned off in
            // onPostExecute.
            toolbarModel.setProgressMenu(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url("https://api.ipify.org/").build();
                    ip = client.newCall(request).execute().body().string().trim();
                } catch (Exception e) {
                    try {
                        ip = Jsoup.connect("http://checkip.amazonaws.com/").ignoreContentType(true).get().select("body").text().trim();
                    } catch (IOException e1) {
                        ip = "";
                        e1.printStackTrace();
                    }
                }
                return null;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            try {
                // Writes whatever the lookup produced, including an empty string when both lookups
                // failed.
                wiFiInfoModel.setExternalHost(ip);
                toolbarModel.setProgressMenu(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Below 4 entries, back closes the screen normally.
        if (Ad_Global.adcount >= 4) {
            BackPressedAd();
        } else {
            super.onBackPressed();
        }

    }

    public void LoadAd(Context context) {
        interstitialAd = new InterstitialAd(context, Ad_Global.Fb_AD_Full);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("interstitialAd", "displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d("interstitialAd", "dismiss");
                // The screen closes only after the shown ad is dismissed.
                BackScreen();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("interstitialAd", "onError:" + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("interstitialAd", "adLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Calls the superclass directly so it bypasses this class's ad check; calling onBackPressed
     * here would loop back into the ad logic.
     */
    private void BackScreen() {
        super.onBackPressed();
    }

    private void BackPressedAd() {
        if (interstitialAd == null) {
            BackScreen();
        } else {
            // An ad that is not yet loaded never blocks leaving: the screen closes without it.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                // The counter is reset only when the ad is shown, so a missed ad retries on the
                // next back press.
                Ad_Global.adcount = 0;
            } else {
                BackScreen();
            }
        }
    }
}
