package com.talsanor.smartwifimanager.binding.view.networktool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.view.FragmentContainerActivity;
import com.talsanor.smartwifimanager.binding.view.home.MainActivityB;
import com.talsanor.smartwifimanager.binding.view.networktool.Traceroute.TracerouteContainer;
import com.talsanor.smartwifimanager.binding.view.networktool.Traceroute.TracerouteWithPing;
import com.talsanor.smartwifimanager.util.MyUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The network tools as the main screen's network-tools button opens them, run against this
 * machine: ping and traceroute through Debian's ping, port scan and whois against loopback servers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {
    private FragmentContainerActivity activity;

    /**
     * whoisShowsTheServersAnswer points these statics at a loopback server. Putting back null and
     * 43, the whois port, keeps that server out of later tests.
     */
    @After
    public void tearDown() {
        WhoisFragment.whoisServer = null;
        WhoisFragment.whoisPort = 43;
    }

    @Test
    public void tabsShowTheFourToolsUnderTheNetworkToolsTitle() {
        openTools();
        TextView title = activity.findViewById(R.id.txtTitle);
        assertEquals("Network Tools", title.getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        String[] titles = {"PING", "PORT SCANNER", "WHOIS", "TRACEROUTE"};
        Class<?>[] tools = {PingFragment.class, PortScannerFragment.class, WhoisFragment.class, TracerouteFragment.class};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            TextView tabText = tabs.getTabAt(i).getCustomView().findViewById(R.id.text1);
            assertEquals(titles[i], tabText.getText().toString());
            tabs.getTabAt(i).select();
            // Selecting a tab only posts the page change and its fragment work to the paused main
            // looper, so idle runs them before the pager is read.
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(tools[i], shownTool().getClass());
        }
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pingListsEachReplyTimeNewestOnTop() throws Exception {
        PingFragment ping = tool(PingFragment.class);
        ping.fragmentPingBinding.hostedt.setText("127.0.0.1");
        ping.fragmentPingBinding.edTCount.setText("2");
        ping.fragmentPingBinding.edtTime.setText("0.2");
        ping.fragmentPingBinding.btn.performClick();
        final ListView list = ping.fragmentPingBinding.Calender;
        // Waiting for the enabled button as well as for two rows lets the run end, not just reach
        // its second reply.
        waitUntil(() -> list.getAdapter().getCount() == 2 && ping.fragmentPingBinding.btn.isEnabled());
        String top = rowText(list, 0);
        assertTrue(top, top.matches("#2: [0-9.]+ ms"));
        assertTrue(rowText(list, 1).startsWith("#1: "));
    }

    @Test
    public void pingSaysSoForAnEmptyOrUnknownHost() throws Exception {
        PingFragment ping = tool(PingFragment.class);
        // With the host empty the toast comes at once, since it is asserted with no wait. The
        // unknown host needs the background lookup, hence waitUntil.
        ping.fragmentPingBinding.btn.performClick();
        assertEquals("Enter host", ShadowToast.getTextOfLatestToast());
        // .invalid is a reserved top-level domain, so the name never resolves on any network.
        ping.fragmentPingBinding.hostedt.setText("no-such-host.invalid");
        ping.fragmentPingBinding.btn.performClick();
        waitUntil(() -> "Unknown host".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ping.fragmentPingBinding.Calender.getAdapter().getCount());
    }

    @Test
    public void parsesTheReplyTimeOfPingLinesOnly() {
        // Only a reply line carries time=. The header and the rtt summary give null even though
        // the summary also ends in ms.
        assertEquals("0.045 ms", PingFragment.parseReplyTime("64 bytes from localhost (127.0.0.1): icmp_seq=1 ttl=64 time=0.045 ms"));
        assertNull(PingFragment.parseReplyTime("PING 127.0.0.1 (127.0.0.1) 56(84) bytes of data."));
        assertNull(PingFragment.parseReplyTime("rtt min/avg/max/mdev = 0.040/0.043/0.047/0.003 ms"));
    }

    @Test
    public void portScannerListsTheOpenPortsOfTheRange() throws Exception {
        // These are two loopback servers at least two ports apart. Other ports of the range may be
        // open on this machine, so only the ends of the list are checked.
        try (ServerSocket a = new ServerSocket(0); ServerSocket b = nextServer(a.getLocalPort() + 2)) {
            PortScannerFragment scanner = tool(PortScannerFragment.class);
            int from = Math.min(a.getLocalPort(), b.getLocalPort());
            int to = Math.max(a.getLocalPort(), b.getLocalPort());
            scanner.edtHost.setText("localhost");
            scanner.edtFromPort.setText(String.valueOf(from));
            scanner.edtToPort.setText(String.valueOf(to));
            scanner.btnScan.performClick();
            waitUntil(() -> scanner.btnScan.isEnabled());
            ListView list = scanner.getView().findViewById(R.id.listPorts);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                rows.add(rowText(list, i));
            }
            assertEquals("#" + from + ": Port Available", rows.get(0));
            assertEquals("#" + to + ": Port Available", rows.get(rows.size() - 1));
        }
    }

    @Test
    public void portScannerSaysSoForAnEmptyOrInvalidEntry() {
        PortScannerFragment scanner = tool(PortScannerFragment.class);
        scanner.btnScan.performClick();
        assertEquals("Enter host", ShadowToast.getTextOfLatestToast());
        scanner.edtHost.setText("localhost");
        // A From above To is rejected like an empty From. Neither starts a scan, so the button
        // stays enabled.
        scanner.edtFromPort.setText("90");
        scanner.edtToPort.setText("80");
        scanner.btnScan.performClick();
        assertEquals("Enter a port range from 1 to 65535", ShadowToast.getTextOfLatestToast());
        scanner.edtFromPort.setText("");
        scanner.btnScan.performClick();
        assertEquals("Enter a port range from 1 to 65535", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.btnScan.isEnabled());
    }

    @Test
    public void whoisShowsTheServersAnswer() throws Exception {
        try (final ServerSocket server = new ServerSocket(0)) {
            // The query is kept in an array so that the server thread can hand the line back out
            // of the lambda.
            final String[] query = new String[1];
            Thread thread = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    // The server reads one line, the query, and answers with CRLF line ends, which
                    // the result must show as plain LF.
                    query[0] = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                    OutputStream out = socket.getOutputStream();
                    out.write(("domain: " + query[0] + "\r\nstatus: ACTIVE\r\n").getBytes("UTF-8"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            thread.start();
            WhoisFragment.whoisServer = "localhost";
            WhoisFragment.whoisPort = server.getLocalPort();
            WhoisFragment whois = tool(WhoisFragment.class);
            whois.btnWhois.performClick();
            assertEquals("Enter host", ShadowToast.getTextOfLatestToast());
            // The padding spaces must be trimmed before the host reaches the server.
            whois.edtHost.setText(" example.com ");
            whois.btnWhois.performClick();
            waitUntil(() -> whois.btnWhois.isEnabled());
            assertEquals("example.com", query[0]);
            assertEquals("domain: example.com\nstatus: ACTIVE\n", whois.txtResult.getText().toString());
        }
    }

    @Test
    public void tracerouteListsTheHopsAndKeepsTheHost() throws Exception {
        MyUtility.addtrace(RuntimeEnvironment.getApplication(), "example.com");
        TracerouteFragment trace = tool(TracerouteFragment.class);
        AutoCompleteTextView host = trace.getView().findViewById(R.id.edittext);
        View button = trace.getView().findViewById(R.id.button);
        final RecyclerView list = trace.getView().findViewById(R.id.listViewTraceroute);
        // put in without the dropdown's filtering, as when the tap comes before the filter has run
        host.setText("bad host!", false);
        button.performClick();
        assertEquals("Invalid URL or Host", ShadowToast.getTextOfLatestToast());
        host.setText("127.0.0.1", false);
        button.performClick();
        // Loopback is one hop away. The progress item going off marks the end of the run.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && !activity.getToolbarModel().isProgressMenu());
        // A RecyclerView makes its rows only during layout, so it is measured and laid out before
        // a child is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        assertEquals("1", ((TextView) row.findViewById(R.id.textViewNumber)).getText().toString());
        assertEquals("127.0.0.1 (127.0.0.1)", ((TextView) row.findViewById(R.id.textViewIp)).getText().toString());
        assertArrayEquals(new String[] {"example.com", "127.0.0.1"}, MyUtility.gettrace(activity));
    }

    @Test
    public void parsesARouterHopAHostReplyAndASilentHop() {
        // The second argument is the hop's time in ms. It is kept where the line has no time= and
        // replaced where it has one, as 12.5 replaces 20 below.
        TracerouteContainer router = TracerouteWithPing.parseHop(
                "PING example.com (93.184.215.14) 56(84) bytes of data.\n"
                + "From _gateway (192.168.1.1) icmp_seq=1 Time to live exceeded\n", 3f);
        assertEquals("_gateway", router.getHostname());
        assertEquals("192.168.1.1", router.getIp());
        assertEquals(3f, router.getMs(), 0f);
        assertTrue(router.isSuccessful());
        TracerouteContainer bare = TracerouteWithPing.parseHop("From 10.0.0.1 icmp_seq=1 Time to live exceeded\n", 2f);
        assertEquals("10.0.0.1", bare.getIp());
        TracerouteContainer reply = TracerouteWithPing.parseHop(
                "64 bytes from 10.0.0.9: icmp_seq=1 ttl=60 time=12.5 ms\n", 20f);
        assertEquals("10.0.0.9", reply.getIp());
        assertEquals(12.5f, reply.getMs(), 0f);
        // Unreachable is an answer, yet not a hop that succeeded.
        assertFalse(TracerouteWithPing.parseHop("From 10.0.0.1 icmp_seq=1 Destination Host Unreachable\n", 2f).isSuccessful());
        // A hop with no reply at all gets the placeholder address *.
        TracerouteContainer silent = TracerouteWithPing.parseHop("1 packets transmitted, 0 received\n", 1000f);
        assertEquals("*", silent.getIp());
        assertFalse(silent.isSuccessful());
    }

    @Test
    public void addtraceKeepsEachHostOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing stored yet gives null, not an empty array.
        assertNull(MyUtility.gettrace(context));
        assertTrue(MyUtility.addtrace(context, "localhost"));
        assertTrue(MyUtility.addtrace(context, "example.com"));
        // A repeated host returns false, and the order of first adds is kept.
        assertFalse(MyUtility.addtrace(context, "localhost"));
        assertArrayEquals(new String[] {"localhost", "example.com"}, MyUtility.gettrace(context));
    }

    /** Opens the network tools the way the main screen's network-tools button does. */
    private void openTools() {
        MainActivityB main = Robolectric.buildActivity(MainActivityB.class).setup().get();
        main.findViewById(R.id.linHeaderNetworkTools).performClick();
        // The activity is built from the very intent the click started, so it gets whatever the
        // button put in it.
        activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
    }

    private <T extends Fragment> T tool(Class<T> type) {
        openTools();
        // The tools are pages of a pager inside the fragment in frameContainer, so they live in
        // that fragment's child manager.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The tool the pager's adapter has made the visible page. */
    private Fragment shownTool() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // The pager's adapter marks only its current page as visible to the user.
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** A server on the first free port from the given one, so that the scanned range stays short. */
    private static ServerSocket nextServer(int port) {
        while (true) {
            try {
                return new ServerSocket(port);
            } catch (Exception e) {
                port++;
            }
        }
    }

    private static String rowText(ListView list, int position) {
        // A null convertView makes the adapter build a new row, so no layout pass is needed to
        // read it.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv1)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the tool's background thread run, handling what it posts, until the condition holds. */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives the tool's thread time to work. Idle then runs what it posted, which
            // the paused main looper would otherwise hold.
            Thread.sleep(20);
            idle();
        }
    }
}
