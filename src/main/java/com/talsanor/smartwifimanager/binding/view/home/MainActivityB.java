package com.talsanor.smartwifimanager.binding.view.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.talsanor.smartwifimanager.MyApplication;
import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.adapter.DrawerAdapter;
import com.talsanor.smartwifimanager.binding.baseClass.BaseActivityBinding;
import com.talsanor.smartwifimanager.binding.models.drawer.DrawerRowModel;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;
import com.talsanor.smartwifimanager.binding.view.AboutFragment;
import com.talsanor.smartwifimanager.binding.view.SettingFragment;
import com.talsanor.smartwifimanager.databinding.ActivityDialogBinding;
import com.talsanor.smartwifimanager.databinding.ActivityMainBBinding;
import com.talsanor.smartwifimanager.util.AppConstants;
import com.talsanor.smartwifimanager.util.Constants;
import com.talsanor.smartwifimanager.util.ListnerClass;
import com.talsanor.smartwifimanager.util.RecyclerItemClick;

import java.util.ArrayList;

/**
 * The main screen: the toolbar, MainFragment (or Settings / About in its place) in frameContainer,
 * and the navigation drawer. It is the Wi-Fi state listener WifiService reports to, so it is
 * registered with MyApplication before the service starts.
 */
public class MainActivityB extends BaseActivityBinding implements RecyclerItemClick, ListnerClass.WifiStateChangeListner {

    /**
     * initMethods uses these tags to find the fragments the manager restored after recreation, so
     * they are not added twice. Each ROW_ value is the row's index in drawerList.
     */
    private static final String MAIN_TAG = "main", SCREEN_TAG = "screen";
    // drawer rows, by their consPosition
    private static final int ROW_HEADER = 0, ROW_HOME = 1, ROW_NETWORK_TOOLS = 2, ROW_DATA_USAGE = 3,
            ROW_SETTINGS = 4, ROW_ABOUT = 5;

    /** When set, MainFragment runs the hotspot toggle once on start-up. */
    boolean toggleHotspotOnStart;
    private ActivityMainBBinding binding;
    private ToolbarModel toolbarModel;
    private WifiManager wifiManager;
    /**
     * Only hidden and shown, never removed, so it keeps its state while Settings or About is
     * shown.
     */
    private MainFragment mainFragment;
    /** Settings or About while shown in place of MainFragment, else null. */
    private Fragment screenFragment;
    /**
     * setDrawer adds rows in ROW_ order, so a row's position equals its consPosition.
     */
    private ArrayList<DrawerRowModel> drawerList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_b);
        // Taken from the application context, as a WifiManager got through an activity context can
        // keep that activity alive.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        toolbarModel.setBack(false);
        toolbarModel.setOtherMenu(false);
        toolbarModel.setProgressMenu(false);
        toolbarModel.setDrawerOpen(true);
        toolbarModel.setWifiMenu(true);
        // Initial state only. The WifiStateChangeListner callbacks below keep it current.
        toolbarModel.setWifiOn(wifiManager.isWifiEnabled());
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedMainView.includedToolbar.imgDrawerOpen.setOnClickListener(this);
        binding.includedMainView.includedToolbar.imgWifiSwitch.setOnClickListener(this);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Settings can switch the service too, so the header row is refreshed on opening.
                DrawerRowModel header = drawerList.get(ROW_HEADER);
                // Runs on every drawer state change, including dragging and settling, so the row
                // is flipped only when it disagrees with the stored flag.
                if (header.isServiceOn() != AppConstants.isServiceOn(MainActivityB.this)) {
                    header.setServiceOn(!header.isServiceOn());
                }
            }
        });
    }

    @Override
    protected void initMethods() {
        setDrawer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored these, so they are reused instead of
        // added again.
        mainFragment = (MainFragment) fragmentManager.findFragmentByTag(MAIN_TAG);
        screenFragment = fragmentManager.findFragmentByTag(SCREEN_TAG);
        // A restored Settings or About screen keeps the app bar hidden, as showScreen does.
        binding.includedMainView.appBar.setVisibility(screenFragment == null ? View.VISIBLE : View.GONE);

        // WifiService's receiver reads the listener when the service starts.
        MyApplication.getInstance().setWifiStateChangeListner(this);
        // Reapplies the stored choice, which starts the service if it is on, now that the listener
        // is registered for it to read.
        AppConstants.setServiceOn(this, AppConstants.isServiceOn(this));

        if (mainFragment == null) {
            mainFragment = MainFragment.newInstance("", "");
            fragmentManager.beginTransaction().add(R.id.frameContainer, mainFragment, MAIN_TAG).commit();
            // Only on first creation, so recreation does not open the start-up screen again.
            openStartScreen();
        }
    }

    private void setDrawer() {
        drawerList = new ArrayList<>();
        // Rows must be added in ROW_ order, because onClick looks them up by position.
        drawerList.add(new DrawerRowModel(getString(R.string.drawer_service), 0, 1, ROW_HEADER, false, AppConstants.isServiceOn(this)));
        drawerList.add(new DrawerRowModel(getString(R.string.home), R.drawable.drawer_home, 0, ROW_HOME, true));
        drawerList.add(new DrawerRowModel(getString(R.string.network_tools), R.drawable.drawer_network_tools, 0, ROW_NETWORK_TOOLS, false));
        drawerList.add(new DrawerRowModel(getString(R.string.data_usage), R.drawable.drawer_data_usage, 0, ROW_DATA_USAGE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawer_settings), R.drawable.drawer_settings, 0, ROW_SETTINGS, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawer_about), R.drawable.drawer_about, 0, ROW_ABOUT, false));
        binding.drawerRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.drawerRecycler.setAdapter(new DrawerAdapter(this, drawerList, this));
    }

    /**
     * Opens the start-up screen chosen in Settings: 2 network tools, 3 data usage (1 is home).
     */
    private void openStartScreen() {
        SharedPreferences prefs = getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs.getBoolean(Constants.PREFS_SPECIFIED_SCREEN, false)) {
            int type = prefs.getInt(Constants.PREFS_SPECIFIED_SCREEN_TYPE, 1);
            if (type == 2) {
                // Settings type 2 maps to container type 1, and type 3 maps to 2.
                // FragmentContainerActivity shows data usage for 2 and the network tools for
                // anything else.
                AppConstants.openFragmentActivity(this, 1);
            } else if (type == 3) {
                AppConstants.openFragmentActivity(this, 2);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgDrawerOpen:
                openDrawer();
                break;
            case R.id.imgWifiSwitch:
                // Requests the opposite of the current state. The toolbar shows the request at
                // once, and the listener callbacks correct it if it fails.
                boolean wifiOn = wifiManager.isWifiEnabled();
                mainFragment.startWifi(!wifiOn);
                toolbarModel.setWifiOn(!wifiOn);
                break;
        }
    }

    /**
     * Drawer rows. The header's imgWifi has already flipped the row's serviceOn.
     */
    @Override
    public void onClick(int position, int type) {
        // A negative position, such as -1 for a row with no position, is ignored.
        if (position < 0) {
            return;
        }
        DrawerRowModel row = drawerList.get(position);
        switch (row.getConsPosition()) {
            case ROW_HEADER:
                if (row.isServiceOn() != AppConstants.isServiceOn(this)) {
                    // Only on a mismatch, so the service is not restarted or stopped when it is
                    // already in the wanted state.
                    AppConstants.setServiceOn(this, row.isServiceOn());
                }
                // return rather than break, so the drawer stays open after the service is toggled.
                return;
            case ROW_HOME:
                showScreen(null);
                break;
            case ROW_NETWORK_TOOLS:
                AppConstants.openFragmentActivity(this, 1);
                break;
            case ROW_DATA_USAGE:
                AppConstants.openFragmentActivity(this, 2);
                break;
            case ROW_SETTINGS:
                showScreen(new SettingFragment());
                break;
            case ROW_ABOUT:
                showScreen(new AboutFragment());
                break;
        }
        binding.drawerLayout.closeDrawer(binding.drawerRecycler);
    }

    /**
     * Shows the given screen in place of MainFragment, or MainFragment again for null. Settings
     * and About carry their own toolbar, so the app bar is hidden while they show.
     */
    private void showScreen(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (screenFragment != null) {
            // The previous screen is removed, not hidden, so at most one SCREEN_TAG fragment
            // exists at a time.
            transaction.remove(screenFragment);
        }
        if (fragment == null) {
            transaction.show(mainFragment);
        } else {
            transaction.hide(mainFragment).add(R.id.frameContainer, fragment, SCREEN_TAG);
        }
        transaction.commit();
        screenFragment = fragment;
        binding.includedMainView.appBar.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(binding.drawerRecycler);
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.drawerRecycler)) {
            binding.drawerLayout.closeDrawer(binding.drawerRecycler);
        } else if (screenFragment != null) {
            showScreen(null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * MainFragment starts the signal screen through this activity, so its result (102) arrives
     * here and is handed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 102 is handed on. Other results stop at super.
        if (requestCode == 102 && mainFragment != null) {
            mainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Asks the user to turn location on. */
    public void showSettingDialog() {
        // Showing a dialog on a finishing activity can fail because its window token is gone.
        if (isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityDialogBinding dialogBinding = ActivityDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.dlgLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.dlgRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        dialog.show();
    }

    public void updateGPSStatus(String status) {
        Toast.makeText(this, status, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void wifiEnabling(String ssid) {
        toolbarModel.setWifiOn(true);
    }

    @Override
    public void wifiDisabling() {
        toolbarModel.setWifiOn(false);
    }

    @Override
    public void hotstopState(boolean isEnabled) {
        // The Wi-Fi state is read from the manager, because isEnabled here is the hotspot state.
        toolbarModel.setWifiOn(wifiManager.isWifiEnabled());
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it is still this instance, so a listener set by another activity
        // stays in place.
        if (MyApplication.getInstance().getWifiStateChangeListner() == this) {
            MyApplication.getInstance().setWifiStateChangeListner(null);
        }
        super.onDestroy();
    }
}
