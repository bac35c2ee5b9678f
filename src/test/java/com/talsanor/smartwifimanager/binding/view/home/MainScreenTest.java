package com.talsanor.smartwifimanager.binding.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.Receiver.WifiService;
import com.talsanor.smartwifimanager.binding.view.AboutFragment;
import com.talsanor.smartwifimanager.binding.view.FragmentContainerActivity;
import com.talsanor.smartwifimanager.binding.view.SettingFragment;
import com.talsanor.smartwifimanager.binding.view.Splash_Activity;
import com.talsanor.smartwifimanager.util.AppConstants;
import com.talsanor.smartwifimanager.util.Constants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The main screen as the app starts it (splash, then MainActivityB): drawer, toolbar Wi-Fi switch,
 * the background service it starts, the GPS prompt and the signal screen's result.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    private ActivityController<MainActivityB> controller;
    private MainActivityB activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Location access is granted before any launch, so no test stops at a runtime permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Launches the splash and then the activity its intent names, as Android would. */
    private void launch() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The splash starts the next screen once 3000 ms of looper time have passed; 2900 ms is
        // not enough.
        idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main activity is built from the intent the splash started, so it gets the same
        // extras as in the app.
        controller = Robolectric.buildActivity(MainActivityB.class, next).setup();
        activity = controller.get();
        idle(100);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the drawer's slide; the host draws no frames, which would advance it. */
    private void settleDrawer() {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);
        for (int i = 0; i < 40; i++) {
            idle(16);
            drawerLayout.computeScroll();
        }
    }

    private void clickDrawerRow(int position) {
        RecyclerView drawer = activity.findViewById(R.id.drawerRecycler);
        // This returns null for a row that is not laid out, so the drawer must be open and settled
        // first.
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        settleDrawer();
    }

    /** Starts the service the activity asked for, as Android would. */
    private ServiceController<WifiService> startRequestedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(WifiService.class.getName(), intent.getComponent().getClassName());
        // The command is started with flags 0 and startId 1.
        return Robolectric.buildService(WifiService.class, intent).create().startCommand(0, 1);
    }

    private int toolbarSwitchImage() {
        ImageView wifiSwitch = activity.findViewById(R.id.imgWifiSwitch);
        // This is the resource id the drawable was loaded from, compared against the mipmap ids.
        return shadowOf(wifiSwitch.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashOpensTheMainScreenAfterThreeSecondsAndFinishes() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle(2900);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivityB.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerOpensAndEachRowLeadsToItsScreen() {
        launch();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);
        View drawer = activity.findViewById(R.id.drawerRecycler);
        View appBar = activity.findViewById(R.id.appBar);
        activity.findViewById(R.id.imgDrawerOpen).performClick();
        settleDrawer();
        assertTrue(drawerLayout.isDrawerOpen(drawer));

        // Drawer rows: 0 holds the service switch, 1 is home, 2 and 3 open tools screens, 4 is
        // settings and 5 is about.
        clickDrawerRow(4);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("screen") instanceof SettingFragment);
        assertEquals(View.GONE, appBar.getVisibility());
        assertFalse(drawerLayout.isDrawerOpen(drawer));
        assertFalse(activity.findViewById(R.id.homeWifiOn).isShown());

        clickDrawerRow(5);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("screen") instanceof AboutFragment);
        // Opening a screen closes the drawer, so it is reopened before returning home.
        activity.openDrawer();
        settleDrawer();
        assertTrue(drawerLayout.isDrawerOpen(drawer));

        clickDrawerRow(1);
        assertEquals(View.VISIBLE, appBar.getVisibility());
        assertTrue(activity.findViewById(R.id.homeWifiOn).isShown());

        clickDrawerRow(2);
        Intent tools = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), tools.getComponent().getClassName());
        // The default of 0 makes a missing extra fail, rather than pass as a type.
        assertEquals(1, tools.getIntExtra(AppConstants.FRAGMENT_TYPE, 0));
        clickDrawerRow(3);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra(AppConstants.FRAGMENT_TYPE, 0));
    }

    @Test
    public void toolbarSwitchTurnsWifiOffAndOn() {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is enabled before launch so the toolbar switch starts in the open state.
        wifiManager.setWifiEnabled(true);
        launch();
        assertEquals(R.mipmap.home_wifi_switch_open, toolbarSwitchImage());
        activity.findViewById(R.id.imgWifiSwitch).performClick();
        idle(100);
        assertFalse(wifiManager.isWifiEnabled());
        assertEquals(R.mipmap.home_wifi_switch_close, toolbarSwitchImage());
        activity.findViewById(R.id.imgWifiSwitch).performClick();
        idle(100);
        assertTrue(wifiManager.isWifiEnabled());
        assertEquals(R.mipmap.home_wifi_switch_open, toolbarSwitchImage());
    }

    @Test
    public void serviceReportsWifiStateToTheToolbarAndDrawerSwitchStopsIt() {
        launch();
        ServiceController<WifiService> service = startRequestedService();
        // The toolbar image follows this broadcast through the service's receiver.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        idle(100);
        assertEquals(R.mipmap.home_wifi_switch_close, toolbarSwitchImage());

        activity.openDrawer();
        settleDrawer();
        RecyclerView drawer = activity.findViewById(R.id.drawerRecycler);
        drawer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgWifi).performClick();
        idle(100);
        assertFalse(AppConstants.isServiceOn(app));
        assertFalse(WifiService.notification_status);
        assertEquals(WifiService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // A destroyed service stops its polling thread, as the restart test checks, so none is
        // left for later tests.
        service.destroy();
    }

    @Test
    public void headerSpeedFollowsWhatTheServiceMeasured() throws Exception {
        launch();
        WifiService service = Robolectric.buildService(WifiService.class).create().get();
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        // The first sample is only a baseline. The second gives the deltas: 1572864 / 1048576 =
        // 1.5 MB/s down and 1536 / 1024 = 1.5 KB/s up.
        service.getData();
        ShadowTrafficStats.setTotalRxBytes(1000 + 1572864);
        ShadowTrafficStats.setTotalTxBytes(1000 + 1536);
        service.getData();
        // the header reads the sample on its own one-second tick
        TextView down = activity.findViewById(R.id.wifi_list_header_down_speed);
        // Waits up to five seconds of wall-clock time. The real sleep lets the tick come round,
        // and idle runs what it posts to the main looper.
        long end = System.currentTimeMillis() + 5000;
        while (!"1.5 MB/s".equals(down.getText().toString()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals("1.5 MB/s", down.getText().toString());
        assertEquals("1.5 KB/s", ((TextView) activity.findViewById(R.id.wifi_list_header_up_speed)).getText().toString());
    }

    /**
     * Live threads are matched by name. Callers remove the set taken before the start, so threads
     * left by earlier tests are not counted.
     */
    private static Set<Thread> threadsNamed(String name) {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals(name)) {
                threads.add(thread);
            }
        }
        return threads;
    }

    @Test
    public void restartedServiceKeepsOneReceiverAndDestroyedServiceStopsPolling() throws Exception {
        // The flag is static and outlives earlier tests, so it is cleared and the start below
        // begins from off.
        WifiService.service_status = false;
        Set<Thread> before = threadsNamed("showNotification");
        ServiceController<WifiService> service = Robolectric.buildService(WifiService.class).create().startCommand(0, 1);
        Set<Thread> started = threadsNamed("showNotification");
        started.removeAll(before);
        assertEquals(1, started.size());
        // A second start command must not register a second receiver.
        service.startCommand(0, 2);
        int receivers = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof WifiService.WifiStatusReceiver) receivers++;
        }
        assertEquals(1, receivers);
        service.destroy();
        Thread polling = started.iterator().next();
        // Waits at most five seconds for the polling thread to end after destroy.
        polling.join(5000);
        assertFalse(polling.isAlive());
    }

    @Test
    public void serviceSumsTheDayAndRollsOverToMonthData() throws Exception {
        // The active network is Wi-Fi, so traffic is added to WIFI_DATA and MOBILE_DATA stays 0.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiService service = Robolectric.buildService(WifiService.class).create().get();
        // Today's date is stored in this format so that the samples below add to today rather than
        // rolling it over.
        String today = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        SharedPreferences todayPrefs = app.getSharedPreferences(WifiService.TODAY_DATA, Context.MODE_PRIVATE);
        todayPrefs.edit().putString("today_date", today).putLong("WIFI_DATA", 100).commit();
        ShadowTrafficStats.setTotalRxBytes(5000);
        ShadowTrafficStats.setTotalTxBytes(5000);
        service.getData();
        ShadowTrafficStats.setTotalRxBytes(5000 + 2048);
        ShadowTrafficStats.setTotalTxBytes(5000 + 10000);
        // The delta is 2048 + 10000 = 12048 on top of the stored 100.
        service.getData();
        assertEquals(100 + 12048, todayPrefs.getLong("WIFI_DATA", 0));
        assertEquals(0, todayPrefs.getLong("MOBILE_DATA", 0));

        // A stored date that is not today makes the next sample roll over. That day's total of
        // 12148 goes into MONTH_DATA under the date, and today's counters restart at 0.
        todayPrefs.edit().putString("today_date", "Jan 01, 2000").commit();
        service.getData();
        JSONObject day = new JSONObject(app.getSharedPreferences(WifiService.MONTH_DATA, Context.MODE_PRIVATE).getString("Jan 01, 2000", null));
        assertEquals(12148, day.getLong("WIFI_DATA"));
        assertEquals(today, todayPrefs.getString("today_date", null));
        assertEquals(0, todayPrefs.getLong("WIFI_DATA", 0));
    }

    @Test
    public void gpsOffShowsToastAndPromptThatOpensLocationSettings() {
        launch();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Turning GPS off alone does nothing; the providers-changed broadcast triggers the toast
        // and the prompt.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle(50);
        assertEquals("GPS is Disabled in your device", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dlg_right_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backingOutOfTheMainScreenLeavesNoTaskBehindThatFails() throws Exception {
        // Worker threads named "started" from earlier tests are excluded.
        Set<Thread> before = threadsNamed("started");
        launch();
        // a connected update replaces the header's speed worker
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)));
        idle(10);
        Set<Thread> workers = threadsNamed("started");
        workers.removeAll(before);
        assertEquals(1, workers.size());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // 20 s of looper time runs any delayed work still posted after destroy, so a task touching
        // the finished screen would fail here.
        idle(20000);
        Thread worker = workers.iterator().next();
        worker.join(5000);
        assertFalse(worker.isAlive());
    }
}
