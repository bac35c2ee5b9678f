/*
 * Runs the home Wi-Fi screen. It has a Wi-Fi switch, a hotspot switch with a settings dialog, the
 * connected network's signal and live up and down speed, and two lists of nearby networks split
 * into free and encrypted. setBinding must run before the other overridden hooks, because they all
 * read binding, mainWifi or model; initMethods then registers ScanWiFiResultReceiver and starts
 * periodic scans. From then on, system broadcasts drive the screen: connection changes run a
 * chained ripple, fade and header slide, Wi-Fi on or off swaps the default and data views, and
 * scan results refill the model's lists in place. The toggle flags and checkfirst are shared
 * between the click handlers and the receiver, and a background thread posts a speed refresh each
 * second until its name is set to stopped.
 */
package com.talsanor.smartwifimanager.binding.view.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.adapter.CustomSpinnerAdapter;
import com.talsanor.smartwifimanager.binding.adapter.WiFiScanResultAdapter;
import com.talsanor.smartwifimanager.binding.baseClass.BaseFragmentRecyclerBinding;
import com.talsanor.smartwifimanager.binding.models.HotspotDatAModel;
import com.talsanor.smartwifimanager.binding.models.home.wifi.WifiDataModel;
import com.talsanor.smartwifimanager.binding.models.home.wifi.WifiRowModel;
import com.talsanor.smartwifimanager.binding.view.SignalActivity;
import com.talsanor.smartwifimanager.binding.view.WiFiInfoActivity;
import com.talsanor.smartwifimanager.databinding.FragmentMainBinding;
import com.talsanor.smartwifimanager.databinding.HotspotConfigurationLayoutBinding;
import com.talsanor.smartwifimanager.util.AccessPointState;
import com.talsanor.smartwifimanager.util.AppConstants;
import com.talsanor.smartwifimanager.util.Constants;
import com.talsanor.smartwifimanager.util.StoredData;
import com.talsanor.smartwifimanager.util.WifiApManager;
import com.talsanor.smartwifimanager.util.WifiStateManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainFragment extends BaseFragmentRecyclerBinding {

    private FragmentMainBinding binding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    AnimationDrawable defaultIconanimationDrawable;
    private ScanWiFiResultReceiver receiverWifiResultReceiver;
    private WifiManager mainWifi;
    private WifiStateManager wifiStateManager;
    private Date previousdate;
    private List<ScanResult> wifiList;
    private WifiDataModel model;
    /**
     * Set for each scan row in getWiFiScanList: 1 sends the row to the free list and 0 sends it to
     * the encrypted list.
     */
    private int status;
    /**
     * Saved Wi-Fi configurations as returned by WifiManager, which may be null. uniqueList holds
     * their SSIDs without the surrounding quote characters, in the same order, and checkPwd relies
     * on both lists having the same length.
     */
    private List<WifiConfiguration> strList;
    private ArrayList<String> uniqueList;
    final Handler handler = new Handler();
    /**
     * Holds only the queued 10-second ripple stop, so removeCallbacksAndMessages(null) on it
     * cancels that stop without touching anything posted to the other handlers.
     */
    final Handler handlerRippleState = new Handler();
    /**
     * Receives the setSpeed posts from the dataUpdate thread. A Handler built with no arguments
     * binds to the looper of the thread that creates the fragment, so the view updates run on that
     * thread.
     */
    private Handler vHandler = new Handler();
    /**
     * Shows up to two decimals and drops trailing zeros: 1.5 stays "1.5", 1.456 becomes "1.46" and
     * 2.0 becomes "2".
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    Intent myIntent;
    ActivityOptions options;
    /**
     * The speed worker. Its thread name doubles as its stop flag, because the loop in liveData
     * ends once the name is "stopped".
     */
    private Thread dataUpdate;
    /**
     * Each flag is set just before this screen changes Wi-Fi or the hotspot itself. The next
     * matching broadcast sees the flag, leaves alone the button icon already set here, and clears
     * the flag, so only one broadcast is skipped.
     */
    private boolean toggleWiFiChecked = false, toggleHotspotChecked = false;
    /**
     * Starts true. While true, the next scan broadcast refreshes the lists even inside the
     * 8-second gap; enableWifi sets it again, and an empty scan result sets it again.
     */
    private boolean checkfirst = true;
    /**
     * Both animators are built once and reused on later runs; stopAnimation cancels them and sets
     * them to null so the next run builds fresh ones.
     */
    private ObjectAnimator objectAnimator;
    private AnimatorSet headerAnimatorSet;
    private int MY_PERMISSIONS_REQUEST = 1;

    public MainFragment() {
        // Required empty public constructor
    }

    public static MainFragment newInstance(String param1, String param2) {
        // Stores both strings in the fragment's arguments bundle under the param1 and param2 keys.
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        // Valid only after setBinding has created binding.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // Uses the application context for the Wi-Fi service.
        mainWifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiStateManager = new WifiStateManager(getActivity());
        model = new WifiDataModel();
        // These two empty lists are the same objects that setRecycler gives to the adapters. The
        // scan code clears and refills them in place and never replaces them, which is why
        // notifyDataSetChanged alone refreshes the lists on screen.
        model.setDeviceListFree(new ArrayList<>());
        model.setDeviceListEncrypted(new ArrayList<>());
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.homeWifiOn.setOnClickListener(this);
        binding.homeHotspotOn.setOnClickListener(this);
        binding.homeDefaultButton.setOnClickListener(this);
        binding.headerSignal.setOnClickListener(this);
        binding.linHeaderNetworkTools.setOnClickListener(this);
        binding.linHeaderDataUsage.setOnClickListener(this);
        binding.wifiListHeaderDetail.setOnClickListener(this);
        binding.wifiListHeaderWifiSingle.setOnClickListener(this);
        binding.hotspotConfigurationClick.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        // Shows the current network's signal icon, percentage and name, and through
        // setHomeWifiDataOnEnable also starts the speed worker.
        setHomeWifiDataOnEnable(wifiStateManager.getSSID());
    }

    @Override
    protected void setRecycler() {
        binding.wifiListRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.wifiListRecyclerview.setNestedScrollingEnabled(false);
        binding.wifiListRecyclerview.setHasFixedSize(false);
        binding.wifiListRecyclerview.setItemAnimator(new DefaultItemAnimator());

        binding.wifiListRecyclerviewEncrypted.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.wifiListRecyclerviewEncrypted.setNestedScrollingEnabled(false);
        binding.wifiListRecyclerviewEncrypted.setHasFixedSize(false);
        binding.wifiListRecyclerviewEncrypted.setItemAnimator(new DefaultItemAnimator());

        // Each recycler gets its own adapter over one of the model's lists. getWiFiScanList
        // refreshes both lists and then calls notifyDataSetChanged on these adapters.
        binding.wifiListRecyclerview.setAdapter(new WiFiScanResultAdapter(getActivity(), model.getDeviceListFree()));
        binding.wifiListRecyclerviewEncrypted.setAdapter(new WiFiScanResultAdapter(getActivity(), model.getDeviceListEncrypted()));
    }

    @Override
    protected void initMethods() {
        // Fetches the Wi-Fi service again, in the same way as setBinding.
        mainWifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        setWifiToggle();
        // Registers the broadcast receiver, starts scanning and loads the saved networks. The
        // loading flag set next stays true until getWiFiScanList first finishes.
        setWifiScanning();
        model.setLoadingData(true);
        // With the host activity's toggleHotspotOnStart set, the hotspot toggle runs once on
        // startup.
        if(getActivity() instanceof MainActivityB && ((MainActivityB)getActivity()).toggleHotspotOnStart) {
            Log.i("MainActivityB.toggleHotspotOnStart", "initMethods: ");
            enableHotspotOnButton();
        }
    }
    @Override
    protected void callApi() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The Wi-Fi switch and the default-view button both go to enableWifi, which turns
            // Wi-Fi on or off depending on its current state.
            case R.id.homeWifiOn:
                enableWifi();
                break;
            case R.id.home_default_button:
                enableWifi();
                break;
            case R.id.homeHotspotOn:
                enableHotspotOnButton();
                break;
            case R.id.header_signal:
                // Request code 102 brings the signal screen's result back to onActivityResult.
                AppConstants.callNextActivity(getActivity(), SignalActivity.class, 102);
                break;
            case R.id.linHeaderNetworkTools:
                AppConstants.openFragmentActivity(getActivity(), 1);
                break;
            case R.id.linHeaderDataUsage:
                AppConstants.openFragmentActivity(getActivity(), 2);
                break;
            case R.id.wifi_list_header_detail:
            case R.id.wifi_list_header_wifi_single:
                AppConstants.callNextActivity(getActivity(), WiFiInfoActivity.class, -1);
                break;
            case R.id.hotspotConfigurationClick:
                callHotspotConfigDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                // back from the write-settings screen; without the permission it is not reopened
                if (Settings.System.canWrite(getActivity())) enableHotspotOnButton();
                break;
            case 102:
                // Shows the percentage sent back under SignalPercentage. An empty or missing extra
                // reads the current strength instead, and with no result intent at all the label
                // is left unchanged.
                if(data != null)
                {
                    String strSignalPercentage = data.getStringExtra("SignalPercentage");

                    if (strSignalPercentage != null && !TextUtils.isEmpty(strSignalPercentage)) {
                        binding.headerSignalPercentage.setText(strSignalPercentage);
                    }
                    else {
                        binding.headerSignalPercentage.setText(new WifiStateManager(getContext()).getWifiStrength(getContext()) + "%");
                    }
                }
                break;
        }
    }

    /**
     * method to initialize and register wifiscanning
     */
    private void setWifiScanning() {
        // The receiver handles scan results, Wi-Fi on and off, hotspot state (named by its raw
        // action string), location provider changes and network connection state. All of these go
        // through ScanWiFiResultReceiver.onReceive, and onDestroy unregisters it.
        receiverWifiResultReceiver = new ScanWiFiResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        getActivity().registerReceiver(receiverWifiResultReceiver, intentFilter);

        getWifi();

        if (!StoredData.isSetData)
            StoredData.setZero();

        uniqueList = new ArrayList<String>();
        strList = new ArrayList<WifiConfiguration>();

        // Loads the saved networks once at startup so that checkPwd works before the first scan
        // broadcast; getWiFiScanList reloads them on each refresh.
        strList = mainWifi.getConfiguredNetworks();
        // The starting point of the 8-second throttle in getWiFiScanList. Because checkfirst
        // starts true, the first scan result is still shown right away.
        previousdate = new Date(System.currentTimeMillis());
        wifiList = new ArrayList<ScanResult>();
        if (strList != null) {
            for (int i = 0; i < strList.size(); i++) {
                String temp = strList.get(i).SSID;
                // Drops the first and last characters: a stored SSID of "\"Home\"" becomes "Home",
                // the form that scan results use.
                uniqueList.add(temp.substring(1, temp.length() - 1));
            }
        }
    }

    public void callHotspotConfigDialog() {

        // One editor serves the whole dialog. The spinner and Save both write to it, but nothing
        // reaches the preferences until commit on Save, so Cancel leaves the stored values
        // unchanged.
        SharedPreferences prefs = getActivity().getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        ArrayList<String> listEncrpytion = new ArrayList<>();
        // The text of these two choices is also the value stored under PREFS_SECURITY and compared
        // below.
        listEncrpytion.add("None");
        listEncrpytion.add("WPA2 PSK");
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        HotspotConfigurationLayoutBinding hotspotLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hotspot_configuration_layout, null, false);
        dialog.setContentView(hotspotLayoutBinding.getRoot());
        dialog.setTitle("");
        dialog.setCancelable(true);
        final HotspotDatAModel hotspotDataModel = new HotspotDatAModel();
        // Defaults used when nothing has been saved yet: SSID "Free WiFi Hotspot", security "WPA2
        // PSK" and, further down, password "12345678".
        hotspotDataModel.setSsid(prefs.getString(Constants.PREFS_SSID, "Free WiFi Hotspot"));
        hotspotDataModel.setEnableWidget(false);
        hotspotDataModel.setEditSaveButton("Edit");
        hotspotLayoutBinding.setModel(hotspotDataModel);
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getActivity(), listEncrpytion);
        hotspotLayoutBinding.encryptionType.setAdapter(customSpinnerAdapter);
        // indexOf turns the stored security text into a spinner position: "None" gives 0 and "WPA2
        // PSK" gives 1.
        hotspotLayoutBinding.encryptionType.setSelection(listEncrpytion.indexOf(prefs.getString(Constants.PREFS_SECURITY, "WPA2 PSK")));
        // The password field is shown and filled only when the stored security is WPA2 PSK.
        if (prefs.getString(Constants.PREFS_SECURITY, "WPA2 PSK").equals("WPA2 PSK")) {
            hotspotDataModel.setPasswordVisiblity(true);
            hotspotDataModel.setPassword(prefs.getString(Constants.PREFS_PASSWORD, "12345678"));
        } else {
            hotspotDataModel.setPasswordVisiblity(false);
        }
        // Choosing None hides the password field. This also makes Save skip the 8-character check,
        // because that check reads isPasswordVisiblity.
        hotspotLayoutBinding.encryptionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String spinnerValue = parent.getItemAtPosition(position).toString();
                if (spinnerValue.equals("None")) {
                    hotspotDataModel.setPasswordVisiblity(false);
                } else {
                    hotspotDataModel.setPasswordVisiblity(true);
                }
                editor.putString(Constants.PREFS_SECURITY, spinnerValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hotspotLayoutBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        hotspotLayoutBinding.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button acts as Edit and then Save, and the branch depends on its
                // current text. While the text is not "Save", a tap only switches the model to
                // Save and enables the fields; the next tap validates and stores the values.
                if (hotspotLayoutBinding.btnConnect.getText().equals("Save")) {
                    if (hotspotLayoutBinding.networkName.getText().toString().length() > 0) {
                        editor.putString(Constants.PREFS_SSID, hotspotLayoutBinding.networkName.getText().toString());
                        if (hotspotDataModel.isPasswordVisiblity()) {
                            // A password shorter than 8 characters only shows a toast; nothing is
                            // saved and the dialog stays open.
                            if (hotspotLayoutBinding.textPasswordHotspot.getText().length() < 8) {
                                Toast.makeText(getActivity(), "The password must have at least 8 characters.", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                editor.putString(Constants.PREFS_PASSWORD, hotspotLayoutBinding.textPasswordHotspot.getText().toString());
                            }
                        }

                        // commit writes the preferences at once and returns whether it worked. On
                        // failure the dialog stays open and the hotspot is not touched.
                        if (editor.commit()) {
                            dialog.dismiss();
                            Log.i("WifiConfiguration", "onClick: " + new WifiConfiguration());
                            // A running hotspot is stopped and started again 2000 ms later; a
                            // stopped one is started right away. In both cases the signal
                            // animation runs while it starts.
                            if (new WifiApManager(getActivity()).isWifiApEnabled()) {
                                enableHotSpot(false);
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        setDefaultIconAnimation();
                                        enableHotSpot(true);
                                    }
                                }, 2000);
                            } else {
                                setDefaultIconAnimation();
                                enableHotSpot(true);
                            }

                        }
                    } else {
                        Toast.makeText(getActivity(), "Please enter network Name", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hotspotDataModel.setEditSaveButton("Save");
                    hotspotDataModel.setEnableWidget(true);
                }
            }
        });
        // The password starts hidden, and each tap on the eye icon flips its visibility.
        hotspotDataModel.setShowPassword(false);
        hotspotLayoutBinding.imgPasswordHotspot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hotspotDataModel.setShowPassword(!hotspotDataModel.isShowPassword());
            }
        });

        dialog.show();
    }

    private void enableHotSpot(boolean isHotspotEnable) {

        // On O and later the hotspot goes through WifiStateManager's local-only hotspot, with an
        // extra disableHotspot call when turning it off; older versions use setAP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wifiStateManager.startLocalOnlyHotspot(isHotspotEnable);
            if (!isHotspotEnable) {
                wifiStateManager.disableHotspot(getActivity());
            }
        } else {
            wifiStateManager.setAP(isHotspotEnable);
        }
    }

    private void getWifi() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On M and later without coarse location, this only asks for the permission and
                // skips the first scan. The repeating task below still calls startScan.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                            0X64);
                } else {
                    mainWifi.startScan();
                }

            } else {
                mainWifi.startScan();
            }

            //Start a repetitive task in the UI thread
            final Handler hd = new Handler();
            hd.postDelayed(new Runnable() {
                public void run() {
                    // once the fragment is gone, the task stops
                    if (getContext() == null) return;
                    binding.headerSignalPercentage.setText(new WifiStateManager(getContext()).getWifiStrength(getContext()) + "%");
                    mainWifi.startScan();
                    hd.postDelayed(this, 10000);
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWifiToggle() {
        // The hotspot settings button is only changed in the Wi-Fi-off branch: it is hidden on O
        // and later and shown on older versions.
        if (mainWifi.isWifiEnabled()) {
            binding.homeWifiOn.setImageResource(R.mipmap.home_wifi_switch_open);
            binding.homeDefaultView.setVisibility(View.GONE);
            binding.homeDataView.setVisibility(View.VISIBLE);
        } else {
            binding.homeWifiOn.setImageResource(R.mipmap.home_wifi_switch_close);
            binding.homeDefaultView.setVisibility(View.VISIBLE);
            binding.homeDataView.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.hotspotConfigurationClick.setVisibility(View.GONE);
            } else {
                binding.hotspotConfigurationClick.setVisibility(View.VISIBLE);
            }
        }
    }

    public void enableHotspotOnButton() {

        // The > test excludes M itself, so the write-settings check applies from the version after
        // M. Without the permission, the settings screen opens for result 101; otherwise the
        // hotspot is flipped based on WifiApManager's current state.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.System.canWrite(getActivity())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, 101);
        } else {
            // Tells the next hotspot-state broadcast that the icon has already been set here.
            toggleHotspotChecked = true;
            if (new WifiApManager(getActivity()).isWifiApEnabled()) {
                binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_disable);
                enableHotSpot(false);
            } else {
                binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_enable);
                // The animation runs while the hotspot starts; the hotspot-state broadcast stops
                // it 5000 ms after the hotspot reports on.
                setDefaultIconAnimation();
                enableHotSpot(true);
            }
        }
    }

    public void setDefaultIconAnimation() {

        // The drawable is loaded once and cached. The isRunning check keeps a second call from
        // restarting an animation that is already running.
        if (defaultIconanimationDrawable == null) {
            defaultIconanimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.default_icon_signal);
        }
        binding.connectionToHotspot.setVisibility(View.VISIBLE);
        if (!defaultIconanimationDrawable.isRunning()) {
            binding.homeDefaultImageview.setBackground(null);
            binding.homeDefaultImageview.setBackground(defaultIconanimationDrawable);
            defaultIconanimationDrawable.run();
        }
    }

    private void enableWifi() {
        // checkfirst lets the first scan after the switch fill the lists without waiting out the
        // 8-second gap, and toggleWiFiChecked stops the Wi-Fi state broadcast from setting the
        // icon a second time.
        checkfirst = true;
        toggleWiFiChecked = true;
        mainWifi = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (!mainWifi.isWifiEnabled()) {
            // Before Wi-Fi is turned on, the hotspot is switched off.
            disablehotspotOnWifiEnable(false);
            mainWifi.setWifiEnabled(true);
            binding.homeWifiOn.setImageResource(R.mipmap.home_wifi_switch_open);
        } else {
            mainWifi.setWifiEnabled(false);
            binding.homeWifiOn.setImageResource(R.mipmap.home_wifi_switch_close);
        }
    }

    private void disablehotspotOnWifiEnable(boolean isHotspotEnable) {
        // Works like enableHotSpot, but without write-settings permission it only opens the
        // settings screen, not for a result. Nothing is retried afterwards, and enableWifi still
        // turns Wi-Fi on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.System.canWrite(getActivity())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wifiStateManager.startLocalOnlyHotspot(isHotspotEnable);
            if (!isHotspotEnable) {
                wifiStateManager.disableHotspot(getActivity());
            }
        } else {
            wifiStateManager.setAP(isHotspotEnable);
        }
    }

    public void setHomeWifiDataOnEnable(String ssid) {

        // Picks the icon from the RSSI in dBm, and the first matching branch wins. For example,
        // -45 gives 4 bars, -55 gives 3, -60 matches the second branch and gives 3, -65 gives 2,
        // -70 gives 2 and -75 gives 1.
        if (mainWifi.getConnectionInfo().getRssi() > -50)
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_4);
        else if (mainWifi.getConnectionInfo().getRssi() >= -60 && mainWifi.getConnectionInfo().getRssi() <= -50)
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_3);
        else if (mainWifi.getConnectionInfo().getRssi() >= -70 && mainWifi.getConnectionInfo().getRssi() <= -60)
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_2);
        else if (mainWifi.getConnectionInfo().getRssi() < -70)
            binding.wifiListHeaderWifiSingle.setImageResource(R.mipmap.ic_header_wifi_1);

        binding.headerSignalPercentage.setText(wifiStateManager.getWifiStrength(getContext()) + "%");
        binding.wifiListHeaderWifiname.setText(ssid);

        // Stops the ripple after 10 seconds unless onEnablingWifi or onRippleEnd clears this
        // handler first.
        handlerRippleState.postDelayed(new Runnable() {
            public void run() {
                binding.rippleView.stopRippleAnimation(true);
            }
        }, 10000);
        // Each call here replaces the speed-update worker through liveData.
        liveData();
    }

    public void liveData() {

        try {
            // the worker before this one stops
            if (dataUpdate != null) dataUpdate.setName("stopped");
            dataUpdate = new Thread(new Runnable() {
                @Override
                public void run() {
                    // loop until this thread is named "stopped"
                    while (!Thread.currentThread().getName().equals("stopped")) {
                        // Each pass posts setSpeed to vHandler, because Android views must be
                        // changed on the thread that owns them, not on this worker.
                        vHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setSpeed();
                            }
                        });
                        try {
                            // One refresh per second. The name is checked only once per pass, so a
                            // worker that has just been marked stopped can still post one more
                            // update.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // start the thread
            dataUpdate.setName("started");
            // A new thread is never alive yet, so start always runs here. From now on only
            // renaming stops it: a later liveData call, wifiDisablingMain or onDestroy.
            if (!dataUpdate.isAlive()) {
                Log.i("", "liveData: ");
                dataUpdate.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * shows the current download and upload speed
     */
    public void setSpeed() {
        try {
            String speedDown = " ", speedUp = " ";
            // Both values are Long objects; if either is null, unboxing in the comparisons throws,
            // the catch below handles it, and the labels keep their previous text.
            Long downSpeed = StoredData.downloadSpeed;
            Long upSpeed = StoredData.uploadSpeed;
            // Thresholds are 1024 for KB/s and 1048576 for MB/s. Both branches divide by a double:
            // 1536 B/s gives "1.5 KB/s" and 1572864 B/s gives "1.5 MB/s".
            if (downSpeed < 1024L)
                speedDown = downSpeed + " B/s";
            else if (downSpeed < 1048576L)
                speedDown = df.format(downSpeed / 1024.0) + " KB/s";

            else if (downSpeed >= 1048576L)
                speedDown = df.format(downSpeed / 1048576.0) + " MB/s";

            // Upload uses the same thresholds and formatting as download: 512 B/s gives "512 B/s"
            // and 2048 B/s gives "2 KB/s".
            if (upSpeed < 1024L) {
                speedUp = upSpeed + " B/s";
            } else if (upSpeed < 1048576L) {
                speedUp = df.format(upSpeed / 1024.0) + " KB/s";

            } else if (upSpeed >= 1048576L) {
                speedUp = df.format(upSpeed / 1048576.0) + " MB/s";

            }

            binding.wifiListHeaderUpSpeed.setText(speedUp);
            binding.wifiListHeaderDownSpeed.setText(speedDown);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stopAnimation(boolean flag) {
        // Every caller in this class passes true, which cancels both animators and clears them so
        // the next connection builds new ones.
        if (flag) {
            if (objectAnimator != null) {
                // On Android, cancelling a running animator also calls its listeners' end
                // callbacks, so the fade listener and the header listener can still run during
                // this cancel.
                objectAnimator.cancel();
                objectAnimator = null;
            }
            if (headerAnimatorSet != null) {
                headerAnimatorSet.cancel();
                headerAnimatorSet = null;
            }

        }

    }

    public void wifiEnablingMain() {
        // Runs on WIFI_STATE_ENABLED. It swaps to the data view and sets the switch icon only when
        // the change did not start from this screen's switch.
        binding.homeDefaultView.setVisibility(View.GONE);
        binding.homeDataView.setVisibility(View.VISIBLE);
        if (!toggleWiFiChecked) {
            binding.homeWifiOn.setImageResource(R.mipmap.home_wifi_switch_open);

        }
        toggleWiFiChecked = false;
    }

    public void wifiDisablingMain() {

        binding.homeDefaultView.setVisibility(View.VISIBLE);
        binding.homeDataView.setVisibility(View.GONE);

        // Also stops the speed worker and any running connection animation, since the data view is
        // hidden.
        if (dataUpdate != null)
            dataUpdate.setName("stopped");

        stopAnimation(true);
        if (!toggleWiFiChecked) {
            binding.homeWifiOn.setImageResource(R.mipmap.home_wifi_switch_close);

        }
        toggleWiFiChecked = false;
    }

    // Wifi Connected Disconnected

    public void wifiStateChangeInfoMain(String ssid, NetworkInfo.DetailedState state) {

        Log.i("Action:", "wifiStateChangeInfoMain: "+ssid);
        // Only four states act: CONNECTED shows the network, CONNECTING starts the ripple, and
        // DISCONNECTED and FAILED show the data view with an empty name. Any other state is only
        // logged.
        switch (state) {
            case CONNECTED:
                setHomeWifiDataOnEnable(ssid);
                break;

            case CONNECTING:
                onEnablingWifi();
                break;

            case DISCONNECTED:
                setHomeWifiDataOnEnable("");
                break;

            case FAILED:
                setHomeWifiDataOnEnable("");
                break;
        }
    }

    public void onEnablingWifi() {
        // Clears any connection animation still running from the previous connection before the
        // ripple starts.
        stopAnimation(true);
        // a ripple stop queued by an earlier update would end this ripple early
        handlerRippleState.removeCallbacksAndMessages(null);
        binding.wifiCoonectiongStatus.setVisibility(View.VISIBLE);
        binding.wifiCoonectiongStatus.setText("Connecting...");
        binding.rippleView.setVisibility(View.VISIBLE);
        binding.wifiListHeaderView.setVisibility(View.GONE);
        binding.wifiSpeedInfo.setVisibility(View.INVISIBLE);
        binding.wifiListHeaderDetail.setVisibility(View.GONE);
        binding.wifiListHeaderWifiSingle.setVisibility(View.GONE);

        // Resets what the last run left behind: onRippleEnd scales the status text to 1.8 and
        // fades it to alpha 0, and the header animation fades the ripple out.
        binding.rippleView.setAlpha(1f);
        binding.wifiCoonectiongStatus.setAlpha(1f);
        binding.wifiCoonectiongStatus.setScaleX(1f);
        binding.wifiCoonectiongStatus.setScaleY(1f);
        binding.wifiCoonectiongStatus.setTranslationY(0f);
        binding.rippleView.startRippleAnimation();
        // This listener starts the chain: ripple end, then onRippleEnd, then the fade, then
        // headerViewAnimation, then onAnimationEndVisibility.
        binding.rippleView.setRippleAnimation(new RippleAnimation());
    }


    private void onRippleEnd() {

        // Drops any 10-second ripple stop still queued.
        binding.rippleOutsideimage.setVisibility(View.VISIBLE);
        // Drops any 10-second ripple stop still queued.
        handlerRippleState.removeCallbacksAndMessages(null);
        binding.wifiCoonectiongStatus.setText(R.string.wifi_connected);
        binding.wifiCoonectiongStatus.animate().scaleX(1.8f);
        binding.wifiCoonectiongStatus.animate().scaleY(1.8f);

        // The fade waits 1500 ms and then runs for 500 ms, so the "connected" text is gone about
        // 2000 ms after it starts. The animator is reused until stopAnimation clears it.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(binding.wifiCoonectiongStatus, "alpha", 1f, 0f);
            objectAnimator.setStartDelay(1500);
            objectAnimator.setDuration(500); // you can change the duration
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.addListener(new RippleFadeListener());
        }
        objectAnimator.start();
    }


    /**
     * Only the end event matters. It posts onRippleEnd to rootLayout, so the next step runs in a
     * later message on the view's thread, not inside the ripple's own callback.
     */
    class RippleAnimation implements Animator.AnimatorListener {
        class RippleEndRunnable implements Runnable {
            @Override
            public void run() {
                onRippleEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            binding.rootLayout.post(new RippleEndRunnable());
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Starts the header slide once the "connected" text has faded out.
     */
    class RippleFadeListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            headerViewAnimation();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    private void headerViewAnimation() {
        binding.rippleView.setVisibility(View.GONE);
        binding.wifiListHeaderView.setVisibility(View.VISIBLE);
        // Places the header lower by its bottom coordinate. A single-value ofFloat animates from
        // the property's current value, so headerSlideUp moves it from there to 0, and setting the
        // start on every call makes reused runs begin at the same point.
        binding.wifiListHeaderView.setTranslationY(binding.wifiListHeaderView.getBottom());

        if (headerAnimatorSet == null) {
            ObjectAnimator headerSlideUp = ObjectAnimator.ofFloat(binding.wifiListHeaderView, "translationY", 0);

            ObjectAnimator rippleFadeOut = ObjectAnimator.ofFloat(binding.rippleView, "alpha", 1f, 0f);

            ObjectAnimator speedInfoFadeIn = ObjectAnimator.ofFloat(binding.wifiSpeedInfo, "alpha", 0f, 1f);

            Collection<Animator> animators = new ArrayList<>();
            animators.add(headerSlideUp);
            animators.add(rippleFadeOut);
            animators.add(speedInfoFadeIn);

            headerAnimatorSet = new AnimatorSet();
            // The slide-up, the ripple fade-out and the speed fade-in run at the same time over
            // 400 ms.
            headerAnimatorSet.playTogether(animators);

            headerAnimatorSet.setDuration(400); // you can change the duration
            headerAnimatorSet.addListener(new HeaderViewAnimationListener());
            headerAnimatorSet.setInterpolator(new DecelerateInterpolator());
        }

        headerAnimatorSet.start();
    }

    /**
     * End and cancel both lead to onAnimationEndVisibility, so the header reaches its final layout
     * even when stopAnimation interrupts it.
     */
    class HeaderViewAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationEndVisibility();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            onAnimationEndVisibility();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    private void onAnimationEndVisibility() {

        // Sets the final connected layout directly, whatever state the animations reached, and
        // reads the signal percentage fresh.
        binding.headerSignalPercentage.setText(new WifiStateManager(getContext()).getWifiStrength(getContext()) + "%");

        binding.wifiSpeedInfo.setVisibility(View.VISIBLE);
        binding.rippleOutsideimage.setVisibility(View.INVISIBLE);
        binding.wifiListHeaderView.setVisibility(View.VISIBLE);
        binding.wifiListHeaderView.setTranslationY(0);
        binding.wifiListHeaderDetail.setVisibility(View.VISIBLE);
        binding.wifiListHeaderWifiSingle.setVisibility(View.VISIBLE);
        binding.rippleView.setVisibility(View.GONE);
        binding.wifiSpeedInfo.setAlpha(1f); // keeps the speed info visible even if its fade-in animation was cancelled
    }
    private void setListLoader() {
        if (model.getDeviceListEncrypted().size() > 0 || model.getDeviceListEncrypted().size() > 0) {
            model.setLoadingData(false);
        } else {
            model.setLoadingData(true);

        }
    }
    public int checkPwd(String ssid) {

        // Returns 1 when ssid matches a saved network and 0 otherwise. It loops over strList's
        // size but reads uniqueList, so both must have equal lengths. For example, with saved
        // networks "\"Home\"" and "\"Office\"", "Office" gives 1 and "Cafe" gives 0.
        int result = 0;

        if (strList != null) {

            for (int i = 0; i < strList.size(); i++) {

                if (uniqueList.get(i).equals(ssid)) {
                    result = 1;
                    return result;
                }

            }
        }
        return result;
    }
    public void startWifi(boolean a) {
        // Toggles Wi-Fi in the same way as the switch; the boolean is not read.
        enableWifi();

    }
    public class ScanWiFiResultReceiver extends BroadcastReceiver {
        /**
         * Shows the host activity's settings dialog, and only when that host is a MainActivityB.
         */
        private Runnable sendUpdatesToUI = new Runnable() {
            @Override
            public void run() {
                if(getActivity() instanceof  MainActivityB){
                    ((MainActivityB)getActivity()).showSettingDialog();
                }

            }
        };
        public void onReceive(Context context, Intent intent) {

            try {
                // A switch on a null String throws; the outer catch handles that, as it does any
                // other failure in this method.
                String action = intent.getAction();

                switch (action) {
                    case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                        NetworkInfo info = intent
                                .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                        // Passes the detailed connection state to changeState, which picks the
                        // SSID to show.
                        DetailedState state = info.getDetailedState();
                        changeState(state);
                        break;
                    case WifiManager.WIFI_STATE_CHANGED_ACTION:
                        int extraWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                                WifiManager.WIFI_STATE_UNKNOWN);

                        // Only ENABLED and DISABLED act; the enabling, disabling and unknown
                        // states are ignored.
                        switch (extraWifiState) {
                            case WifiManager.WIFI_STATE_ENABLED:
                                wifiEnablingMain();
                                break;
                            case WifiManager.WIFI_STATE_DISABLED:

                                wifiDisablingMain();
                                break;
                        }
                        break;
                    case "android.net.wifi.WIFI_AP_STATE_CHANGED":
                        boolean isHotspotOn = new WifiApManager(getActivity()).isWifiApEnabled();
                        // Sets the icon only when the hotspot was changed outside this screen's
                        // button. The flag is cleared either way.
                        if (!toggleHotspotChecked) {
                            if (isHotspotOn) {
                                setDefaultIconAnimation();
                                binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_enable);
                            } else {
                                binding.homeHotspotOn.setImageResource(R.mipmap.home_button_hotspot_disable);
                            }
                        }
                        toggleHotspotChecked = false;


                        // 5000 ms after the hotspot reports on, stops the signal animation, hides
                        // the connection label and restores the default icon.
                        if (isHotspotOn) {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (defaultIconanimationDrawable != null && defaultIconanimationDrawable.isRunning()) {
                                        defaultIconanimationDrawable.stop();
                                    }

                                    binding.connectionToHotspot.setVisibility(View.INVISIBLE);
                                    if (getActivity() != null)
                                        binding.homeDefaultImageview.setBackground(getActivity().getResources().getDrawable(R.mipmap.home_default_icon));

                                }
                            }, 5000);
                        }
                        break;
                    case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                        getWiFiScanList();
                        break;

                    case LocationManager.PROVIDERS_CHANGED_ACTION:
                        // Reacts to location provider changes by checking only the GPS provider.
                        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                        // Check if enabled and if not ask the user to open the GPS settings
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // Shows the host's settings dialog after 10 ms and reports the GPS
                            // status to the host activity.
                            new Handler().postDelayed(sendUpdatesToUI, 10);
                            if(getActivity() instanceof MainActivityB)
                                ((MainActivityB)getActivity()).updateGPSStatus("GPS is Disabled in your device");
                            Log.e("About GPS", "GPS is Disabled in your device");
                        } else {
                            Log.e("About GPS", "GPS is Enabled in your device");
                            if(getActivity() instanceof MainActivityB)
                                ((MainActivityB)getActivity()).updateGPSStatus("GPS is Enabled in your device");
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void changeState(DetailedState state) {
            try {

                String ssid = "";
                // Only CONNECTED and DISCONNECTING read an SSID. CONNECTED strips the quotes; the
                // raw SSID for DISCONNECTING is only logged, because wifiStateChangeInfoMain has
                // no case for that state.
                if (state == DetailedState.SCANNING) {

                    ssid = "";

                } else if (state == DetailedState.CONNECTING) {
                    ssid = "";

                } else if (state == DetailedState.OBTAINING_IPADDR) {

                    ssid = "";

                } else if (state == DetailedState.CONNECTED) {
                    ssid = WifiStateManager.withoutQuotes(mainWifi.getConnectionInfo().getSSID());

                } else if (state == DetailedState.DISCONNECTING) {
                    ssid = mainWifi.getConnectionInfo().getSSID();

                } else if (state == DetailedState.DISCONNECTED) {

                    ssid = "";

                } else if (state == DetailedState.AUTHENTICATING) {
                    ssid = "";

                } else if (state == DetailedState.IDLE) {
                    ssid = "";

                } else if (state == DetailedState.FAILED) {
                    ssid = "";

                }

                wifiStateChangeInfoMain(ssid, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void getWiFiScanList() {

            Date currentDate = new Date(System.currentTimeMillis());
            // Measures the time since the last successful refresh.
            long diff = currentDate.getTime() - previousdate.getTime();

            // refresh the lists at most every 8 seconds, unless a refresh is forced
            if (TimeUnit.MILLISECONDS.toSeconds(diff) >= 8 || checkfirst) {
                // toSeconds truncates, so 7999 ms counts as 7 seconds and the broadcast is skipped
                // unless checkfirst is set. The lists are cleared in place, because the adapters
                // hold these same objects.
                model.getDeviceListFree().clear();
                model.getDeviceListEncrypted().clear();
                uniqueList.clear();
                try {
                    checkfirst = false;
                    wifiList = mainWifi.getScanResults();
                    strList = mainWifi.getConfiguredNetworks();

                    // The scan loop sits inside this null check, so when WifiManager returns no
                    // configured-network list, both lists stay cleared.
                    if (strList != null) {
                        for (int i = 0; i < strList.size(); i++) {
                            String temp = strList.get(i).SSID;
                            uniqueList.add(temp.substring(1, temp.length() - 1));

                        }

                        for (int i = 0; i < wifiList.size(); i++) {
                            try {
                                int strength = wifiList.get(i).level;
                                // Compares with != on Strings, so the result depends on the exact
                                // String object getScanResultSecurity returns.
                                boolean isEncrpted = AccessPointState.getScanResultSecurity(wifiList.get(i)) != "Open";
                                int contains = checkPwd(wifiList.get(i).SSID);
                                if (!isEncrpted) {
                                    // Open networks always go to the free list. Secured ones take
                                    // checkPwd's value, so a saved secured network also counts as
                                    // free: for a secured "Office" that is saved, contains is 1
                                    // and status is 1.
                                    status = 1;

                                } else {
                                    status = contains;
                                }

                                WifiRowModel rowModel = new WifiRowModel(wifiList.get(i).SSID, wifiList.get(i).BSSID, wifiList.get(i).capabilities, wifiList.get(i).frequency, strength, 0, contains, status);
                                // The duplicate check uses WifiRowModel's equals, so what counts
                                // as the same row is decided there.
                                if (status == 1) {
                                    if (!model.getDeviceListFree().contains(rowModel)) {
                                        model.getDeviceListFree().add(rowModel);
                                    }
                                } else {
                                    if (!model.getDeviceListEncrypted().contains(rowModel)) {
                                        model.getDeviceListEncrypted().add(rowModel);
                                    }
                                }
                            } catch (Exception ex) {
                                // A failure on one row skips only that row; the rest of the scan
                                // list is still processed.
                                ex.printStackTrace();
                            }
                        }

                        // An empty result sets checkfirst, so the next scan broadcast refreshes
                        // again without waiting 8 seconds.
                        if (model.getDeviceListFree().size() + model.getDeviceListEncrypted().size() == 0) {
                            checkfirst = true;

                        }
                    }
                    model.setLoadingData(false);
                    binding.wifiListRecyclerview.getAdapter().notifyDataSetChanged();
                    binding.wifiListRecyclerviewEncrypted.getAdapter().notifyDataSetChanged();
                    // Resets the throttle only after a refresh succeeds, so a failed refresh
                    // leaves the timer running from the last good one.
                    previousdate = new Date(System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in setWifiScanning and stops the speed worker. The
        // repeating scan task in getWifi ends on its own once getContext returns null.
        getActivity().unregisterReceiver(receiverWifiResultReceiver);
        if (dataUpdate != null) dataUpdate.setName("stopped");
        super.onDestroy();
    }
    public void unregisterReceiverFragment() {
    }
}
