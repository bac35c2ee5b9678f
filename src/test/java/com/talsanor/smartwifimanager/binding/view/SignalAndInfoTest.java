package com.talsanor.smartwifimanager.binding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.view.home.MainActivityB;
import com.talsanor.smartwifimanager.util.Ad_Global;
import com.talsanor.smartwifimanager.util.WifiStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

/**
 * The signal screen and the Wi-Fi details screen, opened from the home header of the started app,
 * on a connection to HomeNet (192.168.1.23/24) set up in the host.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalAndInfoTest {
    private Application app;
    private ShadowWifiManager shadowWifi;
    private MainActivityB main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is turned on before the connection and DHCP lease are set up.
        wifiManager.setWifiEnabled(true);
        shadowWifi = shadowOf(wifiManager);
        connect(-60, 2437);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x1701A8C0;   // 192.168.1.23, little-endian
        dhcp.netmask = 0x00FFFFFF;     // 255.255.255.0
        dhcp.gateway = 0x0101A8C0;
        dhcp.dns1 = 0x08080808;
        dhcp.dns2 = 0x04040808;
        shadowWifi.setDhcpInfo(dhcp);
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Three seconds let the splash record its hand-off to the main screen.
        idle(3000);
        main = (MainActivityB) Robolectric.buildActivity(MainActivityB.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle(100);
    }

    @After
    public void tearDown() {
        // The paused Choreographer, adcount and proxy properties are all process-wide, so each is
        // reset to keep later tests unaffected.
        ShadowChoreographer.setPaused(false);
        Ad_Global.adcount = 0;
        for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(key);
        }
    }

    private void connect(int rssi, int frequency) throws Exception {
        // A new WifiInfo is built on each call, so later reads see the new signal and frequency.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setBSSID("02:00:00:00:00:02");
        shadowOf(info).setMacAddress("02:00:00:00:00:aa");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(frequency);
        shadowWifi.setConnectionInfo(info);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the signal header and starts what it asked for; frames then run only as time passes. */
    private ActivityController<SignalActivity> openSignal() {
        main.findViewById(R.id.header_signal).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The same code, 102, comes back as the signal screen's result code.
        assertEquals(102, request.requestCode);
        // unpaused, every frame the ring animation asks for moves the clock, so the whole run
        // would be over before setup() returns
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(SignalActivity.class, request.intent).setup();
    }

    /** Hands the finished signal screen's result to the home screen, as Android would. */
    private void returnResult(SignalActivity signal) {
        assertTrue(signal.isFinishing());
        Intent result = shadowOf(signal).getResultIntent();
        shadowOf(main).receiveResult(result, shadowOf(signal).getResultCode(), result);
    }

    @Test
    public void signalStepsRunThenTheMeasuredPercentageReachesTheHeader() throws Exception {
        // -60 dBm gives 88% before the signal screen opens.
        assertEquals("88%", text(main, R.id.header_signal_percentage));
        SignalActivity signal = openSignal().get();
        ViewGroup steps = signal.findViewById(R.id.addView);
        String[] names = app.getResources().getStringArray(R.array.signal_enhance_process);
        for (int i = 0; i < names.length; i++) {
            // The first step appears almost at once and each later one 2 s after the previous.
            // Each wait lands just past a step's time.
            idle(i == 0 ? 20 : 2000);
            assertEquals(i + 1, steps.getChildCount());
            View row = steps.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.indicator_text)).getText().toString());
            assertTrue(((AnimationDrawable) row.findViewById(R.id.indicator_image).getBackground()).isRunning());
            if (i > 0) {
                ImageView previous = steps.getChildAt(i - 1).findViewById(R.id.indicator_image);
                assertEquals(R.mipmap.indicator_done, shadowOf(previous.getDrawable()).getCreatedFromResId());
            }
        }
        // at 10 s the steps give way to the logo, which grows for a second before the result shows
        idle(2000);
        ImageView logo = signal.findViewById(R.id.signalBusy);
        assertEquals(R.mipmap.activity_signal_enhance_logo_done, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, signal.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.GONE, signal.findViewById(R.id.signalEnhanceInfoLayout).getVisibility());
        // The signal changes before the result shows, so the measured figure is -73 dBm, or 60%.
        connect(-73, 2437);
        // the logo's second starts on the next frame, so wait for its end rather than on the boundary
        View result = signal.findViewById(R.id.signalEnhanceInfoLayout);
        // Polls every 10 ms for up to 2 s.
        for (int waited = 0; waited < 2000 && result.getVisibility() != View.VISIBLE; waited += 10) {
            idle(10);
        }
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("60%", text(signal, R.id.signalEnhancePercentage));

        // no ad loads, so back closes the screen at once
        signal.findViewById(R.id.imgBack).performClick();
        assertEquals(102, shadowOf(signal).getResultCode());
        returnResult(signal);
        assertEquals("60%", text(main, R.id.header_signal_percentage));
    }

    @Test
    public void leavingTheSignalScreenEarlyShowsTheCurrentStrength() throws Exception {
        ActivityController<SignalActivity> controller = openSignal();
        SignalActivity signal = controller.get();
        idle(500);
        connect(-77, 2437);
        signal.onBackPressed();
        // Leaving early sends no percentage, so the header reads the current -77 dBm: 23*100/45 =
        // 51%.
        assertNull(shadowOf(signal).getResultIntent().getStringExtra("SignalPercentage"));
        returnResult(signal);
        assertEquals("51%", text(main, R.id.header_signal_percentage));

        controller.pause().stop().destroy();
        // the ring loop stops with the screen; the rings left remove themselves as they end
        idle(3000);
        // Only three children remain once the added rings have removed themselves.
        assertEquals(3, ((ViewGroup) signal.findViewById(R.id.rlayout)).getChildCount());
    }

    /** Waits for the external-IP lookup, which runs off the main thread, to end. */
    private static void waitForLookup(Activity info) throws InterruptedException {
        View progress = info.findViewById(R.id.toolbarProgress);
        // The lookup thread runs in real time, so this sleeps for up to 10 s. Each idle lets its
        // result posted to the main thread apply.
        for (int i = 0; i < 100 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            idle(10);
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** A proxy on this machine that answers one request with the given body. */
    private static ServerSocket proxyAnswering(String body) throws IOException {
        // Port 0 lets the system pick a free port.
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Reads up to the blank line that ends the request headers.
                while (!in.readLine().isEmpty()) {
                }
                // body.length() matches the byte count only for ASCII bodies, which the one used
                // here is.
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes());
            } catch (IOException ignored) {
            }
        }).start();
        return server;
    }

    @Test
    public void wifiDetailsShowTheConnectionAndNAOnceConnectivityIsLost() throws Exception {
        // the external-IP lookups go through proxies on this machine, the first refusing both
        int refused;
        // Opening and closing a server socket yields a port with no listener, so connections to it
        // are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            refused = closed.getLocalPort();
        }
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(refused));
        }
        // Opening the details screen raises the count to 4, which is the fourth visit that tries
        // an ad on back.
        Ad_Global.adcount = 3;
        main.findViewById(R.id.wifi_list_header_detail).performClick();
        WiFiInfoActivity info = Robolectric.buildActivity(WiFiInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(4, Ad_Global.adcount);
        // both lookups fail: the field stays empty
        waitForLookup(info);
        int[] fields = {R.id.tvNetIp, R.id.tvWifiGateway, R.id.tvWifiNetmask, R.id.tvWifiMac, R.id.tvWifiDns1, R.id.tvWifiDns2,
                R.id.tvWifiBroadcastAddress, R.id.tvWifiFrequency, R.id.tvWifiChannel, R.id.tvDeviceIp, R.id.tvDeviceMac};
        String[] shown = {"", "192.168.1.1", "255.255.255.0", "02:00:00:00:00:02", "8.8.8.8", "8.8.4.4",
                "192.168.1.255", "2437 MHz", "6", "192.168.1.23", "02:00:00:00:00:aa"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(shown[i], text(info, fields[i]));
        }

        // A broadcast flagged with no connectivity turns every field to "N/A".
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        idle(10);
        for (int id : fields) {
            assertEquals("N/A", text(info, id));
        }

        // back online, ipify still fails and the checkip fallback answers
        try (ServerSocket checkip = proxyAnswering("203.0.113.9\n")) {
            // Only the http proxy moves to the answering server. https keeps the refused port.
            System.setProperty("http.proxyPort", String.valueOf(checkip.getLocalPort()));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle(10);
            assertEquals("192.168.1.1", text(info, R.id.tvWifiGateway));
            waitForLookup(info);
            assertEquals("203.0.113.9", text(info, R.id.tvNetIp));
        }
        // the fourth visit tries an ad on back; none loads, so the screen closes
        info.findViewById(R.id.imgBack).performClick();
        assertTrue(info.isFinishing());
        assertEquals(4, Ad_Global.adcount);
    }

    @Test
    public void channelFollowsTheFrequencyIn24And5GHz() throws Exception {
        WifiStateManager manager = new WifiStateManager(app);
        // 2412 gives 1, 2472 gives 13, 5180 gives 36 and 5825 gives 165. 3000 is in neither band,
        // and 0 here stands for "N/A".
        int[][] channels = {{2412, 1}, {2472, 13}, {2484, 14}, {5180, 36}, {5825, 165}, {3000, 0}};
        for (int[] c : channels) {
            connect(-60, c[0]);
            assertEquals(c[1] == 0 ? "N/A" : String.valueOf(c[1]), manager.getWifiChannel());
        }
    }
}
