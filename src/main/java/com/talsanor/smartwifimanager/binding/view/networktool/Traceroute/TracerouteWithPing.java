package com.talsanor.smartwifimanager.binding.view.networktool.Traceroute;

import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.view.networktool.TracerouteFragment;
import com.talsanor.smartwifimanager.util.AppConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Traceroute built on the system ping: one ping a hop with the TTL raised by one each time. The
 * router where the TTL runs out answers "Time to live exceeded"; the host itself answers with a
 * normal reply, which ends the run.
 */
public class TracerouteWithPing {
    // "From 10.0.0.1 icmp_seq=1 ..." or "64 bytes from name (10.0.0.1): icmp_seq=1 ...".
    private static final Pattern HOP = Pattern.compile("(?:bytes from|From) (\\S+?)(?: \\(([^)]+)\\))?:? ");
    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");
    private TracerouteFragment fragment;

    public TracerouteWithPing(TracerouteFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs off the UI thread. Each hop reaches the fragment through refreshList, and the run always
     * ends with stopProgressBar, after a toast when it failed.
     */
    public void executeTraceroute(final String host, final int maxTtl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress.getByName(host);
                    for (int ttl = 1; ttl <= maxTtl && fragment.isAdded(); ttl++) {
                        long start = SystemClock.elapsedRealtime();
                        String output = ping(host, ttl);
                        fragment.refreshList(parseHop(output, SystemClock.elapsedRealtime() - start));
                        if (output.contains(" bytes from ")) {
                            break;
                        }
                    }
                    finish(0);
                } catch (UnknownHostException e) {
                    finish(R.string.unknown_host);
                } catch (Exception e) {
                    Log.e(TracerouteFragment.tag, "traceroute failed", e);
                    finish(R.string.traceroute_failed);
                }
            }
        }).start();
    }

    /**
     * Reads one hop from the output of a single ping. A ping that got no answer gives an
     * unsuccessful hop shown as "*". A router's answer carries no time of its own, so it is timed
     * by the given elapsed milliseconds; it counts as successful only when it says the TTL ran out.
     */
    public static TracerouteContainer parseHop(String output, float elapsedMs) {
        Matcher hop = HOP.matcher(output);
        if (!hop.find()) {
            return new TracerouteContainer("*", "*", elapsedMs, false);
        }
        String ip = hop.group(2) != null ? hop.group(2) : hop.group(1);
        Matcher time = TIME.matcher(output);
        float ms = time.find() ? Float.parseFloat(time.group(1)) : elapsedMs;
        boolean answered = output.contains(" bytes from ") || output.contains("Time to live exceeded");
        return new TracerouteContainer(hop.group(1), ip, ms, answered);
    }

    private static String ping(String host, int ttl) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ping", "-c", "1", "-t", String.valueOf(ttl), "-W", "1", host)
                .redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder output = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            output.append(line).append('\n');
        }
        process.waitFor();
        return output.toString();
    }

    private void finish(final int message) {
        AppConstants.runWhileAdded(fragment, new Runnable() {
            @Override
            public void run() {
                if (message != 0) {
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                fragment.stopProgressBar();
            }
        });
    }
}
