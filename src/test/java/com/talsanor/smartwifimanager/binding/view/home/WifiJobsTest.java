package com.talsanor.smartwifimanager.binding.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsanor.smartwifimanager.Dialog.CustomDialogClass;
import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.Receiver.WifiService;
import com.talsanor.smartwifimanager.binding.adapter.WiFiScanResultAdapter;
import com.talsanor.smartwifimanager.binding.view.Splash_Activity;
import com.talsanor.smartwifimanager.util.AccessPointState;
import com.talsanor.smartwifimanager.util.WifiStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Wi-Fi jobs of the home screen, run from the app's start against networks set up in the host:
 * an open cafe, the saved and connected HomeNet, the unsaved Office and an old WEP network.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiJobsTest {
    private Application app;
    private WifiManager wifiManager;
    private ShadowWifiManager shadowWifi;
    private MainActivityB activity;
    private int homeId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowWifi = shadowOf(wifiManager);
        // Wi-Fi is on so the first scan fills the lists.
        wifiManager.setWifiEnabled(true);
        WifiConfiguration home = new WifiConfiguration();
        // A text SSID and passphrase are stored in double quotes in a WifiConfiguration.
        home.SSID = "\"HomeNet\"";
        home.preSharedKey = "\"secret123\"";
        // HomeNet's network id goes into the connection info, which makes HomeNet both saved and
        // connected.
        homeId = wifiManager.addNetwork(home);
        // HomeNet is connected at -60 dBm on 2437 MHz.
        shadowWifi.setConnectionInfo(connection(-60, 2437));
        // -49 to -71 straddle the signal-bar thresholds at -50, -60 and -70
        shadowWifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("OpenCafe", "02:00:00:00:00:01", "[ESS]", -50, 2412),
                ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]", -60, 2437),
                ShadowScanResult.newInstance("Office", "02:00:00:00:00:03", "[WPA-PSK-TKIP][ESS]", -49, 5180),
                ShadowScanResult.newInstance("OldWep", "02:00:00:00:00:04", "[WEP][ESS]", -71, 2462),
                ShadowScanResult.newInstance("Lab", "02:00:00:00:00:05", "[RSN-SAE-CCMP][ESS]", -70, 5500)));
    }

    @After
    public void tearDown() {
        // The reservation is static, so a hotspot test would otherwise leave it set for the next
        // test.
        WifiService.mReservation = null;
        // Unpaused here as well, in case a test failed while the choreographer was paused.
        ShadowChoreographer.setPaused(false);
    }

    private WifiInfo connection(int rssi, int frequency) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("02:00:00:00:00:02");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(frequency);
        shadowOf(info).setNetworkId(homeId);
        return info;
    }

    /** Launches the splash and then the activity its intent names; its first scan fills the lists. */
    private void launch() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle(3000);
        activity = (MainActivityB) Robolectric.buildActivity(MainActivityB.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(100);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the connect worker has enabled the network of the given SSID. */
    private void waitForWorker(String ssid) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (shadowWifi.getLastEnabledNetwork() == null
                || !ssid.equals(shadowWifi.getWifiConfiguration(shadowWifi.getLastEnabledNetwork().first).SSID)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // Runs the UI updates the worker posted.
        idle(10);
    }

    /**
     * Only laid-out children are searched. Null means absent, which the tests also assert on.
     */
    private View row(int listId, String ssid) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv)).getText().toString().equals(ssid)) {
                return row;
            }
        }
        return null;
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void sendWifiState(int state) {
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        idle(100);
    }

    private void sendNetworkState(NetworkInfo.DetailedState state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, false);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        // idle() runs only what is due now and does not move the clock, so the paused ripple is
        // not played through.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiSwitchesOffAndOnAndTheHomeViewsFollowTheBroadcast() {
        launch();
        activity.findViewById(R.id.homeWifiOn).performClick();
        // Wi-Fi and the switch image change at once, but the home views wait for the broadcast
        // below.
        assertFalse(wifiManager.isWifiEnabled());
        assertEquals(R.mipmap.home_wifi_switch_close, image(activity.findViewById(R.id.homeWifiOn)));
        sendWifiState(WifiManager.WIFI_STATE_DISABLED);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_default_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.home_data_view).getVisibility());

        activity.findViewById(R.id.home_default_button).performClick();
        assertTrue(wifiManager.isWifiEnabled());
        sendWifiState(WifiManager.WIFI_STATE_ENABLED);
        assertEquals(View.GONE, activity.findViewById(R.id.home_default_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_data_view).getVisibility());
        assertEquals(R.mipmap.home_wifi_switch_open, image(activity.findViewById(R.id.homeWifiOn)));
    }

    @Test
    public void scanSplitsOpenAndSavedFromSecuredWithSignalBarsAndTheConnectedMark() {
        launch();
        assertNotNull(row(R.id.wifi_list_recyclerview, "OpenCafe"));
        View home = row(R.id.wifi_list_recyclerview, "HomeNet");
        assertNotNull(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.img).getVisibility());
        // Office is secured and unsaved, so it is listed only among the encrypted networks.
        // HomeNet is secured but saved, so it sits with the open ones.
        assertNull(row(R.id.wifi_list_recyclerview, "Office"));
        assertNotNull(row(R.id.wifi_list_recyclerviewEncrypted, "Office"));
        assertNotNull(row(R.id.wifi_list_recyclerviewEncrypted, "OldWep"));
        assertNotNull(row(R.id.wifi_list_recyclerviewEncrypted, "Lab"));
        assertTrue(activity.findViewById(R.id.wifi_list_recyclerview).isShown());
        assertTrue(activity.findViewById(R.id.wifi_list_recyclerviewEncrypted).isShown());

        // Against thresholds at -50, -60 and -70: -49 gets four bars, -50 and -60 get three, -70
        // gets two and -71 gets one.
        assertEquals(R.mipmap.ic_header_wifi_4, image(row(R.id.wifi_list_recyclerviewEncrypted, "Office").findViewById(R.id.signal)));
        assertEquals(R.mipmap.ic_header_wifi_3, image(row(R.id.wifi_list_recyclerview, "OpenCafe").findViewById(R.id.signal)));
        assertEquals(R.mipmap.ic_header_wifi_3, image(home.findViewById(R.id.signal)));
        assertEquals(R.mipmap.ic_header_wifi_2, image(row(R.id.wifi_list_recyclerviewEncrypted, "Lab").findViewById(R.id.signal)));
        assertEquals(R.mipmap.ic_header_wifi_1, image(row(R.id.wifi_list_recyclerviewEncrypted, "OldWep").findViewById(R.id.signal)));
    }

    @Test
    public void securedNetworkAsksForAPasswordOfEightCharactersAndConnects() throws Exception {
        launch();
        row(R.id.wifi_list_recyclerviewEncrypted, "Office").findViewById(R.id.rv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Office", text(dialog.getWindow().getDecorView(), R.id.textSSID1));
        EditText password = dialog.findViewById(R.id.textPassword);
        // Seven characters are rejected: the dialog stays open with an error. Eight characters are
        // accepted.
        password.setText("1234567");
        dialog.findViewById(R.id.okButton).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Invalid Password", password.getError().toString());

        password.setText("12345678");
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        waitForWorker("\"Office\"");
        WifiConfiguration office = shadowWifi.getWifiConfiguration(shadowWifi.getLastEnabledNetwork().first);
        assertEquals("\"Office\"", office.SSID);
        // The password is saved in quotes, like the SSID.
        assertEquals("\"12345678\"", office.preSharedKey);
        assertEquals(View.VISIBLE, row(R.id.wifi_list_recyclerviewEncrypted, "Office").findViewById(R.id.imgconnect).getVisibility());

        // unpaused, the host plays the endless ripple to its end at once
        ShadowChoreographer.setPaused(true);
        sendNetworkState(NetworkInfo.DetailedState.CONNECTING);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ripple_view).getVisibility());
        assertEquals("Connecting...", text(activity.getWindow().getDecorView(), R.id.wifi_coonectiong_status));
        ShadowChoreographer.setPaused(false);
        idle(100);
        // -75 dBm gives (−75 + 100) × 100 / 45 = 55.5, shown as 55%, and is below -71, so the
        // header shows one bar.
        shadowWifi.setConnectionInfo(connection(-75, 2437));
        sendNetworkState(NetworkInfo.DetailedState.CONNECTED);
        assertEquals("HomeNet", text(activity.getWindow().getDecorView(), R.id.wifi_list_header_wifiname));
        assertEquals("55%", text(activity.getWindow().getDecorView(), R.id.header_signal_percentage));
        assertEquals(R.mipmap.ic_header_wifi_1, image(activity.findViewById(R.id.wifi_list_header_wifi_single)));
    }

    @Test
    public void connectedNetworkDisconnectsAndOpenNetworkConnects() throws Exception {
        launch();
        View home = row(R.id.wifi_list_recyclerview, "HomeNet");
        home.findViewById(R.id.rv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button disconnect = dialog.findViewById(R.id.btnConnect);
        assertEquals("Disconnect", disconnect.getText().toString());
        disconnect.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgconnect).getVisibility());

        row(R.id.wifi_list_recyclerview, "OpenCafe").findViewById(R.id.rv).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("OpenCafe", text(dialog.getWindow().getDecorView(), R.id.txtwifiName));
        // OpenCafe at -50 dBm is shown as Good.
        assertEquals("Good", text(dialog.getWindow().getDecorView(), R.id.txtsignal));
        dialog.findViewById(R.id.btnConnect).performClick();
        assertFalse(dialog.isShowing());
        waitForWorker("\"OpenCafe\"");
        assertEquals("\"OpenCafe\"", shadowWifi.getWifiConfiguration(shadowWifi.getLastEnabledNetwork().first).SSID);
        // The second value is the disableOthers flag the network was enabled with.
        assertTrue(shadowWifi.getLastEnabledNetwork().second);
        assertEquals("\"OpenCafe\"", wifiManager.getConnectionInfo().getSSID());
    }

    @Test
    public void forgetSendsTheUserToTheSystemWifiSettings() {
        launch();
        row(R.id.wifi_list_recyclerview, "HomeNet").findViewById(R.id.rv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnForget).performClick();
        Dialog forget = ShadowDialog.getLatestDialog();
        assertTrue(forget instanceof CustomDialogClass);
        assertTrue(forget.isShowing());
        forget.findViewById(R.id.btn_yes).performClick();
        assertFalse(forget.isShowing());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void hotspotAsksForWriteSettingsThenStartsAndStopsTheLocalOnlyHotspot() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Denying WRITE_SETTINGS makes the first click ask for it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        launch();
        activity.findViewById(R.id.homeHotspotOn).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.getAction());
        // back without the permission: the settings screen is not opened again
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        activity.findViewById(R.id.homeHotspotOn).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult().intent;

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(R.mipmap.home_button_hotspot_enable, image(activity.findViewById(R.id.homeHotspotOn)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connectionToHotspot).getVisibility());
        // the system reports the hotspot it started
        Object callback = ReflectionHelpers.getField(wifiManager, "mLOHSCallbackProxy");
        ReflectionHelpers.callInstanceMethod(callback, "onHotspotStarted",
                ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, new SoftApConfiguration.Builder().setSsid("AndroidShare").build()));
        idle(10);
        assertNotNull(WifiService.mReservation);

        activity.findViewById(R.id.homeHotspotOn).performClick();
        // A second click releases the reservation and shows the disabled image.
        assertNull(WifiService.mReservation);
        assertEquals(R.mipmap.home_button_hotspot_disable, image(activity.findViewById(R.id.homeHotspotOn)));
    }

    @Test
    public void addWifiConfigSavesTheNameAndPassphraseInQuotes() {
        launch();
        // An adapter with an empty list is enough to call addWifiConfig.
        new WiFiScanResultAdapter(activity, new ArrayList<>()).addWifiConfig(activity, "Office", "officepass", "WPA2");
        WifiConfiguration office = shadowWifi.getWifiConfiguration(shadowWifi.getLastEnabledNetwork().first);
        assertEquals("\"Office\"", office.SSID);
        assertEquals("\"officepass\"", office.preSharedKey);
    }

    @Test
    public void hotspotSettingsShowOnlyTheInfoTextFromApi26() {
        launch();
        activity.findViewById(R.id.homeWifiOn).performClick();
        sendWifiState(WifiManager.WIFI_STATE_DISABLED);
        activity.findViewById(R.id.hotspotConfigurationClick).performClick();
        idle(10);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows only the info text; the connect button is gone and the encryption
        // choice is not shown.
        assertEquals(app.getString(R.string.hotspot_config_info), text(dialog, R.id.txtwifiName));
        assertEquals(View.GONE, dialog.findViewById(R.id.btnConnect).getVisibility());
        assertFalse(dialog.findViewById(R.id.encryptionType).isShown());
    }

    @Test
    public void securityNamesAndTheOpenLiteral() {
        // assertSame requires the very interned "Open" literal, so comparing the result with ==
        // against it holds.
        assertSame("Open", AccessPointState.getScanResultSecurity(scan("[ESS]")));
        assertEquals("WEP", AccessPointState.getScanResultSecurity(scan("[WEP][ESS]")));
        assertEquals("WPA", AccessPointState.getScanResultSecurity(scan("[WPA-PSK-TKIP][ESS]")));
        assertEquals("WPA2", AccessPointState.getScanResultSecurity(scan("[WPA2-PSK-CCMP][ESS]")));
        // SAE in an RSN entry is reported as WPA2.
        assertEquals("WPA2", AccessPointState.getScanResultSecurity(scan("[RSN-SAE-CCMP][ESS]")));
    }

    private static ScanResult scan(String capabilities) {
        return ShadowScanResult.newInstance("x", "02:00:00:00:00:09", capabilities, -60, 2412);
    }

    @Test
    public void signalPercentageRunsFromMinus100ToMinus55() {
        WifiStateManager manager = new WifiStateManager(app);
        // The range is -100 to -55 dBm: -91 gives 9 × 100 / 45 = 20, and values outside the range
        // clamp to 0 or 100.
        int[][] cases = {{-127, 0}, {-100, 0}, {-91, 20}, {-55, 100}, {-30, 100}};
        for (int[] c : cases) {
            shadowWifi.setConnectionInfo(connection(c[0], 2437));
            assertEquals(c[1], manager.getWifiStrength(app));
        }
    }
}
